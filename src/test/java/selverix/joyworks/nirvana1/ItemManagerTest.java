/*
 * Checks ItemManager's rules on a fresh instance: slots counted from 1, the four coloured glasses
 * merging into one, deletion shifting later slots down, and a save and load round trip. Variable
 * is reset first because deleteItem clears its held item.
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

/** The inventory's rules. */
@RunWith(RobolectricTestRunner.class)
public class ItemManagerTest {
	private final ItemManager items = new ItemManager();

	@Before
	public void context() {
		GameView.context = RuntimeEnvironment.getApplication();
		Variable.reset();
	}

	/**
	 * Slots run from 1 to number, so slot i is stored at index i - 1.
	 */
	private static int[] names(ItemManager items) {
		int[] names = new int[items.number];
		for (int i = 1; i <= items.number; i++)
			names[i - 1] = items.getItem(i).name;
		return names;
	}

	@Test
	public void theFourColouredGlassesAreReplacedByOneGlass() {
		items.addItem(R.string.item_glass_red, R.drawable.icon_glass_red);
		items.addItem(R.string.item_watch, R.drawable.icon_watch);
		items.addItem(R.string.item_glass_blue, R.drawable.icon_glass_blue);
		items.addItem(R.string.item_glass_yellow, R.drawable.icon_glass_yellow);
		assertEquals(4, items.number);
		// The fourth colour turns five items into two: the watch keeps slot 1, and the merged
		// glass, with its own icon, follows it.
		items.addItem(R.string.item_glass_green, R.drawable.icon_glass_green);
		assertArrayEquals(new int[] {R.string.item_watch, R.string.item_glass}, names(items));
		assertEquals(R.drawable.icon_glass, items.getItem(2).icon);
	}

	@Test
	public void deleteItemShiftsLaterItemsDownAndIgnoresOtherIndexes() {
		items.addItem(R.string.item_watch, R.drawable.icon_watch);
		items.addItem(R.string.item_acorn, R.drawable.icon_acorn);
		items.addItem(R.string.item_flag, R.drawable.icon_flag);
		items.addItem(R.string.item_quill, R.drawable.icon_quill);
		Variable.item_touched = 2;
		items.deleteItem(2);
		assertArrayEquals(new int[] {R.string.item_watch, R.string.item_flag, R.string.item_quill}, names(items));
		assertEquals(0, Variable.item_touched);

		// The acorn is already gone, so getItemIndex gives no valid slot; deleteItem leaves the
		// list alone, as it does for slot 4 past the three items.
		items.deleteItem(items.getItemIndex(R.string.item_acorn));
		items.deleteItem(4);
		assertEquals(3, items.number);
	}

	@Test
	public void saveThenLoadGivesTheSameInventory() {
		ItemManager loaded = new ItemManager();
		loaded.addItem(R.string.item_watch, R.drawable.icon_watch);
		// Loading when nothing has been saved returns false and keeps the inventory already held.
		assertFalse("nothing saved yet", loaded.load());
		assertEquals(1, loaded.number);

		items.addItem(R.string.item_letter, R.drawable.icon_letter);
		items.addItem(R.string.item_glass_red, R.drawable.icon_glass_red);
		items.addItem(R.string.item_hammer, R.drawable.icon_hammer);
		assertTrue(items.save());
		assertTrue(loaded.load());
		assertArrayEquals(names(items), names(loaded));
		for (int i = 1; i <= items.number; i++)
			assertEquals(items.getItem(i).icon, loaded.getItem(i).icon);
	}
}
