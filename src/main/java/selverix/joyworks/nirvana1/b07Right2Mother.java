/*
 * Plays the timed slide from the right-hand scene to the Mother scene, then switches to Mother
 * once timer_enable turns false. Near the end it adds the broken and sci overlays when their show
 * flags are set.
 */
package selverix.joyworks.nirvana1;

import android.graphics.Canvas;
import android.view.MotionEvent;

public class b07Right2Mother extends GameStage {
    private final int stage_no = Constant.Right2Mother;

    public b07Right2Mother() {
        Variable.timer_count = 20;
        Variable.timer_enable = true;
        paint_interval.reset();
    }

    @Override
    public void draw(Canvas canvas) {
        canvasDrawGoBitmap(canvas,R.drawable.am_right,R.drawable.an_mother,Constant.bg_right2mother,paint_interval);
        // Overlays draw only while timer_count is 6 or less, since 6 times 3 is 18 but 7 times 3
        // is 21, which is not under 20.
        if(Variable.timer_count * 3 < 20 && Variable.a24_broken_show){
            canvasDrawBitmap(canvas,R.drawable.an_broken,Constant.a24_broken,null);
        }
        if(Variable.timer_count * 3 < 20 && Variable.a24_sci_show){
            canvasDrawBitmap(canvas,R.drawable.an_sci,Constant.a24_sci,null);
        }
        if(!Variable.timer_enable){
            GameView.setStage(Constant.Mother);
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
