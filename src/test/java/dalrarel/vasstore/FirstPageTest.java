/*
 * Robolectric tests tap the start screen's views and check which screen each tap starts, along
 * with the clip index and title left in LoginPage's static fields. Each test gets a freshly
 * created and resumed FirstPage from open. The offline test clears the shadowed active network so
 * the page acts as if there is no connection. The banner check is static so that InformationTest
 * can run it on its own controller.
 */
package dalrarel.vasstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import com.google.ads.AdRequest;
import com.google.ads.AdView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FirstPageTest {
	private ActivityController<FirstPage> controller;
	private FirstPage page;

	@Before
	public void open() {
		controller = Robolectric.buildActivity(FirstPage.class).setup();
		page = controller.get();
	}

	/** Taps the view and checks that it opened the player on the given clip and title. */
	private void assertOpensPlayer(int viewId, int file, String title) {
		// LoginPage.file and filename are static and keep their values across taps and tests, so
		// they are reset first; otherwise a stale 0 or title could pass without this tap having
		// set it.
		LoginPage.file = -1;
		LoginPage.filename = "";
		page.findViewById(viewId).performClick();
		// getNextStartedActivity takes the intent off the shadow's queue, so the three taps in one
		// test each read their own intent.
		Intent next = shadowOf(page).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(file, LoginPage.file);
		assertEquals(title, LoginPage.filename);
	}

	@Test
	public void imageFirstButtonAndContentTextOpenTheMantra() {
		assertOpensPlayer(R.id.image, 0, "Surya Graha Mantra");
		assertOpensPlayer(R.id.btn1, 0, "Surya Graha Mantra");
		assertOpensPlayer(R.id.content, 0, "Surya Graha Mantra");
	}

	@Test
	public void secondButtonOpensTheMeaning() {
		assertOpensPlayer(R.id.btn2, 1, "Surya Graha Mantra");
	}

	@Test
	public void infoIconOpensInformation() {
		page.findViewById(R.id.info).performClick();
		assertEquals(Information.class.getName(),
				shadowOf(page).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void moreOpensTheStorePageWhenConnected() {
		page.findViewById(R.id.more).performClick();
		Intent next = shadowOf(page).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, next.getAction());
		assertTrue(next.getDataString().startsWith("https://play.google.com/store/apps/details?id="));
	}

	@Test
	public void moreToastsWhenNotConnected() {
		ConnectivityManager cm = (ConnectivityManager) page.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network makes the connectivity service report no connected network, so
		// "more" must show a toast instead of starting anything.
		shadowOf(cm).setActiveNetworkInfo(null);
		page.findViewById(R.id.more).performClick();
		assertNull(shadowOf(page).getNextStartedActivity());
		assertEquals("You Don't have Internet Connection", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void closeIconFinishesTheScreen() {
		// isFinishing turning true shows that the close icon called finish.
		page.findViewById(R.id.hd3).performClick();
		assertTrue(page.isFinishing());
	}

	@Test
	public void bannerReportsToTheScreenAndIsDestroyedWithIt() {
		assertBannerReportsAndIsDestroyedWith(controller);
	}

	/** The screen's banner has told it that no ad came; once the screen is destroyed it tells nothing. */
	static void assertBannerReportsAndIsDestroyedWith(ActivityController<?> screen) {
		// This toast can only exist if the screen set itself as the banner's listener and loaded
		// it during setup; the banner here answers every load with NO_FILL.
		assertEquals("onFailedToReceiveAd (NO_FILL)", ShadowToast.getTextOfLatestToast());
		AdView banner = screen.get().findViewById(R.id.adView);
		// After destroy, the toast record is cleared and the banner is loaded again; no toast then
		// proves that its listener was dropped, as AdView.destroy does, so no callback reaches a
		// dead screen.
		screen.pause().stop().destroy();
		ShadowToast.reset();
		banner.loadAd(new AdRequest());
		assertNull(ShadowToast.getTextOfLatestToast());
	}
}
