/*
 * Acts as a hall hub that draws one background and sends ACTION_DOWN taps to other stages. The
 * Hall3 stage is reached from two different areas.
 */
package selverix.joyworks.nirvana1;

import android.graphics.Canvas;
import android.view.MotionEvent;

//Game Stage - First Hall
public class a17Hall1 extends GameStage {
    private final int stage_no = Constant.Hall1;

    //Constructor
    public a17Hall1(){
        Variable.timer_count=0;
        Variable.timer_enable=false;
    }

    public void draw(Canvas canvas){
        canvasDrawBitmap(canvas,R.drawable.ag_hall1,null);
        canvasDrawBitmap(canvas,R.drawable.item_return, Constant.all_itemreturn,null);
    }

    public boolean onTouchEvent(MotionEvent event){
        float x,y;
        x=event.getX();
        y=event.getY();
        // The areas are tested in order, so if two overlap the earlier one wins, and the return
        // area to Notre is checked first.
        if (event.getAction()==MotionEvent.ACTION_DOWN){
            if (inTouch(x,y, Constant.return_area)){
                SoundManager.getInstance().playSound(Constant.Sound_Moveback);
                GameView.setStage(Constant.Notre);
            }
            else if (inTouch(x,y, Constant.a17_hall2)){
                SoundManager.getInstance().playSound(Constant.Sound_Move);
                GameView.setStage(Constant.Hall3);
            }
            else if (inTouch(x,y, Constant.a17_hall3)){
                SoundManager.getInstance().playSound(Constant.Sound_Move);
                GameView.setStage(Constant.Hall3);  //same stage as hall2
            }
            else if (inTouch(x,y, Constant.a17_hall4)){
                SoundManager.getInstance().playSound(Constant.Sound_Move);
                GameView.setStage(Constant.Hall4);
            }
            else if (inTouch(x,y, Constant.a17_crown)){
                SoundManager.getInstance().playSound(Constant.Sound_Move);
                GameView.setStage(Constant.Crown);
            }
        }
        return false;
    }

    public int getStatus(){return 0;}
    public int getStageNo(){return stage_no;}
}
