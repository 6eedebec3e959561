/*
 * Acts as a splash screen that shows its layout, waits two seconds on a CountDownTimer, then opens
 * FirstPage and finishes itself. Its static fields are shared state that any screen can read or
 * write, such as file and filename, which FirstPage sets before opening MainActivity.
 */
package dalrarel.vasstore;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;

@SuppressLint({"HandlerLeak", "SdCardPath"})
public class LoginPage extends Activity 
{
// Static fields hold one value per process, shared by every activity and reset only when the
// process restarts.
public static String s,s1;
static String[] xm=null;
static String songid="";
static String albumid="";
static String song_name="";
static String url="";
// Defaults to 0 until FirstPage writes 0 or 1 before starting MainActivity.
static int file;
static String filename="";
ProgressDialog dialog = null;
CountDownTimer ct;

	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.login);
		
		// Splash delay before opening the first page
		ct= new CountDownTimer(2000, 1000) {
			  // Ticks arrive every 1000 ms but are ignored; only onFinish acts, after 2000 ms.
			  public void onTick(long millisUntilFinished) 
			  {
			  }
			  public void onFinish() 
			  {
					Intent intent=new Intent();
					intent.setClass(LoginPage.this, FirstPage.class);
					startActivity(intent);
					// Finishing after startActivity removes the splash, so back from FirstPage
					// does not return to it.
					finish();
			   }
		};ct.start();
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// Back during the splash ends it, so the first page must not open afterwards.
		ct.cancel();
	}
	
	/**Handler to close the dialog popup*/
    @SuppressLint("HandlerLeak")
	private class SplashHandler extends Handler
    {
		@Override
		public void handleMessage(Message msg) 
		{
			super.handleMessage(msg);
			dialog = ProgressDialog.show(LoginPage.this, "", "Please Wait...", true);
			// The dismissal runs on a new thread started right after the dialog is shown, so the
			// dialog closes almost at once.
			new Thread(new Runnable()
			{
				@Override
				public void run()
				{
					dialog.dismiss();
				}
			}).start();
		}
    }
}
