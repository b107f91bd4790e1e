/*
 * Shows the door of the Notre scene with a return button. Pressing on the door plays a knock and
 * shows a timed hint panel. Lifting the finger on the door while the touched inventory item is the
 * zero key consumes the key, sets logic_notre_open and moves to the Leduc stage. Return goes back
 * to Notre.
 */
package selverix.joyworks.nirvana1;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.MotionEvent;

import java.util.Vector;

public class a48NotreDoor extends GameStage {
    private final int stage_no = Constant.NotreDoor;
    private Vector hall_tip_text = new Vector();
    private int cnt = 0;
    private boolean hall_tip = false;

    public a48NotreDoor() {
        Variable.timer_count = 0;
        Variable.timer_enable = false;

        hall_tip = false;

        paint_tip.reset();
        paint_tip.setAntiAlias(true);
        paint_tip.setTypeface(Typeface.createFromAsset(GameView.context.getAssets(),"fonts/COPRGTL.TTF"));
        paint_tip.setTextSize(Constant.tip_text_size);

        hall_tip_text = getTalkStrings(GameView.context.getString(R.string.notre_tip),paint_tip,Constant.tip_area[2] - Constant.tip_area[0]);
    }

    @Override
    public void draw(Canvas canvas) {
        canvasDrawBitmap(canvas,R.drawable.a48_notre_door,null);

        canvasDrawBitmap(canvas, R.drawable.item_return, Constant.all_itemreturn, null);

        if(hall_tip){
            canvasDrawBitmap(canvas, R.drawable.hint_show, Constant.all_hint_show, null);
            canvasMiddleDrawText(canvas,hall_tip_text,Constant.tip_area,paint_tip,Color.WHITE,255,Constant.tip_text_size);
            // The hint lasts 201 draws after a touch sets cnt to 200, because it hides only once
            // cnt is below zero.
            cnt--;
            if(cnt < 0){
                hall_tip = false;
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        float x = e.getX();
        float y = e.getY();

        // Press and release are handled separately. A press on the door always starts the hint,
        // and the key check runs on release, so one tap holding the key shows the hint and then
        // leaves the stage.
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            if (inTouch(x,y,Constant.return_area)) {
                SoundManager.getInstance().playSound(Constant.Sound_Moveback);
                GameView.setStage(Constant.Notre);
            } else if (inTouch(x,y,Constant.a48_hall1)) {
                SoundManager.getInstance().playSound(Constant.Sound_Knock);
                hall_tip = true;
                cnt = 200;
            }
        }else if (e.getAction() == MotionEvent.ACTION_UP) {
            if(inTouch(x,y,Constant.a48_hall1)){
                // The selected item is matched by its name resource id; any other item leaves the
                // door shut.
                if(ItemManager.getInstance().getItem(Variable.item_touched).name == R.string.item_zerokey){
                    SoundManager.getInstance().playSound(Constant.Sound_ChurchOpen);

                    ItemManager.getInstance().deleteItem(Variable.item_touched);
                    // Reset to 0 once the item at that index has been deleted.
                    Variable.item_touched = 0;

                    Variable.logic_notre_open = true;
                    GameView.setStage(Constant.Leduc);
                }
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
