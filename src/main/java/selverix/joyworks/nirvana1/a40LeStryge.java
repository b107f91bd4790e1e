/*
 * Runs the ghost conversation scene. It first fades out the ghost picture, then shows a sequence
 * of speech pages that the talk button moves through. The constructor wraps every page's text to
 * the talk area width once. draw picks the page to show from talk_lestryge_index, and onTouchEvent
 * is the only place that moves that index forward. The last page gives the player the quill, sets
 * Variable.logic_after_ghost_talk, appends a diary entry and switches back to the Ghost stage.
 */
package selverix.joyworks.nirvana1;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;

import java.util.Vector;

public class a40LeStryge extends GameStage {
	private final int stage_no = Constant.Lestryge;

	private int cnt = 0;

	/**
	 * 0 is the fade and 1 to 9 are speech pages; draw reads it and onTouchEvent advances it.
	 */
	private int talk_lestryge_index = 0;
	/**
	 * Eight pages of the ghost's own lines; the player's single reply is kept apart in
	 * talk_lestryge_a.
	 */
	private Vector[] talk_lestryge = new Vector[8];
	private Vector talk_lestryge_a = new Vector();
	private int[] pos = new int[2];
	
	private Paint paint_a = new Paint();
	
	public a40LeStryge() {
		// Stops any countdown left running by the previous stage.
		Variable.timer_count = 0;
		Variable.timer_enable = false;
		
		// paint_talk is not declared here, so it is reset before use to drop any settings another
		// stage gave it.
		paint_talk.reset();
		paint_talk.setAntiAlias(true);
		paint_talk.setColor(Color.WHITE);
		paint_talk.setTextSize(Constant.talk_text_size);

		paint_green.reset();
		paint_green.setAntiAlias(true);
		paint_green.setColor(Color.GREEN);
		paint_green.setTextSize(Constant.talk_text_size);

		
		// The wrapping width is the talk box width, the right edge of talk_area minus its left
		// edge.
		int display_width = Constant.talk_area[2] - Constant.talk_area[0];

		talk_lestryge[0] = getTalkStrings(GameView.context.getString(R.string.talk_ghost_01), paint_talk, display_width);
		talk_lestryge[1] = getTalkStrings(GameView.context.getString(R.string.talk_ghost_02), paint_talk, display_width);
		talk_lestryge[2] = getTalkStrings(GameView.context.getString(R.string.talk_ghost_03), paint_talk, display_width);
		talk_lestryge[3] = getTalkStrings(GameView.context.getString(R.string.talk_ghost_04), paint_talk, display_width);
		talk_lestryge[4] = getTalkStrings(GameView.context.getString(R.string.talk_ghost_05), paint_talk, display_width);
		talk_lestryge[5] = getTalkStrings(GameView.context.getString(R.string.talk_ghost_06), paint_talk, display_width);
		talk_lestryge[6] = getTalkStrings(GameView.context.getString(R.string.talk_ghost_07), paint_talk, display_width);
		talk_lestryge[7] = getTalkStrings(GameView.context.getString(R.string.talk_ghost_08), paint_talk, display_width);
		talk_lestryge_a = getTalkStrings(GameView.context.getString(R.string.talk_ghost_a01), paint_talk, display_width);
	}

	@Override
	public void draw(Canvas canvas) {
		switch (talk_lestryge_index) {
		case 0:
			// Fades the ghost out over 31 frames: cnt 0 gives alpha 255, cnt 15 gives 127 and cnt
			// 30 gives 0, and when cnt reaches 31 the scene moves to page 1.
			paint_a.setAlpha((30 - cnt) * 255 / 30);
			canvasDrawBitmap(canvas, R.drawable.ax_ghost, paint_a);
			cnt++;
			if (cnt > 30) {
				cnt = 0;
				talk_lestryge_index = 1;
			}
			break;
		case 1:
			canvasDrawTalk(canvas, R.drawable.axz_lestryge, R.drawable.axz_lestryge_char, talk_lestryge[0], paint_talk);
			break;
		case 2:
			// Page 2 is the player's reply, so it is drawn with the player portrait.
			canvasDrawTalk(canvas, R.drawable.axz_lestryge, R.drawable.you_char, talk_lestryge_a, paint_talk);
			break;
		case 3:
			canvasDrawTalk(canvas, R.drawable.axz_lestryge, R.drawable.axz_lestryge_char, talk_lestryge[1], paint_talk);
			break;
		case 4:
			canvasDrawTalk(canvas, R.drawable.axz_lestryge, R.drawable.axz_lestryge_char, talk_lestryge[2], paint_talk);
			break;
		case 5:
			canvasDrawTalk(canvas, R.drawable.axz_lestryge, R.drawable.axz_lestryge_char, talk_lestryge[3], paint_talk);
			break;
		case 6:
			canvasDrawTalk(canvas, R.drawable.axz_lestryge, R.drawable.axz_lestryge_char, talk_lestryge[4], paint_talk);
			break;
		case 7:
			canvasDrawTalk(canvas, R.drawable.axz_lestryge, R.drawable.axz_lestryge_char, talk_lestryge[5], paint_talk);
			break;
		case 8:
			// Page 8 alone is drawn with paint_green passed as the second paint to
			// canvasDrawTalkWithColor.
			canvasDrawTalkWithColor(canvas, R.drawable.axz_lestryge, R.drawable.axz_lestryge_char, talk_lestryge[6], paint_talk, paint_green);
			break;
		case 9:
			canvasDrawTalk(canvas, R.drawable.axz_lestryge, R.drawable.axz_lestryge_char, talk_lestryge[7], paint_talk);
			break;
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float x = event.getX();
		float y = event.getY();

		// Index 0 is not listed, so touches during the fade are ignored. The action type is not
		// checked, so any event inside the button counts.
		switch (talk_lestryge_index) {
		case 1:
		case 2:
		case 3:
		case 4:
		case 5:
		case 6:
		case 7:
		case 8:
			if (inTouch(x, y, Constant.talk_button)) {
				SoundManager.getInstance().playSound(Constant.Sound_Click);
				talk_lestryge_index++;
			}
			break;
		case 9:
			if (inTouch(x, y, Constant.talk_button)) {
				SoundManager.getInstance().playSound(Constant.Sound_Find);
				ItemManager.getInstance().addItem(R.string.item_quill, R.drawable.icon_quill);

				Variable.logic_after_ghost_talk = true;

				GameView.setStage(Constant.Ghost);
				
				// Writes into the diary slot Variable.book_diary_number points at, then moves the
				// counter to the next slot.
				Variable.book_diary_index[Variable.book_diary_number] = Constant.map_diary_ghost;
				Variable.book_diary_number++;
			}
			break;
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
