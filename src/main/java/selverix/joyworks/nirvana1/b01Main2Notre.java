/*
 * Plays the timed slide from the main scene to the Notre scene and then hands over to Notre. The
 * constructor arms the shared timer with a count of 20. draw keeps drawing the transition and
 * switches stage once timer_enable turns false.
 */
package selverix.joyworks.nirvana1;

import android.graphics.Canvas;
import android.view.MotionEvent;

public class b01Main2Notre extends GameStage {
    private final int stage_no = Constant.Main2Notre;

    public b01Main2Notre() {
        Variable.timer_count = 20;
        Variable.timer_enable = true;
        paint_interval.reset();
    }

    @Override
    public void draw(Canvas canvas) {
        canvasDrawGoBitmap(canvas,R.drawable.a05_main,Variable.a08_zero_show ? R.drawable.a06_notre : R.drawable.a06_notre_after,Constant.ba_main2notre,paint_interval);

        if(!Variable.timer_enable){
            GameView.setStage(Constant.Notre);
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
