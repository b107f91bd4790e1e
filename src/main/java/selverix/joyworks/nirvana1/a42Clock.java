/*
 * Shows the clock scene, lets the player pick up a diamond once, and reacts when the hammer is
 * used on the clock. Presses handle the way back to Clockstair and the diamond pickup, while
 * releases handle the hammer. If Variable.logic_after_mad_talk is set, which the Mad conversation
 * does, the hammer sends the player to the LastTalk stage. Otherwise a hint is shown for a fixed
 * number of frames, counted down in draw.
 */
package selverix.joyworks.nirvana1;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.MotionEvent;

import java.util.Vector;

public class a42Clock extends GameStage {
	private final int stage_no = Constant.Clock;

	private Vector clock_tip_text = new Vector();
	private int cnt = 0;
	/**
	 * Set by a hammer use before the flag is on; draw clears it when cnt runs out.
	 */
	private boolean clock_tip = false;

	public a42Clock() {
		Variable.timer_count = 0;
		Variable.timer_enable = false;
		
		paint_tip.reset();
		paint_tip.setAntiAlias(true);
		paint_tip.setTypeface(Typeface.createFromAsset(GameView.context.getAssets(), "fonts/COPRGTL.TTF"));
		paint_tip.setTextSize(Constant.tip_text_size);

		clock_tip_text = getTalkStrings(GameView.context.getString(R.string.clock_tip), paint_tip, Constant.tip_area[2] - Constant.tip_area[0]);
	}

	@Override
	public void draw(Canvas canvas) {
		canvasDrawBitmap(canvas, R.drawable.az_clock, null);
		canvasDrawBitmap(canvas, R.drawable.item_return, Constant.all_itemreturn, null);

		if (Variable.a42_diamond_show) {
			canvasDrawBitmap(canvas, R.drawable.az_diamond, Constant.a42_diamond, null);
		}

		// cnt starts at 200 and drops by one each frame, so the hint stays for 201 frames until
		// cnt reaches -1.
		if (clock_tip) {
			canvasDrawBitmap(canvas, R.drawable.hint_show, Constant.all_hint_show, null);
			canvasMiddleDrawText(canvas, clock_tip_text, Constant.tip_area, paint_tip, Color.WHITE, 255, Constant.tip_text_size);
			cnt--;
			if (cnt < 0)
				clock_tip = false;
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float x = event.getX();
		float y = event.getY();

		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			if (inTouch(x, y, Constant.return_area)) {
				SoundManager.getInstance().playSound(Constant.Sound_Moveback);

				GameView.setStage(Constant.Clockstair);
			} else if (inTouch(x, y, Constant.a42_stair)) {
				SoundManager.getInstance().playSound(Constant.Sound_Move);

				GameView.setStage(Constant.Clockstair);
			} else if (inTouch(x, y, Constant.pos_a42_diamond)
					&& Variable.a42_diamond_show) {
				// The flag is cleared before the item is added, so the diamond can be taken only
				// once and then stops being drawn.
				Variable.a42_diamond_show = false;

				SoundManager.getInstance().playSound(Constant.Sound_Find);

				ItemManager.getInstance().addItem(R.string.item_diamond, R.drawable.icon_diamond);
			}
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			// Checked on release against the item recorded in Variable.item_touched, so the hammer
			// counts when it is let go over the clock.
			if (inTouch(x, y, Constant.a42_clock)
					&& ItemManager.getInstance().getItem(Variable.item_touched).name == R.string.item_hammer) {
				if (Variable.logic_after_mad_talk) {
					SoundManager.getInstance().playSound(Constant.Sound_Bell);

					GameView.setStage(Constant.LastTalk);
				} else {
					clock_tip = true;
					cnt = 200;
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
