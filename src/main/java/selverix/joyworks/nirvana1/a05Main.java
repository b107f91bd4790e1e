/*
 * Shows the main scene with touch targets that open the Notre and Statue transitions, plus an
 * optional guided tutorial. A prompt first asks whether to use the tutorial; its size animates
 * with the shared timer started at 20 in the constructor. The answer clears tutorial_option_show
 * and sets tutorial_on. While tutorial_on holds, Variable.tutorial_main_status limits drawing and
 * taps to one hint, 0 for the statue and 1 for Notre, and other taps do nothing. Without the
 * tutorial, taps go straight to the two transitions.
 */
package selverix.joyworks.nirvana1;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.MotionEvent;

import java.util.Vector;

public class a05Main extends GameStage{
private final int stage_no = Constant.Main;


@Override
public int getStageNo(){
	return stage_no;
}//getStageNo

@Override
public int getStatus(){
	return 0;
}


/**
 * Wrapped text: 0 the prompt, 1 the statue hint, 2 the Notre hint, 3 the go label.
 */
private Vector[] tutorial_text = new Vector[6];



public a05Main(){
	// The timer drives the prompt's size animation in draw.
	Variable.timer_count = 20;
	Variable.timer_enable = true;
	
	paint_tutorial.reset();
	paint_tutorial.setAntiAlias(true);
	paint_tutorial.setTypeface(Typeface.createFromAsset(GameView.context.getAssets(),"fonts/COPRGTL.TTF"));
	paint_tutorial.setTextSize(Constant.tutorial_text_size);
	
	paint_tutorial_title.reset();
	paint_tutorial_title.setAntiAlias(true);
	paint_tutorial_title.setTypeface(Typeface.createFromAsset(GameView.context.getAssets(),"fonts/COPRGTB.TTF"));
	paint_tutorial_title.setTextSize(Constant.tutorial_titleB_size);
	
	// Each hint is wrapped to its area width, right minus left.
	tutorial_text[0] = getTalkStrings(GameView.context.getString(R.string.tutorial_option_text), paint_tutorial, Constant.tutorial_option_area[2] - Constant.tutorial_option_area[0]);
	
	tutorial_text[1] = getTalkStrings(GameView.context.getString(R.string.tutorial_statue_text), paint_tutorial, Constant.tutorial_statue_area[2] - Constant.tutorial_statue_area[0]);
	tutorial_text[2] = getTalkStrings(GameView.context.getString(R.string.tutorial_notre_text), paint_tutorial, Constant.tutorial_notre_area[2] - Constant.tutorial_notre_area[0]);
	
	// The go label is drawn at tutorial_title_size, so the paint is resized before wrapping to
	// keep the line breaks matching what is drawn.
	paint_tutorial.setTextSize(Constant.tutorial_title_size);
	tutorial_text[3] = getTalkStrings(GameView.context.getString(R.string.tutorial_go_text), paint_tutorial, Constant.tutorial_go_area[2] - Constant.tutorial_go_area[0]);
}


@Override
public void draw(Canvas canvas){
	canvasDrawBitmap(canvas,R.drawable.a05_main,null);
	
	if(Variable.tutorial_option_show){
		// progress runs from 0 at timer 20 to 1 at timer 0. The prompt shrinks from 512 and 327
		// above its base size down to the base. At timer 10 it is base+256 wide and base+163 high.
		float progress = (20-Variable.timer_count)/20f;
		// A new array each frame holds the animated width and height; left and top stay at the
		// base values.
		int[] temp_pos = {Constant.a05_main_tutorial_show[0],Constant.a05_main_tutorial_show[1],(int) (512f*(1-progress)+Constant.a05_main_tutorial_show[2]),(int) (327f*(1-progress)+Constant.a05_main_tutorial_show[3])};
		canvasDrawBitmap(canvas,R.drawable.a05_main_tutorial_show,temp_pos,null);
		// Prompt text appears only once the shrink has finished, at timer 1 or below.
		if(Variable.timer_count<=1)
			canvasMiddleDrawText(canvas, tutorial_text[0], Constant.tutorial_option_area, paint_tutorial, Color.BLACK, 255, Constant.tutorial_text_size);
	}
	
	if(Variable.tutorial_on){
		// Status 0 also shows the large title and orientation line; status 1 shows only the Notre
		// hint.
		if(Variable.tutorial_main_status==0){
		canvasDrawBitmap(canvas,R.drawable.all_tutorial_large_title,Constant.all_tutorial_large_title,null);
		canvasDrawBitmap(canvas,R.drawable.all_tutorial_frame,Constant.a05_main_tutorial_statue_frame,null);
		canvasDrawBitmap(canvas,R.drawable.a05_main_tutorial_statue,Constant.a05_main_tutorial_statue,null);
		
		canvasMiddleDrawText(canvas, tutorial_text[1], Constant.tutorial_statue_area, paint_tutorial, Color.WHITE, 255, Constant.tutorial_text_size);
		
		canvasDrawText(canvas, R.string.tutorial_orientation_text, Constant.tutorial_title_area, paint_tutorial_title,Constant.tutorial_titleB_size);
		canvasMiddleDrawText(canvas, tutorial_text[3], Constant.tutorial_go_area, paint_tutorial,Color.BLACK, 255, Constant.tutorial_title_size);
		}
		else if(Variable.tutorial_main_status==1){
			canvasDrawBitmap(canvas,R.drawable.all_tutorial_frame,Constant.a05_main_tutorial_notre_frame,null);
			canvasDrawBitmap(canvas,R.drawable.a05_main_tutorial_notre,Constant.a05_main_tutorial_notre,null);
			
			canvasMiddleDrawText(canvas, tutorial_text[2], Constant.tutorial_notre_area, paint_tutorial, Color.WHITE, 255, Constant.tutorial_text_size);
		}
	}
}

@Override
public boolean onTouchEvent(MotionEvent event) {
	float x = event.getX();
	float y = event.getY();
	if(event.getAction()==MotionEvent.ACTION_DOWN){
		if(Variable.tutorial_option_show){
			// Both answers close the prompt; only OK starts the tutorial, at status 0 with
			// tutorial_statue_status reset.
			if(inTouch(x,y,Constant.a05_tutorial_ok)){
				SoundManager.getInstance().playSound(Constant.Sound_Click);
				Variable.tutorial_option_show = false;
				Variable.tutorial_on = true;
				Variable.tutorial_main_status = 0;
				Variable.tutorial_statue_status = 0;
				canvasDeleteBitmap(R.drawable.a05_main_tutorial_show,Constant.a05_main_tutorial_show);
			}else if(inTouch(x,y,Constant.a05_tutorial_no)){
				SoundManager.getInstance().playSound(Constant.Sound_Click);
				Variable.tutorial_option_show = false;
				Variable.tutorial_on = false;
				canvasDeleteBitmap(R.drawable.a05_main_tutorial_show,Constant.a05_main_tutorial_show);
			}
		}else{
			if(Variable.tutorial_on){
				// During the tutorial only the hinted target reacts. Returning false here keeps
				// the free navigation below from running.
				switch(Variable.tutorial_main_status){
				case 0:
					if(inTouch(x,y,Constant.a05_statue)){
						SoundManager.getInstance().playSound(Constant.Sound_Move);
						GameView.setStage(Constant.Main2Statue);
						canvasDeleteBitmap(R.drawable.a05_main_tutorial_statue,Constant.a05_main_tutorial_statue);
						canvasDeleteBitmap(R.drawable.all_tutorial_large_title,Constant.all_tutorial_large_title);
					}
					return false;
				case 1:
					if(inTouch(x,y,Constant.a05_notre)){
						SoundManager.getInstance().playSound(Constant.Sound_Move);
						GameView.setStage(Constant.Main2Notre);
						// Reaching Notre ends the tutorial, so later visits use free navigation.
						Variable.tutorial_on = false;
						canvasDeleteBitmap(R.drawable.a05_main_tutorial_notre,Constant.a05_main_tutorial_notre);
						canvasDeleteBitmap(R.drawable.all_tutorial_frame,Constant.a05_main_tutorial_statue_frame);
						canvasDeleteBitmap(R.drawable.a05_main_tutorial_notre,Constant.a05_main_tutorial_notre);
						canvasDeleteBitmap(R.drawable.all_tutorial_little_title,Constant.all_tutorial_little_title);
					}
					return false;
				// Other status values fall through to free navigation.
				default:
					break;
				}
			}
			// Notre is tested first, so it wins where the two areas overlap.
			if(inTouch(x,y,Constant.a05_notre)){
				SoundManager.getInstance().playSound(Constant.Sound_Move);
				GameView.setStage(Constant.Main2Notre);
			}else if(inTouch(x,y,Constant.a05_statue)){
				SoundManager.getInstance().playSound(Constant.Sound_Move);
				GameView.setStage(Constant.Main2Statue);
			}
		}
	}
	return false;
}
}//class
