/*
 * Shows the clock stair picture with a return icon. A press on the return area goes back to the
 * Ghost stage, and a press on the clock area opens the Clock stage.
 */
package selverix.joyworks.nirvana1;

import android.graphics.Canvas;
import android.view.MotionEvent;

public class a41Clockstair extends GameStage {
	private final int stage_no = Constant.Clockstair;

	public a41Clockstair() {
		Variable.timer_count = 0;
		Variable.timer_enable = false;
	}

	@Override
	public void draw(Canvas canvas) {
		canvasDrawBitmap(canvas, R.drawable.ay_clockstair, null);
		canvasDrawBitmap(canvas, R.drawable.item_return, Constant.all_itemreturn, null);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float x = event.getX();
		float y = event.getY();

		// Only presses count, so a drag or a release over either area does nothing.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			if (inTouch(x, y, Constant.return_area)) {
				SoundManager.getInstance().playSound(Constant.Sound_Moveback);

				GameView.setStage(Constant.Ghost);
			} else if (inTouch(x, y, Constant.a41_clock)) {
				SoundManager.getInstance().playSound(Constant.Sound_Move);

				GameView.setStage(Constant.Clock);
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
