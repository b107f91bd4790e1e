/*
 * Plays the scene after the melody, driven by talk_song_index. draw fades out the play picture,
 * shows the first talk page, fades the mist off the ghost picture over 101 frames, then shows the
 * second page. Only pages 1 and 3 wait for a touch on the talk button; the fades advance by
 * themselves in draw. Leaving page 3 sets logic_bell_open, which a39Ghost uses to open the door
 * and hide the mist, and returns to Piano.
 */
package selverix.joyworks.nirvana1;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;

import java.util.Vector;

public class a38Song extends GameStage {
	private final int stage_no = Constant.Song;
	private Paint paint_a = new Paint();
	private int cnt = 0;
	/**
	 * 0 and 2 are fades moved on by draw; 1 and 3 are talk pages moved on by onTouchEvent.
	 */
	private int talk_song_index = 0;
	private Vector[] talk_song = new Vector[2];
	private int[] pos = new int[2];
	
	public a38Song(){
		Variable.timer_count = 0;
		Variable.timer_enable = false;	
		// The Media_Ag sound starts when the stage is built, before any frame is drawn.
		SoundManager.getInstance().playSound(Constant.Media_Ag);
		paint_talk.reset();
		paint_talk.setAntiAlias(true);
		paint_talk.setColor(Color.WHITE);
		paint_talk.setTextSize(Constant.talk_text_size);	
		
		int display_width = Constant.talk_area[2]-Constant.talk_area[0];
		talk_song[0] = getTalkStrings(GameView.context.getString(R.string.talk_song_01), paint_talk, display_width);
		talk_song[1] = getTalkStrings(GameView.context.getString(R.string.talk_song_02), paint_talk, display_width);
	}
	
	public int getStageNo() {
		return stage_no;
	}

	public int getStatus() {
		return 0;
	}

	@Override
	public void draw(Canvas canvas) {
		switch(talk_song_index){
		case 0:
			// Same fade as the Hugo stage: alpha 255 at cnt 0 and 0 at cnt 30, then page 1 once
			// cnt reaches 31.
			paint_a.setAlpha((30-cnt)*255/30);
			canvasDrawBitmap(canvas, R.drawable.awy_play,paint_a);
			cnt++;
			if(cnt>30){
				cnt=0;
				talk_song_index=1;
			}
			break;
		case 1:		
			canvasDrawBitmap(canvas, R.drawable.awz_play,null);
			canvasDrawBitmap(canvas, R.drawable.talk_frame, Constant.all_talk_frame, null);
			canvasDrawBitmap(canvas, R.drawable.auz_hugo_char, Constant.all_talk_char, null);
			pos[0] = Constant.talk_area[0];
			for(int i=0;i<talk_song[0].size();i++){
				pos[1] = Constant.talk_area[1]+Constant.talk_area[4]*i;
				canvasDrawText(canvas,(String)talk_song[0].elementAt(i),pos,paint_talk,Constant.talk_text_size);				
			}	
			canvasDrawBitmap(canvas, R.drawable.talk_button, Constant.all_talk_button, null);
			break;			
		case 2:
			// the mist over the ghost fades away
			paint_a.setAlpha((100-cnt)*255/100);
			canvasDrawBitmap(canvas, R.drawable.ax_ghost,null);
			canvasDrawBitmap(canvas, R.drawable.ax_ghost_mist, Constant.a39_mist, paint_a);
			cnt++;
			if(cnt>100){
				cnt=0;
				talk_song_index=3;
			}
			break;			
		case 3:
			canvasDrawBitmap(canvas, R.drawable.awz_play,null);
			canvasDrawBitmap(canvas, R.drawable.talk_frame, Constant.all_talk_frame, null);
			canvasDrawBitmap(canvas, R.drawable.auz_hugo_char, Constant.all_talk_char, null);
			pos[0] = Constant.talk_area[0];
			for(int i=0;i<talk_song[1].size();i++){
				pos[1] = Constant.talk_area[1]+Constant.talk_area[4]*i;
				canvasDrawText(canvas,(String)talk_song[1].elementAt(i),pos,paint_talk,Constant.talk_text_size);				
			}	
			canvasDrawBitmap(canvas, R.drawable.talk_button, Constant.all_talk_button, null);
			break;				
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float x = event.getX();
		float y = event.getY();
		switch(talk_song_index){
		case 1:
			if(inTouch(x, y, Constant.talk_button)){
				SoundManager.getInstance().playSound(Constant.Sound_Click);
				talk_song_index=2;
			}
			break;			
		case 3:
			if(inTouch(x, y, Constant.talk_button)){
				SoundManager.getInstance().playSound(Constant.Sound_Click);
				Variable.logic_bell_open = true;
				GameView.setStage(Constant.Piano);
			}
			break;		
		}
		return false;
	}

}
