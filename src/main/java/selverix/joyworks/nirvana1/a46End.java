/*
 * Plays the ending as a five-step sequence driven by index: draw fades in the first ending image,
 * then shows one wrapped text page per image, then a closing line. onTouchEvent moves through the
 * pages and, on the last step, resets and saves progress before returning to the menu. The
 * constructor must run first, since it stops the shared timer, sets up paint_start and pre-wraps
 * the three pages that draw reads.
 */
package selverix.joyworks.nirvana1;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.MotionEvent;

import java.util.Vector;

public class a46End extends GameStage {
    private final int stage_no = Constant.End;
    private Paint paint_a;
    Paint temp = new Paint();
    private int cnt = 0;
    /**
     * Current step from 0 to 4: 0 is the fade-in, 1 to 3 are the text pages and 4 is the closing
     * line. Both draw and onTouchEvent switch on it.
     */
    private int index = 0;
    private Vector[] end_text = new Vector[3];
    private int[] pos = new int[2];

    public a46End() {
        Variable.timer_count = 0;
        Variable.timer_enable = false;
        index = 0;

        paint_a = new Paint();

        temp.setColor(Color.WHITE);

        paint_start.reset();
        paint_start.setAntiAlias(true);
        paint_start.setTypeface(Typeface.createFromAsset(GameView.context.getAssets(),"fonts/COPRGTL.TTF"));
        paint_start.setColor(Color.WHITE);
        paint_start.setTextSize(Constant.start_text_size);

        // The wrap width is the third entry of the text box minus the first, so every page fits
        // the same box that draw centres it in.
        int display_width = Constant.start_2_text[2] - Constant.start_2_text[0];
        end_text[0] = getTalkStrings(GameView.context.getString(R.string.end_1),paint_start,display_width);
        end_text[1] = getTalkStrings(GameView.context.getString(R.string.end_2),paint_start,display_width);
        end_text[2] = getTalkStrings(GameView.context.getString(R.string.end_3),paint_start,display_width);

    }

    @Override
    public void draw(Canvas canvas) {
        switch (index) {
            case 0:
                // Alpha grows over 31 frames: cnt 0 gives 0, cnt 15 gives 127 and cnt 30 gives
                // 255. cnt is incremented after drawing, so the check below moves on once it
                // reaches 31.
                paint_a.setAlpha(cnt * 255 / 30);
                canvasDrawBitmap(canvas, R.drawable.a46_end1, paint_a);
                cnt++;
                if (cnt > 30) {
                    cnt = 0;
                    index = 1;
                }
                break;
            case 1:
                canvasDrawBitmap(canvas, R.drawable.a46_end1, null);
                canvasMiddleDrawText(canvas,end_text[0],Constant.start_2_text,paint_start,Color.WHITE,255,Constant.start_text_size);
                break;
            case 2:
                canvasDrawBitmap(canvas, R.drawable.a46_end2, null);
                canvasMiddleDrawText(canvas,end_text[1],Constant.start_2_text,paint_start,Color.WHITE,255,Constant.start_text_size);
                break;
            case 3:
                canvasDrawBitmap(canvas,R.drawable.a46_end3,null);
                canvasMiddleDrawText(canvas,end_text[2],Constant.start_2_text,paint_start,Color.WHITE,255,Constant.start_text_size);
                break;
            case 4:
                canvasMiddleDrawText(canvas,R.string.end_4,Constant.start_1_text,paint_start,Color.WHITE,255,Constant.start_text_size);
                break;
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // The action is not checked, and no case handles index 0. Touches during the fade are
        // ignored, and any event while index is 1 to 3 moves on one page.
        switch (index) {
            case 1:
            case 2:
            case 3:
                SoundManager.getInstance().playSound(Constant.Sound_Click);
                index++;
                break;
            case 4:
                // Progress and items are reset before saving, so the cleared state is what gets
                // stored before the menu opens.
                Variable.reset();
                ItemManager.getInstance().reset();
                Variable.save();
                ItemManager.getInstance().save();
                GameView.setStage(Constant.Menu);
                break;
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
