package selverix.joyworks.nirvana1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

/**
 * Base of the tests that play the game: each test starts GameActivity on a fresh game with the
 * host parts of Host, touches it through the activity and ends its GameThread afterwards.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Host.Surface_.class)
public abstract class GameCase {
	/** A spot in the middle of the screen, for the scenes where a tap anywhere counts. */
	static final int[] ANYWHERE = {480, 280, 540, 340};

	Host host;

	@Before
	public void start() {
		host = Host.start();
	}

	@After
	public void finish() {
		host.finish();
	}

	/** Shows a scene the way the game's code does, with the tutorial prompt answered. */
	void go(int stage) {
		Variable.tutorial_option_show = false;
		GameView.setStage(stage);
	}

	/** Taps the middle of one of Constant's areas. */
	void tap(int[] area) {
		host.tap((area[0] + area[2]) / 2f, (area[1] + area[3]) / 2f);
	}

	/** Taps the talk button until the talk leaves its stage, for ten seconds at most. */
	void talk() {
		int stage = GameView.stage_no;
		Host.waitFor(() -> {
			tap(Constant.talk_button);
			return GameView.stage_no != stage;
		});
	}

	/** Opens the item box if it is closed and waits until it has slid fully open. */
	void openBox() {
		if (!Variable.item_open)
			tap(Constant.pos_itembox);
		assertTrue("the item box opens", Host.waitFor(() -> Variable.item_open && Variable.item_cnt == 0));
	}

	/** Presses item k of the box, which selects it. */
	void hold(int k) {
		openBox();
		host.touch(MotionEvent.ACTION_DOWN, slot(k), 615);
		assertEquals("item " + k + " is held", k, Variable.item_touched);
	}

	static float slot(int k) {
		return Constant.pos_itemframe[0] + (k - 1) * Constant.all_item[0] + Constant.all_item[0] / 2f;
	}

	/** Drags item k of the box onto the middle of the area and lets go. */
	void drop(int k, int[] area) {
		hold(k);
		host.slide(slot(k), 615, (area[0] + area[2]) / 2f, (area[1] + area[3]) / 2f);
	}

	static boolean has(int name) {
		return ItemManager.getInstance().getItemIndex(name) > 0;
	}

	static void add(int name, int icon) {
		ItemManager.getInstance().addItem(name, icon);
	}

	/** A private field of the object, such as a scene's tip flag. */
	static Object field(Object target, String name) {
		try {
			Field field = target.getClass().getDeclaredField(name);
			field.setAccessible(true);
			return field.get(target);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	/** Whether the current scene shows the tip of that name. */
	static boolean tip(String name) {
		return (Boolean) field(GameView.stage, name);
	}
}
