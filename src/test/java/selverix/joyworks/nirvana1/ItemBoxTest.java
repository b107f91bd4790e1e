/*
 * Drives the item box by touch. The open flag flips at once, while item_cnt slides between 20 when
 * shut and 0 when open. A held item shows under the finger and stays in the box when let go over
 * empty space. The letter, music and pass items, in slots 1 to 3, open pages 301 to 303.
 */
package selverix.joyworks.nirvana1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import org.junit.Test;

/** Job 6: the item box. */
public class ItemBoxTest extends GameCase {

	@Test
	public void boxSlidesOpenAndShutSelectsDragsAndClosesWhenIdle() {
		go(6);
		tap(Constant.pos_itembox);
		assertTrue(Variable.item_open);
		assertTrue(Host.waitFor(() -> Variable.item_cnt == 0));
		tap(Constant.pos_itembox);
		assertTrue(Host.waitFor(() -> Variable.item_cnt == 20));

		add(R.string.item_watch, R.drawable.icon_watch);
		hold(1);
		host.touch(MotionEvent.ACTION_MOVE, 500, 300);
		assertTrue("the held item shows under the finger", Variable.item_show);
		host.touch(MotionEvent.ACTION_UP, 500, 300);
		assertFalse(Variable.item_show);
		assertEquals(6, GameView.stage_no);
		assertTrue(has(R.string.item_watch));

		// With no item held, the box closes on its own within ten seconds.
		Variable.item_touched = 0;
		assertTrue("the box closes by itself", Host.waitFor(() -> !Variable.item_open));
	}

	@Test
	public void letterMusicAndPassOpenTheirPagesTillTheTalkButton() {
		go(6);
		add(R.string.item_letter, R.drawable.icon_letter);
		add(R.string.item_music, R.drawable.icon_music);
		add(R.string.item_pass, R.drawable.icon_pass);
		for (int k = 1; k <= 3; k++) {
			hold(k);
			assertEquals(300 + k, Variable.item_full_view);
			tap(Constant.talk_button);
			assertEquals(0, Variable.item_full_view);
			assertEquals(0, Variable.item_touched);
		}
	}
}
