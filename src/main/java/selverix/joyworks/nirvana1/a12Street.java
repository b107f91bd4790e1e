package selverix.joyworks.nirvana1;

import android.graphics.Canvas;
import android.view.MotionEvent;

public class a12Street extends GameStage {
	private final int stage_no = 12;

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
				SoundManager.getInstance().playSound(12);
				// Variable.move is set to 1 before switching to stage 102, in the same way as
				// a09Corner's right turn.
				Variable.move = 1;
				GameView.setStage(102);
			} else if (inTouch(x, y, Constant.a12_shop)) {
				SoundManager.getInstance().playSound(12);
				GameView.setStage(13);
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
