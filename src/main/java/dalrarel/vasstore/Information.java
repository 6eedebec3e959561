/*
 * Fills an information screen with fixed text about the mantra, sets its header title, and closes
 * when the back image is tapped. A banner ad loads in onCreate with the activity as its listener,
 * each ad event shows a toast, and onDestroy releases the ad view.
 */
package dalrarel.vasstore;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdView;

public class Information extends Activity implements AdListener {

	/**
	 * The description views pair up as heading and body: t heads tx1, and each of tx2, tx4, tx6,
	 * tx8, tx10 and tx12 is a heading whose body is the next number.
	 */
	TextView tx,tx1,tx2,tx3,tx4,tx5,tx6,tx7,tx8,tx9,tx10,tx11,tx12,tx13,tx14;
	AdView adView;
	TextView t;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.info);
        // Same ad setup as the menu screen: the listener is registered before the request so load
        // results reach this activity.
        adView=(AdView)findViewById(R.id.adView);
		adView.setAdListener(this);
		adView.loadAd(new AdRequest());
	
		
    	t=(TextView)findViewById(R.id.description);
    	t.setText("Surya Graha or Sun Planet");
        
    	tx1=(TextView)findViewById(R.id.description1);
    	// Each "\n" in this string starts a new line in the TextView, keeping the mantra and
    	// stotra lines apart.
    	tx1.setText("For Surya or Sun related troubles and during the dasa or antardasa of sun, worship the ruling deity Lord Shiva and Recite Aditya Hridaya stotra daily or Gayatri Mantra daily.Do the chanting or Sun’s moola mantra: \nOm hram hreem hroum sah suryaya namah, 6000 times in 40 days.\nRecite the Surya stotra:\nJava kusuma sankasam kashyapeyam mahadutim\nTamorim Sarva paapghnam pranatosmi Divakaram");

    	tx2=(TextView)findViewById(R.id.description2);
    	tx2.setText("Benefits : ");
    	
    	tx3=(TextView)findViewById(R.id.description3);
    	tx3.setText("The effect of this Gayathri mantra makes one bold and courageous. Recitation of this mantra also helps to improve one's eyesight and cures any eye related diseases.");
    	
    	tx4=(TextView)findViewById(R.id.description4);
    	tx4.setText("Best Time to Chant :");
    	
    	tx5=(TextView)findViewById(R.id.description5);
    	// The two literals join into one string, so the view shows a single sentence.
    	tx5.setText("Surya thisai or surya bukthi (sub-periods), during eclipse of the sun," +
    			" and Sunday mornings at sunrise.");
    	
    	tx6=(TextView)findViewById(R.id.description6);
    	tx6.setText("Number of Times to Chant :");

    	tx7=(TextView)findViewById(R.id.description7);
    	tx7.setText("9, 11, 108, or 1008 times.");
    	
    	tx8=(TextView)findViewById(R.id.description8);
    	tx8.setText("Charity : ");
    	
    	tx9=(TextView)findViewById(R.id.description9);
    	tx9.setText("Donate wheat or sugar candy on sunday.");
    	
    	tx10=(TextView)findViewById(R.id.description10);
    	tx10.setText("Fasting :");
    	
    	tx11=(TextView)findViewById(R.id.description11);
    	tx11.setText("On Sundays.");
    	
    	tx12=(TextView)findViewById(R.id.description12);
    	tx12.setText("Pooja : ");
    	
    	tx13=(TextView)findViewById(R.id.description13);
    	tx13.setText("Rudrabhishek.");
    	
    	
    	// The view with id songTitle serves as this screen's header and is given the title
    	// "Information".
    	tx=(TextView)findViewById(R.id.songTitle);
    	tx.setText("Information");
    	
        ImageView im = (ImageView)findViewById(R.id.back);
        im.setOnClickListener(new View.OnClickListener() 
        {
			@Override
			public void onClick(View v) 
			{
				// Closing returns to the screen that started this one, the menu screen.
				finish();
			}
		});
    }
    
	public void onReceiveAd(Ad ad) {
	Toast.makeText(this, "onReceiveAd", Toast.LENGTH_SHORT).show();
	}
	
	public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode errorCode) {
	// The toast includes the error code, so a failed load shows its reason.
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
	// The null check skips destroy if the ad view was never assigned, and the ad is released
	// before the activity is torn down.
	if (adView != null) {
	adView.destroy();
	}
	super.onDestroy();
	}
}
