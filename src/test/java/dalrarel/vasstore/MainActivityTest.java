/*
 * Robolectric tests drive the player screen against ShadowMediaPlayer, with both raw clips
 * registered at fixed lengths so that playback time moves only when the main looper is idled.
 * Before each test, LoginPage's static fields choose clip 0 and its title. The private fields mp,
 * mHandler and mUpdateTimeTask are read by reflection, so renaming them in MainActivity breaks
 * these tests. The timing tests count on each play of the mantra lasting exactly MANTRA_MS.
 */
package dalrarel.vasstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/** The device's part: the two clips, 12 s and 1 h 2 min 3 s long. */
	private static final int MANTRA_MS = 12_000;
	/**
	 * 3,723,000 ms is 3600 s + 120 s + 3 s, so its label must read 1:02:03.
	 */
	private static final int MEANING_MS = 3_723_000;

	private ActivityController<MainActivity> controller;
	private MainActivity player;

	@Before
	public void open() {
		register(R.raw.surya, MANTRA_MS);
		register(R.raw.surya_meaning, MEANING_MS);
		// These are set before building because the player is expected to read the chosen clip and
		// title while it is created.
		LoginPage.file = 0;
		LoginPage.filename = "Surya Graha Mantra";
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		player = controller.get();
	}

	private static void register(int resId, int durationMs) {
		// ShadowMediaPlayer only plays sources it has info for, so the key must equal this
		// android.resource URI of package and raw id; the info gives the duration and no
		// preparation delay.
		String uri = "android.resource://" + RuntimeEnvironment.getApplication().getPackageName() + "/" + resId;
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(uri), new ShadowMediaPlayer.MediaInfo(durationMs, 0));
	}

	private void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	private String text(int id) {
		return ((TextView) player.findViewById(id)).getText().toString();
	}

	private MediaPlayer mp() {
		return ReflectionHelpers.getField(player, "mp");
	}

	private int playImage() {
		// getCreatedFromResId tells which drawable resource the button shows, play or pause.
		return shadowOf(((ImageButton) player.findViewById(R.id.btnPlay)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void opensPlayingTheChosenClip() {
		idle(100);
		assertEquals("Surya Graha Mantra", text(R.id.songTitle));
		assertEquals("1", text(R.id.counter));
		assertEquals("0:12", text(R.id.songTotalDurationLabel));
		assertTrue(mp().isPlaying());
		assertEquals(R.drawable.img_btn_pause, playImage());
	}

	@Test
	public void playButtonPausesAndResumes() {
		ImageButton play = player.findViewById(R.id.btnPlay);
		play.performClick();
		assertFalse(mp().isPlaying());
		assertEquals(R.drawable.img_btn_play, playImage());
		play.performClick();
		assertTrue(mp().isPlaying());
		assertEquals(R.drawable.img_btn_pause, playImage());
	}

	@Test
	public void repeatLabelsPlayTheirCountAndMarkTheChosenOne() {
		int[] labels = { R.id.repeat1, R.id.repeat2, R.id.repeat3, R.id.repeat4, R.id.repeat5, R.id.repeat6,
				R.id.repeat7 };
		int[] plays = { 1, 5, 7, 11, 21, 51, 108 };
		for (int r = 0; r < labels.length; r++) {
			player.findViewById(labels[r]).performClick();
			for (int label : labels) {
				assertEquals(label == labels[r] ? Color.RED : Color.WHITE,
						((TextView) player.findViewById(label)).getCurrentTextColor());
			}
			// With 5 plays, for example, 5 × 12000 − 1000 = 59000 ms lands one second before the
			// fifth play ends, so the count is 5 and the clip still plays; 12000 ms more passes
			// the end, the count stays 5 and playback has stopped.
			idle((long) MANTRA_MS * plays[r] - 1000);
			assertEquals(Integer.toString(plays[r]), text(R.id.counter));
			assertTrue(mp().isPlaying());
			idle(MANTRA_MS);
			assertEquals(Integer.toString(plays[r]), text(R.id.counter));
			assertFalse(mp().isPlaying());
		}
	}

	@Test
	public void tappingALabelAgainMidSeriesStartsAFullSeries() {
		player.findViewById(R.id.repeat2).performClick();
		// 25000 ms falls inside the third play, so the counter shows 3; the second tap resets it
		// to 1, and 59000 ms later the fifth play is still running, so the series restarted
		// instead of carrying on the earlier count.
		idle(MANTRA_MS * 2 + 1000);
		assertEquals("3", text(R.id.counter));
		player.findViewById(R.id.repeat2).performClick();
		assertEquals("1", text(R.id.counter));
		idle(MANTRA_MS * 5 - 1000);
		assertEquals("5", text(R.id.counter));
		assertTrue(mp().isPlaying());
	}

	@Test
	public void meaningPlaysTheSecondClip() {
		player.findViewById(R.id.meaning).performClick();
		idle(100);
		assertEquals("1:02:03", text(R.id.songTotalDurationLabel));
		assertTrue(mp().isPlaying());
	}

	@Test
	public void seekButtonsStepFiveSecondsWithinTheClip() {
		int start = mp().getCurrentPosition();
		seek(R.id.btnForward, start + 5000);
		// Idling moves the shadow's position on, so the next expected value is read from the
		// player rather than fixed.
		idle(1000);
		seek(R.id.btnForward, mp().getCurrentPosition() + 5000);
		// The position is now about start + 11000 ms, so another +5000 would pass 12000 and must
		// be clamped to the clip's end.
		seek(R.id.btnForward, MANTRA_MS);
		seek(R.id.btnBackward, MANTRA_MS - 5000);
		mp().seekTo(3000);
		// Drains the looper so the direct seek takes effect before the backward step.
		shadowOf(Looper.getMainLooper()).idle();
		// From 3000 ms, a −5000 step must stop at 0 rather than go negative.
		seek(R.id.btnBackward, 0);
	}

	private void seek(int button, int expected) {
		player.findViewById(button).performClick();
		// Drains whatever the click posted before the position is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(expected, mp().getCurrentPosition());
	}

	@Test
	public void labelsAndSeekbarFollowThePlayAndDraggingSeeks() {
		SeekBar bar = player.findViewById(R.id.songProgressBar);
		idle(6100);
		assertEquals("0:06", text(R.id.songCurrentDurationLabel));
		assertEquals(50, bar.getProgress());
		SeekBar.OnSeekBarChangeListener drag = shadowOf(bar).getOnSeekBarChangeListener();
		drag.onStartTrackingTouch(bar);
		// While a drag is being tracked, the periodic update must leave the bar alone, so 25
		// survives a second of play.
		bar.setProgress(25);
		idle(1000);
		assertEquals(25, bar.getProgress());
		drag.onStopTrackingTouch(bar);
		shadowOf(Looper.getMainLooper()).idle();
		// Releasing the drag seeks to 25% of 12000, which is 3000 ms.
		assertEquals(3000, mp().getCurrentPosition());
		idle(100);
		assertEquals("0:03", text(R.id.songCurrentDurationLabel));
	}

	@Test
	public void infoPausesAndOpensInformation() {
		player.findViewById(R.id.info).performClick();
		assertFalse(mp().isPlaying());
		assertEquals(R.drawable.img_btn_play, playImage());
		assertEquals(Information.class.getName(),
				shadowOf(player).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void backClosesThePlayerAndReleasesIt() {
		MediaPlayer mp = mp();
		player.findViewById(R.id.back).performClick();
		assertTrue(player.isFinishing());
		controller.pause().stop().destroy();
		// END is the shadow state reached after release().
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(mp).getState());
		Handler handler = ReflectionHelpers.getField(player, "mHandler");
		// The update task must no longer be posted, or it would keep running against a released
		// player.
		assertFalse(handler.hasCallbacks(ReflectionHelpers.getField(player, "mUpdateTimeTask")));
	}
}
