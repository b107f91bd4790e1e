/*
 * Walks the tutorial prompt on stage 5. With OK, the first step opens only the statue. The watch
 * is picked up on 15, the box is opened, and the watch is dropped on the king, which leads to the
 * talk on 16 and leaves tutorial_statue_status at 3. Back on 5 only the notre leads on, and taking
 * it ends the tutorial. With No, the statue opens at once.
 */
package selverix.joyworks.nirvana1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Job 4: the tutorial prompt on the main map. */
public class TutorialTest extends GameCase {

	@Test
	public void okLeadsThroughTheStatueAndThenTheNotre() {
		GameView.setStage(5);
		tap(Constant.a05_tutorial_ok);
		assertTrue(Variable.tutorial_on);
		tap(Constant.a05_notre);
		assertEquals("only the statue is open in the first step", 5, GameView.stage_no);
		tap(Constant.a05_statue);
		assertTrue(Host.waitStage(15));

		tap(Constant.pos_a15_watch);
		assertTrue(has(R.string.item_watch));
		assertFalse("the tutorial lets the player open the box", Variable.item_open);
		openBox();
		// The status reaches 2 only some time after the box opens, so it is polled rather than
		// asserted straight away.
		assertTrue(Host.waitFor(() -> Variable.tutorial_statue_status == 2));
		drop(1, Constant.pos_a15_king);
		assertEquals(16, GameView.stage_no);
		talk();
		assertEquals(15, GameView.stage_no);
		assertEquals(3, Variable.tutorial_statue_status);

		tap(Constant.return_area);
		assertEquals(5, GameView.stage_no);
		assertEquals(1, Variable.tutorial_main_status);
		tap(Constant.a05_statue);
		assertEquals("only the notre is open in the second step", 5, GameView.stage_no);
		tap(Constant.a05_notre);
		assertFalse(Variable.tutorial_on);
		assertTrue(Host.waitStage(6));
	}

	@Test
	public void noGivesFreePlayAtOnce() {
		GameView.setStage(5);
		tap(Constant.a05_tutorial_no);
		assertFalse(Variable.tutorial_on);
		tap(Constant.a05_statue);
		assertTrue(Host.waitStage(15));
	}
}
