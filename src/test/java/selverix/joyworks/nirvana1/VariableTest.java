/*
 * Exercises Variable's static progress store against Robolectric's application context. A load
 * with nothing saved leaves current values untouched. Save, then reset, then load restores the
 * stage, flags and arrays. Reset gives stage_save 4, new_game true, cleared flags, zero diary
 * slots and a43_key all 1. It keeps sound_volume, which load then overwrites with the saved value.
 */
package selverix.joyworks.nirvana1;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Saving, loading and resetting the progress. */
@RunWith(RobolectricTestRunner.class)
public class VariableTest {

	/**
	 * GameView.context is set before reset, and reset runs before every test, so each test starts
	 * from the defaults reset gives.
	 */
	@Before
	public void context() {
		GameView.context = RuntimeEnvironment.getApplication();
		Variable.reset();
	}

	@Test
	public void loadWithoutASaveKeepsTheCurrentValues() {
		Variable.stage_save = 12;
		Variable.load();
		assertEquals(12, Variable.stage_save);
	}

	@Test
	public void saveResetAndLoadGiveProgressBack() {
		Variable.stage_save = 33;
		Variable.new_game = false;
		Variable.logic_bell_open = true;
		Variable.book_diary_index[8] = 8;
		Variable.a43_key[5] = 6;
		Variable.map_a42 = true;
		Variable.sound_volume = 10;
		Variable.save();

		Variable.reset();
		assertEquals(4, Variable.stage_save);
		assertTrue(Variable.new_game);
		assertFalse(Variable.logic_bell_open);
		assertEquals(0, Variable.book_diary_index[8]);
		assertArrayEquals(new int[] {1, 1, 1, 1, 1, 1}, Variable.a43_key);
		assertEquals("the volume outlives a new game", 10, Variable.sound_volume);

		// Volume is changed to 3 after saving 10, so the final check shows load replaces it with
		// the saved value.
		Variable.sound_volume = 3;
		Variable.load();
		assertEquals(33, Variable.stage_save);
		assertFalse(Variable.new_game);
		assertTrue(Variable.logic_bell_open);
		assertEquals(8, Variable.book_diary_index[8]);
		assertEquals(6, Variable.a43_key[5]);
		assertTrue(Variable.map_a42);
		assertEquals(10, Variable.sound_volume);
	}
}
