/*
 * Shows the Mother scene or, while Variable.intro_glass is set, a full-screen description page for
 * the glass. Taps pick up an analysis paper once, show a hint when the broken cup is tapped, and
 * open or close the description page. Dropping the plain glass on the broken cup removes it from
 * the item box and moves to Soldier, while any of the four coloured glasses only shows a second
 * hint. Both hints share one countdown, and each touch that raises one hint clears the other, so
 * only one is painted at a time.
 */
package selverix.joyworks.nirvana1;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.MotionEvent;

import java.util.Vector;

public class a24Mother extends GameStage
{
	private final int stage_no = Constant.Mother;

	// 量杯提示信息
	private Vector glass_tip_text = new Vector();

	private Vector less_glass_tip_text = new Vector();

	private Vector glass_intro_text = new Vector();

	/**
	 * Shared countdown for both hints. It is set to 200 on each trigger and lowered once per draw
	 * by whichever hint is showing, so a hint lasts 201 draw calls.
	 */
	private int cnt = 0;
	private boolean glass_tip = false;
	private boolean less_glass_tip = false;

	public a24Mother()
	{
		Variable.timer_count = 0;
		Variable.timer_enable = false;

		glass_tip = false;
		less_glass_tip = false;

		// Reset first so that only the settings below apply to paint_tip.
		paint_tip.reset();
		paint_tip.setAntiAlias(true);
		paint_tip.setTypeface(Typeface.createFromAsset(GameView.context
				.getAssets(), "fonts/COPRGTL.TTF"));
		paint_tip.setTextSize(Constant.tip_text_size);

		// paint_intro gets no typeface, so the description page uses the default font at intro
		// size.
		paint_intro.reset();
		paint_intro.setAntiAlias(true);
		paint_intro.setTextSize(Constant.intro_text_size);

		glass_tip_text = getTalkStrings(
				GameView.context.getString(R.string.glass_tip), paint_tip,
				Constant.tip_area[2] - Constant.tip_area[0]);

		less_glass_tip_text = getTalkStrings(
				GameView.context.getString(R.string.less_glass_tip), paint_tip,
				Constant.tip_area[2] - Constant.tip_area[0]);

		// The description is measured with paint_intro against the width of its own area, not the
		// tip area.
		glass_intro_text = getTalkStrings(GameView.context
				.getString(R.string.glass_intro), paint_intro,
				Constant.a24_glass_intro_area[2] - Constant.a24_glass_intro_area[0]);
	}

	@Override
	public void draw(Canvas canvas)
	{
		// 道具描述信息页面
		if (Variable.intro_glass)
		{
			canvasDrawBitmap(canvas, R.drawable.intro, null);
			canvasLeftDrawText(canvas, glass_intro_text, Constant.a24_glass_intro_area,
					paint_intro, Color.WHITE, 255, Constant.intro_text_size);

			canvasDrawBitmap(canvas, R.drawable.an_glass_intro, Constant.a24_glass_intro, null);

			canvasDrawBitmap(canvas, R.drawable.talk_button, Constant.all_talk_button, null);
		}
		else
		{
			canvasDrawBitmap(canvas, R.drawable.an_mother, null);

			canvasDrawBitmap(canvas, R.drawable.item_return, Constant.all_itemreturn, null);
			// 显示破碎的杯子
			if (Variable.a24_broken_show)
			{
				canvasDrawBitmap(canvas, R.drawable.an_broken, Constant.a24_broken, null);
			}

			// 显示分析纸
			if (Variable.a24_sci_show)
			{
				canvasDrawBitmap(canvas, R.drawable.an_sci, Constant.a24_sci, null);
			}

			// 1.点击破碎杯子时的提示
			if (glass_tip)
			{
				canvasDrawBitmap(canvas, R.drawable.hint_show, Constant.all_hint_show, null);
				// 提示信息
				canvasMiddleDrawText(canvas, glass_tip_text, Constant.tip_area, paint_tip,
						Color.WHITE, 255, Constant.tip_text_size);

				// 计数到时，行动提示消失
				cnt--;
				if (cnt < 0)
				{
					glass_tip = false;
				}
			}
			// 2.使用彩色量杯时的提示
			if (less_glass_tip)
			{
				canvasDrawBitmap(canvas, R.drawable.hint_show, Constant.all_hint_show, null);
				// 提示信息
				canvasMiddleDrawText(canvas, less_glass_tip_text, Constant.tip_area, paint_tip,
						Color.WHITE, 255, Constant.tip_text_size);

				// 计数到时，行动提示消失
				cnt--;
				if (cnt < 0)
				{
					less_glass_tip = false;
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
			// While the description page is open, only the talk button responds, and it closes the
			// page.
			if (Variable.intro_glass)
			{
				if (inTouch(touch_x, touch_y, Constant.talk_button))
				{
					SoundManager.getInstance().playSound(Constant.Sound_Click);
					Variable.intro_glass = false;
					// The item view is hidden while the description is open and restored here on
					// closing.
					Variable.item_view_show = true;
				}
			}
			else
			{
				// The info area is tested before everything else in the scene, so it takes
				// priority over overlapping areas.
				if (inTouch(touch_x, touch_y, Constant.info_area))
				{
					SoundManager.getInstance().playSound(Constant.Sound_Click);
					Variable.intro_glass = true;
					Variable.item_view_show = false;
				}
				else if (inTouch(touch_x, touch_y, Constant.return_area))
				{
					SoundManager.getInstance().playSound(Constant.Sound_Move);
					GameView.setStage(Constant.Right);
				}
				else if (Variable.a24_sci_show && inTouch(touch_x, touch_y, Constant.pos_a24_sci))
				{
					Variable.a24_sci_show = false;
					SoundManager.getInstance().playSound(Constant.Sound_Find);
					ItemManager.getInstance().addItem(R.string.item_garden_sci,
							R.drawable.icon_gardensc);
				}
				else if (Variable.a24_broken_show
						&& inTouch(touch_x, touch_y, Constant.pos_a24_broken))
				{
					less_glass_tip = false;
					glass_tip = true;
					cnt = 200;
				}
			}
		}
		else if (action == MotionEvent.ACTION_UP)
		{
			// On release, the item being dragged (Variable.item_touched) decides the result.
			if (inTouch(touch_x, touch_y, Constant.pos_a24_broken))
			{
				// 当拿着的是一般量杯
				if (ItemManager.getInstance().getItem(Variable.item_touched).name == R.string.item_glass)
				{
					SoundManager.getInstance().playSound(Constant.Sound_Use);
					// 手持量杯中移除
					ItemManager.getInstance().deleteItem(Variable.item_touched);

					// The held-item index is reset to 0 after its entry is deleted, just before
					// the stage change.
					Variable.item_touched = 0;
					// The broken cup is hidden for good, so on the return from Soldier neither it
					// nor its tap hint appears.
					Variable.a24_broken_show = false;
					GameView.setStage(Constant.Soldier);
				}
				else if (ItemManager.getInstance().getItem(Variable.item_touched).name == R.string.item_glass_blue
						|| ItemManager.getInstance().getItem(Variable.item_touched).name == R.string.item_glass_yellow
						|| ItemManager.getInstance().getItem(Variable.item_touched).name == R.string.item_glass_red
						|| ItemManager.getInstance().getItem(Variable.item_touched).name == R.string.item_glass_green)
				{
					glass_tip = false;
					less_glass_tip = true;
					cnt = 200;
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
