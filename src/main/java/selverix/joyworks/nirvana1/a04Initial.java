/*
 * Plays the opening sequence, a run of fading captions and full-screen pictures stepped by index,
 * ending in the main stage. draw advances steps 0, 1, 3 and 4 by counting frames in cnt.
 * onTouchEvent advances steps 1, 2, 5 and 6 and moves step 7 to 8. Step 8 uses the shared
 * Variable.timer_count, loaded with 30, to grow a black overlay and switches to the Main stage
 * when it reaches 1 or less. All captions are wrapped once in the constructor.
 */
package selverix.joyworks.nirvana1;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.MotionEvent;

import java.util.Vector;

public class a04Initial extends GameStage{
private final int stage_no = Constant.Initial;

public a04Initial(){
	index = 0;
	cnt = 0;
	Variable.timer_count = 0;
	Variable.timer_enable = false;
	
	index = 0;
    cnt = 0;
	
	paint_start.reset();
	paint_start.setAntiAlias(true);
	paint_start.setTypeface(Typeface.createFromAsset(GameView.context.getAssets(),"fonts/COPRGTL.TTF"));
	paint_start.setColor(Color.WHITE);
	paint_start.setTextSize(Constant.start_text_size);
	// Each caption is wrapped to the width of the area it is drawn in, right minus left.
	// display_width is reused, so each getTalkStrings call must come after the width it belongs
	// to.
	int display_width = Constant.start_1_text[2] - Constant.start_1_text[0];	
	start_text[0] = getTalkStrings(GameView.context.getString(R.string.start_1), paint_start, display_width);
	
	display_width = Constant.start_3_text[2] - Constant.start_3_text[0];
    start_text[2] = getTalkStrings(GameView.context.getString(R.string.start_3),paint_start, display_width);
    // start_4 shares start_3's width because step 4 draws into Constant.start_3_text.
    start_text[3] = getTalkStrings(GameView.context.getString(R.string.start_4),paint_start, display_width);
    display_width = Constant.start_2_text[2] - Constant.start_2_text[0];
    // Captions 2, 5, 6 and 7 are drawn into start_2_text, hence this width.
    start_text[1] = getTalkStrings(GameView.context.getString(R.string.start_2),paint_start, display_width);
    start_text[4] = getTalkStrings(GameView.context.getString(R.string.start_5),paint_start, display_width);
    start_text[5] = getTalkStrings(GameView.context.getString(R.string.start_6),paint_start, display_width);
    start_text[6] = getTalkStrings(GameView.context.getString(R.string.start_7),paint_start, display_width);
}

@Override
public int getStageNo(){
	return stage_no;
}//getStageNo

@Override
public int getStatus(){
	return 0;
}


private int index = 0;
private int cnt = 0;

/**
 * Copy of Constant.a04_black so step 8 can change the height without altering the constant array.
 */
private int[] black_area = {Constant.a04_black[0],Constant.a04_black[1],Constant.a04_black[2],Constant.a04_black[3]};

/**
 * Wrapped caption lines, one Vector per caption string start_1 to start_7.
 */
private Vector[] start_text = new Vector[7];

@Override
public void draw(Canvas canvas){
	switch(index){
	case 0:
		// cnt climbs by 2 to 510 over 255 frames. Alpha is cnt up to 255 and then 511-cnt, so the
		// text fades in and out; cnt 300 gives alpha 211. Reaching 510 resets cnt, so the modulo
		// never wraps.
		cnt += 2;
		cnt %= 512;
		if(cnt>=510){
    		index ++;
    		cnt = 0;
    		// The intro sound plays once, as the first caption ends.
    		SoundManager.getInstance().playSound(Constant.Sound_Initial);
		}
		canvasLeftDrawText(canvas,start_text[0],Constant.start_1_text,paint_start,Color.WHITE,cnt>=256?511-cnt:cnt,Constant.start_text_size);
	    break;
    case 1:
    	// Alpha is set before the increment, so the picture fades from 0 to 249 over 50 frames
    	// (cnt 25 gives 127). A tap skips the fade.
    	paint_a.setAlpha(cnt * 255/50);
    	cnt++;
    	if(cnt >= 50){
    		index ++;
    		cnt = 0;
    	}
    	canvasDrawBitmap(canvas,R.drawable.a04_2,paint_a);
	    break;
    case 2:
    	canvasDrawBitmap(canvas,R.drawable.a04_2,null);
    	// Holds until a tap advances it.
    	canvasMiddleDrawText(canvas, start_text[1], Constant.start_2_text, paint_start,Color.WHITE ,255, Constant.start_text_size);
    	break;
    case 3:	
		cnt += 2;
		cnt %= 512;
		// Same fade as step 0, without the sound.
		if(cnt>=510){
    		index ++;
    		cnt = 0;
		}
		canvasMiddleDrawText(canvas, start_text[2], Constant.start_3_text, paint_start,Color.WHITE ,cnt>=256?511-cnt:cnt, Constant.start_text_size);
	    break;
    case 4:
    	cnt += 2;
		cnt %= 512;
		if(cnt>=510){
    		index ++;
    		cnt = 0;
		}
		canvasMiddleDrawText(canvas, start_text[3], Constant.start_3_text, paint_start,Color.WHITE ,cnt>=256?511-cnt:cnt, Constant.start_text_size);
    	break;
    case 5:
    	canvasDrawBitmap(canvas,R.drawable.a04_4,null);
    	canvasMiddleDrawText(canvas, start_text[4], Constant.start_2_text, paint_start,Color.WHITE ,255, Constant.start_text_size);
        break;
    case 6:
    	canvasDrawBitmap(canvas,R.drawable.a04_5,null);
    	canvasMiddleDrawText(canvas, start_text[5], Constant.start_2_text, paint_start,Color.WHITE ,255, Constant.start_text_size);
        break;
    case 7:
    	canvasDrawBitmap(canvas,R.drawable.a05_main,null);
    	canvasDrawBitmap(canvas,R.drawable.a04_black,Constant.a04_black,null);
    	canvasMiddleDrawText(canvas, start_text[6], Constant.start_2_text, paint_start,Color.WHITE ,255, Constant.start_text_size);
        break;
    case 8:
    	// Leaves for the main stage once the timer is at 1 or below; this frame is still drawn.
    	if(Variable.timer_count<=1)
    		GameView.setStage(Constant.Main);
    	
    	// the black overlay grows from its normal height to 1024 as the timer runs down
    	black_area[3] = 1024 - ((1024 - Constant.a04_black[3])*Variable.timer_count/30);
    	canvasDrawBitmap(canvas,R.drawable.a05_main,null);
    	canvasDrawBitmap(canvas,R.drawable.a04_black,black_area,null);
    	break;
    default:
    	break;
	
	}
}//draw

private Paint paint_a = new Paint();

@Override
public boolean onTouchEvent(MotionEvent event) {
	// Events are handled with no action check. Steps 0, 3, 4 and 8 ignore touches.
	switch(index){
	case 1:
	case 2:
	case 5:
	case 6:	
		SoundManager.getInstance().playSound(Constant.Sound_Click);
		index++;
		break;
	case 7:
		index ++;
		// Loads the count step 8 divides by 30, so the two values must match.
		Variable.timer_count = 30;
		Variable.timer_enable = true;
		SoundManager.getInstance().playSound(Constant.Sound_Click);
	}
	return false;
}//onTouchEvent
}//class
