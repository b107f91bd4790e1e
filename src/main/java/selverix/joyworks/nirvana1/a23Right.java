/*
 * Draws the right-side view and turns every ACTION_DOWN into a stage change with a movement sound.
 * It holds no state of its own.
 */
package selverix.joyworks.nirvana1;

import android.graphics.Canvas;
import android.view.MotionEvent;

/**
 * Stage 23: return goes to 22, two areas lead to stages 106 and 107, and any other tap goes to the
 * right door, 28.
 */
public class a23Right extends GameStage
{
	private final int stage_no = Constant.Right;
	public a23Right()
	{
		Variable.timer_count = 0;
		Variable.timer_enable = false;
	}

	@Override
	public void draw(Canvas canvas)
	{
		canvasDrawBitmap(canvas, R.drawable.am_right, null);

		canvasDrawBitmap(canvas, R.drawable.item_return, Constant.all_itemreturn, null);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		float touch_x = event.getX();
		float touch_y = event.getY();

		int action = event.getAction();

		if (action == MotionEvent.ACTION_DOWN)
		{
			// Tests run in order and the first match wins, so a point inside both the return area
			// and another area goes to Room.
			if (inTouch(touch_x, touch_y, Constant.return_area))
			{
				SoundManager.getInstance().playSound(Constant.Sound_Moveback);
				GameView.setStage(Constant.Room);
			}
			else if (inTouch(touch_x, touch_y, Constant.a23_mother))
			{
				SoundManager.getInstance().playSound(Constant.Sound_Move);
				GameView.setStage(Constant.Right2Mother);
			}
			else if (inTouch(touch_x, touch_y, Constant.a23_saint))
			{
				SoundManager.getInstance().playSound(Constant.Sound_Move);
				GameView.setStage(Constant.Right2Saint);
			}
			else
			{
				SoundManager.getInstance().playSound(Constant.Sound_Move);
				GameView.setStage(Constant.Rightdoor);
			}
		}

		return false;
	}

	@Override
	public int getStageNo()
	{
		return stage_no;
	}

	@Override
	public int getStatus()
	{
		return 0;
	}
}
