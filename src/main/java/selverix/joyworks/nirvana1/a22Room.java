/*
 * Draws the room behind a return button and handles two taps on ACTION_DOWN: return goes back to
 * Hall3 and the a22_right area moves to the Right stage. Apart from clearing the shared timer on
 * entry, it keeps no state.
 */
package selverix.joyworks.nirvana1;

import android.graphics.Canvas;
import android.view.MotionEvent;

public class a22Room extends GameStage
{
	private final int stage_no = Constant.Room;
	public a22Room()
	{
		Variable.timer_count = 0;
		Variable.timer_enable = false;
	}

	@Override
	public void draw(Canvas canvas)
	{
		// The full-screen background comes first so the return button sits on top.
		canvasDrawBitmap(canvas, R.drawable.al_room, null);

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
			if (inTouch(touch_x, touch_y, Constant.return_area))
			{
				SoundManager.getInstance().playSound(Constant.Sound_Moveback);
				GameView.setStage(Constant.Hall3);
			}
			else if (inTouch(touch_x, touch_y, Constant.a22_right))
			{
				SoundManager.getInstance().playSound(Constant.Sound_Move);
				GameView.setStage(Constant.Right);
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
