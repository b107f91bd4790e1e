/*
 * Checks the launch. It starts on stage 1 with a 1024-wide screen at zoom 1, moves by itself to
 * the logo on stage 2, and a tap at 512,300 reaches the menu on stage 3, whose frame must not be
 * one flat colour.
 */
package selverix.joyworks.nirvana1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import org.junit.Test;

/** Job 1: start and title flow. */
public class StartTest extends GameCase {

	@Test
	public void splashGivesWayToLogoAndATapReachesTheMenu() {
		assertEquals(1, GameView.stage_no);
		assertEquals(1024, Variable.width);
		assertEquals(1f, Variable.zoom_x, 0f);
		assertTrue("the splash moves to the logo by itself", Host.waitStage(2));
		host.tap(512, 300);
		assertEquals(3, GameView.stage_no);

		Host.sleep(200);
		Bitmap frame = host.shot();
		int first = frame.getPixel(0, 0);
		boolean flat = true;
		// Samples every seventh pixel in both directions and stops at the first one that differs
		// from the top-left pixel; a frame drawn in one colour leaves flat true.
		for (int y = 0; y < frame.getHeight() && flat; y += 7)
			for (int x = 0; x < frame.getWidth() && flat; x += 7)
				flat = frame.getPixel(x, y) == first;
		assertTrue("the menu is drawn on the surface", !flat);
	}
}
