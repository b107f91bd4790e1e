/*
 * A navigation scene. An ACTION_DOWN in the left or right area plays the move sound, stores the
 * direction in Variable.move and switches to the matching transition stage.
 */
package selverix.joyworks.nirvana1;

import android.graphics.Canvas;
import android.view.MotionEvent;

public class a09Corner extends GameStage {
	private final int stage_no = Constant.Corner;

	public a09Corner() {
		Variable.timer_count = 0;
		Variable.timer_enable = false;
	}

	@Override
	public void draw(Canvas canvas) {
		canvasDrawBitmap(canvas, R.drawable.abz_corner, null);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float x = event.getX();
		float y = event.getY();

		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			if (inTouch(x, y, Constant.left_area)) {
				SoundManager.getInstance().playSound(Constant.Sound_Move);
				// The direction is stored before setStage, so it is already set when the next
				// stage is chosen.
				Variable.move = Constant.MoveLeft;
				GameView.setStage(Constant.Notre2Corner);
			} else if (inTouch(x, y, Constant.right_area)) {
				SoundManager.getInstance().playSound(Constant.Sound_Move);
				Variable.move = Constant.MoveRight;
				GameView.setStage(Constant.Corner2Rect);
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
