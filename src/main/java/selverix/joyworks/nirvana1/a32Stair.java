/*
 * Shows the stair view with its exits and a green glass that can be collected once. Presses on the
 * return or door areas go back to the Entra stage, and the cross area leads to the Cross stage.
 * The glass is added to the items only while a32_glass_show is set.
 */
package selverix.joyworks.nirvana1;

import android.graphics.Canvas;
import android.view.MotionEvent;

public class a32Stair extends GameStage {

	private final int stage_no = Constant.Stair;

	public a32Stair() {
		Variable.timer_count = 0;
		Variable.timer_enable = false;
	}
	
	@Override
	public void draw(Canvas canvas) {
		canvasDrawBitmap(canvas, R.drawable.at_stair, null);
		if(Variable.a32_glass_show) {
			canvasDrawBitmap(canvas, R.drawable.at_stair_glass, Constant.a32_glass, null);
		}
		canvasDrawBitmap(canvas, R.drawable.item_return, Constant.all_itemreturn, null);
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float x = event.getX();
		float y = event.getY();
		if(event.getAction() == MotionEvent.ACTION_DOWN) {
			if(inTouch(x, y, Constant.return_area) || inTouch(x, y, Constant.a32_door)) {
				SoundManager.getInstance().playSound(Constant.Sound_Moveback);
				GameView.setStage(Constant.Entra);
			}
			else if(inTouch(x, y, Constant.a32_cross)) {
				SoundManager.getInstance().playSound(Constant.Sound_Move);
				GameView.setStage(Constant.Cross);
			}
			else if(Variable.a32_glass_show && inTouch(x, y, Constant.pos_a32_glass)) {
				Variable.a32_glass_show = false;
				SoundManager.getInstance().playSound(Constant.Sound_Find);
				ItemManager.getInstance().addItem(R.string.item_glass_green, R.drawable.icon_glass_green);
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
