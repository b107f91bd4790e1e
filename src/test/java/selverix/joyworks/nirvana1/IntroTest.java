package selverix.joyworks.nirvana1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Job 3: the new-game intro, begun from the menu's Start (job 2). */
public class IntroTest extends GameCase {

	@Test
	public void picturesWaitForTapsAndTheLastEndsOnTheMainMap() {
		GameView.setStage(3);
		tap(Constant.pos_a03_start);
		assertEquals("a new game starts at its saved stage, the intro", 4, GameView.stage_no);
		assertFalse(Variable.new_game);
		// texts fade by themselves; the pictures (2, 5, 6) and the last text (7) wait for a tap
		for (int picture : new int[] {2, 5, 6, 7}) {
			assertTrue("intro step " + picture, Host.waitFor(() -> (Integer) field(GameView.stage, "index") == picture));
			host.tap(512, 300);
		}
		assertTrue("the black bar slides away to the main map", Host.waitStage(5));
		assertEquals(5, Variable.stage_save);
	}
}
