/*
 * Plays the timed slide from the right-hand scene to the Saint scene, then switches to Saint once
 * timer_enable turns false. Near the end it adds the flag and glass overlays when their show flags
 * are set.
 */
package selverix.joyworks.nirvana1;

import android.graphics.Canvas;
import android.view.MotionEvent;

public class b08Right2Saint extends GameStage {
    private final int stage_no = Constant.Right2Saint;

    public b08Right2Saint() {
        Variable.timer_count = 20;
        Variable.timer_enable = true;
        paint_interval.reset();
    }

    @Override
    public void draw(Canvas canvas) {
        canvasDrawGoBitmap(canvas,R.drawable.am_right,R.drawable.ao_saint,Constant.bh_right2saint,paint_interval);
        // Each overlay needs timer_count times 3 under 20, so it shows at 6 (18) and below but not
        // at 7 (21).
        if(Variable.timer_count * 3 < 20 && Variable.a26_flag_show){
            canvasDrawBitmap(canvas,R.drawable.ao_flag,Constant.a26_flag,null);
        }
        if(Variable.timer_count * 3 < 20 && Variable.a26_glass_show){
            canvasDrawBitmap(canvas,R.drawable.ao_glass,Constant.a26_glass,null);
        }
        if(!Variable.timer_enable){
            GameView.setStage(Constant.Saint);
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
