/*
 * Reads SoundManager's private mediaPlayer and soundPool fields and checks their Robolectric
 * shadows. The music follows the activity through pause and resume. A return tap and an item book
 * tap record two effects in the pool. Reaching stage 38 swaps in a new player, and the earlier one
 * ends in the END state.
 */
package selverix.joyworks.nirvana1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.media.SoundPool;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer.State;

/** Job 15: sounds. */
public class SoundTest extends GameCase {

	/**
	 * Reads the field reflectively on each call, so a player replaced between calls is seen.
	 */
	private static Object sound(String name) {
		return field(SoundManager.getInstance(), name);
	}

	@Test
	public void effectsPlayInThePoolAndMusicFollowsTheActivity() {
		MediaPlayer music = (MediaPlayer) sound("mediaPlayer");
		assertEquals(State.STARTED, shadowOf(music).getState());
		host.controller.pause();
		assertEquals(State.PAUSED, shadowOf(music).getState());
		host.controller.resume();
		assertEquals(State.STARTED, shadowOf(music).getState());

		go(6);
		tap(Constant.return_area);
		tap(Constant.pos_itembook);
		SoundPool pool = (SoundPool) sound("soundPool");
		assertTrue(shadowOf(pool).wasResourcePlayed(R.raw.sound_04_mov_back));
		assertTrue(shadowOf(pool).wasResourcePlayed(R.raw.sound_16_click));

		go(38);
		// The field is read again because stage 38 replaces it; keeping the old reference is what
		// lets the END check see the release.
		MediaPlayer song = (MediaPlayer) sound("mediaPlayer");
		assertNotSame(music, song);
		assertEquals(State.STARTED, shadowOf(song).getState());
		assertEquals("the music before the song is released", State.END, shadowOf(music).getState());
	}
}
