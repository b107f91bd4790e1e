/*
 * Shows the path picture with a return icon. On a touch-down, the return area goes back to Cross
 * and any other point moves on to Piano, each with its own sound.
 */
package selverix.joyworks.nirvana1;

import android.graphics.Canvas;
import android.view.MotionEvent;

public class a35Path extends GameStage {
	private final int stage_no = Constant.Path;
	
	public a35Path(){
		Variable.timer_count = 0;
		Variable.timer_enable = false;
	}
	

	@Override
	public int getStageNo() {
		return stage_no;
	}

	@Override
	public int getStatus() {
		return 0;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float x = event.getX();
		float y = event.getY();
		if (event.getAction() == MotionEvent.ACTION_DOWN){	
			if(inTouch(x, y, Constant.return_area)){
				SoundManager.getInstance().playSound(Constant.Sound_Moveback);
       			GameView.setStage(Constant.Cross);				
			}
			else{
	   			SoundManager.getInstance().playSound(Constant.Sound_Move);
	   			GameView.setStage(Constant.Piano);				
			}
		}
		return false;
	}

	@Override
	public void draw(Canvas canvas) {
		canvasDrawBitmap(canvas, R.drawable.av_path, null);
		canvasDrawBitmap(canvas, R.drawable.item_return, Constant.all_itemreturn, null);
	}

}
