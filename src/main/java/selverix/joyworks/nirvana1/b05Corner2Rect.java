/*
 * Plays a short timed slide, with a count of 10, toward the rectory in the direction held in
 * Variable.move. The constructor resets paint_interval, which draw passes on every frame. Once
 * timer_enable turns false, MoveRight lands on Rectory and any other value lands on Corner.
 */
package selverix.joyworks.nirvana1;

import android.graphics.Canvas;
import android.view.MotionEvent;

public class b05Corner2Rect extends GameStage {
    private final int stage_no = Constant.Corner2Rect;

    public b05Corner2Rect(){
        Variable.timer_count = 10;
        Variable.timer_enable = true;
        paint_interval.reset();
    }

    @Override
    public void draw(Canvas canvas) {
        canvasDrawGoBitmap(canvas,-1,R.drawable.ac_rectory,Variable.move,paint_interval);
        if(!Variable.timer_enable){
            GameView.setStage(Variable.move == Constant.MoveRight ? Constant.Rectory : Constant.Corner);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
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
