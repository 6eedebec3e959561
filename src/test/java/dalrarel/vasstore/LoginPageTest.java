/*
 * One Robolectric test follows the app start: the manifest's launch intent must name LoginPage,
 * which shows the app name, waits, then starts FirstPage and finishes itself. The main looper is
 * advanced by hand, so the splash delay is checked from both sides.
 */
package dalrarel.vasstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import java.time.Duration;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's start: the launcher entry of the manifest shows the splash, then FirstPage. */
@RunWith(RobolectricTestRunner.class)
public class LoginPageTest {

	@Test
	public void launcherShowsSplashThenOpensFirstPage() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("dalrarel.vasstore");
		assertEquals(LoginPage.class.getName(), launch.getComponent().getClassName());
		LoginPage splash = Robolectric.buildActivity(LoginPage.class, launch).setup().get();
		ArrayList<View> shown = new ArrayList<>();
		// findViewsWithText matches views by their shown text, so a TextView holding the app_name
		// string proves that the splash shows it.
		splash.getWindow().getDecorView().findViewsWithText(shown, splash.getString(R.string.app_name),
				View.FIND_VIEWS_WITH_TEXT);
		assertTrue(shown.get(0) instanceof TextView);

		// After 1500 ms nothing has started and the splash is still open, so the delay must be
		// longer than that.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
		assertNull(shadowOf(splash).getNextStartedActivity());
		assertFalse(splash.isFinishing());

		// 500 ms more, 2000 ms in all, must have started FirstPage and finished the splash, so the
		// delay lies above 1500 and at most 2000 ms.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(FirstPage.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());
		// Building FirstPage from the very intent that was started checks that it opens with its
		// layout in place.
		assertNotNull(Robolectric.buildActivity(FirstPage.class, next).setup().get().findViewById(R.id.btn1));
	}
}
