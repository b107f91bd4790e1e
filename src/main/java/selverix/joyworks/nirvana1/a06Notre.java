package selverix.joyworks.nirvana1;

import android.graphics.Canvas;
import android.view.MotionEvent;

/**
 * Scene stage 6 with return, left, right, hall and zero tap areas.
 */
public class a06Notre extends GameStage{
private final int stage_no = 6;


@Override
public int getStageNo(){
	return stage_no;
}//getStageNo

@Override
public int getStatus(){
	return 0;
}


public a06Notre(){
	Variable.timer_count = 0;
	Variable.timer_enable = false;
}
@Override
public void draw(Canvas canvas){
	// a08_zero_show picks between the two backgrounds.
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
		if(inTouch(x,y,Constant.return_area)){
			SoundManager.getInstance().playSound(13);
			GameView.setStage(5);
		}else if(inTouch(x,y,Constant.left_area)){
			SoundManager.getInstance().playSound(12);
			// Records the direction (0 left, 1 right) before switching to stage 102 or 103.
			Variable.move = 0;
			GameView.setStage(102);
		}else if(inTouch(x,y,Constant.right_area)){
			SoundManager.getInstance().playSound(12);
			Variable.move = 1;
			GameView.setStage(103);
		}else if(inTouch(x,y,Constant.a06_hall1)){
			// The same hall tap leads to stage 17 when logic_notre_open is set and to stage 48
			// otherwise.
			if(Variable.logic_notre_open){
				SoundManager.getInstance().playSound(12);
				GameView.setStage(17);
			}else{
				SoundManager.getInstance().playSound(12);
				GameView.setStage(48);
			}
		}else if(inTouch(x,y,Constant.a06_zero)){
			SoundManager.getInstance().playSound(12);
			GameView.setStage(8);
		}
	}
	return false;
}
}//class
