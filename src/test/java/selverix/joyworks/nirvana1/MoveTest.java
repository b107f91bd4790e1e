/*
 * Checks where each tap leads. Each case jumps to a source stage, taps one area and waits for the
 * expected target stage. The first block needs no progress flags. The last block sets one Variable
 * flag before each move, so the same tap can lead somewhere else. For example, a06_hall1 on stage
 * 6 reaches 48 before logic_notre_open is set and 17 after. The flags are static and stay set for
 * the rest of the method, so the flagged moves must come after the unflagged ones.
 */
package selverix.joyworks.nirvana1;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Job 5: moving around; the slides 100 to 107 end on their target stage. */
public class MoveTest extends GameCase {

	/**
	 * The message reads like "6 -> 12", which names the move that failed. The boolean from
	 * waitStage decides the assertion, so a tap that lands on another stage fails here.
	 */
	private void move(int from, int[] area, int to) {
		go(from);
		tap(area);
		assertTrue(from + " -> " + to, Host.waitStage(to));
	}

	@Test
	public void tapAreasSlidesAndReturnsLeadWhereTheCodeSays() {
		move(5, Constant.a05_notre, 6);
		move(5, Constant.a05_statue, 15);
		move(6, Constant.return_area, 5);
		move(6, Constant.left_area, 12);
		move(6, Constant.right_area, 9);
		move(6, Constant.a06_hall1, 48);
		move(6, Constant.a06_zero, 8);
		move(8, Constant.return_area, 6);
		move(9, Constant.left_area, 6);
		move(9, Constant.right_area, 10);
		move(10, Constant.return_area, 9);
		move(10, Constant.a10_bank, 11);
		move(11, Constant.return_area, 10);
		move(11, Constant.a11_seine, 14);
		move(12, Constant.a12_notre, 6);
		move(12, Constant.a12_shop, 13);
		move(13, Constant.return_area, 12);
		move(14, Constant.a14_bank, 11);
		move(15, Constant.return_area, 5);
		move(17, Constant.return_area, 6);
		move(17, Constant.a17_hall2, 19);
		move(17, Constant.a17_hall4, 20);
		move(17, Constant.a17_crown, 18);
		move(18, Constant.return_area, 17);
		move(19, Constant.a19_room, 22);
		move(19, Constant.a19_left, 21);
		move(20, Constant.return_area, 17);
		move(21, Constant.a21_entra, 31);
		move(21, Constant.a21_close, 47);
		move(22, Constant.return_area, 19);
		move(22, Constant.a22_right, 23);
		move(23, Constant.return_area, 22);
		move(23, Constant.a23_mother, 24);
		move(23, Constant.a23_saint, 26);
		// ANYWHERE is a tap area inherited from GameCase. On stage 23 it reaches 28, a target that
		// none of the named areas there reach.
		move(23, ANYWHERE, 28);
		move(24, Constant.return_area, 23);
		move(26, Constant.return_area, 23);
		move(28, ANYWHERE, 29);
		move(29, Constant.return_area, 28);
		move(30, Constant.return_area, 28);
		move(31, Constant.return_area, 21);
		move(32, Constant.a32_door, 31);
		move(32, Constant.a32_cross, 33);
		move(33, Constant.return_area, 32);
		move(33, Constant.a33_ghost, 39);
		move(35, ANYWHERE, 36);
		move(36, Constant.return_area, 35);
		move(37, Constant.return_area, 36);
		move(39, Constant.return_area, 33);
		move(41, Constant.a41_clock, 42);
		move(42, Constant.a42_stair, 41);
		move(47, Constant.return_area, 21);
		move(48, Constant.return_area, 6);

		// Each flag must be set before its move; without logic_notre_open the hall1 tap on the
		// next line would still reach 48.
		Variable.logic_notre_open = true;
		move(6, Constant.a06_hall1, 17);
		Variable.logic_lock_open = true;
		move(29, Constant.a29_garden, 30);
		Variable.logic_after_hugo_talk = true;
		move(36, Constant.a36_piano, 37);
		Variable.logic_bell_open = true;
		move(39, Constant.a39_door, 41);
	}
}
