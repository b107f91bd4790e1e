/*
 * Shows the piano room, or an organ intro screen while Variable.intro_organ is set; the info area
 * turns the intro on and its talk button turns it off, flipping item_view_show the other way.
 * Touching the piano does nothing once logic_after_play is set. Before that, it opens the Play
 * stage if logic_after_hugo_talk is set and otherwise shows a timed hint. The hint's time is cnt,
 * which touch sets and draw counts down.
 */
package selverix.joyworks.nirvana1;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.MotionEvent;

import java.util.Vector;

public class a36Piano extends GameStage {
	private final int stage_no = Constant.Piano;
		
	private Vector piano_tip_text = new Vector();
	private Vector organ_intro_text = new Vector();
	private int cnt = 0;
	/**
	 * Set by a piano touch before the Hugo talk, and cleared by draw once cnt drops below zero.
	 */
	private boolean piano_tip = false;
	
	public a36Piano(){
		Variable.timer_count = 0;
		Variable.timer_enable = false;	
		
		piano_tip = false;
		
		paint_tip.reset();
		paint_tip.setAntiAlias(true);
		paint_tip.setTypeface(Typeface.createFromAsset(GameView.context.getAssets(),"fonts/COPRGTL.TTF"));
		paint_tip.setTextSize(Constant.tip_text_size);	
		
		paint_intro.reset();
		paint_intro.setAntiAlias(true);
		paint_intro.setTextSize(Constant.intro_text_size);	
		
		// Each text is split by getTalkStrings for the width of its own box (right minus left
		// edge), measured with the paint it is later drawn with.
		piano_tip_text = getTalkStrings(GameView.context.getString(R.string.piano_tip), paint_tip, Constant.tip_area[2]-Constant.tip_area[0]);
		organ_intro_text = getTalkStrings(GameView.context.getString(R.string.organ_intro), paint_intro, Constant.a36_organ_intro_area[2]-Constant.a36_organ_intro_area[0]);
	}
	
	public int getStageNo() {
		return stage_no;
	}

	public int getStatus() {
		return 0;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float x = event.getX();
		float y = event.getY();
		if (event.getAction() == MotionEvent.ACTION_DOWN){		
			if(Variable.intro_organ){
				if(inTouch(x, y, Constant.talk_button)){
					SoundManager.getInstance().playSound(Constant.Sound_Click);
	       			Variable.intro_organ  = false;
	       			Variable.item_view_show = true;
				}
			}else{
				if(inTouch(x, y, Constant.return_area)){
					SoundManager.getInstance().playSound(Constant.Sound_Moveback);
	       			GameView.setStage(Constant.Path);
				}
				else if(!Variable.logic_after_play && inTouch(x, y, Constant.a36_piano)){
					if(Variable.logic_after_hugo_talk){
						SoundManager.getInstance().playSound(Constant.Sound_Move);
						GameView.setStage(Constant.Play);
					}
					else {				
						piano_tip = true;
						// draw lowers cnt once per frame and hides the hint when it goes below
						// zero, so starting at 200 the hint is drawn for 201 frames; another touch
						// restarts the count.
						cnt = 200;
					}
				}
				else if(inTouch(x, y, Constant.info_area)){
					SoundManager.getInstance().playSound(Constant.Sound_Click);
	       			Variable.intro_organ  = true;
	       			Variable.item_view_show = false;
				}
			}
		}
		return false;
	}

	@Override
	public void draw(Canvas canvas) {
		if(Variable.intro_organ){
			canvasDrawBitmap(canvas, R.drawable.intro, null);	
			canvasLeftDrawText(canvas, organ_intro_text, Constant.a36_organ_intro_area, paint_intro, 
					Color.WHITE, 255, Constant.intro_text_size);	
			canvasDrawBitmap(canvas, R.drawable.aw_organ_intro, Constant.a36_organ_intro, null);	
			canvasDrawBitmap(canvas, R.drawable.talk_button, Constant.all_talk_button, null);
		}else{
			canvasDrawBitmap(canvas, R.drawable.aw_piano, null);	
			canvasDrawBitmap(canvas, R.drawable.item_return, Constant.all_itemreturn, null);
			if(piano_tip){
				canvasDrawBitmap(canvas, R.drawable.hint_show, Constant.all_hint_show, null);
		        canvasMiddleDrawText(canvas,piano_tip_text,Constant.tip_area,paint_tip,Color.WHITE,255,Constant.tip_text_size);
		        cnt--;
		        if(cnt<0)piano_tip = false;			
			}
		}	
	}

}
