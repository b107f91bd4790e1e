/*
 * Plays the slide between the street and Notre scenes in the direction held in Variable.move, with
 * a timer count of 40. When timer_enable turns false, draw picks the destination from the same
 * direction: MoveLeft goes to Street, and any other value goes to Notre.
 */
package selverix.joyworks.nirvana1;

import android.graphics.Canvas;
import android.view.MotionEvent;

public class b03Notre2Street extends GameStage {
    private final int stage_no = Constant.Notre2Street;

    public b03Notre2Street() {
        Variable.timer_count = 40;
        Variable.timer_enable = true;
        paint_interval.reset();
    }

    @Override
    public void draw(Canvas canvas) {
        canvasDrawGoBitmap(canvas, R.drawable.ad_street, Variable.a08_zero_show ? R.drawable.a06_notre : R.drawable.a06_notre_after, Variable.move, null);
        if (!Variable.timer_enable) {
            GameView.setStage(Variable.move == Constant.MoveLeft ? Constant.Street : Constant.Notre);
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
