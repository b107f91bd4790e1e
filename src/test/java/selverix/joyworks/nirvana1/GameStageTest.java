/*
 * Runs GameStage's shared helpers on a bare scene, without starting the activity: talk text
 * wrapping, a talk drawn with a coloured quote, the plain, centred and ring hit tests, and the
 * angle on a ring.
 */
package selverix.joyworks.nirvana1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Vector;

/** The text wrapping and hit tests that every scene rests on. */
@RunWith(RobolectricTestRunner.class)
public class GameStageTest {
	/**
	 * Its number, drawing and touch are stubbed, so only the helpers it inherits from GameStage
	 * run.
	 */
	private final GameStage stage = new GameStage() {
		public int getStageNo() {
			return 0;
		}

		public void draw(Canvas canvas) {
		}

		public boolean onTouchEvent(MotionEvent event) {
			return false;
		}

		public int getStatus() {
			return 0;
		}
	};

	/**
	 * Zoom and screen size are static and outlive a case, so each case ends with 1024 x 654 at
	 * zoom 1.
	 */
	@After
	public void screen() {
		Variable.width = 1024;
		Variable.height = 654;
		Variable.zoom_x = 1;
		Variable.zoom_y = 1;
	}

	@Test
	public void talkStringsBreakAtNewlinesAtTheLastSpaceThatFitsAndBetweenCjk() {
		Paint paint = new Paint();
		paint.setTextSize(25);
		assertEquals(Arrays.asList("first", "second"), stage.getTalkStrings("first\nsecond", paint, 1000));

		// At a width of exactly "abc abc ", the text breaks after every second word and each line
		// drops its trailing space.
		int width = stage.getStringOccupy("abc abc ", paint);
		assertEquals(Arrays.asList("abc abc", "abc abc"), stage.getTalkStrings("abc abc abc abc", paint, width));
		assertEquals(Arrays.asList("abc abc", "abc"), stage.getTalkStrings("abc abc abc", paint, width));

		String cjk = "一二三四五六";
		// Without spaces, the text splits between characters, and joining the lines gives back
		// every character.
		Vector<String> lines = stage.getTalkStrings(cjk, paint, stage.getStringOccupy("一二三", paint));
		assertTrue(lines.size() > 1);
		assertEquals(cjk, String.join("", lines));
		// a last character outside the range that overflows keeps the character before it
		String period = "一二三四。";
		assertEquals(period, String.join("", stage.getTalkStrings(period, paint, stage.getStringOccupy("一二三四", paint))));
	}

	@Test
	public void aQuoteClosedByTheLastCharacterOfALineIsDrawnInItsColour() {
		GameView.context = RuntimeEnvironment.getApplication();
		Bitmap bitmap = Bitmap.createBitmap(1024, 654, Bitmap.Config.ARGB_8888);
		Paint green = new Paint();
		green.setColor(Color.GREEN);
		Vector<String> lines = new Vector<String>(Arrays.asList("Take the \"tower", "key\""));
		stage.canvasDrawTalkWithColor(new Canvas(bitmap), -1, R.drawable.you_char, lines, new Paint(), green);

		// Looks for green in the first 60 columns of the band that starts one talk_area[4] below
		// the area's top, where the second line is drawn.
		int y = Constant.talk_area[1] + Constant.talk_area[4];
		boolean drawn = false;
		for (int x = Constant.talk_area[0]; x < Constant.talk_area[0] + 60 && !drawn; x++)
			for (int dy = 0; dy < Constant.talk_area[4] && !drawn; dy++)
				drawn = bitmap.getPixel(x, y + dy) == Color.GREEN;
		assertTrue("the second line is green", drawn);
	}

	@Test
	public void hitTestsScaleWithTheZoomAndLeaveEdgesOut() {
		// Zoom 2 maps x 10 to 110 onto 20 to 220. So 21 and 219 hit, while the edges 20 and 220
		// miss, as does y 100 on the bottom edge.
		Variable.zoom_x = 2;
		int[] area = {10, 0, 110, 100};
		assertTrue(stage.inTouch(21, 50, area));
		assertFalse(stage.inTouch(20, 50, area));
		assertTrue(stage.inTouch(219, 50, area));
		assertFalse(stage.inTouch(220, 50, area));
		assertFalse(stage.inTouch(100, 100, area));

		// offsets from the screen centre, both axes by the smaller zoom
		Variable.width = 800;
		Variable.height = 480;
		Variable.zoom_x = 1.5f;
		int[] middle = {-100, -50, 100, 50};
		// If the smaller zoom is 1, the area spans x 300 to 500 and y 190 to 290 around (400,
		// 240), so the edge points 300 and 290 miss.
		assertTrue(stage.inTouchMiddle(301, 191, middle));
		assertFalse(stage.inTouchMiddle(300, 240, middle));
		assertFalse(stage.inTouchMiddle(400, 290, middle));
	}

	@Test
	public void ringsKeepBothRadiiAndAnglesRunFromTheRight() {
		int[] ring = {100, 100, 50, 20};
		// Points 20 and 50 from (100, 100) hit and points 19 and 51 miss, so both radii count as
		// inside the ring.
		assertTrue(stage.inTouchRound(150, 100, ring));
		assertTrue(stage.inTouchRound(100, 80, ring));
		assertFalse(stage.inTouchRound(100, 81, ring));
		assertFalse(stage.inTouchRound(151, 100, ring));

		// Angles are degrees from the positive x axis with y growing downward, so a point below
		// the centre is 90 and one above is -90.
		assertEquals(0, stage.getAngle(150, 100, ring));
		assertEquals(90, stage.getAngle(100, 150, ring));
		assertEquals(-90, stage.getAngle(100, 50, ring));
		assertEquals(180, stage.getAngle(50, 100, ring));
	}
}
