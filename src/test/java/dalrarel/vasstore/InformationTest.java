/*
 * Robolectric tests open the Information screen and check its fixed texts, that the back button
 * closes it, and its banner through the check shared with FirstPageTest.
 */
package dalrarel.vasstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class InformationTest {
	private ActivityController<Information> controller;
	private Information info;

	@Before
	public void open() {
		controller = Robolectric.buildActivity(Information.class).setup();
		info = controller.get();
	}

	private String text(int id) {
		return ((TextView) info.findViewById(id)).getText().toString();
	}

	@Test
	public void showsItsTextsAndBackCloses() {
		assertEquals("Information", text(R.id.songTitle));
		assertEquals("Surya Graha or Sun Planet", text(R.id.description));
		// All thirteen description views must hold some text, but only the heading and the last
		// line are pinned to exact wording, so edits in between pass as long as no view is left
		// empty.
		int[] descriptions = { R.id.description1, R.id.description2, R.id.description3, R.id.description4,
				R.id.description5, R.id.description6, R.id.description7, R.id.description8, R.id.description9,
				R.id.description10, R.id.description11, R.id.description12, R.id.description13 };
		for (int id : descriptions) {
			assertFalse(text(id).isEmpty());
		}
		assertEquals("Rudrabhishek.", text(R.id.description13));
		// isFinishing turning true after the tap shows that back called finish.
		info.findViewById(R.id.back).performClick();
		assertTrue(info.isFinishing());
	}

	@Test
	public void bannerReportsToTheScreenAndIsDestroyedWithIt() {
		// Expects a NO_FILL toast after setup and silence after destroy.
		FirstPageTest.assertBannerReportsAndIsDestroyedWith(controller);
	}
}
