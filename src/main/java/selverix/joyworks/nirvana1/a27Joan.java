/*
 * Plays a short scene: a picture fades out, then five dialogue pages alternate between Joan's
 * lines and the player's answers, each advanced by the talk button. draw renders the page that
 * talk_joan_index selects, and onTouchEvent moves that index forward, so the index is the scene's
 * position shared by both methods. On the last page the tower key is given, the stage switches to
 * the Saint stage and a diary entry is recorded.
 */
package selverix.joyworks.nirvana1;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;

import java.util.Vector;

public class a27Joan extends GameStage {

	private final int stage_no = Constant.Joan;
	
	private int cnt = 0;
	/**
	 * Scene position: 0 is the fade and 1 to 5 are dialogue pages. Only draw moves the index off
	 * 0, and only touches move it from 1 to 5.
	 */
	private int talk_joan_index = 0;
	private Vector[] talk_joan = new Vector[3];
	private Vector[] talk_joan_a = new Vector[2];
	private Paint paint_a = new Paint();
	
	public a27Joan() {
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
		// Every text block is split against this one width, the difference of talk_area entries 2
		// and 0.
		int display_width = Constant.talk_area[2] - Constant.talk_area[0];
		talk_joan[0] = getTalkStrings(GameView.context.getString(R.string.talk_joan_01), paint_talk, display_width);
		talk_joan[1] = getTalkStrings(GameView.context.getString(R.string.talk_joan_02), paint_talk, display_width);
		talk_joan[2] = getTalkStrings(GameView.context.getString(R.string.talk_joan_03), paint_talk, display_width);
		talk_joan_a[0] = getTalkStrings(GameView.context.getString(R.string.talk_joan_a01), paint_talk, display_width);
		talk_joan_a[1] = getTalkStrings(GameView.context.getString(R.string.talk_joan_a02), paint_talk, display_width);
	}
	
	@Override
	public void draw(Canvas canvas) {
		switch (talk_joan_index) {
		case 0:
			// Alpha falls linearly with cnt: 255 at 0, 127 at 15 and 0 at 30. cnt is bumped after
			// drawing, so 31 frames are drawn before it passes 30 and the dialogue starts.
			paint_a.setAlpha((30 - cnt) * 255 / 30);
			canvasDrawBitmap(canvas, R.drawable.ao_saint, paint_a);
			canvasDrawBitmap(canvas, R.drawable.ao_flag, Constant.a26_flag, paint_a);
			cnt++;
			if(cnt > 30) {
				cnt = 0;
				talk_joan_index = 1;
			}
			break;
		case 1:
			canvasDrawTalk(canvas, R.drawable.aoz_joan, R.drawable.aoz_joan_char, talk_joan[0], paint_talk);
			break;
		case 2:
			canvasDrawTalk(canvas, R.drawable.aoz_joan, R.drawable.you_char, talk_joan_a[0], paint_talk);
			break;
		case 3:
			canvasDrawTalk(canvas, R.drawable.aoz_joan, R.drawable.aoz_joan_char, talk_joan[1], paint_talk);
			break;
		case 4:
			canvasDrawTalk(canvas, R.drawable.aoz_joan, R.drawable.you_char, talk_joan_a[1], paint_talk);
			break;
		case 5:
			// Only the final page gets the green paint as a second colour.
			canvasDrawTalkWithColor(canvas, R.drawable.aoz_joan, R.drawable.aoz_joan_char, talk_joan[2], paint_talk, paint_green);
			break;
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float x = event.getX();
		float y = event.getY();
		// Touches during the fade (index 0) match no case, so the fade cannot be skipped.
		switch(talk_joan_index) {
		case 1:
		case 2:
		case 3:
		case 4:
			if(inTouch(x, y, Constant.talk_button)) {
				SoundManager.getInstance().playSound(Constant.Sound_Click);
				talk_joan_index++;
			}
			break;
		case 5:
			if(inTouch(x, y, Constant.talk_button)) {
				SoundManager.getInstance().playSound(Constant.Sound_Find);
				ItemManager.getInstance().addItem(R.string.item_towerkey, R.drawable.icon_towerkey);
				GameView.setStage(Constant.Saint);
				
				// Adds Joan's diary entry at index book_diary_number and then raises that count,
				// so the count equals the number of entries.
				Variable.book_diary_index[Variable.book_diary_number] = Constant.map_diary_joan;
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
