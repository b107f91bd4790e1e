/*
 * Runs the bar conversation, using the shared Variable.talk_bar_index so progress lasts across
 * visits to this stage. Values 1 to 4 are the first exchange and end on a letter picture; its
 * button gives a letter and sets the index to 10. Values 11 to 15 are the second exchange; its
 * last page gives a glass and wine and sets the index to 16. At 0, 10, 16 or any other value, only
 * the return icon is drawn, and the talk area starts the next exchange only from 0 or 10.
 */
package selverix.joyworks.nirvana1;

import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;

import java.util.Vector;

public class a13Shop extends GameStage {
	private final int stage_no = Constant.Shop;

	/**
	 * talk_bar holds the barkeeper's pages (character image adz_bar_char), and talk_bar_a holds
	 * the player's replies (you_char).
	 */
	private Vector[] talk_bar = new Vector[5];
	private Vector[] talk_bar_a = new Vector[3];
	private int[] pos = new int[2];

	public a13Shop() {
		Variable.timer_count = 0;
		Variable.timer_enable = false;
		paint_talk.reset();
		paint_talk.setAntiAlias(true);
		paint_talk.setColor(Color.WHITE);
		paint_talk.setTextSize(Constant.talk_text_size);
		int display_width = Constant.talk_area[2] - Constant.talk_area[0];
		talk_bar[0] = getTalkStrings(GameView.context.getString(R.string.talk_bar_01), paint_talk, display_width);
		talk_bar[1] = getTalkStrings(GameView.context.getString(R.string.talk_bar_02), paint_talk, display_width);
		talk_bar[2] = getTalkStrings(GameView.context.getString(R.string.talk_bar_03), paint_talk, display_width);
		talk_bar[3] = getTalkStrings(GameView.context.getString(R.string.talk_bar_04), paint_talk, display_width);
		talk_bar[4] = getTalkStrings(GameView.context.getString(R.string.talk_bar_05), paint_talk, display_width);
		talk_bar_a[0] = getTalkStrings(GameView.context.getString(R.string.talk_bar_a01), paint_talk, display_width);
		talk_bar_a[1] = getTalkStrings(GameView.context.getString(R.string.talk_bar_a02), paint_talk, display_width);
		talk_bar_a[2] = getTalkStrings(GameView.context.getString(R.string.talk_bar_a03), paint_talk, display_width);
	}

	@Override
	public void draw(Canvas canvas) {
		canvasDrawBitmap(canvas, R.drawable.adz_shop, null);
		// The first exchange uses 1 to 4: page 0, reply 0, page 1, then the letter picture. The
		// second uses 11 to 15: reply 1, pages 2 and 3, reply 2, then page 4.
		switch (Variable.talk_bar_index) {
		case 1:
			canvasDrawTalk(canvas, -1, R.drawable.adz_bar_char, talk_bar[0], paint_talk);
			break;
		case 2:
			canvasDrawTalk(canvas, -1, R.drawable.you_char, talk_bar_a[0], paint_talk);
			break;
		case 3:
			canvasDrawTalk(canvas, -1, R.drawable.adz_bar_char, talk_bar[1], paint_talk);
			break;
		case 4:
			canvasDrawBitmap(canvas, R.drawable.adz_shop_letter, null);
			canvasDrawBitmap(canvas, R.drawable.talk_button, Constant.all_talk_button, null);
			break;
		case 11:
			canvasDrawTalk(canvas, -1, R.drawable.you_char, talk_bar_a[1], paint_talk);
			break;
		case 12:
			canvasDrawTalk(canvas, -1, R.drawable.adz_bar_char, talk_bar[2], paint_talk);
			break;
		case 13:
			canvasDrawTalk(canvas, -1, R.drawable.adz_bar_char, talk_bar[3], paint_talk);
			break;
		case 14:
			canvasDrawTalk(canvas, -1, R.drawable.you_char, talk_bar_a[2], paint_talk);
			break;
		case 15:
			canvasDrawTalk(canvas, -1, R.drawable.adz_bar_char, talk_bar[4], paint_talk);
			break;
		// This resting view covers 0, 10 and 16, because the values 5 to 9 are never set.
		default:
			canvasDrawBitmap(canvas, R.drawable.item_return, Constant.all_itemreturn, null);
		}

	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float x = event.getX();
		float y = event.getY();

		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			// Return is tested first on every tap, so the player can leave in the middle of a
			// conversation. The index is kept, so the same page shows on the next visit.
			if (inTouch(x, y, Constant.return_area)) {
				SoundManager.getInstance().playSound(Constant.Sound_Moveback);
				GameView.setStage(Constant.Street);
			} else if (inTouch(x, y, Constant.a13_talk)
					&& (Variable.talk_bar_index == 0 || Variable.talk_bar_index == 10)) {
				SoundManager.getInstance().playSound(Constant.Sound_Click);
				Variable.item_view_show = false;
				Variable.talk_bar_index++;
			} else if (inTouch(x, y, Constant.talk_button) && Variable.talk_bar_index == 4) {
				Variable.item_view_show = true;
				SoundManager.getInstance().playSound(Constant.Sound_Find);
				ItemManager.getInstance().addItem(R.string.item_letter, R.drawable.icon_letter);
				Variable.talk_bar_index = 10;
			} else if (inTouch(x, y, Constant.talk_button) && Variable.talk_bar_index == 15) {
				Variable.item_view_show = true;
				SoundManager.getInstance().playSound(Constant.Sound_Find);
				ItemManager.getInstance().addItem(R.string.item_glass_red, R.drawable.icon_glass_red);
				ItemManager.getInstance().addItem(R.string.item_wine, R.drawable.icon_wine);
				Variable.talk_bar_index = 16;
				Variable.book_diary_open = true;
				Variable.book_diary_index[Variable.book_diary_number]=Constant.map_diary_bar;
				Variable.book_diary_number++;
			} else if (inTouch(x, y, Constant.talk_button)
					&& ((Variable.talk_bar_index > 0 && Variable.talk_bar_index < 4) || (Variable.talk_bar_index > 10 && Variable.talk_bar_index < 15))) {
				SoundManager.getInstance().playSound(Constant.Sound_Click);
				Variable.talk_bar_index++;
			}
		}
		return false;
	}

	@Override
	public int getStageNo() {
		return stage_no;
	}

	@Override
	public int getStatus() {
		return 0;
	}
}
