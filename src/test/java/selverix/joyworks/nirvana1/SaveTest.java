/*
 * Saves through the item book on stage 26 while holding the tower key with logic_lock_open set,
 * which returns to stage 3. It then restarts the host and checks that the stage, the flag and the
 * item came back, and that the stage 3 start tap resumes at 26.
 */
package selverix.joyworks.nirvana1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Job 14: save and continue. */
public class SaveTest extends GameCase {

	@Test
	public void theNextLaunchContinuesWhereTheBookSaved() {
		go(26);
		add(R.string.item_towerkey, R.drawable.icon_towerkey);
		Variable.logic_lock_open = true;
		tap(Constant.pos_itembook);
		tap(Constant.mapsetting_area);
		assertEquals(3, GameView.stage_no);

		// The field host is replaced, so later taps go to the new activity.
		host.finish();
		host = Host.start();
		assertEquals(26, Variable.stage_save);
		assertTrue(Variable.logic_lock_open);
		assertTrue(has(R.string.item_towerkey));
		GameView.setStage(3);
		tap(Constant.pos_a03_start);
		assertEquals(26, GameView.stage_no);
	}
}
