/*
 * Shows the saint statue scene, or the statue's description page while Variable.intro_jane is set.
 * A yellow glass lying here can be taken once. Tapping the statue before its flag is placed shows
 * a timed hint. Dropping the flag item on the statue removes the item, marks the flag placed and
 * moves to the Joan stage. The flag and glass states are shared Variable flags that persist across
 * visits, while the hint and its countdown belong to this instance.
 */
package selverix.joyworks.nirvana1;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.MotionEvent;

import java.util.Vector;

public class a26Saint extends GameStage
{
	private final int stage_no = Constant.Saint;

	// 圣女雕像的提示和介绍信息
	private Vector joan_tip_text = new Vector();
	private Vector joan_intro_text = new Vector();
	
	/**
	 * Hint countdown. It is set to 200 on a tap and lowered once per draw, so the hint lasts 201
	 * draw calls.
	 */
	private int cnt = 0;
	private boolean joan_tip = false;

	public a26Saint()
	{
		Variable.timer_count = 0;
		Variable.timer_enable = false;
		
		joan_tip = false;

		// Reset first so that only the settings below apply to paint_tip.
		paint_tip.reset();
		paint_tip.setAntiAlias(true);
		paint_tip.setTypeface(Typeface.createFromAsset(GameView.context
				.getAssets(), "fonts/COPRGTL.TTF"));
		paint_tip.setTextSize(Constant.tip_text_size);
		

		paint_intro.reset();
		paint_intro.setAntiAlias(true);
		paint_intro.setTextSize(Constant.intro_text_size);

		joan_tip_text = getTalkStrings(GameView.context.getString(R.string.joan_tip), paint_tip,
				Constant.tip_area[2] - Constant.tip_area[0]);
		
		// The description is measured with paint_intro against the width of its own area.
		joan_intro_text = getTalkStrings(
				GameView.context.getString(R.string.joan_intro), paint_intro,
				Constant.a26_joan_intro_area[2] - Constant.a26_joan_intro_area[0]);
	}

	@Override
	public void draw(Canvas canvas)
	{
		// 道具描述信息页面
		if (Variable.intro_jane)
		{
			canvasDrawBitmap(canvas, R.drawable.intro, null);
			canvasLeftDrawText(canvas, joan_intro_text, Constant.a26_joan_intro_area, paint_intro,
					Color.WHITE, 255, Constant.intro_text_size);

			canvasDrawBitmap(canvas, R.drawable.ao_joan_intro, Constant.a26_joan_intro, null);

			canvasDrawBitmap(canvas, R.drawable.talk_button, Constant.all_talk_button, null);
		}
		else
		{
			canvasDrawBitmap(canvas, R.drawable.ao_saint, null);

			canvasDrawBitmap(canvas, R.drawable.item_return, Constant.all_itemreturn, null);

			// Once the flag has been placed, it stays drawn on the statue on every later visit.
			if (Variable.a26_flag_show)
			{
				canvasDrawBitmap(canvas, R.drawable.ao_flag, Constant.a26_flag, null);
			}
			
			if (Variable.a26_glass_show)
			{
				canvasDrawBitmap(canvas, R.drawable.ao_glass, Constant.a26_glass, null);
			}

			// 旗帜未放上时的提示
			if (joan_tip)
			{
				canvasDrawBitmap(canvas, R.drawable.hint_show, Constant.all_hint_show, null);
				// 提示信息
				canvasMiddleDrawText(canvas, joan_tip_text, Constant.tip_area, paint_tip,
						Color.WHITE, 255, Constant.tip_text_size);

				// 计数到时，行动提示消失
				cnt--;
				if (cnt < 0)
				{
					joan_tip = false;
				}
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
			// While the description is open, only the talk button responds. It closes the page and
			// shows the item view again.
			if (Variable.intro_jane)
			{
				if (inTouch(touch_x, touch_y, Constant.talk_button))
				{
					SoundManager.getInstance().playSound(Constant.Sound_Click);
					Variable.intro_jane = false;
					Variable.item_view_show = true;
				}
			}
			else
			{
				if (inTouch(touch_x, touch_y, Constant.info_area))
				{
					SoundManager.getInstance().playSound(Constant.Sound_Click);
					Variable.intro_jane = true;
					// The item view is hidden while the description page is shown.
					Variable.item_view_show = false;
				}
				else if (inTouch(touch_x, touch_y, Constant.return_area))
				{
					SoundManager.getInstance().playSound(Constant.Sound_Move);
					GameView.setStage(Constant.Right);
				}
				else if (Variable.a26_glass_show
						&& inTouch(touch_x, touch_y, Constant.pos_a26_glass))
				{
					Variable.a26_glass_show = false;
					SoundManager.getInstance().playSound(Constant.Sound_Find);
					ItemManager.getInstance().addItem(R.string.item_glass_yellow,
							R.drawable.icon_glass_yellow);
				}
				else if (!Variable.a26_flag_show && inTouch(touch_x, touch_y, Constant.a26_joan))
				{
					joan_tip = true;
					cnt = 200;
				}
			}
		} else if (action == MotionEvent.ACTION_UP)
		{
			// A release over the statue uses the dragged item, Variable.item_touched.
			if (inTouch(touch_x, touch_y, Constant.a26_joan))
			{
				// The flag check stops a second placement, even if another flag item were held.
				if (!Variable.a26_flag_show && ItemManager.getInstance().getItem(Variable.item_touched).name == R.string.item_flag)
				{
					SoundManager.getInstance().playSound(Constant.Sound_Use);
					// 道具盒上的旗帜删除
					ItemManager.getInstance().deleteItem(Variable.item_touched);
	
					// The held-item index is reset to 0 after its entry is deleted, before leaving
					// for Joan.
					Variable.item_touched = 0;
					Variable.a26_flag_show = true;
					GameView.setStage(Constant.Joan);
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
