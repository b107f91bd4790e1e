/*
 * Runs the statue room, which shows either an intro screen or the statue scene with a return
 * button and a watch that can be picked up. While Variable.tutorial_on is set, a four-step overlay
 * is drawn according to Variable.tutorial_statue_status. Step 0 advances on a tap on the watch.
 * Step 1 advances in draw once Variable.item_open is true. Step 2 ends when the watch item is
 * released over the king area, which opens the King stage, and that stage sets step 3. A tap on
 * the return area in step 3 goes back to Main.
 */
package selverix.joyworks.nirvana1;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.MotionEvent;

import java.util.Vector;

//Game Stage - Statue
public class a15Statue extends GameStage {
    private final int stage_no = Constant.Statue;
    /**
     * Slots 0 to 3 hold the wrapped text for tutorial steps 0 to 3, so the slot index matches
     * Variable.tutorial_statue_status.
     */
    private Vector[] tutorial_text = new Vector[6];
    private Vector king_intro_text = new Vector();
    private int hand_cnt=0;
    /**
     * hand_res and hand_pos are parallel: the same index picks a hand frame and its position, so
     * both must keep three entries to match hand_cnt/30.
     */
    private int[] hand_res= {R.drawable.af_statue_use_hand1, R.drawable.af_statue_use_hand2, R.drawable.af_statue_use_hand3};
    private int[][] hand_pos={Constant.a15_statue_tutorial_use_hand1, Constant.a15_statue_tutorial_use_hand2, Constant.a15_statue_tutorial_use_hand3};

    //Constructor
    public a15Statue(){
        // Each stage constructor clears the shared timer so no countdown carries over from the
        // previous stage.
        Variable.timer_count=0;
        Variable.timer_enable=false;
        // The paints are fields shared through GameStage, so each one is reset before it is
        // configured; otherwise settings left by another stage would remain.
        paint_tutorial.reset();
        paint_tutorial.setAntiAlias(true);
        paint_tutorial.setTypeface(Typeface.createFromAsset(GameView.context.getAssets(),"fonts/COPRGTL.TTF"));
        paint_tutorial.setTextSize(Constant.tutorial_text_size);

        paint_tutorial_title.reset();
        paint_tutorial_title.setAntiAlias(true);
        paint_tutorial_title.setTypeface(Typeface.createFromAsset(GameView.context.getAssets(),"fonts/COPRGTB.TTF"));
        paint_tutorial_title.setTextSize(Constant.tutorial_titleB_size);

        paint_intro.reset();
        paint_intro.setAntiAlias(true);
        paint_intro.setTextSize(Constant.intro_text_size);

        // getTalkStrings is given the paint and the area width, taken as element 2 minus element 0
        // of the area array, so the text is measured with the same paint and size used to draw it.
        tutorial_text[0]=getTalkStrings(GameView.context.getString(R.string.tutorial_watch_text),paint_tutorial,Constant.tutorial_watch_area[2]- Constant.tutorial_watch_area[0]);
        tutorial_text[1]=getTalkStrings(GameView.context.getString(R.string.tutorial_box_text),paint_tutorial,Constant.tutorial_box_area[2]-Constant.tutorial_box_area[0]);
        tutorial_text[2]=getTalkStrings(GameView.context.getString(R.string.tutorial_use_text),paint_tutorial,Constant.tutorial_use_area[2]-Constant.tutorial_use_area[0]);
        tutorial_text[3]=getTalkStrings(GameView.context.getString(R.string.tutorial_return_text),paint_tutorial,Constant.tutorial_return_area[2]- Constant.tutorial_return_area[0]);
        king_intro_text=getTalkStrings(GameView.context.getString(R.string.king_intro),paint_intro,Constant.a15_king_intro_area[2]- Constant.a15_king_intro_area[0]);
    }

