/*
 * Shows the Notre scene and routes taps to neighbouring stages. The backdrop depends on
 * Variable.a08_zero_show. The hall entrance leads to Hall1 only when Variable.logic_notre_open is
 * set, and to the door stage otherwise.
 */
package selverix.joyworks.nirvana1;

import android.graphics.Canvas;
import android.view.MotionEvent;

public class a06Notre extends GameStage{
private final int stage_no = Constant.Notre;


@Override
public int getStageNo(){
	return stage_no;
}//getStageNo

@Override
public int getStatus(){
	return 0;
}


public a06Notre(){
	// Stops the shared timer; this stage does not use it.
	Variable.timer_count = 0;
	Variable.timer_enable = false;
}
@Override
public void draw(Canvas canvas){
	if(Variable.a08_zero_show)
		canvasDrawBitmap(canvas,R.drawable.a06_notre,null);
	else
		canvasDrawBitmap(canvas,R.drawable.a06_notre_after,null);
	
	canvasDrawBitmap(canvas,R.drawable.item_return,Constant.all_itemreturn,null);
}

@Override
public boolean onTouchEvent(MotionEvent event) {
	float x = event.getX();
	float y = event.getY();
	if(event.getAction()==MotionEvent.ACTION_DOWN){
		// Areas are tested in order, so return, left and right take precedence over the hall and
		// zero targets where they overlap.
		if(inTouch(x,y,Constant.return_area)){
			SoundManager.getInstance().playSound(Constant.Sound_Moveback);
			GameView.setStage(Constant.Main);
		}else if(inTouch(x,y,Constant.left_area)){
			SoundManager.getInstance().playSound(Constant.Sound_Move);
			// Variable.move records the direction before the transition stage is set.
			Variable.move = Constant.MoveLeft;
			GameView.setStage(Constant.Notre2Street);
		}else if(inTouch(x,y,Constant.right_area)){
			SoundManager.getInstance().playSound(Constant.Sound_Move);
			Variable.move = Constant.MoveRight;
			GameView.setStage(Constant.Notre2Corner);
		}else if(inTouch(x,y,Constant.a06_hall1)){
			if(Variable.logic_notre_open){
				SoundManager.getInstance().playSound(Constant.Sound_Move);
				GameView.setStage(Constant.Hall1);
			}else{
				SoundManager.getInstance().playSound(Constant.Sound_Move);
				GameView.setStage(Constant.NotreDoor);
			}
		}else if(inTouch(x,y,Constant.a06_zero)){
			SoundManager.getInstance().playSound(Constant.Sound_Move);
			GameView.setStage(Constant.Zero);
		}
	}
	return false;
}
}//class
