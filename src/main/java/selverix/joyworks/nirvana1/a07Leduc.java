/*
 * Runs a scripted conversation scene. draw first fades out a door picture, then shows one dialogue
 * page for each value of talk_leduc_index, and onTouchEvent moves that index forward when the talk
 * button is hit. All dialogue text is wrapped into lines once, in the constructor, so draw only
 * renders Vectors that are already built. Touching the button on the last page grants an item,
 * switches to another stage and adds a diary entry to the shared Variable state.
 */
package selverix.joyworks.nirvana1;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;

import java.util.Vector;

public class a07Leduc extends GameStage {

	private final int stage_no = Constant.Leduc;
	/**
	 * Frame counter for the opening fade; it runs from 0 to 30 and is cleared when the fade ends.
	 */
	private int cnt = 0;
	/**
	 * 0 is the fade. 1 to 7 are dialogue pages: 1 uses talk_leduc[0], 2 uses the player's reply
	 * talk_leduc_a, and 3 to 7 use talk_leduc[1] to talk_leduc[5].
	 */
	private int talk_leduc_index = 0;

	private Vector[] talk_leduc = new Vector[6];
	private Vector talk_leduc_a = new Vector();
	private Paint paint_a = new Paint();

	public a07Leduc() {
		Variable.timer_count = 0;
		Variable.timer_enable = false;
		// The paints are reset before they are configured, so earlier settings do not carry into
		// this stage's text.
		paint_talk.reset();
		paint_talk.setAntiAlias(true);
		paint_talk.setColor(Color.WHITE);
		paint_talk.setTextSize(Constant.talk_text_size);
		paint_green.reset();
		paint_green.setAntiAlias(true);
		paint_green.setColor(Color.GREEN);
		paint_green.setTextSize(Constant.talk_text_size);
		// Wrap width is the difference between index 2 and index 0 of talk_area.
		int display_width = Constant.talk_area[2] - Constant.talk_area[0];
		talk_leduc[0] = getTalkStrings(GameView.context
				.getString(R.string.talk_leduc_01), paint_talk, display_width);
		talk_leduc[1] = getTalkStrings(GameView.context
				.getString(R.string.talk_leduc_02), paint_talk, display_width);
		talk_leduc[2] = getTalkStrings(GameView.context
				.getString(R.string.talk_leduc_03), paint_talk, display_width);
		talk_leduc[3] = getTalkStrings(GameView.context
				.getString(R.string.talk_leduc_04), paint_talk, display_width);
		talk_leduc[4] = getTalkStrings(GameView.context
				.getString(R.string.talk_leduc_05), paint_talk, display_width);
		talk_leduc[5] = getTalkStrings(GameView.context
				.getString(R.string.talk_leduc_06), paint_talk, display_width);
		talk_leduc_a = getTalkStrings(GameView.context
				.getString(R.string.talk_leduc_a01), paint_talk, display_width);
	}

	@Override
	public void draw(Canvas canvas) {
		switch (talk_leduc_index) {
		case 0:
			// Alpha falls linearly with integer division: cnt 0 gives 255, cnt 15 gives 127, and
			// cnt 30 gives 0.
			paint_a.setAlpha((30 - cnt) * 255 / 30);
			canvasDrawBitmap(canvas, R.drawable.a48_notre_door, paint_a);
			cnt++;
			// Frames are drawn for cnt 0 through 30, which is 31 frames, before the first dialogue
			// page appears.
			if (cnt > 30) {
				cnt = 0;
				talk_leduc_index = 1;
			}
			break;
		case 1:
			canvasDrawTalk(canvas, R.drawable.abx_leduc,
					R.drawable.abx_leduc_char, talk_leduc[0], paint_talk);
			break;
		case 2:
			canvasDrawTalk(canvas, R.drawable.abx_leduc, R.drawable.you_char,
					talk_leduc_a, paint_talk);
			break;
		case 3:
			canvasDrawTalk(canvas, R.drawable.abx_leduc,
					R.drawable.abx_leduc_char, talk_leduc[1], paint_talk);
			break;
		case 4:
			canvasDrawTalk(canvas, R.drawable.abx_leduc,
					R.drawable.abx_leduc_char, talk_leduc[2], paint_talk);
			break;
		case 5:
			// Pages 5 and 6 pass paint_green as well as paint_talk, so these pages can draw
			// coloured text.
			canvasDrawTalkWithColor(canvas, R.drawable.abx_leduc,
					R.drawable.abx_leduc_char, talk_leduc[3], paint_talk,
					paint_green);
			break;
		case 6:
			canvasDrawTalkWithColor(canvas, R.drawable.abx_leduc,
					R.drawable.abx_leduc_char, talk_leduc[4], paint_talk,
					paint_green);
			break;
		case 7:
			canvasDrawTalk(canvas, R.drawable.abx_leduc,
					R.drawable.abx_leduc_char, talk_leduc[5], paint_talk);
			break;
		}

	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float x = event.getX();
		float y = event.getY();

		// The action type is not checked, so any event on the button advances the page. Index 0
		// ignores touches, so the fade cannot be skipped.
		switch (talk_leduc_index) {
		case 0:
			break;
		case 1:
		case 2:
		case 3:
		case 4:
		case 5:
		case 6:
			if (inTouch(x, y, Constant.talk_button)) {
				SoundManager.getInstance().playSound(Constant.Sound_Click);
				talk_leduc_index++;
			}
			break;
		case 7:
			if (inTouch(x, y, Constant.talk_button)) {
				SoundManager.getInstance().playSound(Constant.Sound_Find);
				ItemManager.getInstance().addItem(R.string.item_acorn,
						R.drawable.icon_acorn);
				GameView.setStage(Constant.Hall1);
				Variable.book_map_open = true;
				// The entry is written at the next free slot, and then the count moves past it.
				Variable.book_diary_index[Variable.book_diary_number] = Constant.map_diary_leduc;
				Variable.book_diary_number++;
			}
			break;
		}
		return false;
	}

	@Override
	public int getStageNo() {
		return stage_no;
	}

	@Override
	public int getStatus() {
		return 0;
	}

}
