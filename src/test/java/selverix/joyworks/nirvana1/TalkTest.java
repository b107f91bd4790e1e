/*
 * Runs talks to their last page and checks the stage each talk ends on and what it gives: items,
 * book entries and logic flags. The first test chains talks in one game, so items and flags from
 * earlier talks stay set for later ones. The second test talks twice at the shop on stage 13. Four
 * pages give the letter, then five more give the red glass and wine and leave talk_bar_index at
 * 16.
 */
package selverix.joyworks.nirvana1;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Job 11: the talks. */
public class TalkTest extends GameCase {

	/**
	 * The message names the stage whose talk ended in the wrong place.
	 */
	private void talk(int stage, int next) {
		go(stage);
		talk();
		assertEquals("the talk of " + stage + " ends", next, GameView.stage_no);
	}

	@Test
	public void lastPagesGiveTheirItemsEntriesAndFlags() {
		talk(7, 17);
		assertTrue(has(R.string.item_acorn));
		assertTrue(Variable.book_map_open);
		talk(16, 15);
		assertTrue(has(R.string.item_holystaff));
		assertTrue(Variable.book_diary_open);
		talk(25, 24);
		assertTrue(has(R.string.item_organ_key));
		talk(27, 26);
		assertTrue(has(R.string.item_towerkey));
		talk(34, 33);
		assertTrue(has(R.string.item_music));
		assertTrue(Variable.logic_after_hugo_talk);
		talk(40, 39);
		assertTrue(has(R.string.item_quill));
		assertTrue(Variable.logic_after_ghost_talk);
		talk(38, 36);
		assertTrue(Variable.logic_bell_open);
		talk(44, 10);
		assertTrue(Variable.logic_after_mad_talk);
		talk(45, 46);
		// Seven slots are non-zero here, which matches book_diary_number 7; the two trailing zeros
		// are unused slots.
		assertArrayEquals(new int[] {3, 1, 5, 4, 7, 6, 8, 0, 0}, Variable.book_diary_index);
		assertEquals(7, Variable.book_diary_number);
	}

	@Test
	public void shopGivesTheLetterThenTheRedGlassAndWine() {
		go(13);
		tap(Constant.a13_talk);
		for (int page = 0; page < 4; page++)
			tap(Constant.talk_button);
		assertTrue(has(R.string.item_letter));
		tap(Constant.a13_talk);
		for (int page = 0; page < 5; page++)
			tap(Constant.talk_button);
		assertTrue(has(R.string.item_glass_red));
		assertTrue(has(R.string.item_wine));
		assertEquals(16, Variable.talk_bar_index);
		assertTrue(Variable.book_diary_open);
		assertEquals(2, Variable.book_diary_index[0]);
	}
}
