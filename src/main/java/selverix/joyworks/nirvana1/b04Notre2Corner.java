/*
 * Plays the slide between Notre and the corner in the direction held in Variable.move, drawing
 * with a null paint. When timer_enable turns false, MoveRight goes to Corner, and any other value
 * goes back to Notre.
 */
package selverix.joyworks.nirvana1;

import android.graphics.Canvas;
import android.view.MotionEvent;

public class b04Notre2Corner extends GameStage{
    private final int stage_no = Constant.Notre2Corner;

    public b04Notre2Corner(){
        Variable.timer_count = 20;
        Variable.timer_enable = true;
    }

    @Override
    public void draw(Canvas canvas) {
        canvasDrawGoBitmap(canvas,Variable.a08_zero_show ? R.drawable.a06_notre : R.drawable.a06_notre_after,R.drawable.abz_corner,Variable.move,null);
        if(!Variable.timer_enable){
            GameView.setStage(Variable.move == Constant.MoveRight ? Constant.Corner : Constant.Notre);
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
