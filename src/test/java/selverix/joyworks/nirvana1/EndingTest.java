/*
 * With the rectory talk flag set, the hammer dropped on the clock of scene 42 leads to 45 and
 * then, by its talk, to 46, and taps lead on to scene 3 with a fresh game saved.
 */
package selverix.joyworks.nirvana1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.junit.Test;

/** Job 13: the ending. */
public class EndingTest extends GameCase {

	@Test
	public void hammerOnTheClockAfterTheRectoryTalkEndsAndResetsTheGame() {
		Variable.logic_after_mad_talk = true;
		add(R.string.item_hammer, R.drawable.icon_hammer);
		go(42);
		drop(1, Constant.a42_clock);
		assertEquals(45, GameView.stage_no);
		talk();
		assertEquals(46, GameView.stage_no);
		// Each pass taps once more and checks again, so the ending may take any number of taps
		// within ten seconds.
		assertTrue(Host.waitFor(() -> {
			host.tap(512, 300);
			return GameView.stage_no == 3;
		}));

		SharedPreferences saved = PreferenceManager.getDefaultSharedPreferences(host.activity);
		assertEquals(4, saved.getInt("stage_save", -1));
		assertTrue(saved.getBoolean("new_game", false));
		assertEquals(0, saved.getInt("number", -1));
		assertEquals(0, ItemManager.getInstance().number);
	}
}
