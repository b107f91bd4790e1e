/*
 * Draws the third hall and sends ACTION_DOWN taps either back to Hall1 or forward to the Room or
 * Left stages.
 */
package selverix.joyworks.nirvana1;

import android.graphics.Canvas;
import android.view.MotionEvent;

//Game Stage - Third Hall
public class a19Hall3 extends GameStage {
    private final int stage_no = Constant.Hall3;

    //Constructor
    public a19Hall3(){

        Variable.timer_count=0;
        Variable.timer_enable=false;
    }

    public void draw(Canvas canvas){
        canvasDrawBitmap(canvas,R.drawable.ai_hall3,null);
        canvasDrawBitmap(canvas,R.drawable.item_return, Constant.all_itemreturn,null);
    }

    public boolean onTouchEvent(MotionEvent event){
        float x,y;
        x=event.getX();
        y=event.getY();
        // The areas are tested in order, with the return area first, so it wins where areas
        // overlap.
        if (event.getAction()==MotionEvent.ACTION_DOWN){
            if (inTouch(x,y, Constant.return_area)){
                SoundManager.getInstance().playSound(Constant.Sound_Moveback);
                GameView.setStage(Constant.Hall1);
            }
            else if (inTouch(x,y, Constant.a19_room)){
                SoundManager.getInstance().playSound(Constant.Sound_Move);
                GameView.setStage(Constant.Room);
            }
            else if (inTouch(x,y, Constant.a19_left)){
                SoundManager.getInstance().playSound(Constant.Sound_Move);
                GameView.setStage(Constant.Left);
            }
        }
        return false;
    }

    public int getStatus(){return 0;}
    public int getStageNo(){return stage_no;}
}
