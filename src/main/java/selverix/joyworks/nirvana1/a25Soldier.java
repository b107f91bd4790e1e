/*
 * Plays a short scripted scene: two timed pictures, then a four-page dialogue advanced with the
 * talk button. The draw loop drives the timed part and the touch handler drives the pages, both
 * through talk_soldier_index. The last page grants the organ key item, records the war diary entry
 * and returns to Mother.
 */
package selverix.joyworks.nirvana1;

import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;

import java.util.Vector;

public class a25Soldier extends GameStage
{
	private final int stage_no = Constant.Soldier;

	// 开场画面切换计数
	private int cnt = 0;

	// 士兵谈话参数
	private int talk_soldier_index = 0;
	/**
	 * Three soldier lines, used on pages 2, 4 and 5. talk_soldier_a holds the player's reply,
	 * shown on page 3.
	 */
	private Vector[] talk_soldier = new Vector[3];
	private Vector talk_soldier_a = new Vector();

	// 动画位置
	private int[] pos = new int[2];

	public a25Soldier()
	{
		Variable.timer_count = 0;
		Variable.timer_enable = false;

		paint_talk.reset();
		paint_talk.setAntiAlias(true);
		paint_talk.setColor(Color.WHITE);
		paint_talk.setTextSize(Constant.talk_text_size);

		paint_green.reset();
		paint_green.setAntiAlias(true);
		paint_green.setColor(Color.GREEN);
		paint_green.setTextSize(Constant.talk_text_size);

		int display_width = Constant.talk_area[2] - Constant.talk_area[0];
		talk_soldier[0] = getTalkStrings(GameView.context.getString(R.string.talk_soldier_01),
				paint_talk, display_width);
		talk_soldier[1] = getTalkStrings(GameView.context.getString(R.string.talk_soldier_02),
				paint_talk, display_width);
		talk_soldier[2] = getTalkStrings(GameView.context.getString(R.string.talk_soldier_03),
				paint_talk, display_width);
		talk_soldier_a = getTalkStrings(GameView.context.getString(R.string.talk_soldier_a01),
				paint_talk, display_width);
	}

	@Override
	public void draw(Canvas canvas)
	{
		// Index steps: 0 and 1 are timed pictures, 2 to 4 are plain dialogue pages, and 5 is the
		// last page, drawn with a second, green paint.
		switch (talk_soldier_index)
		{
		case 0:
			canvasDrawBitmap(canvas, R.drawable.an_mother, null);
			cnt++;
			// cnt reaches 31 on the 31st draw, so each of the first two pictures stays for 31
			// frames before the index moves on and cnt restarts.
			if (cnt > 30)
			{
				cnt = 0;
				talk_soldier_index = 1;
			}
			break;
		case 1:
			canvasDrawBitmap(canvas, R.drawable.anz_solider, null);
			cnt++;
			if (cnt > 30)
			{
				talk_soldier_index = 2;
				cnt = 0;
			}
			break;
		case 2:
			canvasDrawTalk(canvas, R.drawable.anz_solider, R.drawable.anz_soldier_char,
					talk_soldier[0], paint_talk);
			break;
		case 3:
			canvasDrawTalk(canvas, R.drawable.anz_solider, R.drawable.you_char, talk_soldier_a,
					paint_talk);
			break;
		case 4:
			canvasDrawTalk(canvas, R.drawable.anz_solider, R.drawable.anz_soldier_char,
					talk_soldier[1], paint_talk);
			break;
		case 5:
			// paint_green is passed as a second paint for the final line, which carries the
			// reward.
			canvasDrawTalkWithColor(canvas, R.drawable.anz_solider, R.drawable.anz_soldier_char,
					talk_soldier[2], paint_talk, paint_green);
			break;
		case 6:
			break;
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		float touch_x = event.getX();
		float touch_y = event.getY();

		// No action type is filtered here: every event whose point lies in the talk button counts.
		// During indexes 0 and 1, touches do nothing.
		try
		{
			switch (talk_soldier_index)
			{
			case 2:
			case 3:
			case 4:
				if (inTouch(touch_x, touch_y, Constant.talk_button))
				{
					SoundManager.getInstance().playSound(Constant.Sound_Click);
					talk_soldier_index++;
				}
				break;
			case 5:
				if (inTouch(touch_x, touch_y, Constant.talk_button))
				{
					// Sets the shared tutorial statue status to 3 on finishing the dialogue.
					Variable.tutorial_statue_status = 3;

					SoundManager.getInstance().playSound(Constant.Sound_Find);

					ItemManager.getInstance().addItem(R.string.item_organ_key,
							R.drawable.icon_towerkey);

					GameView.setStage(Constant.Mother);

					// Appends the war entry at the current diary count and then advances the
					// count, so the array needs a free slot at that index.
					Variable.book_diary_index[Variable.book_diary_number] = Constant.map_diary_war;
					Variable.book_diary_number++;
				}
				break;
			case 6:
				break;
			default:
				break;
			}
		}
		catch (Exception e)
		{
			// Any failure while handling the touch is rethrown unchecked, wrapping the original
			// exception.
			throw new RuntimeException(e);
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
