/*
 * Runs the ghost scene, which also hosts a gargoyle intro screen shown while
 * Variable.intro_gargoyle is set. On touch-down, the intro's talk button, return area, door, ghost
 * and info area are tested in that order. The door leads to Clockstair once logic_bell_open is set
 * and otherwise shows a hint; the ghost shows its own hint until logic_after_ghost_talk is set. On
 * touch-up over the ghost, if the item selected by Variable.item_touched is the acorn, it is
 * removed and the Lestryge stage opens. Both hints share one countdown, cnt, which draw lowers
 * each frame.
 */
package selverix.joyworks.nirvana1;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.MotionEvent;

import java.util.Vector;

public class a39Ghost extends GameStage {
	private final int stage_no = Constant.Ghost;
		
	private Vector ghost_tip_text = new Vector();
	private Vector door_tip_text = new Vector();
	private Vector gargoyle_intro_text = new Vector();
	private int cnt = 0;
	/**
	 * A touch raises at most one of the two hint flags, since each touch that sets one clears the
	 * other.
	 */
	private boolean lestryge_tip = false;
	/**
	 * Set by a door touch before the bell is open, and cleared by draw once cnt goes below zero.
	 */
	private boolean door_tip = false;
	
	public a39Ghost(){
		Variable.timer_count = 0;
		Variable.timer_enable = false;	
		
		lestryge_tip = false;
		door_tip = false;
		
		paint_tip.reset();
		paint_tip.setAntiAlias(true);
		paint_tip.setTypeface(Typeface.createFromAsset(GameView.context.getAssets(),"fonts/COPRGTL.TTF"));
		paint_tip.setTextSize(Constant.tip_text_size);	
		
		paint_intro.reset();
		paint_intro.setAntiAlias(true);
		paint_intro.setTextSize(Constant.intro_text_size);	
		
		ghost_tip_text = getTalkStrings(GameView.context.getString(R.string.lestryge_tip), paint_tip, Constant.tip_area[2]-Constant.tip_area[0]);
		door_tip_text = getTalkStrings(GameView.context.getString(R.string.bell_tip), paint_tip, Constant.tip_area[2]-Constant.tip_area[0]);
		gargoyle_intro_text = getTalkStrings(GameView.context.getString(R.string.gargoyle_intro), paint_intro, Constant.a39_gargoyle_intro_area[2]-Constant.a39_gargoyle_intro_area[0]);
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
			// The intro's talk button only counts while the intro is showing; with the intro off,
			// a touch there falls through to the other tests.
			if(Variable.intro_gargoyle && inTouch(x, y, Constant.talk_button)){
				SoundManager.getInstance().playSound(Constant.Sound_Click);
       			Variable.intro_gargoyle  = false;
       			Variable.item_view_show = true;
			}
			else if(inTouch(x, y, Constant.return_area)){
				SoundManager.getInstance().playSound(Constant.Sound_Moveback);
       			GameView.setStage(Constant.Cross);
			}
			else if(inTouch(x, y, Constant.a39_door)){
				if(Variable.logic_bell_open){
					SoundManager.getInstance().playSound(Constant.Sound_Move);
					GameView.setStage(Constant.Clockstair);
				}
				else {				
					door_tip = true;
					lestryge_tip = false;
					// With cnt at 200 the hint stays for 201 frames; because the ghost hint uses
					// the same counter, starting either hint restarts the time.
					cnt = 200;
				}
			}		
			else if((inTouch(x, y, Constant.a39_ghost))&& !Variable.logic_after_ghost_talk){
				door_tip = false;
				lestryge_tip = true;
				cnt = 200;
			}		
			else if(inTouch(x, y, Constant.info_area)){
				SoundManager.getInstance().playSound(Constant.Sound_Click);
       			Variable.intro_gargoyle  = true;
       			Variable.item_view_show = false;
			}
		} 	
		else if(event.getAction() == MotionEvent.ACTION_UP){
			// an item dropped on the ghost: only the acorn is accepted
			if(inTouch(x, y, Constant.a39_ghost)&& !Variable.logic_after_ghost_talk){
				// Variable.item_touched picks the inventory item to test, and any item other than
				// the acorn is ignored; on a match the item is deleted and item_touched is reset
				// to 0 before the stage changes.
				if(ItemManager.getInstance().getItem(Variable.item_touched).name==R.string.item_acorn){
					SoundManager.getInstance().playSound(Constant.Sound_Use);
	       			ItemManager.getInstance().deleteItem(Variable.item_touched);
	       			Variable.item_touched = 0;   				
	  				GameView.setStage(Constant.Lestryge);	
				}
			}
		}
		return false;
	}

	@Override
	public void draw(Canvas canvas) {
		if(Variable.intro_gargoyle){
			canvasDrawBitmap(canvas, R.drawable.intro, null);	
			canvasLeftDrawText(canvas, gargoyle_intro_text, Constant.a39_gargoyle_intro_area, paint_intro, 
					Color.WHITE, 255, Constant.intro_text_size);	
			canvasDrawBitmap(canvas, R.drawable.ax_gargoyle_intro, Constant.a39_gargoyle_intro, null);	
			canvasDrawBitmap(canvas, R.drawable.talk_button, Constant.all_talk_button, null);
		}else{
			canvasDrawBitmap(canvas, R.drawable.ax_ghost, null);	
			// The mist covers the ghost until logic_bell_open is set by the Song stage.
			if(!Variable.logic_bell_open)canvasDrawBitmap(canvas, R.drawable.ax_ghost_mist, Constant.a39_mist, null);	
			canvasDrawBitmap(canvas, R.drawable.item_return, Constant.all_itemreturn, null);
			if(door_tip){
				canvasDrawBitmap(canvas, R.drawable.hint_show, Constant.all_hint_show, null);
		        canvasMiddleDrawText(canvas,door_tip_text,Constant.tip_area,paint_tip,Color.WHITE,255,Constant.tip_text_size);
		        cnt--;
		        if(cnt<0)door_tip = false;			
			}
			if(lestryge_tip){
				canvasDrawBitmap(canvas, R.drawable.hint_show, Constant.all_hint_show, null);
		        canvasMiddleDrawText(canvas,ghost_tip_text,Constant.tip_area,paint_tip,Color.WHITE,255,Constant.tip_text_size);
		        cnt--;
		        if(cnt<0)lestryge_tip = false;			
			}	
		}
	}

}
