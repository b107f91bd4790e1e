/*
 * A navigation scene. On ACTION_DOWN, the return area and a11_rectory both lead to Rectory, and
 * a11_seine goes to the Bank2Seine transition stage. The return area is tested first, so it wins
 * wherever areas overlap.
 */
package selverix.joyworks.nirvana1;

import android.graphics.Canvas;
import android.view.MotionEvent;

public class a11Bank extends GameStage {
	private final int stage_no = Constant.Bank;

	public a11Bank() {
		Variable.timer_count = 0;
		Variable.timer_enable = false;
	}

	@Override
	public void draw(Canvas canvas) {
		canvasDrawBitmap(canvas, R.drawable.acz_bank, null);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float x = event.getX();
		float y = event.getY();

		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			if (inTouch(x, y, Constant.return_area)) {
				SoundManager.getInstance().playSound(Constant.Sound_Move);
				GameView.setStage(Constant.Rectory);
			} else if (inTouch(x, y, Constant.a11_seine)) {
				SoundManager.getInstance().playSound(Constant.Sound_Move);
				GameView.setStage(Constant.Bank2Seine);
			} else if (inTouch(x, y, Constant.a11_rectory)) {
				SoundManager.getInstance().playSound(Constant.Sound_Move);
				GameView.setStage(Constant.Rectory);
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
