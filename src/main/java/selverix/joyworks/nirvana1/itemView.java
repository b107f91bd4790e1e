/*
 * Draws the item overlay each frame and turns touches into changes of the shared static state in
 * Variable, which draw reads back on the next frame. A value of Variable.item_full_view at or
 * above Constant.ItemSetting shows a full-screen view: setting, diary, map, letter, music or pass.
 * Otherwise the item box, the book button and the sliding item frame with its icons are drawn.
 * draw also advances three frame counters (the frame slide, the map marker and the auto-close
 * timer), so their speeds are counted in frames. The diary talk texts are wrapped into lines once,
 * in the constructor.
 */
package selverix.joyworks.nirvana1;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.MotionEvent;

import java.util.Vector;

public class itemView extends GameStage {

    /**
     * Returned by getStageNo. The map marker position comes from GameView.stage, not from this
     * value.
     */
    private final int stage_no = 5;
    /**
     * Each of these Vectors holds one diary talk string, already wrapped into lines by
     * getTalkStrings in the constructor. draw picks one of them by the current diary entry.
     */
    private Vector king_tkint_text;
    private Vector bar_tkint_text;
    private Vector leduc_tkint_text;
    private Vector joan_tkint_text;
    private Vector ghost_tkint_text;
    private Vector war_tkint_text;
    private Vector hugo_tkint_text;
    private Vector nap_tkint_text;
    /**
     * Cleared at the start of every touch event and set again only for a down press that lands in
     * one of the views or areas handled here. getClickEnd exposes it.
     */
    private boolean click_end = true;

    /**
     * Scratch position, rewritten for each icon in the draw loop.
     */
    private int[] pos_item_icon = new int[2];
    /**
     * Top-left corner of the dragged icon preview, set on ACTION_MOVE.
     */
    private int[] pos_item_show = new int[2];
    /**
     * Only x stays fixed. y is recomputed from item_cnt in draw before every use, so the initial
     * 654 is never drawn.
     */
    private int[] pos_itemframe = new int[]{112, 654};

    /**
     * Frames the box has stayed open while no item is selected. Past 200, draw closes the box.
     */
    private int open_cnt = 0;
    /**
     * Ten marker frames, played forward and then backward by draw.
     */
    private int[] map_point = new int[]{R.drawable.map_1, R.drawable.map_2, R.drawable.map_3,R.drawable.map_4,
            R.drawable.map_5, R.drawable.map_6, R.drawable.map_7,R.drawable.map_8,R.drawable.map_9,R.drawable.map_10};
    /**
     * Runs from 0 to 39. It is halved before indexing, so each frame shows for two draws.
     */
    private int map_point_index = 0;


