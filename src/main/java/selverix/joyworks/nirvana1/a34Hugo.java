/*
 * Runs a scripted talk with Hugo. draw first fades out the au_cross bitmap over 31 frames, then
 * shows five talk pages in turn. talk_hugo_index is the one counter that both draw and
 * onTouchEvent switch on. Leaving the last page grants the music item, sets logic_after_hugo_talk
 * (which a36Piano checks before the piano can be played), returns to the Cross stage and records
 * the Hugo entry in the diary.
 */
package selverix.joyworks.nirvana1;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;

import java.util.Vector;

public class a34Hugo extends GameStage {
	private final int stage_no = Constant.Hugo;
	private int cnt = 0;
	/**
	 * 0 is the fade and 1 to 5 are talk pages; draw alone moves it from 0 to 1, and onTouchEvent
	 * moves it from 1 up to 5, one step per button hit.
	 */
	private int talk_hugo_index = 0;
	/**
	 * Pages 1, 3, 4 and 5 use slots 0 to 3; page 2 uses talk_hugo_a instead.
	 */
	private Vector[] talk_hugo = new Vector[4];
	private Vector talk_hugo_a = new Vector();
	private int[] pos = new int[2];
	private Paint paint_a = new Paint();
	
	public a34Hugo(){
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
		
		// Pixel width of the talk box (right edge minus left edge), which getTalkStrings is given
		// to break each text into lines.
		int display_width = Constant.talk_area[2]-Constant.talk_area[0];
		talk_hugo[0] = getTalkStrings(GameView.context.getString(R.string.talk_hugo_01), paint_talk, display_width);
		talk_hugo[1] = getTalkStrings(GameView.context.getString(R.string.talk_hugo_02), paint_talk, display_width);
		talk_hugo[2] = getTalkStrings(GameView.context.getString(R.string.talk_hugo_03), paint_talk, display_width);
		talk_hugo[3] = getTalkStrings(GameView.context.getString(R.string.talk_hugo_04), paint_talk, display_width);
		talk_hugo_a = getTalkStrings(GameView.context.getString(R.string.talk_hugo_a01), paint_talk, display_width);			
		
	}
	
	public int getStageNo() {		
		return stage_no;
	}

	public int getStatus() {
		return 0;
	}

	@Override
	public void draw(Canvas canvas) {
		switch(talk_hugo_index){
		case 0:
			// fade out the previous scene before the talk starts
			paint_a.setAlpha((30-cnt)*255/30);
			canvasDrawBitmap(canvas, R.drawable.au_cross,paint_a);
			cnt++;
			if(cnt>30){
				cnt=0;
				talk_hugo_index=1;
			}
			break;
		case 1:		
			canvasDrawTalk(canvas,R.drawable.auz_hugo,R.drawable.auz_hugo_char,talk_hugo[0],paint_talk);
			break;			
		case 2:
			canvasDrawTalk(canvas,R.drawable.auz_hugo,R.drawable.you_char,talk_hugo_a,paint_talk);
			break;			
		case 3:
			canvasDrawTalk(canvas,R.drawable.auz_hugo,R.drawable.auz_hugo_char,talk_hugo[1],paint_talk);
			break;
		case 4:
			// Unlike the other pages, this one is drawn with paint_green passed as a second paint.
			canvasDrawTalkWithColor(canvas,R.drawable.auz_hugo,R.drawable.auz_hugo_char,talk_hugo[2],paint_talk,paint_green);
			break;	
		case 5:
			canvasDrawTalk(canvas,R.drawable.auz_hugo,R.drawable.auz_hugo_char,talk_hugo[3],paint_talk);
			break;				
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float x = event.getX();
		float y = event.getY();
		switch(talk_hugo_index){
		case 1:
		case 2:
		case 3:
		case 4:
			if(inTouch(x, y, Constant.talk_button)){
				SoundManager.getInstance().playSound(Constant.Sound_Click);
				talk_hugo_index++;
			}
			break;			
		// The final page grants the item and leaves the stage on one hit, so the index never goes
		// past 5.
		case 5:
			if(inTouch(x, y, Constant.talk_button)){
				SoundManager.getInstance().playSound(Constant.Sound_Find);
				ItemManager.getInstance().addItem(R.string.item_music,R.drawable.icon_music);
				Variable.logic_after_hugo_talk = true;
				GameView.setStage(Constant.Cross);
				// Appends to the diary list: the entry goes at book_diary_number, which is then
				// increased so the next entry lands after it.
				Variable.book_diary_index[Variable.book_diary_number] = Constant.map_diary_hugo;
				Variable.book_diary_number++;
			}
			break;				
		}		
		return false;
	}

}
