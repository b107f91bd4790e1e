/*
 * Plays the title menu of scene 3. The settings panel steps the music volume and writes it on
 * return, and its reset dialog restarts the save. The walkthrough dialog either opens the store
 * page or only closes. Dialog buttons are clicked on Robolectric's latest alert dialog.
 */
package selverix.joyworks.nirvana1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** Job 2: the title menu. */
public class MenuTest extends GameCase {

	private static void press(int button) {
		// Clicks a button on the dialog shown most recently, then runs the main looper so the
		// click's work is done before the asserts.
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		Host.idle();
	}

	private static boolean menuIndex(int index) {
		// The panels slide over several frames, so the menu index is polled rather than read once.
		return Host.waitFor(() -> (Integer) field(GameView.stage, "menu_index") == index);
	}

	@Test
	public void settingsStepTheVolumeResetAndSaveOnReturn() {
		GameView.setStage(3);
		SoundManager.getInstance().setStreamVolume(0);
		tap(Constant.pos_a03_setting);
		assertTrue("the panels slide into the settings", menuIndex(2));

		AudioManager audio = (AudioManager) host.activity.getSystemService(Context.AUDIO_SERVICE);
		// Starting from 0, each start tap adds 5, and the tap after 15 wraps to 0; the music
		// stream volume is set to match each time.
		for (int volume : new int[] {5, 10, 15, 0}) {
			tap(Constant.pos_a03_start);
			assertEquals(volume, Variable.sound_volume);
			assertEquals(volume, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		}

		// A stage and an item are set first, so the reset can be seen sending the save back to 4
		// and emptying the inventory.
		Variable.stage_save = 20;
		add(R.string.item_hammer, R.drawable.icon_hammer);
		tap(Constant.pos_a03_setting);
		press(DialogInterface.BUTTON_POSITIVE);
		SharedPreferences saved = PreferenceManager.getDefaultSharedPreferences(host.activity);
		assertEquals(4, Variable.stage_save);
		assertEquals(4, saved.getInt("stage_save", -1));
		assertEquals(0, saved.getInt("number", -1));
		assertTrue(saved.getBoolean("save_item_status", false));

		tap(Constant.pos_a03_start);
		tap(Constant.pos_a03_walk);
		// The start tap raised the volume to 5 again, and the walk tap, here returning from
		// settings, wrote it.
		assertEquals(5, saved.getInt("sound_volume", -1));
		assertTrue("the panels slide back to the menu", menuIndex(0));
	}

	@Test
	public void walkthroughRankOpensTheStoreAndCancelOnlyCloses() {
		GameView.setStage(3);
		tap(Constant.pos_a03_walk);
		press(DialogInterface.BUTTON_NEGATIVE);
		assertNull(shadowOf(host.activity).getNextStartedActivity());
		assertEquals(3, GameView.stage_no);

		tap(Constant.pos_a03_walk);
		press(DialogInterface.BUTTON_POSITIVE);
		Intent intent = shadowOf(host.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://details?id=selverix.joyworks.nirvana1", intent.getDataString());
	}
}