    public itemView(){
        king_tkint_text = new Vector();
        bar_tkint_text = new Vector();
        leduc_tkint_text = new Vector();
        joan_tkint_text = new Vector();
        ghost_tkint_text = new Vector();
        war_tkint_text = new Vector();
        hugo_tkint_text = new Vector();
        nap_tkint_text = new Vector();

        // reset drops any earlier settings on this paint, so only the settings below apply.
        paint_item.reset();
        paint_item.setAntiAlias(true);
        paint_item.setTypeface(Typeface.createFromAsset(GameView.context.getAssets(),"fonts/COPRGTL.TTF"));
        paint_item.setTextSize(Constant.item_text_size);
        paint_item.setColor(Color.WHITE);

        paint_tkint.reset();
        paint_tkint.setAntiAlias(true);
        paint_tkint.setColor(Color.WHITE);
        paint_tkint.setTextSize(Constant.map_talk_text_size);

        // The yellow, gray and green paints match paint_tkint in size and differ only in color.
        // All four are handed together to canvasLeftDrawTextWithColor.
        paint_tkint_yellow.reset();
        paint_tkint_yellow.setAntiAlias(true);
        paint_tkint_yellow.setColor(Color.YELLOW);
        paint_tkint_yellow.setTextSize(Constant.map_talk_text_size);

        paint_tkint_gray.reset();
        paint_tkint_gray.setAntiAlias(true);
        paint_tkint_gray.setColor(Color.LTGRAY);
        paint_tkint_gray.setTextSize(Constant.map_talk_text_size);

        paint_tkint_green.reset();
        paint_tkint_green.setAntiAlias(true);
        paint_tkint_green.setColor(Color.GREEN);
        paint_tkint_green.setTextSize(Constant.map_talk_text_size);

        // The wrap width is the talk area's right edge minus its left edge; for example, edges 100
        // and 600 give 500. Lines are measured with paint_tkint, which the colored paints match in
        // size.
        king_tkint_text = getTalkStrings(GameView.context.getString(R.string.talk_king),paint_tkint,Constant.map_talk_area[2] - Constant.map_talk_area[0]);
        bar_tkint_text = getTalkStrings(GameView.context.getString(R.string.talk_bar),paint_tkint,Constant.map_talk_area[2] - Constant.map_talk_area[0]);
        leduc_tkint_text = getTalkStrings(GameView.context.getString(R.string.talk_leduc),paint_tkint,Constant.map_talk_area[2] - Constant.map_talk_area[0]);
        joan_tkint_text = getTalkStrings(GameView.context.getString(R.string.talk_joan),paint_tkint,Constant.map_talk_area[2] - Constant.map_talk_area[0]);
        war_tkint_text = getTalkStrings(GameView.context.getString(R.string.talk_soldier),paint_tkint,Constant.map_talk_area[2] - Constant.map_talk_area[0]);
        ghost_tkint_text = getTalkStrings(GameView.context.getString(R.string.talk_ghost),paint_tkint,Constant.map_talk_area[2] - Constant.map_talk_area[0]);
        hugo_tkint_text = getTalkStrings(GameView.context.getString(R.string.talk_hugo),paint_tkint,Constant.map_talk_area[2] - Constant.map_talk_area[0]);
        nap_tkint_text = getTalkStrings(GameView.context.getString(R.string.talk_rect),paint_tkint,Constant.map_talk_area[2] - Constant.map_talk_area[0]);




        map_point_index = 0;
    }

