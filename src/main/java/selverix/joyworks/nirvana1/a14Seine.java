/*
 * A riverbank scene whose objects' visibility lives in shared Variable flags. A tap collects the
 * glass. The steel can only be taken once a plank is in place; without the plank, a tap on the
 * steel shows a hint for a countdown instead. The plank is placed on ACTION_UP by releasing a
 * board item over its spot, which uses up that item.
 */
package selverix.joyworks.nirvana1;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.MotionEvent;

import java.util.Vector;

public class a14Seine extends GameStage {
	private final int stage_no = Constant.Seine;
	private Vector seina_tip_text = new Vector();
	private int cnt = 0;
	/**
	 * The hint is visible while this is true. cnt holds the frames that remain.
	 */
	private boolean steel_tip = false;

	public a14Seine() {
		Variable.timer_count = 0;
		Variable.timer_enable = false;
		steel_tip = false;
		paint_tip.reset();
		paint_tip.setAntiAlias(true);
		paint_tip.setTypeface(Typeface.createFromAsset(GameView.context
				.getAssets(), "fonts/COPRGTL.TTF"));
		paint_tip.setTextSize(Constant.tip_text_size);
		seina_tip_text = getTalkStrings(GameView.context
				.getString(R.string.seina_tip), paint_tip,
				Constant.tip_area[2] - Constant.tip_area[0]);
	}

	@Override
	public void draw(Canvas canvas) {
		canvasDrawBitmap(canvas, R.drawable.ae_seine, null);
		// Objects are drawn in the order steel, plank, glass, and the hint box is drawn last so it
		// sits on top.
		if (Variable.a14_steel_show) {
			canvasDrawBitmap(canvas, R.drawable.ae_seine_steel,
					Constant.a14_steel, null);
		}
		if (Variable.a14_plank_show) {
			canvasDrawBitmap(canvas, R.drawable.ae_seine_plank,
					Constant.a14_plank, null);
		}
		if (Variable.a14_glass_show) {
			canvasDrawBitmap(canvas, R.drawable.ae_seine_glass,
					Constant.a14_glass, null);
		}
		if (steel_tip) {
			canvasDrawBitmap(canvas, R.drawable.hint_show,
					Constant.all_hint_show, null);
			canvasMiddleDrawText(canvas, seina_tip_text, Constant.tip_area,
					paint_tip, Color.WHITE, 255, Constant.tip_text_size);
			// Countdown: starting from 200, the hint stays for 201 frames and then hides after the
			// frame where cnt drops below 0.
			cnt--;
			if (cnt < 0)
				steel_tip = false;
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float x = event.getX();
		float y = event.getY();
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			// The glass is tested first and only while it is visible. After pickup, taps on that
			// spot fall through to the later areas.
			if (Variable.a14_glass_show && inTouch(x, y, Constant.pos_a14_glass)) {
				Variable.a14_glass_show = false;
				SoundManager.getInstance().playSound(Constant.Sound_Find);
				ItemManager.getInstance().addItem(R.string.item_glass_blue,
						R.drawable.icon_glass_blue);
			} else if (inTouch(x, y, Constant.a14_bank)) {
				SoundManager.getInstance().playSound(Constant.Sound_Move);
				GameView.setStage(Constant.Bank);
			} else if (inTouch(x, y, Constant.pos_a14_steel)) {
				if (Variable.a14_plank_show) {
					// With the plank placed, the steel is given once. After that, taps on it do
					// nothing and show no hint.
					if (Variable.a14_steel_show) {
						Variable.a14_steel_show = false;
						SoundManager.getInstance().playSound(Constant.Sound_Find);
						ItemManager.getInstance().addItem(R.string.item_steel_sci,
								R.drawable.icon_steelsc);
					}
				} else {
					steel_tip = true;
					// Tapping again while the hint is showing restarts the countdown.
					cnt = 200;
				}
			}
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			// Drop check: the plank must not be placed yet, and the dragged item must be the
			// board. The board is deleted and item_touched goes back to 0.
			if (inTouch(x, y, Constant.pos_a14_plank) && !Variable.a14_plank_show
					&& ItemManager.getInstance().getItem(Variable.item_touched).name == R.string.item_board) {
				SoundManager.getInstance().playSound(Constant.Sound_PushWood);
				ItemManager.getInstance().deleteItem(Variable.item_touched);
				Variable.item_touched = 0;
				Variable.a14_plank_show = true;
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
