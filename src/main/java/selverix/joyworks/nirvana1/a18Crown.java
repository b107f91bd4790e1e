/*
 * Shows the crown scene with an intro screen that can be toggled and a timed hint. A tap on the
 * crown turns on crown_tip and loads a frame countdown into cnt, and draw counts it down and hides
 * the hint when it runs out.
 */
package selverix.joyworks.nirvana1;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.MotionEvent;

import java.util.Vector;

//Game Stage - Crown
public class a18Crown extends GameStage {
    private final int stage_no = Constant.Crown;
    private Vector crown_tip_text = new Vector();
    private Vector crown_intro_text = new Vector();
    private int cnt = 0;
    /**
     * Set in onTouchEvent and cleared in draw once cnt drops below 0.
     */
    private boolean crown_tip = false;
    //Constructor
    public a18Crown(){
        Variable.timer_count=0;
        Variable.timer_enable=false;
        crown_tip=false;
        // paint_tip and paint_intro are shared GameStage fields, so each one is reset before it is
        // configured.
        paint_tip.reset();
        paint_tip.setAntiAlias(true);
        paint_tip.setTypeface(Typeface.createFromAsset(GameView.context.getAssets(),"fonts/COPRGTL.TTF"));
        paint_tip.setTextSize(Constant.tip_text_size);
        paint_intro.reset();
        paint_intro.setAntiAlias(true);
        paint_intro.setTextSize(Constant.intro_text_size);
        crown_tip_text=getTalkStrings(GameView.context.getString(R.string.crown_tip),paint_tip, Constant.tip_area[2]- Constant.tip_area[0]);
        crown_intro_text=getTalkStrings(GameView.context.getString(R.string.crown_intro),paint_intro, Constant.a18_crown_intro_area[2]- Constant.a18_crown_intro_area[0]);
    }

    public void draw(Canvas canvas){
        // While intro_crown is set, only the intro screen and its talk button are drawn, and the
        // scene is hidden.
        if (Variable.intro_crown){
            canvasDrawBitmap(canvas,R.drawable.intro,null);
            canvasLeftDrawText(canvas, crown_intro_text, Constant.a18_crown_intro_area,paint_intro, Color.WHITE,255,Constant.intro_text_size);
            canvasDrawBitmap(canvas,R.drawable.agz_crown_intro, Constant.a18_crown_intro,null);
            canvasDrawBitmap(canvas,R.drawable.talk_button, Constant.all_talk_button,null);
        }
        else{
            canvasDrawBitmap(canvas,R.drawable.agz_crown,null);
            canvasDrawBitmap(canvas,R.drawable.item_return, Constant.all_itemreturn,null);
            if (crown_tip){
                canvasDrawBitmap(canvas,R.drawable.hint_show, Constant.all_hint_show,null);
                canvasMiddleDrawText(canvas,crown_tip_text, Constant.tip_area,paint_tip,Color.WHITE,255,Constant.tip_text_size);
                // Starting from 200 the hint is drawn 201 times: cnt runs from 199 down to 0, and
                // on the next draw it reaches -1 and the hint is hidden.
                if (--cnt<0)
                    crown_tip=false;
            }
        }
    }

    public boolean onTouchEvent(MotionEvent event){
        float x,y;
        x=event.getX();
        y=event.getY();
        if (event.getAction()==MotionEvent.ACTION_DOWN){
            if (Variable.intro_crown){
                if (inTouch(x,y, Constant.talk_button)){
                    SoundManager.getInstance().playSound(Constant.Sound_Click);
                    Variable.intro_crown=false;
                    Variable.item_view_show=true;
                }
            }
            else{
                // The areas are tested in order, so where they overlap the return area wins over
                // the crown and info areas.
                if (inTouch(x,y, Constant.return_area)){
                    SoundManager.getInstance().playSound(Constant.Sound_Moveback);
                    GameView.setStage(Constant.Hall1);
                }
                else if (inTouch(x,y, Constant.a18_crown)){
                    // Another tap while the hint is showing restarts the countdown at 200. No
                    // sound is played for this tap.
                    crown_tip=true;
                    cnt=200;
                }
                else if (inTouch(x,y, Constant.info_area)){
                    SoundManager.getInstance().playSound(Constant.Sound_Click);
                    Variable.intro_crown=true;
                    // The item view is hidden while the intro is open, and it is shown again when
                    // the intro is closed through the talk button.
                    Variable.item_view_show=false;
                }
            }
        }
        return false;
    }

    public int getStatus(){return 0;}
    public int getStageNo(){return stage_no;}
}
