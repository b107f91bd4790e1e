/*
 * Visits scenes and taps their info or locked areas. Each intro page must open with the item bar
 * hidden and close again on the talk button. Each locked thing must set its tip flag without
 * leaving the scene.
 */
package selverix.joyworks.nirvana1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.function.BooleanSupplier;

/** Job 12: info pages and tips. */
public class InfoTest extends GameCase {

	/**
	 * The open check is a supplier, so the same flag can be read again after the talk button is
	 * tapped.
	 */
	private void info(int stage, int[] area, BooleanSupplier open) {
		go(stage);
		tap(area);
		assertTrue("the intro page of " + stage + " opens", open.getAsBoolean());
		assertFalse(Variable.item_view_show);
		tap(Constant.talk_button);
		assertFalse("the talk button closes the page of " + stage, open.getAsBoolean());
		assertTrue(Variable.item_view_show);
	}

	/**
	 * A tip replaces any move, so the stage number must still be the one just shown.
	 */
	private void tip(int stage, int[] area, String tip) {
		go(stage);
		tap(area);
		assertTrue(stage + " shows " + tip, tip(tip));
		assertEquals(stage, GameView.stage_no);
	}

	@Test
	public void infoAreasOpenEachIntroPageAndTheTalkButtonClosesIt() {
		info(8, Constant.info_area, () -> Variable.intro_zero);
		info(15, Constant.info_area, () -> Variable.intro_king);
		info(18, Constant.info_area, () -> Variable.intro_crown);
		info(24, Constant.info_area, () -> Variable.intro_glass);
		info(26, Constant.info_area, () -> Variable.intro_jane);
		info(33, Constant.info2_area, () -> Variable.intro_cell);
		info(33, Constant.info_area, () -> Variable.intro_hugo);
		info(36, Constant.info_area, () -> Variable.intro_organ);
		info(39, Constant.info_area, () -> Variable.intro_gargoyle);
	}

	@Test
	public void lockedThingsShowTheirTipForAWhile() {
		tip(14, Constant.pos_a14_steel, "steel_tip");
		tip(18, Constant.a18_crown, "crown_tip");
		tip(20, Constant.a20_passdoor, "pass_tip");
		tip(24, Constant.pos_a24_broken, "glass_tip");
		tip(26, Constant.a26_joan, "joan_tip");
		tip(30, ANYWHERE, "garden_tip");
		tip(31, Constant.a31_stair, "entra_tip");
		tip(33, Constant.a33_hugo, "hugo_tip");
		tip(33, Constant.a33_path, "path_tip");
		tip(36, Constant.a36_piano, "piano_tip");
		tip(39, Constant.a39_door, "door_tip");
		tip(39, Constant.a39_ghost, "lestryge_tip");
		tip(47, Constant.a47_door, "door_tip");
		tip(48, Constant.a48_hall1, "hall_tip");
		// Scene 10's rectory is checked with the rectory talk flag set.
		Variable.logic_after_mad_talk = true;
		tip(10, Constant.a10_rectory, "rectory_tip");

		tip(29, Constant.a29_garden, "lock_tip");
		// No tap clears this tip; the wait checks that it clears by itself while the scene stays
		// 29.
		assertTrue("the tip goes after its 200 frames", Host.waitFor(() -> !tip("lock_tip")));
		assertEquals(29, GameView.stage_no);
	}
}
