/*
 * Plays the book from the item bar with GameCase's helpers. Its icon opens page 200, 201 or 202
 * depending on the diary and map flags, and the talk and map tabs switch between diary and map.
 * The map marker changes on its own and after other scenes are visited, and the settings tab
 * returns to the title scene after writing the save. A second case walks the diary arrows.
 */
package selverix.joyworks.nirvana1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.preference.PreferenceManager;

import org.junit.Test;

/** Job 7: the book. */
public class BookTest extends GameCase {

	/** The frame a little while after the book page has been opened. */
	private Bitmap page() {
		// Gives the game thread 200 ms of real time to draw the opened page before the frame is
		// copied.
		tap(Constant.pos_itembook);
		Host.sleep(200);
		return host.shot();
	}

	@Test
	public void bookShowsSettingsDiaryOrMapAndTheSettingsTabSaves() {
		go(5);
		tap(Constant.pos_itembook);
		// With neither the diary nor the map flag set, the book opens on page 200, and the return
		// area sets the view back to 0.
		assertEquals(200, Variable.item_full_view);
		tap(Constant.mapreturn_area);
		assertEquals(0, Variable.item_full_view);

		Variable.book_diary_open = true;
		tap(Constant.pos_itembook);
		assertEquals(201, Variable.item_full_view);
		tap(Constant.mapreturn_area);

		Variable.book_map_open = true;
		Bitmap main = page();
		assertEquals(202, Variable.item_full_view);
		tap(Constant.maptalk_area);
		assertEquals(201, Variable.item_full_view);
		tap(Constant.mapmap_area);
		assertEquals(202, Variable.item_full_view);
		// The marker index is read once before the wait, so the wait succeeds only after the item
		// view has changed it by itself.
		Object marker = field(GameActivity.gameView.item_view, "map_point_index");
		assertTrue("the marker blinks", Host.waitFor(() -> !marker.equals(field(GameActivity.gameView.item_view, "map_point_index"))));

		// Visiting scene 17 and then 6 before reopening the book changes the map, so the two
		// pixels compared differ from the first shot.
		go(17);
		go(6);
		Bitmap notre = page();
		assertNotEquals("the visited hall shows", main.getPixel(512, 386), notre.getPixel(512, 386));
		assertNotEquals("the marker has left the main map", main.getPixel(523, 570), notre.getPixel(523, 570));

		// By the time it reaches scene 3, the settings tab has written the stage to return to (6)
		// and the visit to 17 into the default preferences.
		tap(Constant.mapsetting_area);
		assertEquals(3, GameView.stage_no);
		SharedPreferences saved = PreferenceManager.getDefaultSharedPreferences(host.activity);
		assertEquals(6, saved.getInt("stage_save", -1));
		assertTrue(saved.getBoolean("map_a17", false));
	}

	@Test
	public void diaryArrowsStopAtTheFirstAndLastEntry() {
		go(5);
		Variable.book_diary_open = true;
		Variable.book_diary_index[0] = 1;
		Variable.book_diary_index[1] = 2;
		// With two entries, the left arrow at entry 0 and the right arrow at entry 1 each leave
		// the index where it is.
		Variable.book_diary_number = 2;
		tap(Constant.pos_itembook);
		tap(Constant.mapleft_area);
		assertEquals(0, Variable.book_diary_current);
		tap(Constant.mapright_area);
		tap(Constant.mapright_area);
		assertEquals(1, Variable.book_diary_current);
		tap(Constant.mapleft_area);
		assertEquals(0, Variable.book_diary_current);
	}
}