    public void draw(Canvas canvas){
        // The intro screen replaces the whole scene, so the tutorial overlay is not drawn while
        // Variable.intro_king is true.
        if (Variable.intro_king){
            canvasDrawBitmap(canvas, R.drawable.intro,null);
            canvasLeftDrawText(canvas,king_intro_text, Constant.a15_king_intro_area,paint_intro, Color.WHITE,255,Constant.intro_text_size);
            canvasDrawBitmap(canvas,R.drawable.af_king_intro, Constant.a15_statue_intro,null);
            canvasDrawBitmap(canvas,R.drawable.talk_button, Constant.all_talk_button,null);
        }
        else{
            canvasDrawBitmap(canvas,R.drawable.af_statue,null);
            canvasDrawBitmap(canvas,R.drawable.item_return, Constant.all_itemreturn,null);
            // The watch is drawn only until it is picked up; both touch paths clear
            // a15_watch_show.
            if (Variable.a15_watch_show)
                canvasDrawBitmap(canvas,R.drawable.af_watch, Constant.a15_watch,null);
            if (Variable.tutorial_on){
                switch(Variable.tutorial_statue_status){
                    case 0:
                        canvasDrawBitmap(canvas,R.drawable.all_tutorial_little_title, Constant.all_tutorial_little_title,null);
                        canvasDrawBitmap(canvas, R.drawable.all_tutorial_frame, Constant.a15_statue_tutorial_item_frame,null);
                        canvasDrawBitmap(canvas, R.drawable.af_statue_item, Constant.a15_statue_tutorial_item,null);
                        canvasMiddleDrawText(canvas,tutorial_text[0],Constant.tutorial_watch_area,paint_tutorial,Color.WHITE,255,Constant.tutorial_text_size);
                        canvasDrawText(canvas,R.string.tutorial_collection_text,Constant.tutorial_title_area,paint_tutorial_title,Constant.tutorial_titleB_size);
                        break;
                    case 1:
                        if (Variable.item_open){
                            // Step 1 has no touch handler and advances here instead. On the frame
                            // that Variable.item_open is seen, the step-1 overlay is not drawn,
                            // and step 2 is drawn from the next frame on.
                            Variable.tutorial_statue_status=2;
                            canvasDeleteBitmap(R.drawable.af_statue_box,Constant.a15_statue_tutorial_box);
                            break;
                        }
                        else{
                            canvasDrawBitmap(canvas, R.drawable.all_tutorial_little_title, Constant.all_tutorial_little_title,null);
                            canvasDrawBitmap(canvas, R.drawable.all_tutorial_frame, Constant.a15_statue_tutorial_box_frame,null);
                            canvasDrawBitmap(canvas, R.drawable.af_statue_box, Constant.a15_statue_tutorial_box,null);
                            canvasMiddleDrawText(canvas,tutorial_text[1], Constant.tutorial_box_area,paint_tutorial,Color.WHITE,255,Constant.tutorial_text_size);
                            canvasDrawText(canvas,R.string.tutorial_itembox_text,Constant.tutorial_title_area,paint_tutorial_title,Constant.tutorial_titleB_size);
                        }
                        break;
                    case 2:
                        canvasDrawBitmap(canvas, R.drawable.all_tutorial_little_title, Constant.all_tutorial_little_title,null);
                        canvasDrawBitmap(canvas, R.drawable.all_tutorial_frame, Constant.a15_statue_tutorial_use_frame,null);
                        canvasDrawBitmap(canvas, R.drawable.af_statue_use, Constant.a15_statue_tutorial_use,null);
                        canvasMiddleDrawText(canvas,tutorial_text[2], Constant.tutorial_use_area,paint_tutorial,Color.WHITE,255,Constant.tutorial_text_size);

                        //cycle through the three hand frames, 30 draws each
                        hand_cnt++;
                        // hand_cnt stays in 0..89, so hand_cnt/30 is 0, 1 or 2; e.g. hand_cnt 45 gives
                        // index 1, the second hand frame.
                        if (hand_cnt>=90) hand_cnt=0;
                        // With the three frames at 30 draws each, a full hand cycle takes 90
                        // draws.
                        canvasDrawBitmap(canvas,hand_res[hand_cnt/30],hand_pos[hand_cnt/30],null);
                        canvasDrawText(canvas,R.string.tutorial_useitem_text,Constant.tutorial_title_area,paint_tutorial_title,Constant.tutorial_titleB_size);
                        break;
                    case 3:
                        canvasDrawBitmap(canvas, R.drawable.all_tutorial_little_title, Constant.all_tutorial_little_title,null);
                        canvasDrawBitmap(canvas, R.drawable.all_tutorial_frame, Constant.a15_statue_tutorial_return_frame,null);
                        canvasDrawBitmap(canvas, R.drawable.af_statue_return, Constant.a15_statue_tutorial_return,null);
                        canvasMiddleDrawText(canvas,tutorial_text[3], Constant.tutorial_return_area,paint_tutorial,Color.WHITE,255,Constant.tutorial_text_size);
                        canvasDrawText(canvas,R.string.tutorial_orientation_return_text,Constant.tutorial_title_area,paint_tutorial_title,Constant.tutorial_titleB_size);
                        break;
                }
            }
        }
    }

