/*
 * Plays the stage 37 piano by tapping its seven key areas. Eight notes of the melody leave the
 * stage at 37, and the ninth moves to 38 and sets logic_after_play. The talk on 38 then sets
 * logic_bell_open and returns to 36. A wrong note drops the click_bingo counter to 0, so the whole
 * nine-note melody has to start again.
 */
package selverix.joyworks.nirvana1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.SoundPool;

import org.junit.Test;

/** Job 9: the piano. */
public class PianoTest extends GameCase {
	private static final int[][] KEYS = {Constant.a37_sound1, Constant.a37_sound2, Constant.a37_sound3,
			Constant.a37_sound4, Constant.a37_sound5, Constant.a37_sound6, Constant.a37_sound7};

	/**
	 * Keys are numbered 1 to 7 in KEYS order, so play(4) taps a37_sound4; 0 or 8 would throw
	 * ArrayIndexOutOfBoundsException.
	 */
	private void play(int... keys) {
		for (int key : keys)
			tap(KEYS[key - 1]);
	}

	@Test
	public void theMelodyPlaysItsNotesAndOpensTheBellDoor() {
		go(37);
		play(1, 4, 4, 6, 5, 6, 4, 2);
		SoundPool pool = (SoundPool) field(SoundManager.getInstance(), "soundPool");
		assertTrue(shadowOf(pool).wasResourcePlayed(R.raw.white4));
		assertEquals(37, GameView.stage_no);
		play(1);
		assertTrue(Variable.logic_after_play);
		assertEquals(38, GameView.stage_no);
		talk();
		assertTrue(Variable.logic_bell_open);
		assertEquals(36, GameView.stage_no);
	}

	@Test
	public void aWrongKeyStartsTheCountOver() {
		go(37);
		play(1, 4, 4, 6, 3);
		assertEquals(0, field(GameView.stage, "click_bingo"));
		play(1, 4, 4, 6, 5, 6, 4, 2, 1);
		assertEquals(38, GameView.stage_no);
	}
}
