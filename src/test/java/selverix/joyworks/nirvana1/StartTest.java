package selverix.joyworks.nirvana1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 1: start and title flow. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Host.Surface_.class)
public class StartTest {
	private Host host;

	@After
	public void finish() {
		if (host != null)
			host.finish();
	}

	@Test
	public void splashGivesWayToLogoAndATapReachesTheMenu() {
		host = Host.start();
		assertEquals(1, GameView.stage_no);
		assertTrue("the splash moves to the logo by itself", Host.waitStage(2));
		host.tap(512, 300);
		assertEquals(3, GameView.stage_no);

		Host.sleep(200);
		Bitmap frame = host.shot();
		int first = frame.getPixel(0, 0);
		boolean flat = true;
		for (int y = 0; y < frame.getHeight() && flat; y += 7)
			for (int x = 0; x < frame.getWidth() && flat; x += 7)
				flat = frame.getPixel(x, y) == first;
		assertTrue("the menu is drawn on the surface", !flat);
	}
}
