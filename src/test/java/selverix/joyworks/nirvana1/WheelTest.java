/*
 * Checks the rectory wheel on stage 43. Without the pass, the tip shows and leads back to 10. With
 * a20_pass_show cleared, each of the six keys is tapped until it matches a43_puzzle, and then the
 * ring is dragged, which leads to the talk on 44.
 */
package selverix.joyworks.nirvana1;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Job 10: the wheel in the rectory. */
public class WheelTest extends GameCase {
	private static final int[][] KEYS = {Constant.pos_a43_1, Constant.pos_a43_2, Constant.pos_a43_3,
			Constant.pos_a43_4, Constant.pos_a43_5, Constant.pos_a43_6};

	@Test
	public void withoutThePassTheTipShowsAndLeadsBack() {
		go(10);
		tap(Constant.a10_rectory);
		assertEquals(43, GameView.stage_no);
		assertTrue("back to the rectory once the tip is over", Host.waitStage(10));
	}

	@Test
	public void keysAndRingSetToThePuzzleLeadToTheTalk() {
		Variable.a20_pass_show = false;
		go(43);
		// Keys start at 1 and each tap advances one step through seven values, so a target p needs
		// (p + 6) % 7 taps. For example, p 3 takes 2 taps and p 1 takes none. Each tap hits the
		// centre of the key's rectangle, offset by the point 512,327.
		for (int i = 0; i < 6; i++)
			for (int taps = (Constant.a43_puzzle[i] + 6) % 7; taps > 0; taps--)
				host.tap(512 + (KEYS[i][0] + KEYS[i][2]) / 2f, 327 + (KEYS[i][1] + KEYS[i][3]) / 2f);
		assertArrayEquals(Constant.a43_puzzle, Variable.a43_key);
		assertEquals(43, GameView.stage_no);

		// a sixth of a turn against the clock on the ring, 300 px from its centre
		host.drag(812, 327, 662, 67);
		assertEquals(44, GameView.stage_no);
	}
}
