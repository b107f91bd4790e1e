/*
 * Plays the king cutscene as a sequence of screens chosen by talk_cha_index. Indexes 0 and 1 show
 * full images that advance on their own after a set number of draws. Indexes 2 to 11 show dialogue
 * and advance one step per tap on the talk button. The king's lines and the player's answers
 * alternate from 2 to 7, and the king speaks alone from 8 to 11. The last tap grants the reward,
 * sets statue tutorial step 3 and returns to the Statue stage.
 */
package selverix.joyworks.nirvana1;

import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;

import java.util.Vector;

//Game Stage - King
public class a16King extends GameStage {
    private final int stage_no = Constant.King;
    /**
     * Counts draws for the two timed screens and is set back to 0 when each one ends.
     */
    private int cnt=0;
    /**
     * Ranges from 0 to 11. Touch moves it only from 2 upward, and draw moves it only from 0 to 2.
     */
    private int talk_cha_index=0;
    /**
     * King lines for indexes 2, 4, 6, 8, 9, 10 and 11, in that order.
     */
    private Vector[] talk_king = new Vector[7];
    /**
     * Player answers for indexes 3, 5 and 7.
     */
    private Vector[] talk_king_a = new Vector[3];

    //Constructor
    public a16King(){
        Variable.timer_count=0;
        Variable.timer_enable=false;
        // paint_talk and paint_green are shared GameStage fields, so both are reset before use.
        paint_talk.reset();
        paint_talk.setAntiAlias(true);
        paint_talk.setColor(Color.WHITE);
        paint_talk.setTextSize(Constant.talk_text_size);

        paint_green.reset();
        paint_green.setAntiAlias(true);
        paint_green.setColor(Color.GREEN);
        paint_green.setTextSize(Constant.talk_text_size);

        // Every line is wrapped to the same talk-area width, taken as element 2 minus element 0.
        int display_width=Constant.talk_area[2]- Constant.talk_area[0];
        talk_king[0]=getTalkStrings(GameView.context.getString(R.string.talk_king_01),paint_talk,display_width);
        talk_king[1]=getTalkStrings(GameView.context.getString(R.string.talk_king_02),paint_talk,display_width);
        talk_king[2]=getTalkStrings(GameView.context.getString(R.string.talk_king_03),paint_talk,display_width);
        talk_king[3]=getTalkStrings(GameView.context.getString(R.string.talk_king_04),paint_talk,display_width);
        talk_king[4]=getTalkStrings(GameView.context.getString(R.string.talk_king_05),paint_talk,display_width);
        talk_king[5]=getTalkStrings(GameView.context.getString(R.string.talk_king_06),paint_talk,display_width);
        talk_king[6]=getTalkStrings(GameView.context.getString(R.string.talk_king_07),paint_talk,display_width);

        talk_king_a[0]=getTalkStrings(GameView.context.getString(R.string.talk_king_a01),paint_talk,display_width);
        talk_king_a[1]=getTalkStrings(GameView.context.getString(R.string.talk_king_a02),paint_talk,display_width);
        talk_king_a[2]=getTalkStrings(GameView.context.getString(R.string.talk_king_a03),paint_talk,display_width);
    }

    public void draw(Canvas canvas){
        switch (talk_cha_index){
            case 0:
                canvasDrawBitmap(canvas, R.drawable.afz_bigwatch,null);
                // Pre-increment makes each timed screen last 31 draws: cnt runs from 1 to 31, and
                // the test first passes at 31.
                if (++cnt>30){
                    cnt=0;
                    talk_cha_index=1;
                }
                break;
            case 1:
                canvasDrawBitmap(canvas,R.drawable.afz_king,null);
                if (++cnt>30){
                    talk_cha_index=2;
                    cnt=0;
                }
                break;
            case 2:
                canvasDrawTalk(canvas,R.drawable.afz_king, R.drawable.afz_king_char, talk_king[0], paint_talk);
                break;
            case 3:
                // Answer screens keep the same king background but swap the speaker portrait to
                // you_char.
                canvasDrawTalk(canvas,R.drawable.afz_king,R.drawable.you_char, talk_king_a[0], paint_talk);
                break;
            case 4:
                canvasDrawTalk(canvas,R.drawable.afz_king,R.drawable.afz_king_char, talk_king[1],paint_talk);
                break;
            case 5:
                canvasDrawTalk(canvas,R.drawable.afz_king,R.drawable.you_char, talk_king_a[1],paint_talk);
                break;
            case 6:
                canvasDrawTalk(canvas,R.drawable.afz_king, R.drawable.afz_king_char, talk_king[2], paint_talk);
                break;
            case 7:
                canvasDrawTalk(canvas,R.drawable.afz_king,R.drawable.you_char, talk_king_a[2],paint_talk);
                break;
            case 8:
                canvasDrawTalk(canvas,R.drawable.afz_king,R.drawable.afz_king_char, talk_king[3],paint_talk);
                break;
            case 9:
                canvasDrawTalk(canvas,R.drawable.afz_king,R.drawable.afz_king_char, talk_king[4],paint_talk);
                break;
            case 10:
                // Only this line also passes paint_green along with the normal talk paint.
                canvasDrawTalkWithColor(canvas,R.drawable.afz_king,R.drawable.afz_king_char, talk_king[5],paint_talk,paint_green);
                break;
            case 11:
                canvasDrawTalk(canvas,R.drawable.afz_king,R.drawable.afz_king_char, talk_king[6],paint_talk);
                break;
        }
    }

    public boolean onTouchEvent(MotionEvent event){
        float x,y;
        x=event.getX();
        y=event.getY();

        // The action type is not checked here, so any touch event inside the talk button advances
        // the dialogue.
        switch(talk_cha_index){
            // Indexes 0 and 1 are missing from the cases, so taps during the timed screens are
            // ignored.
            case 2: case 3: case 4: case 5: case 6: case 7: case 8: case 9: case 10:
                if (inTouch(x,y, Constant.talk_button)){
                    SoundManager.getInstance().playSound(Constant.Sound_Click);
                    talk_cha_index++;
                }
                break;
            case 11:
                if (inTouch(x,y, Constant.talk_button)){
                    // Setting step 3 before switching stages makes the Statue stage open on its
                    // return-tutorial step.
                    Variable.tutorial_statue_status=3;
                    Variable.book_diary_open=true;
                    // Appends a diary entry: the slot at book_diary_number is written and then the
                    // count is raised; for example, a count of 2 fills slot 2 and becomes 3.
                    Variable.book_diary_index[Variable.book_diary_number]=Constant.map_diary_char;
                    Variable.book_diary_number++;
                    SoundManager.getInstance().playSound(Constant.Sound_Find);
                    ItemManager.getInstance().addItem(R.string.item_holystaff,R.drawable.icon_holystaff);
                    GameView.setStage(Constant.Statue);
                    // Hands every image this cutscene drew to canvasDeleteBitmap, since the stage
                    // is left at this point.
                    canvasDeleteBitmap(R.drawable.afz_bigwatch);
                    canvasDeleteBitmap(R.drawable.afz_king);
                    canvasDeleteBitmap(R.drawable.talk_frame, Constant.all_talk_frame);
                    canvasDeleteBitmap(R.drawable.afz_king_char, Constant.all_talk_char);
                    canvasDeleteBitmap(R.drawable.you_char, Constant.all_talk_char);
                    canvasDeleteBitmap(R.drawable.talk_button, Constant.talk_button);
                }
                break;
        }
        return false;
    }


    public int getStageNo(){return stage_no;}
    public int getStatus(){return 0;}
}
