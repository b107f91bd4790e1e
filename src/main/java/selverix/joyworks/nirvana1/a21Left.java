/*
 * Draws the left room and routes taps: a return to Hall3, two areas leading to Entra and Close, a
 * cabinet that opens once, and a hammer inside it that can be taken once. Both steps are kept in
 * shared Variable flags, so the cabinet stays open and the hammer stays gone after leaving.
 */
package selverix.joyworks.nirvana1;

import android.graphics.Canvas;
import android.view.MotionEvent;

public class a21Left extends GameStage
{
	private final int stage_no = Constant.Left;
	public a21Left()
	{
		Variable.timer_count = 0;
		Variable.timer_enable = false;
	}

	@Override
	public void draw(Canvas canvas)
	{
		// The background image alone shows whether the cabinet is open or shut.
		canvasDrawBitmap(canvas, Variable.a21_case_open ? R.drawable.ak_left_open : R.drawable.ak_left,
				null);

		canvasDrawBitmap(canvas, R.drawable.item_return, Constant.all_itemreturn, null);

		if (Variable.a21_case_open && Variable.a21_hammer_show)
		{
			canvasDrawBitmap(canvas, R.drawable.ak_hammer, Constant.a21_hammer, null);
		}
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
			else if (inTouch(touch_x, touch_y, Constant.a21_entra))
			{
				SoundManager.getInstance().playSound(Constant.Sound_Move);
				GameView.setStage(Constant.Entra);
			}
			else if (inTouch(touch_x, touch_y, Constant.a21_close))
			{
				SoundManager.getInstance().playSound(Constant.Sound_Move);
				GameView.setStage(Constant.Close);
			}
			else if (inTouch(touch_x, touch_y, Constant.a21_case) && !Variable.a21_case_open)
			{
				SoundManager.getInstance().playSound(Constant.Sound_CabinetOpen);
				Variable.a21_case_open = true;
			}
			else if (inTouch(touch_x, touch_y, Constant.pos_a21_hammer) && Variable.a21_case_open&& Variable.a21_hammer_show)
			{
				Variable.a21_hammer_show = false;
				SoundManager.getInstance().playSound(Constant.Sound_Find);
				ItemManager.getInstance().addItem(R.string.item_hammer, R.drawable.icon_hammer);
			}
		}

		// Only ACTION_DOWN is handled. Other actions do nothing.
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
