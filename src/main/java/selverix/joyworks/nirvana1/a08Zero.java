/*
 * Shows a puzzle scene in one of two modes, chosen by the shared flag Variable.intro_zero. One
 * mode is an intro page with wrapped text and a talk button. The other is the scene, whose picture
 * depends on a08_zero_show. Releasing a holy staff item over the figure clears that flag, which
 * shows the open picture and, while a08_zerokey_show holds, a key that a tap adds to the
 * inventory. The info area reopens the intro, and the return area goes back to Notre.
 */
package selverix.joyworks.nirvana1;

import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;

import java.util.Vector;

public class a08Zero extends GameStage {

	private final int stage_no = Constant.Zero;

	private Vector zero_intro_text = new Vector();

	public a08Zero() {
		Variable.timer_count = 0;
		Variable.timer_enable = false;
		paint_intro.reset();
		paint_intro.setAntiAlias(true);
		paint_intro.setTextSize(Constant.intro_text_size);
		// Text is wrapped to the width of a08_zero_intro_area (index 2 minus index 0).
		zero_intro_text = getTalkStrings(GameView.context
				.getString(R.string.zero_intro), paint_intro,
				Constant.a08_zero_intro_area[2]
						- Constant.a08_zero_intro_area[0]);
	}

	@Override
	public void draw(Canvas canvas) {
		if (Variable.intro_zero) {
			canvasDrawBitmap(canvas, R.drawable.intro, null);
			canvasLeftDrawText(canvas, zero_intro_text,
					Constant.a08_zero_intro_area, paint_intro, Color.WHITE,
					255, Constant.intro_text_size);
			canvasDrawBitmap(canvas, R.drawable.aby_zero_intro,
					Constant.a15_statue_intro, null);
			canvasDrawBitmap(canvas, R.drawable.talk_button,
					Constant.all_talk_button, null);
		} else {
			if (Variable.a08_zero_show) {
				canvasDrawBitmap(canvas, R.drawable.aby_zero, null);
			} else {
				canvasDrawBitmap(canvas, R.drawable.aby_zero_open, null);
				// The key can only appear once the figure has been opened.
				if (Variable.a08_zerokey_show) {
					canvasDrawBitmap(canvas, R.drawable.aby_zerokey,
							Constant.a08_zerokey, null);
				}
			}
			canvasDrawBitmap(canvas, R.drawable.item_return,
					Constant.all_itemreturn, null);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float x = event.getX();
		float y = event.getY();

		// Taps are handled on ACTION_DOWN. Dropping an item is handled on ACTION_UP.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			if (Variable.intro_zero) {
				if (inTouch(x, y, Constant.talk_button)) {
					SoundManager.getInstance().playSound(Constant.Sound_Click);
					Variable.intro_zero = false;
					// The item view is hidden while the intro is up and is shown again when it
					// closes.
					Variable.item_view_show = true;
				}
			} else {
				if (inTouch(x, y, Constant.return_area)) {
					SoundManager.getInstance().playSound(Constant.Sound_Moveback);
					GameView.setStage(Constant.Notre);
				} else if (inTouch(x, y, Constant.pos_a08_zerokey)
						&& Variable.a08_zerokey_show && !Variable.a08_zero_show) {
					// The flag is cleared before the item is added, so later taps on the same spot
					// fail the a08zerokey_show test and cannot add a duplicate key.
					Variable.a08_zerokey_show = false;
					SoundManager.getInstance().playSound(Constant.Sound_Find);
					ItemManager.getInstance().addItem(R.string.item_zerokey,
							R.drawable.icon_zerokey);
				} else if (inTouch(x, y, Constant.info_area)) {
					SoundManager.getInstance().playSound(Constant.Sound_Click);
					Variable.intro_zero = true;
					Variable.item_view_show = false;
				}
			}
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			// Variable.item_touched is the slot of the dragged item. After the staff is used, its
			// item is deleted and the slot index goes back to 0.
			if (inTouch(x, y, Constant.pos_a08_zero)
					&& ItemManager.getInstance().getItem(Variable.item_touched).name == R.string.item_holystaff) {
				SoundManager.getInstance().playSound(Constant.Sound_Use);
				ItemManager.getInstance().deleteItem(Variable.item_touched);
				Variable.item_touched = 0;
				Variable.a08_zero_show = false;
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
