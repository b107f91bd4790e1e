/*
 * Drops items from the box onto scene areas with GameCase.drop and checks what each use changes.
 * The item may leave the inventory, a scene flag may flip, the scene may move on, or a new item
 * may become available to pick up. The single glass, early hammer and wrong item cases check that
 * an item that does not fit stays in the box.
 */
package selverix.joyworks.nirvana1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Job 8: using items on the scenes. */
public class ItemUseTest extends GameCase {

	/** Gives the player one item, goes to the scene and drops the item on the area. */
	private void use(int name, int icon, int stage, int[] area) {
		add(name, icon);
		go(stage);
		// The slot is looked up, not assumed, because add places the item after whatever the
		// inventory already holds.
		drop(ItemManager.getInstance().getItemIndex(name), area);
		assertFalse("the item is used up", has(name));
	}

	@Test
	public void holyStaffOnTheZeroStatueFreesTheZeroKey() {
		use(R.string.item_holystaff, R.drawable.icon_holystaff, 8, Constant.pos_a08_zero);
		assertFalse(Variable.a08_zero_show);
		// With the statue hidden, tapping the key area adds the zero key.
		tap(Constant.pos_a08_zerokey);
		assertTrue(has(R.string.item_zerokey));
	}

	@Test
	public void zeroKeyOpensTheNotreDoor() {
		use(R.string.item_zerokey, R.drawable.icon_zerokey, 48, Constant.a48_hall1);
		assertTrue(Variable.logic_notre_open);
		assertEquals(7, GameView.stage_no);
	}

	@Test
	public void boardLaysThePlankThenTheSteelScissorsCanBeTaken() {
		use(R.string.item_board, R.drawable.icon_board, 14, Constant.pos_a14_plank);
		assertTrue(Variable.a14_plank_show);
		Variable.item_open = false;
		tap(Constant.pos_a14_steel);
		assertTrue(has(R.string.item_steel_sci));
	}

	@Test
	public void steelScissorsCutTheLock() {
		use(R.string.item_steel_sci, R.drawable.icon_steelsc, 29, Constant.a29_garden);
		assertTrue(Variable.logic_lock_open);
	}

	@Test
	public void gardenScissorsCutTheGrassThenTheFlagCanBeTaken() {
		use(R.string.item_garden_sci, R.drawable.icon_gardensc, 30, Constant.pos_a30_flag);
		assertFalse(Variable.a30_garden_show);
		// Once the grass is cut, a tap on the same flag area picks up the flag.
		tap(Constant.pos_a30_flag);
		assertTrue(has(R.string.item_flag));
	}

	@Test
	public void flagOnTheSaintLeadsToJoan() {
		use(R.string.item_flag, R.drawable.icon_flag, 26, Constant.a26_joan);
		assertTrue(Variable.a26_flag_show);
		assertEquals(27, GameView.stage_no);
	}

	@Test
	public void towerKeyOpensTheStair() {
		use(R.string.item_towerkey, R.drawable.icon_towerkey, 31, Constant.a31_stair);
		assertTrue(Variable.logic_entra_open);
		assertEquals(32, GameView.stage_no);
	}

	@Test
	public void aSingleGlassShowsTheTipAndTheFourMakeOneThatFillsTheBrokenCup() {
		add(R.string.item_glass_green, R.drawable.icon_glass_green);
		go(24);
		drop(1, Constant.pos_a24_broken);
		assertTrue("a single glass shows the less glass tip", tip("less_glass_tip"));
		assertEquals(24, GameView.stage_no);
		assertTrue(has(R.string.item_glass_green));

		// Adding the other three colours merges the glasses into one item, whose slot is looked up
		// for the second drop. Using it empties the inventory and moves to scene 25.
		add(R.string.item_glass_red, R.drawable.icon_glass_red);
		add(R.string.item_glass_blue, R.drawable.icon_glass_blue);
		add(R.string.item_glass_yellow, R.drawable.icon_glass_yellow);
		drop(ItemManager.getInstance().getItemIndex(R.string.item_glass), Constant.pos_a24_broken);
		assertEquals(0, ItemManager.getInstance().number);
		assertFalse(Variable.a24_broken_show);
		assertEquals(25, GameView.stage_no);
	}

	@Test
	public void acornOnTheGhostLeadsToItsTalk() {
		use(R.string.item_acorn, R.drawable.icon_acorn, 39, Constant.a39_ghost);
		assertEquals(40, GameView.stage_no);
	}

	@Test
	public void quillOnHugoLeadsToHisTalk() {
		use(R.string.item_quill, R.drawable.icon_quill, 33, Constant.a33_hugo);
		assertEquals(34, GameView.stage_no);
	}

	@Test
	public void organKeyOpensThePath() {
		// The organ key uses the tower key's icon, so only its name tells the two apart.
		use(R.string.item_organ_key, R.drawable.icon_towerkey, 33, Constant.a33_path);
		assertTrue(Variable.logic_path_open);
		assertEquals(35, GameView.stage_no);
	}

	@Test
	public void diamondOpensThePassDoorThenThePassCanBeTaken() {
		use(R.string.item_diamond, R.drawable.icon_diamond, 20, Constant.a20_passdoor);
		assertTrue(Variable.a20_pass_open);
		// After the door opens, tapping the pass paper adds the pass and hides the paper from the
		// scene.
		tap(Constant.pos_a20_passpaper);
		assertTrue(has(R.string.item_pass));
		assertFalse(Variable.a20_pass_show);
	}

	@Test
	public void hammerOnTheClockBeforeTheRectoryTalkShowsTheTip() {
		// Without logic_after_mad_talk, which EndingTest sets for the same drop, the hammer stays
		// in the box and the clock shows its tip.
		add(R.string.item_hammer, R.drawable.icon_hammer);
		go(42);
		drop(1, Constant.a42_clock);
		assertTrue(tip("clock_tip"));
		assertEquals(42, GameView.stage_no);
		assertTrue(has(R.string.item_hammer));
	}

	@Test
	public void aWrongItemDoesNothing() {
		add(R.string.item_watch, R.drawable.icon_watch);
		go(8);
		// The same drop as the holy staff case, but with an item that no scene-8 use takes.
		drop(1, Constant.pos_a08_zero);
		assertTrue(Variable.a08_zero_show);
		assertTrue(has(R.string.item_watch));
		assertEquals(8, GameView.stage_no);
	}
}
