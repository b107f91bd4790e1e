/*
 * Plays the conversation reached by solving the wheel. It first fades out the wheel scene, then
 * shows eight speech pages that the talk button moves through. The opening page is the player's
 * line and the rest belong to the other speaker. The last page sets Variable.logic_after_mad_talk,
 * which lets the hammer on the clock open the final talk and keeps the wheel from reopening this
 * scene. It then appends a diary entry and returns to Rectory.
 */
package selverix.joyworks.nirvana1;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;

import java.util.Vector;

public class a44Mad extends GameStage {
	private final int stage_no = Constant.Mad;

	private Paint paint_a = new Paint();
	private int cnt = 0;

	/**
	 * 0 is the fade, and pages 1 to 8 show talk_mad[index - 1].
	 */
	private int talk_mad_index = 0;
	private Vector[] talk_mad = new Vector[8];

	public a44Mad() {
		Variable.timer_count = 0;
		Variable.timer_enable = false;

		paint_talk.reset();
		paint_talk.setAntiAlias(true);
		paint_talk.setColor(Color.WHITE);
		paint_talk.setTextSize(Constant.talk_text_size);

		int display_width = Constant.talk_area[2] - Constant.talk_area[0];

		talk_mad[0] = getTalkStrings(GameView.context.getString(R.string.talk_rect_01), paint_talk, display_width);
		talk_mad[1] = getTalkStrings(GameView.context.getString(R.string.talk_rect_02), paint_talk, display_width);
		talk_mad[2] = getTalkStrings(GameView.context.getString(R.string.talk_rect_03), paint_talk, display_width);
		talk_mad[3] = getTalkStrings(GameView.context.getString(R.string.talk_rect_04), paint_talk, display_width);
		talk_mad[4] = getTalkStrings(GameView.context.getString(R.string.talk_rect_05), paint_talk, display_width);
		talk_mad[5] = getTalkStrings(GameView.context.getString(R.string.talk_rect_06), paint_talk, display_width);
		talk_mad[6] = getTalkStrings(GameView.context.getString(R.string.talk_rect_07), paint_talk, display_width);
		talk_mad[7] = getTalkStrings(GameView.context.getString(R.string.talk_rect_08), paint_talk, display_width);
	}

	@Override
	public void draw(Canvas canvas) {
		switch (talk_mad_index) {
		case 0:
			// Alpha falls from 255 at cnt 0 to 0 at cnt 30 over 31 frames, and then the first page
			// appears.
			paint_a.setAlpha((30 - cnt) * 255 / 30);

			// Redraws the wheel with its current keys and ring angle, so the fade starts from the
			// scene the player just left.
			canvasDrawBitmap(canvas, R.drawable.azz_wheel, paint_a);
			canvasDrawMiddleBitmap(canvas, R.drawable.azz_round, Constant.a43_round, paint_a);
			canvasDrawMiddleBitmap(canvas, R.drawable.azz_loop, Constant.a43_loop, Variable.a43_loop_rot % 360, paint_a);
			canvasDrawBitmap(canvas, R.drawable.item_return, Constant.all_itemreturn, paint_a);
			for (int i = 0; i < 6; i++)
				canvasDrawMiddleBitmap(canvas, Constant.key[Variable.a43_key[i]], Constant.key_pos[i], paint_a);

			cnt++;
			if (cnt > 30) {
				cnt = 0;
				talk_mad_index = 1;
			}

			break;
		case 1:
			canvasDrawTalk(canvas, R.drawable.a44_mad, R.drawable.you_char, talk_mad[0], paint_talk);
			break;
		case 2:
			canvasDrawTalk(canvas, R.drawable.a44_mad, R.drawable.a44_nap_char, talk_mad[1], paint_talk);
			break;
		case 3:
			canvasDrawTalk(canvas, R.drawable.a44_mad, R.drawable.a44_nap_char, talk_mad[2], paint_talk);
			break;
		case 4:
			canvasDrawTalk(canvas, R.drawable.a44_mad, R.drawable.a44_nap_char, talk_mad[3], paint_talk);
			break;
		case 5:
			canvasDrawTalk(canvas, R.drawable.a44_mad, R.drawable.a44_nap_char, talk_mad[4], paint_talk);
			break;
		case 6:
			canvasDrawTalk(canvas, R.drawable.a44_mad, R.drawable.a44_nap_char, talk_mad[5], paint_talk);
			break;
		case 7:
			canvasDrawTalk(canvas, R.drawable.a44_mad, R.drawable.a44_nap_char, talk_mad[6], paint_talk);
			break;
		case 8:
			canvasDrawTalk(canvas, R.drawable.a44_mad, R.drawable.a44_nap_char, talk_mad[7], paint_talk);
			break;
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float x = event.getX();
		float y = event.getY();

		// Index 0 is not handled, so tapping cannot skip the fade.
		switch (talk_mad_index) {
		case 1:
		case 2:
		case 3:
		case 4:
		case 5:
		case 6:
		case 7:
			if (inTouch(x, y, Constant.talk_button)) {
				SoundManager.getInstance().playSound(Constant.Sound_Click);
				
				talk_mad_index++;
			}
			break;
		case 8:
			if (inTouch(x, y, Constant.talk_button)) {
				// Set before the stage changes; the clock and wheel stages read it.
				Variable.logic_after_mad_talk = true;

				GameView.setStage(Constant.Rectory);
				
				// Appends at the slot Variable.book_diary_number points to, then advances the
				// counter.
				Variable.book_diary_index[Variable.book_diary_number] = Constant.map_diary_nap;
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
