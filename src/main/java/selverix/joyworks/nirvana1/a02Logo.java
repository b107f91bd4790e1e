/*
 * Shows the logo picture with a pulsing tap prompt, plays the logo sound once on creation, and
 * goes to the menu on touch.
 */
package selverix.joyworks.nirvana1;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;

public class a02Logo extends GameStage {
	private final int stage_no = Constant.Logo;
	private Paint paint_start = new Paint();
	private int cnt = 0;

	public a02Logo() {
		super();
		Variable.timer_count = 0;
		Variable.timer_enable = false;
		paint_start.reset();
		paint_start.setAntiAlias(true);
		paint_start.setTextSize(Constant.tap_text_size);
		cnt = 0;
		SoundManager.getInstance().playSound(Constant.Sound_Logo);
	}
	
	@Override
	public void draw(Canvas canvas) {
		// first logo picture
		canvasDrawBitmap(canvas, R.drawable.a02_logo, null);
		// cnt cycles from 0 to 510 in steps of 5; alpha is cnt below 256 and 511-cnt above, so cnt
		// 300 gives 211.
		cnt += 5;
		cnt %= 511;
		canvasMiddleDrawText(canvas, R.string.tap_tip, Constant.tap_area, paint_start, Color.WHITE,
				(cnt>=256 ?511-cnt:cnt), Constant.tap_text_size);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Every event passed in, whatever its action, plays the click and switches stage.
		SoundManager.getInstance().playSound(Constant.Sound_Click);
		GameView.setStage(Constant.Menu);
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