    /**
     * Renders one frame and also steps the animation counters, so each call moves the slide, the
     * marker and the auto-close timer one step forward.
     */
    @Override
    public void draw(Canvas canvas) {

        // Any full-screen view replaces the item bar completely. The box, book and frame are drawn
        // only in the else branch.
        if(Variable.item_full_view >= Constant.ItemSetting){
            switch(Variable.item_full_view){
                case Constant.ItemSetting:
                    canvasDrawBitmap(canvas, R.drawable.map_setting, null);
                    canvasDrawBitmap(canvas,R.drawable.talk_button,Constant.all_mapreturn,null);
                    break;
                case Constant.ItemDiary:
                    canvasDrawBitmap(canvas, R.drawable.map_diary, null);
                    // The map icon appears only when the map is available, which matches the
                    // book_map_open test in the diary touch handling.
                    if(Variable.book_map_open)
                        canvasDrawBitmap(canvas,R.drawable.map_icon,Constant.map_icon,null);
                    // The entry id stored at book_diary_index[book_diary_current] selects both the
                    // portrait and the text. An id that matches none of the branches draws
                    // neither. All portraits share the map_diary_saint_char position.
                    if(Variable.book_diary_index[Variable.book_diary_current] == Constant.map_diary_char){
                        canvasDrawBitmap(canvas, R.drawable.map_diary_char_char, Constant.map_diary_saint_char, null);
                        canvasLeftDrawTextWithColor(canvas,king_tkint_text,Constant.map_talk_area,paint_tkint,paint_tkint_yellow,paint_tkint_gray,paint_tkint_green);
                    }
                    else if(Variable.book_diary_index[Variable.book_diary_current] == Constant.map_diary_bar){
                        canvasDrawBitmap(canvas, R.drawable.map_diary_bar_char, Constant.map_diary_saint_char, null);
                        canvasLeftDrawTextWithColor(canvas,bar_tkint_text,Constant.map_talk_area,paint_tkint,paint_tkint_yellow,paint_tkint_gray,paint_tkint_green);
                    }
                    else if(Variable.book_diary_index[Variable.book_diary_current] == Constant.map_diary_leduc){
                        canvasDrawBitmap(canvas, R.drawable.map_diary_leduc_char, Constant.map_diary_saint_char, null);
                        canvasLeftDrawTextWithColor(canvas,leduc_tkint_text,Constant.map_talk_area,paint_tkint,paint_tkint_yellow,paint_tkint_gray,paint_tkint_green);
                    }
                    else if(Variable.book_diary_index[Variable.book_diary_current] == Constant.map_diary_joan){
                        canvasDrawBitmap(canvas, R.drawable.map_diary_saint_char, Constant.map_diary_saint_char, null);
                        canvasLeftDrawTextWithColor(canvas,joan_tkint_text,Constant.map_talk_area,paint_tkint,paint_tkint_yellow,paint_tkint_gray,paint_tkint_green);
                    }
                    else if(Variable.book_diary_index[Variable.book_diary_current] == Constant.map_diary_war){
                        canvasDrawBitmap(canvas, R.drawable.map_diary_war_char, Constant.map_diary_saint_char, null);
                        canvasLeftDrawTextWithColor(canvas,war_tkint_text,Constant.map_talk_area,paint_tkint,paint_tkint_yellow,paint_tkint_gray,paint_tkint_green);
                    }
                    else if(Variable.book_diary_index[Variable.book_diary_current] == Constant.map_diary_ghost ){
                        canvasDrawBitmap(canvas, R.drawable.map_diary_ghost_char, Constant.map_diary_saint_char, null);
                        canvasLeftDrawTextWithColor(canvas,ghost_tkint_text,Constant.map_talk_area,paint_tkint,paint_tkint_yellow,paint_tkint_gray,paint_tkint_green);
                    }
                    else if(Variable.book_diary_index[Variable.book_diary_current] == Constant.map_diary_hugo){
                        canvasDrawBitmap(canvas, R.drawable.map_diary_hugo_char, Constant.map_diary_saint_char, null);
                        canvasLeftDrawTextWithColor(canvas,hugo_tkint_text,Constant.map_talk_area,paint_tkint,paint_tkint_yellow,paint_tkint_gray,paint_tkint_green);
                    }
                    else if(Variable.book_diary_index[Variable.book_diary_current] == Constant.map_diary_nap){
                        canvasDrawBitmap(canvas, R.drawable.map_diary_nap_char, Constant.map_diary_saint_char, null);
                        canvasLeftDrawTextWithColor(canvas,nap_tkint_text,Constant.map_talk_area,paint_tkint,paint_tkint_yellow,paint_tkint_gray,paint_tkint_green);
                    }

                    // The arrows use the same bounds as the touch handler. With 3 pages, page 0
                    // shows only the right arrow and page 2 shows only the left arrow.
                    if(Variable.book_diary_current < Variable.book_diary_number-1)
                        canvasDrawBitmap(canvas,R.drawable.map_diary_right,Constant.map_diary_right,null);
                    if(Variable.book_diary_current > 0)
                        canvasDrawBitmap(canvas,R.drawable.map_diary_left,Constant.map_diary_left,null);

                    canvasDrawBitmap(canvas,R.drawable.talk_button,Constant.all_mapreturn,null);
                    break;
                case Constant.ItemMap:
                    canvasDrawBitmap(canvas, R.drawable.map_back, null);
                    // Each map area overlay is drawn only while its Variable flag is set.
                    if(Variable.map_a17)
                        canvasDrawBitmap(canvas,R.drawable.map_a17,Constant.map_a17,null);
                    if(Variable.map_a18)
                        canvasDrawBitmap(canvas,R.drawable.map_a18,Constant.map_a18,null);
                    if(Variable.map_a20)
                        canvasDrawBitmap(canvas,R.drawable.map_a20,Constant.map_a20,null);
                    if(Variable.map_a21)
                        canvasDrawBitmap(canvas,R.drawable.map_a21,Constant.map_a21,null);
                    if(Variable.map_a22)
                        canvasDrawBitmap(canvas,R.drawable.map_a22,Constant.map_a22,null);
                    if(Variable.map_a24)
                        canvasDrawBitmap(canvas,R.drawable.map_a24,Constant.map_a24,null);
                    if(Variable.map_a26)
                        canvasDrawBitmap(canvas,R.drawable.map_a26,Constant.map_a26,null);
                    if(Variable.map_a33)
                        canvasDrawBitmap(canvas,R.drawable.map_a33,Constant.map_a33,null);
                    if(Variable.map_a36)
                        canvasDrawBitmap(canvas,R.drawable.map_a36,Constant.map_a36,null);
                    if(Variable.map_a39)
                        canvasDrawBitmap(canvas,R.drawable.map_a39,Constant.map_a39,null);
                    if(Variable.map_a41)
                        canvasDrawBitmap(canvas,R.drawable.map_a41,Constant.map_a41,null);
                    if(Variable.map_a42)
                        canvasDrawBitmap(canvas,R.drawable.map_a42,Constant.map_a42,null);

                    // blinking marker: frames 0..9 then back down 9..0
                    canvasDrawMiddleBitmap(canvas,map_point[map_point_index/2 > 9 ? 19-map_point_index/2 : map_point_index/2],
                            Constant.map_point,getMapPointPos(GameView.stage.getStageNo()),null);

                    // The return button here is drawn at all_mapreturn, while touches are tested
                    // against mapreturn_area.
                    canvasDrawBitmap(canvas,R.drawable.talk_button,Constant.all_mapreturn,null);
                    // Worked example: index 24 halves to 12, which is above 9, so frame 19-12 = 7
                    // is shown. A full cycle takes 40 draws.
                    map_point_index++;map_point_index %= 40;
                    break;
                // Letter, music and pass draw their button at all_talk_button. onTouchEvent closes
                // these views when Constant.talk_button is tapped.
                case Constant.ItemLetter:
                    canvasDrawBitmap(canvas, R.drawable.adz_shop_letter, null);
                    canvasDrawBitmap(canvas,R.drawable.talk_button,Constant.all_talk_button,null);
                    break;
                case Constant.ItemMusic:
                    canvasDrawBitmap(canvas, R.drawable.auz_music, null);
                    canvasDrawBitmap(canvas,R.drawable.talk_button,Constant.all_talk_button,null);
                    break;
                case Constant.ItemPass:
                    canvasDrawBitmap(canvas, R.drawable.aj_wheel_pass, null);
                    canvasDrawBitmap(canvas,R.drawable.talk_button,Constant.all_talk_button,null);
                    break;
            }
        }
        else {
            // The box picture follows item_open, so a toggle shows on the very next frame.
            canvasDrawBitmap(canvas, Variable.item_open ? R.drawable.item_on : R.drawable.item_off, Constant.all_itembox, null);
            canvasDrawBitmap(canvas, R.drawable.item_book, Constant.all_itembook, null);

            // item_cnt must stay between 0 and 20. An out-of-range value snaps to the end the
            // current state moves toward: 0 when open, 20 when closed.
            if(Variable.item_cnt > 20 || Variable.item_cnt < 0)
                Variable.item_cnt = Variable.item_open ? 0 : 20;
            // Once the frame is closed and fully slid out, neither the frame nor its icons are
            // drawn.
            if (!Variable.item_open && Variable.item_cnt == 20) {
                //do nothing;

            } else {

                // The frame moves by its own height times item_cnt/20. Multiplying before dividing
                // keeps integer precision: with height 100 and item_cnt 10 the offset is 50; at 0
                // the frame sits at Constant.pos_itemframe.
                pos_itemframe[1] = Constant.pos_itemframe[1] + Constant.all_itemframe[1] * Variable.item_cnt / 20;
                canvasDrawBitmap(canvas, R.drawable.item_frame, Constant.all_itemframe, pos_itemframe, null);
                // Items are numbered from 1 and laid out ten per row. For example, item 12 lands
                // in column 1 of row 1.
                for (int i = 1; i <= ItemManager.getInstance().number; i++) {

                    pos_item_icon[0] = pos_itemframe[0] + ((i - 1) % 10) * Constant.all_item[0];
                    pos_item_icon[1] = pos_itemframe[1] + ((i - 1) / 10) * Constant.all_item[1];
                    canvasDrawBitmap(canvas, ItemManager.getInstance().getItem(i).icon, Constant.all_item, pos_item_icon, null);
                }

                // The counter moves one step after drawing, so this frame uses the old value. A
                // full slide takes 20 frames.
                if (Variable.item_open) {
                    if (Variable.item_cnt > 0) Variable.item_cnt--;
                } else {
                    if (Variable.item_cnt < 20) Variable.item_cnt++;
                }
            }

            // item_show is true only between ACTION_MOVE and ACTION_UP. The detail panel with the
            // item name appears only once the frame is fully open. The dragged icon is drawn
            // whenever an item is selected.
            if (Variable.item_show) {
                int tmp = Variable.item_touched;
                if (Variable.item_cnt == 0) {
                    canvasDrawBitmap(canvas, R.drawable.item_show, Constant.all_itemshow, null);
                    // name holds a string resource id (onTouchEvent compares it with R.string
                    // ids), which is passed on for drawing.
                    if (tmp > 0 ) canvasMiddleDrawText(canvas, ItemManager.getInstance().getItem(tmp).name, Constant.all_item_text, paint_item, Color.WHITE, 255, Constant.item_text_size);
                }
                if (tmp > 0)
                    canvasDrawBitmap(canvas, ItemManager.getInstance().getItem(tmp).icon, Constant.all_item, pos_item_show, null);
            }

            // Counting pauses, without resetting, while a tutorial is on or an item is selected.
            // It resets only when the box is toggled or the limit is passed, so the box closes
            // after 201 counted frames.
            if (Variable.item_open) {
                if ( !Variable.tutorial_on && Variable.item_touched <= 0) {
                    open_cnt++;
                    if (open_cnt > 200) {
                        Variable.item_open = false;
                        open_cnt = 0;
                    }
                }
            }
        }

    }

