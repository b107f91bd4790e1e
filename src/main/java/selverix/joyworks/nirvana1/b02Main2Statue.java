/*
 * Plays the timed slide from the main scene to the statue, then switches to the Statue stage once
 * the shared timer is no longer enabled.
 */
package selverix.joyworks.nirvana1;

import android.graphics.Canvas;
import android.view.MotionEvent;

public class b02Main2Statue extends GameStage {
    private final int stage_no = Constant.Main2Statue;

    public b02Main2Statue() {
        Variable.timer_count = 20;
        Variable.timer_enable = true;
        paint_interval.reset();
    }

    @Override
    public void draw(Canvas canvas) {
        canvasDrawGoBitmap(canvas, R.drawable.a05_main, R.drawable.af_statue, Constant.bb_main2statue, paint_interval);
        // The watch shows only when timer_count times 3 is under 20, so at 6 or below (6 gives 18)
        // but not at 7 (21), and only while a15_watch_show is set.
        if(Variable.timer_count * 3 < 20 && Variable.a15_watch_show){
            canvasDrawBitmap(canvas,R.drawable.af_watch,Constant.a15_watch,null);
        }
        if(!Variable.timer_enable){
            GameView.setStage(Constant.Statue);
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
