/*
 * A navigation scene built on one background. The rectory door either enters Wheel or, while
 * Variable.logic_after_mad_talk is set, shows a timed hint box instead. The hint text is wrapped
 * once in the constructor with a font loaded from assets.
 */
package selverix.joyworks.nirvana1;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.MotionEvent;

import java.util.Vector;

public class a10Rectory extends GameStage {
	private final int stage_no = Constant.Rectory;

	private Vector rectory_tip_text = new Vector();
	private int cnt = 0;
	/**
	 * The hint is visible while this is true. cnt holds the frames that remain.
	 */
	private boolean rectory_tip = false;

	public a10Rectory() {
		Variable.timer_count = 0;
		Variable.timer_enable = false;
		rectory_tip = false;
		paint_tip.reset();
		paint_tip.setAntiAlias(true);
		paint_tip.setTypeface(Typeface.createFromAsset(GameView.context
				.getAssets(), "fonts/COPRGTL.TTF"));
		paint_tip.setTextSize(Constant.tip_text_size);
		rectory_tip_text = getTalkStrings(GameView.context
				.getString(R.string.rectory_tip), paint_tip,
				Constant.tip_area[2] - Constant.tip_area[0]);
	}

	@Override
	public void draw(Canvas canvas) {
		canvasDrawBitmap(canvas, R.drawable.ac_rectory, null);
		if (rectory_tip) {
			canvasDrawBitmap(canvas, R.drawable.hint_show,
					Constant.all_hint_show, null);
			canvasMiddleDrawText(canvas, rectory_tip_text, Constant.tip_area,
					paint_tip, Color.WHITE, 255, Constant.tip_text_size);
			// Countdown: with cnt set to 200, the hint is drawn for cnt values 200 down to 0,
			// which is 201 frames, and is hidden after the frame where cnt reaches -1.
			cnt--;
			if (cnt < 0)
				rectory_tip = false;
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float x = event.getX();
		float y = event.getY();

		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			if (inTouch(x, y, Constant.return_area)) {
				SoundManager.getInstance().playSound(Constant.Sound_Move);
				// The return area and a10_notre both lead to Corner.
				GameView.setStage(Constant.Corner);
			} else if (inTouch(x, y, Constant.a10_bank)) {
				SoundManager.getInstance().playSound(Constant.Sound_Move);
				GameView.setStage(Constant.Bank);
			} else if (inTouch(x, y, Constant.a10_notre)) {
				SoundManager.getInstance().playSound(Constant.Sound_Move);
				GameView.setStage(Constant.Corner);
			} else if (inTouch(x, y, Constant.a10_rectory)) {
				if (Variable.logic_after_mad_talk) {
					rectory_tip = true;
					// Touching the door again while the hint is showing restarts the countdown at
					// 200.
					cnt = 200;
				} else {
					SoundManager.getInstance().playSound(Constant.Sound_Move);
					GameView.setStage(Constant.Wheel);
				}
			}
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
