/*
 * Plays one of two bundled audio clips, and can repeat the first clip a chosen number of times,
 * with play/pause, five-second skip buttons and a seekbar. onCreate wires up the views, starts the
 * clip indexed by LoginPage.file through play(), and posts a Handler task that refreshes the time
 * labels and the seekbar every 100 ms. Each play method uses the same pattern: stop, reset and
 * release the current player, create a new one from the player array, start it, and reset the
 * counter label and the seekbar. The repeat methods also attach a completion listener that
 * restarts the clip until that method's own counter field reaches its limit. All of them share the
 * single mp field, so starting any clip discards the previous player together with its listener.
 */
package dalrarel.vasstore;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * The annotation only silences the lint check on hard-coded SD card paths. Of the three listener
 * interfaces, only the seekbar one has working callbacks; the completion and prepared callbacks
 * have empty bodies.
 */
@SuppressLint("SdCardPath")
public class MainActivity extends Activity implements
		MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener,
		SeekBar.OnSeekBarChangeListener {

	ProgressDialog dialog = null;

	// Defined variables
	private MediaPlayer mp;
	/**
	 * A Handler built with no arguments binds to the thread that constructs the activity, which is
	 * the main thread, so mUpdateTimeTask can update views safely.
	 */
	private Handler mHandler = new Handler();
	/**
	 * Used only by mUpdateTimeTask and onStopTrackingTouch to turn player times into label text
	 * and to convert between seekbar progress and milliseconds.
	 */
	private Utilities utils;

	// Player Buttons
	private TextView songCurrentDurationLabel;
	private TextView songTotalDurationLabel;
	private SeekBar songProgressBar;
	ImageButton ib1, ib2, ib3, ib4;

	// Specify counter
	TextView count, mean;

	// These are the seconds you want the song to skip forwards and backwards
	// when user clicks right and left buttons
	private int seekForwardTime = 5000;
	/**
	 * Both skip steps are in milliseconds, the unit that getCurrentPosition and seekTo use.
	 */
	private int seekBackwardTime = 5000;

	// Define repetition
	TextView rp1, rp2, rp3, rp4, rp5, rp6, rp7;

	// Declare screen layout
	ImageView im,im1;
	ImageButton im2;
	/**
	 * Built once in onCreate to give the theme image a square size, with both sides equal to the
	 * screen width.
	 */
	LinearLayout.LayoutParams params;

	// Store files
	int[] player = new int[] { R.raw.surya, R.raw.surya_meaning };

	// Specify screen dimension
	int width = 0;
	/**
	 * Each of these counts the restarts for one repeat method: i for repeatFive, j for
	 * repeatSeven, k for repeatEleven, l for repeatTwentyone, m for repeatFiftyone and n for
	 * repeatLast.
	 */
	int u = 0, i = 0, j = 0, k = 0, l = 0, m = 0, n = 0;
	String name = "";

	TextView tx1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before the findViewById calls below, or they return null.
		setContentView(R.layout.activity_main);

		songProgressBar = (SeekBar) findViewById(R.id.songProgressBar);
		songCurrentDurationLabel = (TextView) findViewById(R.id.songCurrentDurationLabel);
		songTotalDurationLabel = (TextView) findViewById(R.id.songTotalDurationLabel);
		// count is the label that every play method resets to "1" and that the repeat listeners
		// advance.
		count = (TextView) findViewById(R.id.counter);

		// Capture repetition
		rp1 = (TextView) findViewById(R.id.repeat1);
		rp2 = (TextView) findViewById(R.id.repeat2);
		rp3 = (TextView) findViewById(R.id.repeat3);
		rp4 = (TextView) findViewById(R.id.repeat4);
		rp5 = (TextView) findViewById(R.id.repeat5);
		rp6 = (TextView) findViewById(R.id.repeat6);
		rp7 = (TextView) findViewById(R.id.repeat7);

		// Listening to button events
		rp1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// All seven repeat labels follow this pattern: the tapped one turns red, the other
				// six turn white, then its mode starts. rp1 plays once, and rp2 to rp7 play 5, 7,
				// 11, 21, 51 and 108 times.
				rp1.setTextColor(Color.RED);
				rp2.setTextColor(Color.WHITE);
				rp3.setTextColor(Color.WHITE);
				rp4.setTextColor(Color.WHITE);
				rp5.setTextColor(Color.WHITE);
				rp6.setTextColor(Color.WHITE);
				rp7.setTextColor(Color.WHITE);
				playOne();
			}
		});

		rp2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				rp2.setTextColor(Color.RED);
				rp1.setTextColor(Color.WHITE);
				rp3.setTextColor(Color.WHITE);
				rp4.setTextColor(Color.WHITE);
				rp5.setTextColor(Color.WHITE);
				rp6.setTextColor(Color.WHITE);
				rp7.setTextColor(Color.WHITE);
				repeatFive();
			}
		});

		rp3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				rp3.setTextColor(Color.RED);
				rp2.setTextColor(Color.WHITE);
				rp1.setTextColor(Color.WHITE);
				rp4.setTextColor(Color.WHITE);
				rp5.setTextColor(Color.WHITE);
				rp6.setTextColor(Color.WHITE);
				rp7.setTextColor(Color.WHITE);
				repeatSeven();
			}
		});

		rp4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				rp4.setTextColor(Color.RED);
				rp2.setTextColor(Color.WHITE);
				rp3.setTextColor(Color.WHITE);
				rp1.setTextColor(Color.WHITE);
				rp5.setTextColor(Color.WHITE);
				rp6.setTextColor(Color.WHITE);
				rp7.setTextColor(Color.WHITE);
				repeatEleven();
			}
		});

		rp5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				rp5.setTextColor(Color.RED);
				rp2.setTextColor(Color.WHITE);
				rp3.setTextColor(Color.WHITE);
				rp4.setTextColor(Color.WHITE);
				rp1.setTextColor(Color.WHITE);
				rp6.setTextColor(Color.WHITE);
				rp7.setTextColor(Color.WHITE);
				repeatTwentyone();
			}
		});

		rp6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				rp6.setTextColor(Color.RED);
				rp2.setTextColor(Color.WHITE);
				rp3.setTextColor(Color.WHITE);
				rp4.setTextColor(Color.WHITE);
				rp5.setTextColor(Color.WHITE);
				rp1.setTextColor(Color.WHITE);
				rp7.setTextColor(Color.WHITE);
				repeatFiftyone();
			}
		});

		rp7.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				rp7.setTextColor(Color.RED);
				rp2.setTextColor(Color.WHITE);
				rp3.setTextColor(Color.WHITE);
				rp4.setTextColor(Color.WHITE);
				rp5.setTextColor(Color.WHITE);
				rp6.setTextColor(Color.WHITE);
				rp1.setTextColor(Color.WHITE);
				repeatLast();
			}
		});

		// Define the screen size
		Display mDisplay = getWindowManager().getDefaultDisplay();

		// The pixel width of the screen, which feeds the square layout params below.
		width = mDisplay.getWidth();

		// define phone screen resolution
		DisplayMetrics displayMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

		// set screen background
		params = new LinearLayout.LayoutParams(width, width);
		im = (ImageView) findViewById(R.id.theme);
		// Using width for both sides makes the image a square as wide as the screen. FIT_XY
		// stretches the drawable to fill it whatever its aspect ratio.
		im.setLayoutParams(params);
		im.setScaleType(ImageView.ScaleType.FIT_XY);

		// Meaning of the mantra
		mean = (TextView) findViewById(R.id.meaning);
		mean.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Replaces whatever is playing with player[1], played once, with no completion
				// listener.
				playMeaning();
			}
		});

		tx1 = (TextView) findViewById(R.id.songTitle);
		// The title comes from the static LoginPage.filename field, not from the launching Intent.
		tx1.setText(LoginPage.filename);
		name=LoginPage.filename;

		// Mediaplayer
		mp = new MediaPlayer();
		utils = new Utilities();

		// Listeners
		songProgressBar.setOnSeekBarChangeListener(this);

		// Play the selected file
		ib2 = (ImageButton) findViewById(R.id.btnPlay);
		// ib2 must be looked up before play(), because play() sets its icon to pause. play() also
		// replaces the empty player created above with one built from the resource.
		play();

		ImageView info = (ImageView) findViewById(R.id.info);
		info.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Pausing before the Information screen opens stops the audio. Setting the play
				// icon means the next tap on ib2 resumes from the same position.
				mp.pause();
				ib2.setImageResource(R.drawable.img_btn_play);
				Intent intent = new Intent(MainActivity.this, Information.class);
				startActivity(intent);
			}
		});
		
		//Back button
		im1 = (ImageView) findViewById(R.id.back);
		im1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// finish() leads to onDestroy, which stops the refresh task and releases the
				// player.
				finish();
			}
		});

		// Player buttons

		// Backward button
		ib1 = (ImageButton) findViewById(R.id.btnBackward);
		ib1.setOnClickListener(new View.OnClickListener() {
			// The seek is clamped at 0. For example, at 3200 ms, 3200 - 5000 is below 0, so it
			// seeks to 0 instead of a negative time.
			@Override
			public void onClick(View v) {
				// get current song position
				int currentPosition = mp.getCurrentPosition();
				// check if seekBackward time is greater than 0 sec
				if (currentPosition - seekBackwardTime >= 0) {
					// backward song
					mp.seekTo(currentPosition - seekBackwardTime);
				} else {
					// backward to starting position
					mp.seekTo(0);
				}

			}
		});

		// Play button
		ib2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// check if media player is playing
				if (mp != null) {
					// The icon shows what the next tap will do: the play icon while paused, the
					// pause icon while playing.
					if (mp.isPlaying()) {
						ib2.setImageResource(R.drawable.img_btn_play);
						mp.pause();
					} else {
						ib2.setImageResource(R.drawable.img_btn_pause);
						mp.start();
					}
				}

			}
		});

		// Forward button
		ib3 = (ImageButton) findViewById(R.id.btnForward);
		ib3.setOnClickListener(new View.OnClickListener() {
			// The seek is clamped at the end. With a 60000 ms clip at 57000 ms, 57000 + 5000 =
			// 62000 exceeds 60000, so it seeks to 60000.
			@Override
			public void onClick(View v) {
				// get current song position
				int currentPosition = mp.getCurrentPosition();
				// check if seekForward time is lesser than song duration
				if (currentPosition + seekForwardTime <= mp.getDuration()) {
					// forward song
					mp.seekTo(currentPosition + seekForwardTime);
				} else {
					// forward to end position
					mp.seekTo(mp.getDuration());
				}

			}
		});

		updateProgressBar();

	}

	/**
	 * Plays the clip at index LoginPage.file in player, which must be 0 or 1. An index out of
	 * range throws inside the try, so nothing plays and the labels stay unchanged.
	 */
	protected void play() {
		try {
			// Stop, reset and release act on the old player. mp is then pointed at a new player from
			// MediaPlayer.create, which comes back already prepared, so start needs no prepare
			// call. Any failure is swallowed by the catch, so the counter, icon and seekbar reset
			// only happen if start succeeds.
			if (mp == null) {
				mp = new MediaPlayer();
			} else {
				mp.stop();
				mp.reset();
				mp.release();
			}
			mp = MediaPlayer.create(MainActivity.this, player[LoginPage.file]);
			mp.start();
			count.setText("1");
			ib2.setImageResource(R.drawable.img_btn_pause);
			songProgressBar.setProgress(0);
			// The seekbar's range is 0 to 100. mUpdateTimeTask and onStopTrackingTouch convert
			// between this range and clip milliseconds through utils.
			songProgressBar.setMax(100);
			updateProgressBar();
		} catch (Throwable t) {
		}
	}

	/**
	 * Plays player[0] once. No completion listener is attached, so the counter stays at 1 when the
	 * clip ends.
	 */
	protected void playOne() {
		try {
			if (mp == null) {
				mp = new MediaPlayer();
			} else {
				mp.stop();
				mp.reset();
				mp.release();
			}
			mp = MediaPlayer.create(MainActivity.this, player[0]);
			mp.start();
			count.setText("1");
			ib2.setImageResource(R.drawable.img_btn_pause);
			songProgressBar.setProgress(0);
			songProgressBar.setMax(100);
			updateProgressBar();
		} catch (Throwable t) {
		}
	}

	protected void playMeaning() {
		try {
			if (mp == null) {
				mp = new MediaPlayer();
			} else {
				mp.stop();
				mp.reset();
				mp.release();
			}
			mp = MediaPlayer.create(MainActivity.this, player[1]);
			mp.start();
			count.setText("1");
			ib2.setImageResource(R.drawable.img_btn_pause);
			songProgressBar.setProgress(0);
			songProgressBar.setMax(100);
			updateProgressBar();
		} catch (Throwable t) {
		}
	}

	protected void repeatFive() {
		try {
			if (mp == null) {
				mp = new MediaPlayer();
			} else {
				mp.stop();
				mp.reset();
				mp.release();
			}
			mp = MediaPlayer.create(MainActivity.this, player[0]);
			mp.start();
			// i has to be reset here. A series cut short by another mode leaves i partway through
			// its count, and the new series would then play fewer than five times.
			i = 0;
			count.setText("1");
			mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer arg0) {
					// Five plays in total: the start above plus four restarts here, so the counter
					// reads 2 to 5. i returns to 0 when a series begins and after the fifth
					// play ends.
					if (i < 4) {
						// Calling start on a player that has finished replays it from the
						// beginning, so each restart is a full play of the clip.
						mp.start();
						i++;
						count.setText(Integer.toString(i + 1));
					} else {
						i = 0;
					}
				}
			});
			ib2.setImageResource(R.drawable.img_btn_pause);
			songProgressBar.setProgress(0);
			songProgressBar.setMax(100);
			updateProgressBar();
		} catch (Throwable t) {
		}
	}

	protected void repeatSeven() {
		try {
			if (mp == null) {
				mp = new MediaPlayer();
			} else {
				mp.stop();
				mp.reset();
				mp.release();
			}
			mp = MediaPlayer.create(MainActivity.this, player[0]);
			mp.start();
			j = 0;
			count.setText("1");
			mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer arg0) {
					// The limit 6 allows seven plays in total, the first start plus six restarts.
					// The counter shows 2 to 7, and j returns to 0 after the seventh play.
					if (j < 6) {
						mp.start();
						j++;
						count.setText(Integer.toString(j + 1));
					} else {
						j = 0;
					}
				}
			});
			ib2.setImageResource(R.drawable.img_btn_pause);
			songProgressBar.setProgress(0);
			songProgressBar.setMax(100);
			updateProgressBar();
		} catch (Throwable t) {
		}
	}

	protected void repeatEleven() {
		try {
			if (mp == null) {
				mp = new MediaPlayer();
			} else {
				mp.stop();
				mp.reset();
				mp.release();
			}
			mp = MediaPlayer.create(MainActivity.this, player[0]);
			mp.start();
			k = 0;
			count.setText("1");
			mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer arg0) {
					// The limit 10 allows eleven plays in total. The counter runs from 1 to 11,
					// and k resets after the last play.
					if (k < 10) {
						mp.start();
						k++;
						count.setText(Integer.toString(k + 1));
					} else {
						k = 0;
					}
				}
			});
			ib2.setImageResource(R.drawable.img_btn_pause);
			songProgressBar.setProgress(0);
			songProgressBar.setMax(100);
			updateProgressBar();
		} catch (Throwable t) {
		}
	}

	protected void repeatTwentyone() {
		try {
			if (mp == null) {
				mp = new MediaPlayer();
			} else {
				mp.stop();
				mp.reset();
				mp.release();
			}
			mp = MediaPlayer.create(MainActivity.this, player[0]);
			mp.start();
			l = 0;
			count.setText("1");
			mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer arg0) {
					// The limit 20 allows twenty-one plays in total. The counter ends at 21, then
					// l returns to 0.
					if (l < 20) {
						mp.start();
						l++;
						count.setText(Integer.toString(l + 1));
					} else {
						l = 0;
					}
				}
			});
			ib2.setImageResource(R.drawable.img_btn_pause);
			songProgressBar.setProgress(0);
			songProgressBar.setMax(100);
			updateProgressBar();
		} catch (Throwable t) {
		}
	}

	protected void repeatFiftyone() {
		try {
			if (mp == null) {
				mp = new MediaPlayer();
			} else {
				mp.stop();
				mp.reset();
				mp.release();
			}
			mp = MediaPlayer.create(MainActivity.this, player[0]);
			mp.start();
			m = 0;
			count.setText("1");
			mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer arg0) {
					// The limit 50 allows fifty-one plays in total. The counter ends at 51, then m
					// returns to 0.
					if (m < 50) {
						mp.start();
						m++;
						count.setText(Integer.toString(m + 1));
					} else {
						m = 0;
					}
				}
			});
			ib2.setImageResource(R.drawable.img_btn_pause);
			songProgressBar.setProgress(0);
			songProgressBar.setMax(100);
			updateProgressBar();
		} catch (Throwable t) {
		}
	}

	protected void repeatLast() {
		try {
			if (mp == null) {
				mp = new MediaPlayer();
			} else {
				mp.stop();
				mp.reset();
				mp.release();
			}
			mp = MediaPlayer.create(MainActivity.this, player[0]);
			mp.start();
			n = 0;
			count.setText("1");
			mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer arg0) {
					// The limit 107 allows 108 plays in total, the first start plus 107 restarts.
					// The counter reaches 108, then n returns to 0.
					if (n < 107) {
						mp.start();
						n++;
						count.setText(Integer.toString(n + 1));
					} else {
						n = 0;
					}
				}
			});
			ib2.setImageResource(R.drawable.img_btn_pause);
			songProgressBar.setProgress(0);
			songProgressBar.setMax(100);
			updateProgressBar();
		} catch (Throwable t) {
		}
	}

	/**
	 * Update timer on seekbar
	 * */
	public void updateProgressBar() {
		// Schedules the first run 100 ms from now. The task then reposts itself, so it keeps
		// running until removeCallbacks in onStartTrackingTouch, onStopTrackingTouch or onDestroy
		// clears every pending post.
		mHandler.postDelayed(mUpdateTimeTask, 100L);
	}

	/**
	 * Periodically refreshes the timer labels and the seekbar
	 * */
	private Runnable mUpdateTimeTask = new Runnable() {
		@Override
		public void run() {
			// mp is read on every tick, so after a play method swaps in a new player, the labels
			// follow the new clip.
			long totalDuration = mp.getDuration();
			long currentDuration = mp.getCurrentPosition();

			// Displaying Total Duration time
			songTotalDurationLabel.setText(""
					+ utils.milliSecondsToTimer(totalDuration));
			// Displaying time completed playing
			songCurrentDurationLabel.setText(""
					+ utils.milliSecondsToTimer(currentDuration));

			// Updating progress bar
			int progress = utils.getProgressPercentage(currentDuration,
					totalDuration);
			// Setting progress from code also calls onProgressChanged with fromTouch false, which
			// does nothing here.
			songProgressBar.setProgress(progress);

			// Run again after 100 milliseconds
			mHandler.postDelayed(this, 100L);
		}
	};

	/**
	 * Left empty on purpose: seeking happens only when the drag ends, in onStopTrackingTouch, so
	 * intermediate drag positions are not applied.
	 */
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromTouch) {

	}

	/**
	 * When user starts moving the progress handler
	 * */
	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		// remove message Handler from updating progress bar
		mHandler.removeCallbacks(mUpdateTimeTask);
	}

	/**
	 * When user stops moving the progress hanlder
	 * */
	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		// The refresh task is removed before seeking so that a pending tick cannot overwrite the
		// dragged position. progressToTimer then turns the 0 to 100 position into a millisecond
		// target within the clip.
		mHandler.removeCallbacks(mUpdateTimeTask);
		int totalDuration = mp.getDuration();
		int currentPosition = utils.progressToTimer(seekBar.getProgress(),
				totalDuration);

		// forward or backward to certain seconds
		mp.seekTo(currentPosition);

		// update timer progress again
		updateProgressBar();
	}

	/**
	 * Left empty; the repeat methods attach their own anonymous listeners to each new player
	 * instead of this one.
	 */
	@Override
	public void onCompletion(MediaPlayer arg0) {

	}

	@Override
	public void onPrepared(MediaPlayer arg0) {

	}

	/**
	 * After release, mp still points at the released player, so nothing should use mp once
	 * onDestroy has run.
	 */
	private void stop() {
		if (mp != null) {
			mp.stop();
			mp.release();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Stops the refresh, then stops and releases the player when the activity is destroyed,
		// including after the back button's finish().
		mHandler.removeCallbacks(mUpdateTimeTask);
		stop();
	}
}