    public boolean onTouchEvent(MotionEvent event){
        float x, y;
        x = event.getX();
        y = event.getY();
        // Tutorial steps and navigation react only to ACTION_DOWN, while the item use below reacts
        // to ACTION_UP.
        if (event.getAction()==MotionEvent.ACTION_DOWN){
            // For steps 0 to 3 each case returns at once, so the intro, return and info handlers
            // below never run during the tutorial. Any other status reaches default and falls
            // through to them.
            if (Variable.tutorial_on){
                switch(Variable.tutorial_statue_status){
                    case 0:
                        // The a15_watch_show check makes a second tap on the same spot do nothing
                        // once the watch has been taken.
                        if (inTouch(x,y, Constant.pos_a15_watch) && Variable.a15_watch_show){
                            Variable.a15_watch_show=false;
                            SoundManager.getInstance().playSound(Constant.Sound_Find);
                            ItemManager.getInstance().addItem(R.string.item_watch,R.drawable.icon_watch);
                            Variable.tutorial_statue_status=1;
                            // The step-0 item image is not drawn again after this point, so it is
                            // handed to canvasDeleteBitmap.
                            canvasDeleteBitmap(R.drawable.af_statue_item,Constant.a15_statue_tutorial_item);
                        }
                        return false;
                    case 1:
                        // Taps are ignored in steps 1 and 2. Step 1 moves on in draw, and step 2
                        // moves on through the ACTION_UP item drop and the King stage.
                        return false;
                    case 2:
                        return false;
                    case 3:
                        if (inTouch(x,y, Constant.return_area)){
                            // Sets Variable.tutorial_main_status to 1 before the stage switch,
                            // passing the next tutorial step to the Main stage.
                            Variable.tutorial_main_status=1;
                            SoundManager.getInstance().playSound(Constant.Sound_Moveback);
                            GameView.setStage(Constant.Main);
                            canvasDeleteBitmap(R.drawable.af_statue_return,Constant.a15_statue_tutorial_return);
                        }
                        return false;
                    default:
                        break;
                }
            }
            if (Variable.intro_king){
                if (inTouch(x,y, Constant.talk_button)){
                    SoundManager.getInstance().playSound(Constant.Sound_Click);
                    Variable.intro_king=false;
                    Variable.item_view_show=true;
                }
            }
            else{
                // The areas are tested in order, so a tap where the return area overlaps the watch
                // or info area goes back to Main.
                if (inTouch(x,y,Constant.return_area)){
                    SoundManager.getInstance().playSound(Constant.Sound_Moveback);
                    GameView.setStage(Constant.Main);
                }
                else if (inTouch(x,y, Constant.pos_a15_watch) && Variable.a15_watch_show){
                    Variable.a15_watch_show=false;
                    SoundManager.getInstance().playSound(Constant.Sound_Find);
                    ItemManager.getInstance().addItem(R.string.item_watch,R.drawable.icon_watch);
                }
                else if (inTouch(x,y, Constant.info_area)){
                    SoundManager.getInstance().playSound(Constant.Sound_Click);
                    Variable.intro_king=true;
                    Variable.item_view_show=false;
                }
            }
        }
        else if (event.getAction()==MotionEvent.ACTION_UP){
            // The item drop is not gated by tutorial_on or intro_king, which is why it works in
            // tutorial step 2 even though that step ignores ACTION_DOWN.
            if (inTouch(x,y, Constant.pos_a15_king)){
                // Looks up the item at Variable.item_touched and compares its name with the
                // watch's string resource id; only the watch opens the King stage.
                if (ItemManager.getInstance().getItem(Variable.item_touched).name==R.string.item_watch){
                    SoundManager.getInstance().playSound(Constant.Sound_Use);
                    ItemManager.getInstance().deleteItem(Variable.item_touched);
                    // After the watch is removed, item_touched is set back to 0 so no stale index
                    // is used later.
                    Variable.item_touched=0;
                    GameView.setStage(Constant.King);

                    // These are the step-2 images, the use picture and all three hand frames; the
                    // tutorial resumes at step 3 after the King stage, so they are not drawn
                    // again.
                    canvasDeleteBitmap(R.drawable.af_statue_use, Constant.a15_statue_tutorial_use);
                    canvasDeleteBitmap(hand_res[0],hand_pos[0]);
                    canvasDeleteBitmap(hand_res[1],hand_pos[1]);
                    canvasDeleteBitmap(hand_res[2],hand_pos[2]);
                }
            }
        }
        return false;
    }

    /**
     * Always reports status 0.
     */
    public int getStatus(){return 0;}
    public int getStageNo(){return stage_no;}
}