    /**
     * Handles one touch event. It returns true only for ACTION_MOVE, or for a down that picks a
     * frame item that opens no full view.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean isTouched = false;
        final float x = event.getX(), y = event.getY();
        // Only a handled down press sets click_end back to true. Moves and ups always leave it
        // false.
        this.click_end = false;
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Full-screen views are tested first, so taps on them never reach the box, book or
            // frame beneath. Any value at or above Constant.ItemLetter is caught here before the
            // map, diary and setting tests.
            if(Variable.item_full_view >= Constant.ItemLetter){
                click_end = true;
                if(inTouch(x,y,Constant.talk_button)){
                    SoundManager.getInstance().playSound(Constant.Sound_Click);
                    Variable.item_full_view = 0;
                    // Clearing the selection also hides the dragged icon and lets the auto-close
                    // count resume.
                    Variable.item_touched = 0;
                }
            }
            else if(Variable.item_full_view == Constant.ItemMap){
                // click_end becomes true for any press in this view, even one that misses every
                // area.
                click_end = true;
                if(inTouch(x,y,Constant.mapreturn_area)){
                    SoundManager.getInstance().playSound(Constant.Sound_Click);
                    Variable.item_full_view = 0;
                }
                else if(inTouch(x,y,Constant.mapsetting_area)){
                    SoundManager.getInstance().playSound(Constant.Sound_Click);
                    // Progress is saved only when GameView.stage_no is 5 or more. The save comes
                    // before GameView.setStage(Constant.Menu).
                    if(GameView.stage_no >= Constant.Main){
                        Variable.save();
                        ItemManager.getInstance().save();
                    }
                    GameView.setStage(Constant.Menu);
                    Variable.item_full_view = 0;
                }
                else if(inTouch(x,y,Constant.maptalk_area)){
                    SoundManager.getInstance().playSound(Constant.Sound_Click);
                    // The talk area on the map switches to the diary.
                    Variable.item_full_view = Constant.ItemDiary;
                }
            }
            else if(Variable.item_full_view == Constant.ItemDiary){
                click_end = true;
                if(inTouch(x,y,Constant.mapreturn_area)){
                    SoundManager.getInstance().playSound(Constant.Sound_Click);
                    Variable.item_full_view = 0;
                }
                else if(Variable.book_diary_current < Variable.book_diary_number-1 && inTouch(x,y,Constant.mapright_area)){
                    SoundManager.getInstance().playSound(Constant.Sound_Click);
                    ++Variable.book_diary_current;
                }
                else if(Variable.book_diary_current > 0 &&inTouch(x,y,Constant.mapleft_area)){
                    SoundManager.getInstance().playSound(Constant.Sound_Click);
                    --Variable.book_diary_current;
                }
                else if(Variable.book_map_open && inTouch(x,y,Constant.mapmap_area)) {
                    SoundManager.getInstance().playSound(Constant.Sound_Click);
                    Variable.item_full_view = Constant.ItemMap;
                }
                else if(inTouch(x,y,Constant.mapsetting_area)){
                    SoundManager.getInstance().playSound(Constant.Sound_Click);
                    // Same save-then-leave sequence as in the map view.
                    if(GameView.stage_no >= Constant.Main){
                        Variable.save();
                        ItemManager.getInstance().save();
                    }
                    GameView.setStage(Constant.Menu);
                    Variable.item_full_view = 0;
                }
            }
            else if(Variable.item_full_view == Constant.ItemSetting){
                click_end = true;
                if(inTouch(x,y,Constant.mapreturn_area)){
                    SoundManager.getInstance().playSound(Constant.Sound_Click);
                    Variable.item_full_view = 0;
                }
                else if(inTouch(x,y,Constant.mapsetting_area)){
                    SoundManager.getInstance().playSound(Constant.Sound_Click);
                    if(GameView.stage_no >= Constant.Main){
                        Variable.save();
                        ItemManager.getInstance().save();
                    }
                    GameView.setStage(Constant.Menu);
                    Variable.item_full_view = 0;
                }
            }
            else if (inTouch(x, y, Constant.pos_itembox)) {
                // open_cnt restarts so that a reopened box gets the full auto-close delay.
                SoundManager.getInstance().playSound(Constant.Sound_Open);
                Variable.item_open = !Variable.item_open;
                open_cnt = 0;
                click_end = true;
            }
            else if(inTouch(x, y, Constant.pos_itembook)){
                SoundManager.getInstance().playSound(Constant.Sound_Click);
                click_end = true;
                // The book opens the diary only when the diary is available and the map is not. It
                // opens the map whenever the map is available, and the setting view when neither
                // is.
                if(Variable.book_diary_open || Variable.book_map_open){
                    if(Variable.book_diary_open && !Variable.book_map_open)
                        Variable.item_full_view = Constant.ItemDiary;
                    else
                        Variable.item_full_view = Constant.ItemMap;
                }
                else
                    Variable.item_full_view = Constant.ItemSetting;
            }
            else if (Variable.item_open && Variable.item_cnt == 0 && inTouch(x, y, Constant.pos_itemframe)) {
                // The touch x is converted to unscaled coordinates, then the frame's left edge is
                // subtracted and the result is divided by the item width. Adding 1 gives the
                // 1-based index. For example, left 112, width 80 and unscaled x 300 give 188/80 =
                // 2, so item 3. y does not enter the calculation.
                int click_x = ((int)(x / Variable.zoom_x) - Constant.pos_itemframe[0]) / Constant.all_item[0] + 1;
                click_end = true;
                // A tap past the last item picks nothing but still sets click_end.
                if (click_x <= ItemManager.getInstance().number) {
                    SoundManager.getInstance().playSound(Constant.Sound_Pick);
                    Variable.item_touched = click_x;
                    // Letter, music and pass open their own full views and return false. Any other
                    // item stays selected and returns true.
                    if(ItemManager.getInstance().getItem(Variable.item_touched).name == R.string.item_letter){
                        Variable.item_full_view = Constant.ItemLetter;
                    }
                    else if(ItemManager.getInstance().getItem(Variable.item_touched).name == R.string.item_music){
                        Variable.item_full_view = Constant.ItemMusic;
                    }
                    else if(ItemManager.getInstance().getItem(Variable.item_touched).name == R.string.item_pass){
                        Variable.item_full_view = Constant.ItemPass;
                    }
                    else {
                        isTouched = true;
                    }
                }
            }
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {

            isTouched = true;
            Variable.item_show = true;
            // The preview goes 80 unscaled units up and left of the finger. For example, touch x
            // 500 at zoom 2 gives 250 - 80 = 170.
            pos_item_show[0] = (int) (event.getX() / Variable.zoom_x - 80);
            pos_item_show[1] = (int) (event.getY() / Variable.zoom_y - 80);
        } else if(event.getAction() == MotionEvent.ACTION_UP){
            // Lifting the finger hides the preview but keeps item_touched, so the selection
            // survives.
            Variable.item_show = false;
        }

        return isTouched;
    }


    /**
     * Maps a stage number to the marker position used by the map view. Play shares Piano's
     * position, and any unlisted stage gets map_null.
     */
    public int[] getMapPointPos(int index){
        int[] tmp;
        switch(index){
            case Constant.Main: tmp = Constant.map_main; break;
            case Constant.Notre: tmp = Constant.map_notre; break;
            case Constant.Zero: tmp = Constant.map_zero; break;
            case Constant.Corner: tmp = Constant.map_corner; break;
            case Constant.Rectory: tmp = Constant.map_rectory; break;
            case Constant.Bank: tmp = Constant.map_bank; break;
            case Constant.Street: tmp = Constant.map_street; break;
            case Constant.Shop: tmp = Constant.map_shop; break;
            case Constant.Seine: tmp = Constant.map_seine; break;
            case Constant.Statue: tmp = Constant.map_statue; break;
            case Constant.Hall1: tmp = Constant.map_hall1; break;
            case Constant.Crown: tmp = Constant.map_crown; break;
            case Constant.Hall3: tmp = Constant.map_hall3; break;
            case Constant.Hall4: tmp = Constant.map_hall4; break;
            case Constant.Left: tmp = Constant.map_left; break;
            case Constant.Room: tmp = Constant.map_room; break;
            case Constant.Right: tmp = Constant.map_right; break;
            case Constant.Mother: tmp = Constant.map_mother; break;
            case Constant.Saint: tmp = Constant.map_saint; break;
            case Constant.Rightdoor: tmp = Constant.map_rightdoor; break;
            case Constant.Lock: tmp = Constant.map_lock; break;
            case Constant.Garden: tmp = Constant.map_garden; break;
            case Constant.Entra: tmp = Constant.map_entra; break;
            case Constant.Stair: tmp = Constant.map_stair; break;
            case Constant.Cross: tmp = Constant.map_cross; break;
            case Constant.Path: tmp = Constant.map_path; break;
            case Constant.Piano: tmp = Constant.map_piano; break;
            case Constant.Play: tmp = Constant.map_piano; break;
            case Constant.Ghost: tmp = Constant.map_ghost; break;
            case Constant.Clockstair: tmp = Constant.map_clockstair; break;
            case Constant.Clock: tmp = Constant.map_clock; break;
            case Constant.Close: tmp = Constant.map_close; break;
            default: tmp = Constant.map_null; break;
        }
        return tmp;
    }

    /**
     * True when the latest event was a down press handled by this overlay.
     */
    public boolean getClickEnd() {
        return click_end;
    }

    @Override
    public int getStageNo() {
        return this.stage_no;
    }

    /**
     * Always reports 0.
     */
    @Override
    public int getStatus() {
        return 0;
    }

}
