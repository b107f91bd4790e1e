/*
 * Shows a closed-door scene with a return button. Tapping the door plays a sound and shows a hint
 * panel with pre-wrapped text for a fixed number of frames. Tapping return goes back to the Left
 * stage. The hint's lifetime is held in cnt, which a touch sets and draw counts down.
 */
package selverix.joyworks.nirvana1;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.MotionEvent;

import java.util.Vector;

public class a47Close extends GameStage {
    private final int stage_no = Constant.Close;
    private Vector door_tip_text = new Vector();
    private int cnt = 0;
    /**
     * True while the hint panel is drawn; draw clears it once cnt drops below zero.
     */
    private boolean door_tip = false;

    public a47Close() {
        Variable.timer_count = 0;
        Variable.timer_enable = false;

        door_tip = false;

        paint_tip.reset();
        paint_tip.setAntiAlias(true);
        paint_tip.setTypeface(Typeface.createFromAsset(GameView.context.getAssets(),"fonts/COPRGTL.TTF"));
        paint_tip.setTextSize(Constant.tip_text_size);

        door_tip_text = getTalkStrings(GameView.context.getString(R.string.door_tip),paint_tip,Constant.tip_area[2] - Constant.tip_area[0]);
    }

    @Override
    public void draw(Canvas canvas) {
        canvasDrawBitmap(canvas, R.drawable.akz_close, null);

        canvasDrawBitmap(canvas, R.drawable.item_return, Constant.all_itemreturn, null);

        if(door_tip){
            canvasDrawBitmap(canvas, R.drawable.hint_show, Constant.all_hint_show, null);
            canvasMiddleDrawText(canvas,door_tip_text,Constant.tip_area,paint_tip,Color.WHITE,255,Constant.tip_text_size);
            // With cnt set to 200, the panel is drawn 201 times: the draw at cnt 0 leaves it at -1
            // and hides it.
            cnt--;
            if(cnt < 0){
                door_tip = false;
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        float x = e.getX();
        float y = e.getY();

        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            // Only ACTION_DOWN is handled, and the return area is tested first, so a touch inside
            // both areas goes back instead of showing the hint.
            if (inTouch(x,y,Constant.return_area)) {
                SoundManager.getInstance().playSound(Constant.Sound_Moveback);
                GameView.setStage(Constant.Left);
            } else if (inTouch(x,y,Constant.a47_door)) {
                SoundManager.getInstance().playSound(Constant.Sound_Chain);
                door_tip = true;
                cnt = 200;
            }
        }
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
