/*
 * Shows a menu screen with a banner ad whose controls either close it, open the information
 * screen, open a store page, or start MainActivity. Each MainActivity launch first writes the
 * static fields LoginPage.file and LoginPage.filename: the image, title text and first button
 * write file 0, and the second button writes file 1. The store link opens only when
 * ConnectionDetector reports a connection; otherwise a toast explains why. The activity is its own
 * ad listener, so each ad event shows a toast, and onDestroy releases the ad view.
 */
package dalrarel.vasstore;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdView;

@SuppressLint("SdCardPath")
public class FirstPage extends Activity implements AdListener 
{
	String alb,sng;
	String[] xm=new String[100];
	Button t1,t2;
	TextView tx1,tx2;
	AdView adView;
	ImageView im1,im2,im3;
	ProgressDialog dialog = null;
	int width=0;
	/**
	 * Created once in onCreate but queried again on every tap of the "more" text.
	 */
	ConnectionDetector cd;
	/**
	 * Holds only the result of the latest connectivity check, overwritten on each tap.
	 */
	boolean isnetconnect=false;
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.playlist);
		cd=new ConnectionDetector(getApplicationContext());
		adView=(AdView)findViewById(R.id.adView);
		// The listener is set before loadAd, so the callbacks for this first request reach this
		// activity.
		adView.setAdListener(this);
		adView.loadAd(new AdRequest());
		
		Display mDisplay = getWindowManager().getDefaultDisplay(); 
		// Width in pixels of the default display, used below for both sides of the image, so a 720
		// px wide screen gives a 720 x 720 image.
		width = mDisplay.getWidth();
		final DisplayMetrics displayMetrics = new DisplayMetrics();
	    getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		
		im1=(ImageView)findViewById(R.id.hd3);
		im1.setOnClickListener(new View.OnClickListener() 
		{					
			@Override
			public void onClick(View v) 
			{
				// LoginPage finishes itself after starting this screen, so closing here does not
				// return to the splash.
				finish();
			}
		});
		
		// Square image sized to the screen width
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, width);
	
		im2=(ImageView)findViewById(R.id.image);
		im2.setLayoutParams(params);
		// FIT_XY stretches the picture to fill the square, ignoring its own aspect ratio.
		im2.setScaleType(ImageView.ScaleType.FIT_XY);
		im2.setOnClickListener(new View.OnClickListener() 
		{					
			@Override
			public void onClick(View v) 
			{
				// The statics are written before startActivity, so they already hold these values
				// when MainActivity is created.
				LoginPage.file=0;
				LoginPage.filename="Surya Graha Mantra";
				Intent intent=new Intent(FirstPage.this, MainActivity.class);
				startActivity(intent);
			}
		});

		
		im3=(ImageView)findViewById(R.id.info);
		im3.setOnClickListener(new View.OnClickListener() 
		{					
			@Override
			public void onClick(View v) 
			{
				Intent xc=new Intent(FirstPage.this,Information.class);
				startActivity(xc);
			}
		});
		
		tx1=(TextView)findViewById(R.id.content);
		tx1.setText("Surya Graha Mantar");
		tx1.setOnClickListener(new View.OnClickListener() 
		{					
			@Override
			public void onClick(View v) 
			{
				LoginPage.file=0;
				LoginPage.filename="Surya Graha Mantra";
				Intent intent=new Intent(FirstPage.this, MainActivity.class);
				startActivity(intent);
			}
		});
		tx2=(TextView)findViewById(R.id.more);
		tx2.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{	
				// Checking on each tap picks up any connection change since the screen opened.
				isnetconnect=cd.isConnectingToInternet();
				if(isnetconnect)
				{
					// ACTION_VIEW with a web address hands the link to whichever installed app
					// handles it, such as a browser.
					Intent intent = new Intent(Intent.ACTION_VIEW);
					intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=suryagrahamantra.vasstore&feature=search_result#?t=W251bGwsMSwyLDEsInN1cnlhZ3JhaGFtYW50cmEudmFzc3RvcmUiXQ.."));
					startActivity(intent);
				}
				else
				{
					Toast.makeText(getBaseContext(), "You Don't have Internet Connection", Toast.LENGTH_SHORT).show();
				}
			}
		});
		
		Button btn1=(Button)findViewById(R.id.btn1);
		btn1.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				LoginPage.file=0;
				LoginPage.filename="Surya Graha Mantra";
				Intent intent=new Intent(FirstPage.this, MainActivity.class);
				startActivity(intent);
			}
		});
		
		Button btn2=(Button)findViewById(R.id.btn2);
		btn2.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				// Identical to the first button except that file is set to 1 instead of 0.
				LoginPage.file=1;
				LoginPage.filename="Surya Graha Mantra";
				Intent intent=new Intent(FirstPage.this, MainActivity.class);
				startActivity(intent);
			}
		});
		
	}
	

	public void onReceiveAd(Ad ad) {
	// Each ad callback shows a short toast naming the event it received.
	Toast.makeText(this, "onReceiveAd", Toast.LENGTH_SHORT).show();
	}
	
	public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode errorCode) {
	// The error code is concatenated through its string form, so the toast names the failure
	// reason.
	String errorReason = "onFailedToReceiveAd (" + errorCode + ")";
	Toast.makeText(this, errorReason, Toast.LENGTH_SHORT).show();
	}
	
	public void onPresentScreen(Ad ad) {
	Toast.makeText(this, "onPresentScreen", Toast.LENGTH_SHORT).show();
	}
	
	public void onDismissScreen(Ad ad) {
	Toast.makeText(this, "onDismissScreen", Toast.LENGTH_SHORT).show();
	}
	
	public void onLeaveApplication(Ad ad) {
	Toast.makeText(this, "onLeaveApplication", Toast.LENGTH_SHORT).show();
	}
	
	@Override
	public void onDestroy() {
	// The ad view is destroyed before super.onDestroy, and the null check skips this if it was
	// never assigned.
	if (adView != null) {
	adView.destroy();
	}
	super.onDestroy();
	}
}
