/*
 * A navigation scene. On ACTION_DOWN, a12_notre stores a rightward move and goes to the
 * Notre2Street transition stage, and a12_shop opens Shop directly.
 */
package selverix.joyworks.nirvana1;

import android.graphics.Canvas;
import android.view.MotionEvent;

public class a12Street extends GameStage {
	private final int stage_no = Constant.Street;

	public a12Street() {
		Variable.timer_count = 0;
		Variable.timer_enable = false;
	}

	@Override
	public void draw(Canvas canvas) {
		canvasDrawBitmap(canvas, R.drawable.ad_street, null);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float x = event.getX();
		float y = event.getY();

		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			if (inTouch(x, y, Constant.a12_notre)) {
				SoundManager.getInstance().playSound(Constant.Sound_Move);
				// The direction is stored before the stage switch, as in the other transition
				// moves.
				Variable.move = Constant.MoveRight;
				GameView.setStage(Constant.Notre2Street);
			} else if (inTouch(x, y, Constant.a12_shop)) {
				SoundManager.getInstance().playSound(Constant.Sound_Move);
				GameView.setStage(Constant.Shop);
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
