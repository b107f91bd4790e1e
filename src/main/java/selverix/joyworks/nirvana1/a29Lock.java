/*
 * Handles the lock view. Pressing the garden area goes to the Garden stage once the lock is open;
 * otherwise it shows a hint for a limited number of frames. Releasing over that area while steel
 * scissors are the touched item consumes them and sets logic_lock_open, which this view and the
 * right-door view both read to choose their pictures. onTouchEvent starts the hint and draw counts
 * it down, sharing cnt and lock_tip.
 */
package selverix.joyworks.nirvana1;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.MotionEvent;

import java.util.Vector;

public class a29Lock extends GameStage {

	private final int stage_no = Constant.Lock;
	
	private Vector lock_tip_text = new Vector();
	private int cnt = 0;
	private boolean lock_tip = false;

	public a29Lock() {
		Variable.timer_count = 0;
		Variable.timer_enable = false;

		lock_tip = false;
		paint_tip.reset();
		paint_tip.setAntiAlias(true);
		// The tip typeface is loaded from the app's assets each time the stage is built.
		paint_tip.setTypeface(Typeface.createFromAsset(GameView.context.getAssets(), "fonts/COPRGTL.TTF"));
		paint_tip.setTextSize(Constant.tip_text_size);
		lock_tip_text = getTalkStrings(GameView.context.getString(R.string.lock_tip), paint_tip, Constant.tip_area[2] - Constant.tip_area[0]);
	}
	
	@Override
	public void draw(Canvas canvas) {
		canvasDrawBitmap(canvas, Variable.logic_lock_open?R.drawable.aq_unlock:R.drawable.aq_lock, null);
		canvasDrawBitmap(canvas, R.drawable.item_return, Constant.all_itemreturn, null);
		if(lock_tip) {
			canvasDrawBitmap(canvas, R.drawable.hint_show, Constant.all_hint_show, null);
			canvasMiddleDrawText(canvas, lock_tip_text, Constant.tip_area, paint_tip, Color.WHITE, 255, Constant.tip_text_size);
			// The decrement follows the drawing, so cnt 200 keeps the hint up for 201 frames
			// before lock_tip turns off.
			cnt--;
			if(cnt < 0) lock_tip = false;
		}
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float x = event.getX();
		float y = event.getY();
		if(event.getAction() == MotionEvent.ACTION_DOWN) {
			if(inTouch(x, y, Constant.return_area)) {
				SoundManager.getInstance().playSound(Constant.Sound_Moveback);
				GameView.setStage(Constant.Rightdoor);
			}
			else if(inTouch(x, y, Constant.a29_garden)) {
				if(Variable.logic_lock_open) {
					SoundManager.getInstance().playSound(Constant.Sound_Move);
					GameView.setStage(Constant.Garden);
				}
				else {
					SoundManager.getInstance().playSound(Constant.Sound_Chain);
					lock_tip = true;
					cnt = 200;
				}
			}
		}
		else if(event.getAction() == MotionEvent.ACTION_UP) {
			if(inTouch(x, y, Constant.a29_garden)) {
				// The empty statement makes an open lock ignore any dropped item, so the scissors
				// are not spent a second time.
				if(Variable.logic_lock_open);
				else if(ItemManager.getInstance().getItem(Variable.item_touched).name == R.string.item_steel_sci) {
					SoundManager.getInstance().playSound(Constant.Sound_Cut);
					ItemManager.getInstance().deleteItem(Variable.item_touched);
					Variable.item_touched = 0;
					Variable.logic_lock_open = true;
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
