/*
 * Shows the right-door view, drawn open or shut from the shared logic_lock_open flag. A press on
 * the return area leads back to the Right stage, and a press anywhere else leads to the Lock
 * stage.
 */
package selverix.joyworks.nirvana1;

import android.graphics.Canvas;
import android.view.MotionEvent;

public class a28Rightdoor extends GameStage {

	private final int stage_no = Constant.Rightdoor;

	public a28Rightdoor() {
		Variable.timer_count = 0;
		Variable.timer_enable = false;
	}
	
	@Override
	public void draw(Canvas canvas) {
		canvasDrawBitmap(canvas, Variable.logic_lock_open?R.drawable.ap_rightdoor_open:R.drawable.ap_rightdoor, null);
		canvasDrawBitmap(canvas, R.drawable.item_return, Constant.all_itemreturn, null);
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float x = event.getX();
		float y = event.getY();
		// Only presses act, so a tap changes stage once rather than again on its move or release.
		if(event.getAction() == MotionEvent.ACTION_DOWN) {
			if(inTouch(x, y, Constant.return_area)) {
				SoundManager.getInstance().playSound(Constant.Sound_Moveback);
				GameView.setStage(Constant.Right);
			}
			else {
				SoundManager.getInstance().playSound(Constant.Sound_Move);
				GameView.setStage(Constant.Lock);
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
