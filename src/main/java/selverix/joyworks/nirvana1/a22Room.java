package selverix.joyworks.nirvana1;

import android.graphics.Canvas;
import android.view.MotionEvent;

/**
 * Stage 22: a return to 19 and a way right to stage 23.
 */
public class a22Room extends GameStage
{
	private final int stage_no = 22;
	public a22Room()
	{
		Variable.timer_count = 0;
		Variable.timer_enable = false;
	}

	@Override
	public void draw(Canvas canvas)
	{
		canvasDrawBitmap(canvas, R.drawable.al_room, null);

		canvasDrawBitmap(canvas, R.drawable.item_return, Constant.all_itemreturn, null);


	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		float touch_x = event.getX();
		float touch_y = event.getY();

		int action = event.getAction();

		// Only ACTION_DOWN is handled here. Moves and releases do nothing.
		if (action == MotionEvent.ACTION_DOWN)
		{
			if (inTouch(touch_x, touch_y, Constant.return_area))
			{
				SoundManager.getInstance().playSound(13);
				GameView.setStage(19);
			}
			else if (inTouch(touch_x, touch_y, Constant.a22_right))
			{
				SoundManager.getInstance().playSound(12);
				GameView.setStage(23);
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
