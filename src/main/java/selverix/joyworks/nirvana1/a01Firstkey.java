/*
 * Fades a full-screen picture in over 1.5 seconds, then moves to the logo stage, ignoring touches;
 * the constructor stops the shared timer and records the start time.
 */
package selverix.joyworks.nirvana1;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

public class a01Firstkey extends GameStage {
	private final int stage_no = Constant.Firstkey;
	private Paint paint_a = new Paint();
	private int time;

	public a01Firstkey() {
		super();
		Variable.timer_count = 0;
		Variable.timer_enable = false;
		time = (int) System.currentTimeMillis();
	}
	
	@Override
	public void draw(Canvas canvas) {
		// first key picture no touch		
		int alpha = (((int)System.currentTimeMillis()-time)*255)/1500;
		paint_a.setAlpha(alpha>=255?255:alpha);
		canvasDrawBitmap(canvas, R.drawable.a01_firstkey, paint_a);
		if((int) System.currentTimeMillis()-time>3000 || (int) System.currentTimeMillis()<time){
			GameView.setStage(Constant.Logo);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return false;
	};
	
	@Override
	public int getStageNo() {
		return stage_no;
	}

	@Override
	public int getStatus() {
		return 0;
	}
}
