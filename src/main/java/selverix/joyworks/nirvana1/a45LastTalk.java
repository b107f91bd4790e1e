/*
 * Plays the closing conversation. The clock picture fades out, then six speech pages follow, moved
 * through by the talk button. The first page is the other speaker's, the second is the player's
 * reply from talk_end_a, and pages three to six show talk_end[1] to talk_end[4]. Tapping the
 * button on the last page switches to the End stage.
 */
package selverix.joyworks.nirvana1;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;

import java.util.Vector;

public class a45LastTalk extends GameStage {
	private final int stage_no = Constant.LastTalk;

	private Paint paint_a = new Paint();
	private int cnt = 0;

	/**
	 * 0 is the fade and 1 to 6 are the pages; only onTouchEvent advances it.
	 */
	private int talk_end_index = 0;
	/**
	 * Five of the other speaker's lines; the player's reply is kept apart in talk_end_a.
	 */
	private Vector[] talk_end = new Vector[5];
	private Vector talk_end_a = new Vector();

	public a45LastTalk() {
		Variable.timer_count = 0;
		Variable.timer_enable = false;

		paint_talk.reset();
		paint_talk.setAntiAlias(true);
		paint_talk.setColor(Color.WHITE);
		paint_talk.setTextSize(Constant.talk_text_size);

		int display_width = Constant.talk_area[2] - Constant.talk_area[0];

		talk_end[0] = getTalkStrings(GameView.context.getString(R.string.talk_napoleon_01), paint_talk, display_width);
		talk_end[1] = getTalkStrings(GameView.context.getString(R.string.talk_napoleon_02), paint_talk, display_width);
		talk_end[2] = getTalkStrings(GameView.context.getString(R.string.talk_napoleon_03), paint_talk, display_width);
		talk_end[3] = getTalkStrings(GameView.context.getString(R.string.talk_napoleon_04), paint_talk, display_width);
		talk_end[4] = getTalkStrings(GameView.context.getString(R.string.talk_napoleon_05), paint_talk, display_width);
		talk_end_a = getTalkStrings(GameView.context.getString(R.string.talk_napoleon_a01), paint_talk, display_width);
	}

	@Override
	public void draw(Canvas canvas) {
		switch (talk_end_index) {
		case 0:
			// Alpha falls from 255 at cnt 0 to 0 at cnt 30; on the next frame cnt is reset and
			// page 1 is shown.
			paint_a.setAlpha((30 - cnt) * 255 / 30);
			canvasDrawBitmap(canvas, R.drawable.az_clock, paint_a);
			cnt++;
			if (cnt > 30) {
				cnt = 0;
				talk_end_index = 1;
			}
			break;
		case 1:
			canvasDrawTalk(canvas, R.drawable.a45_napolen, R.drawable.a44_nap_char, talk_end[0], paint_talk);
			break;
		case 2:
			canvasDrawTalk(canvas, R.drawable.a45_napolen, R.drawable.you_char, talk_end_a, paint_talk);
			break;
		case 3:
			canvasDrawTalk(canvas, R.drawable.a45_napolen, R.drawable.a44_nap_char, talk_end[1], paint_talk);
			break;
		case 4:
			canvasDrawTalk(canvas, R.drawable.a45_napolen, R.drawable.a44_nap_char, talk_end[2], paint_talk);
			break;
		case 5:
			canvasDrawTalk(canvas, R.drawable.a45_napolen, R.drawable.a44_nap_char, talk_end[3], paint_talk);
			break;
		case 6:
			canvasDrawTalk(canvas, R.drawable.a45_napolen, R.drawable.a44_nap_char, talk_end[4], paint_talk);
			break;
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float x = event.getX();
		float y = event.getY();

		// Index 0 is missing from the switch, so taps during the fade do nothing.
		switch (talk_end_index) {
		case 1:
		case 2:
		case 3:
		case 4:
		case 5:
			if (inTouch(x, y, Constant.talk_button)) {
				SoundManager.getInstance().playSound(Constant.Sound_Click);

				talk_end_index++;
			}
			break;
		case 6:
			if (inTouch(x, y, Constant.talk_button)) {
				// No sound is played and no flag is set before leaving for the End stage.
				GameView.setStage(Constant.End);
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
