/*
 * Plays the timed slide from the bank to the Seine scene, then switches to Seine once timer_enable
 * turns false. Near the end of the count it also draws the steel, plank and glass pieces, each
 * only while its own show flag is set.
 */
package selverix.joyworks.nirvana1;

import android.graphics.Canvas;
import android.view.MotionEvent;

public class b06Bank2Seine extends GameStage {
    private final int stage_no = Constant.Bank2Seine;

    public b06Bank2Seine() {
        Variable.timer_count = 20;
        Variable.timer_enable = true;
        paint_interval.reset();
    }

    @Override
    public void draw(Canvas canvas) {
        canvasDrawGoBitmap(canvas, R.drawable.acz_bank, R.drawable.ae_seine, Constant.bf_bank2seine, paint_interval);
        // All three overlays use the same test, timer_count * 3 < 20, which holds from 6 down (6
        // gives 18, 7 gives 21). So they appear together near the end of the count.
        if(Variable.timer_count * 3 < 20 && Variable.a14_steel_show){
            canvasDrawBitmap(canvas,R.drawable.ae_seine_steel,Constant.a14_steel,null);
        }
        if(Variable.timer_count * 3 < 20 && Variable.a14_plank_show){
            canvasDrawBitmap(canvas,R.drawable.ae_seine_plank,Constant.a14_plank,null);
        }
        if(Variable.timer_count * 3 < 20 && Variable.a14_glass_show){
            canvasDrawBitmap(canvas,R.drawable.ae_seine_glass,Constant.a14_glass,null);
        }
        if(!Variable.timer_enable){
            GameView.setStage(Constant.Seine);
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
