/*
 * Draws the fourth hall and handles its taps: a return to Hall1, a closed door that shows a timed
 * hint until a diamond is dropped on it, and, once the door is open, a pass paper that can be
 * taken into the item box. Door and pass progress live in the shared Variable flags a20_pass_open
 * and a20_pass_show, so they persist across visits. The hint flag and its countdown belong to this
 * instance.
 */
package selverix.joyworks.nirvana1;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.MotionEvent;

import java.util.Vector;

public class a20Hall4 extends GameStage
{
	private final int stage_no = Constant.Hall4;

	// 通行门未打开时的提示
	private Vector pass_tip_text = new Vector();
	/**
	 * Frames left before the hint hides. A touch sets it to 200 and each draw decrements it once,
	 * so the hint is painted for 201 draw calls, until cnt falls from 0 to -1.
	 */
	private int cnt = 0;
	private boolean pass_tip = false;

	public a20Hall4()
	{
		Variable.timer_count = 0;
		Variable.timer_enable = false;

		pass_tip = false;

		// Reset first so that only the settings below apply to paint_tip.
		paint_tip.reset();
		paint_tip.setAntiAlias(true);
		paint_tip.setTypeface(Typeface.createFromAsset(GameView.context
				.getAssets(), "fonts/COPRGTL.TTF"));
		paint_tip.setTextSize(Constant.tip_text_size);

		// The hint is measured once, here, with paint_tip against the tip area width (element 2
		// minus element 0), so draw only paints the stored lines.
		pass_tip_text = getTalkStrings(
				GameView.context.getString(R.string.pass_tip), paint_tip,
				Constant.tip_area[2] - Constant.tip_area[0]);
	}

	@Override
	public void draw(Canvas canvas)
	{
		// 走廊
		canvasDrawBitmap(canvas, Variable.a20_pass_open ? R.drawable.aj_hall4_open
				: R.drawable.aj_hall4, null);

		// 返回按钮
		canvasDrawBitmap(canvas, R.drawable.item_return, Constant.all_itemreturn, null);

		// 通行证
		if (Variable.a20_pass_show && Variable.a20_pass_open)
		{
			canvasDrawBitmap(canvas, R.drawable.aj_passpaper, Constant.a20_passpaper, null);
		}

		// 打开前提示信息
		if (pass_tip)
		{
			canvasDrawBitmap(canvas, R.drawable.hint_show, Constant.all_hint_show, null);
			canvasMiddleDrawText(canvas, pass_tip_text, Constant.tip_area, paint_tip,
					Color.WHITE, 255, Constant.tip_text_size);

			// 计数到时，行动提示消失
			cnt--;
			if (cnt < 0)
			{
				pass_tip = false;
			}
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
				GameView.setStage(Constant.Hall1);
			}
			else if (!Variable.a20_pass_open && inTouch(touch_x, touch_y, Constant.a20_passdoor))
			{
				pass_tip = true;
				cnt = 200;
			}
			else if (Variable.a20_pass_show && Variable.a20_pass_open
					&& inTouch(touch_x, touch_y, Constant.pos_a20_passpaper))
			{
				// Clearing the flag hides the pass and stops a second pickup, since both draw and
				// this branch test it.
				Variable.a20_pass_show = false;
				SoundManager.getInstance().playSound(Constant.Sound_Find);
				ItemManager.getInstance().addItem(R.string.item_pass, R.drawable.icon_pass);
			}
		}
		else if (action == MotionEvent.ACTION_UP)
		{
			// A drag released over the door uses the held item; Variable.item_touched selects that
			// item-box entry, and only the diamond opens the door.
			if (inTouch(touch_x, touch_y, Constant.a20_passdoor))
			{
				if (ItemManager.getInstance().getItem(Variable.item_touched).name == R.string.item_diamond)
				{
					SoundManager.getInstance().playSound(Constant.Sound_Use);
					// 道具盒上的钻石删除
					ItemManager.getInstance().deleteItem(Variable.item_touched);

					Variable.a20_pass_open = true;
				}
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
