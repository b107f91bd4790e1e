/*
 * Draws the title menu and a settings panel, and turns taps into stage changes, dialogs and saved
 * preferences. menu_index selects what draw and onTouchEvent do: 0 is the main menu, 2 is the
 * settings panel, and 1 and 3 are slide animations between them that only draw and take no taps. A
 * tap sets menu_index to 1 or 3 and loads Variable.timer_count with 20. draw scales the slide by
 * that count and moves on to 2 or 0 once the count is below 1, so the switch happens inside draw
 * and waits on the shared timer dropping. Volume lives in Variable.sound_volume and is written to
 * the default SharedPreferences when settings are left.
 */
package selverix.joyworks.nirvana1;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.MotionEvent;

import java.util.Locale;

public class a03Menu extends GameStage{
private final int stage_no = Constant.Menu;
private int menu_index = 0;
/**
 * 0 menu normal
 * 1 setting	start
 * 2 setting main
 * 3 setting	end
 */

@Override
public int getStageNo(){
	return stage_no;
}//getStageNo

@Override
public int getStatus(){
	return 0;
}

public a03Menu(){
	// Stops the shared timer so no slide runs when the menu opens; state 0 does not read it.
	Variable.timer_count = 0;
	Variable.timer_enable = false;
	menu_index = 0;
	// Reset first so settings left on paint_menu by earlier use do not carry over into the menu
	// text.
	paint_menu.reset();
	paint_menu.setAntiAlias(true);
	paint_menu.setTypeface(Typeface.createFromAsset(GameView.context.getAssets(),"fonts/COPRGTL.TTF"));
	paint_menu.setTextSize(Constant.menu_text_size);
	
	temp.setColor(Color.WHITE);
}

Paint temp = new Paint();
/**
 * Scratch size array rewritten by states 1 and 3 before each slide draw; index 1 holds the scaled
 * height.
 */
int[] pos_temp = new int[2];

@Override
public void draw(Canvas canvas){
switch(menu_index){
case 0:
	canvasDrawBitmap(canvas,R.drawable.a03_back,Constant.a03_back,null);
	canvasDrawBitmap(canvas,R.drawable.a03_button,Constant.a03_button,null);
	
	// The label reads start for a new game and continue otherwise; both resume Variable.stage_save
	// when tapped.
	canvasMiddleDrawText(canvas,Variable.new_game?R.string.menu_start:R.string.menu_continue,Constant.a03_start, paint_menu,Color.WHITE,255,Constant.menu_text_size);
	canvasMiddleDrawText(canvas,R.string.menu_setting,Constant.a03_setting, paint_menu,Color.WHITE,255,Constant.menu_text_size);
	canvasMiddleDrawText(canvas,R.string.menu_walk,Constant.a03_walk, paint_menu,Color.WHITE,255,Constant.menu_text_size);
	canvasDrawBitmap(canvas,R.drawable.a03_title,Constant.a03_title,null);

	break;
case 1:
	pos_temp[0] = Constant.a03_back[2];
	// Multiplying before dividing keeps precision under int division: with a height of 600 and
	// timer_count 10 this gives 300, while 600*(10/20) would give 0. At timer_count 20 the full
	// height is passed, and it falls toward 0 as the count drops.
	pos_temp[1] = (Constant.a03_back[3]*Variable.timer_count)/20;
	canvasDrawBitmap(canvas,R.drawable.a03_back,Constant.a03_back,pos_temp,null);
	pos_temp[0] = Constant.a03_button[2];
	pos_temp[1] = (Constant.a03_button[3]*Variable.timer_count)/20;
	canvasDrawBitmap(canvas,R.drawable.a03_button,Constant.a03_button,pos_temp,null);
	
	// The title is drawn unscaled on top of the sliding parts.
	canvasDrawBitmap(canvas,R.drawable.a03_title,Constant.a03_title,null);
	
	// Enters the settings panel only once timer_count falls below 1; until then this state just
	// animates and onTouchEvent ignores it.
	if(Variable.timer_count<1)
		menu_index = 2;
	break;
case 2:
	// The panel draws the background and buttons at their _up placements instead of the menu ones.
	canvasDrawBitmap(canvas,R.drawable.a03_back,Constant.a03_back_up,null);
	canvasDrawBitmap(canvas,R.drawable.a03_button,Constant.a03_button_up,null);
	canvasDrawBitmap(canvas,R.drawable.a03_title,Constant.a03_title,null);
	
	canvasMiddleDrawText(canvas,R.string.menu_sound,Constant.a03_sound, paint_menu,Color.WHITE,255,Constant.menu_text_size);
	canvasDrawBitmap(canvas,R.drawable.a03_sound_bell,Constant.a03_sound_bell,null);
	// Bars stack by threshold: 1 to 5 shows one bar, 6 to 10 two, 11 and up three, and 0 shows
	// only the stop icon. For example volume 5 shows one bar and volume 10 two.
	if(Variable.sound_volume>0){
		canvasDrawBitmap(canvas,R.drawable.a03_sound_1,Constant.a03_sound_1,null);
	}
	if(Variable.sound_volume>5){
		canvasDrawBitmap(canvas,R.drawable.a03_sound_2,Constant.a03_sound_2,null);
	}
	if(Variable.sound_volume>10){
		canvasDrawBitmap(canvas,R.drawable.a03_sound_3,Constant.a03_sound_3,null);
	}
	if(Variable.sound_volume==0){
		canvasDrawBitmap(canvas,R.drawable.a03_sound_stop,Constant.a03_sound_stop,null);
	}
	
	// Reset and return reuse the setting and walk slots, so the same touch areas as the main menu
	// map to them.
	canvasMiddleDrawText(canvas,R.string.menu_reset,Constant.a03_setting, paint_menu,Color.WHITE,255,Constant.menu_text_size);
	canvasMiddleDrawText(canvas,R.string.menu_return,Constant.a03_walk, paint_menu,Color.WHITE,255,Constant.menu_text_size);

	break;
case 3:
	pos_temp[0] = Constant.a03_back[2];
	// Mirror of state 1: the height grows from 0 at timer_count 20 to full at 0, e.g.
	// 600*(20-5)/20 = 450 at timer_count 5.
	pos_temp[1] = (Constant.a03_back[3]*(20-Variable.timer_count))/20;
	canvasDrawBitmap(canvas,R.drawable.a03_back,Constant.a03_back,pos_temp,null);
	pos_temp[0] = Constant.a03_button[2];
	pos_temp[1] = (Constant.a03_button[3]*(20-Variable.timer_count))/20;
	canvasDrawBitmap(canvas,R.drawable.a03_button,Constant.a03_button,pos_temp,null);
	
	canvasDrawBitmap(canvas,R.drawable.a03_title,Constant.a03_title,null);
	
	// Back to the main menu once the slide ends.
	if(Variable.timer_count<1)
		menu_index = 0;
	break;
default:
	break;
}//switch	
}

@Override
public boolean onTouchEvent(MotionEvent event) {
	float x = event.getX();
	float y = event.getY();
	// Only touch-down is handled; moves and releases do nothing, and the method returns false for
	// every event.
	if(event.getAction()==MotionEvent.ACTION_DOWN){
		switch(menu_index){
		case 13:
			if(y>(Variable.height*3)/4){
				SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(GameView.context).edit();
				editor.putString("language", Variable.language);
				editor.putInt("sound_volume", Variable.sound_volume);
				editor.commit();
				menu_index = 0;
			}
			else{
				if(y<Variable.height/4){
					Variable.reset();
					ItemManager.getInstance().reset();
					Variable.save();
					ItemManager.getInstance().save();
				}else if(y<Variable.height/2){
					Variable.sound_volume++;
					Variable.sound_volume %= 16;
					SoundManager.getInstance().setStreamVolume(Variable.sound_volume);
				}else{
					if(Variable.language.equals("english")){
						Variable.language = "中文";
						Resources resources = GameView.context.getResources();
						Configuration config = resources.getConfiguration();
						config.locale = Locale.SIMPLIFIED_CHINESE;
						resources.updateConfiguration(config ,resources.getDisplayMetrics());
					}
					else{
						Variable.language = "english";
						Resources resources = GameView.context.getResources();
						Configuration config = resources.getConfiguration();
						config.locale = Locale.ENGLISH;
						resources.updateConfiguration(config ,resources.getDisplayMetrics());
					}
				}
			}
			break;
		case 0:
			if(inTouch(x,y,Constant.pos_a03_start)){
				SoundManager.getInstance().playSound(Constant.Sound_Click);
				// Starts whatever stage number Variable.stage_save holds.
				GameView.setStage(Variable.stage_save);
			}else if(inTouch(x,y,Constant.pos_a03_setting)){
				SoundManager.getInstance().playSound(Constant.Sound_Click);
				// Copies the current stream volume in so the bars show the real level when the
				// panel opens.
				Variable.sound_volume = SoundManager.getInstance().getStreamVolume();
				menu_index = 1;
				// Starts the slide-in: draw scales by this count and enters state 2 when it falls
				// below 1.
				Variable.timer_count = 20;
				Variable.timer_enable = true;
			}else if(inTouch(x,y,Constant.pos_a03_walk)){
				SoundManager.getInstance().playSound(Constant.Sound_Click);
				new AlertDialog.Builder(GameView.context)
		    	.setTitle(R.string.app_name)
		    	.setMessage(R.string.diaglog_walk)
		    	.setPositiveButton(R.string.diaglog_rank,new DialogInterface.OnClickListener(){
                @Override
                public void onClick(DialogInterface arg0, int arg1) {
                	SoundManager.getInstance().playSound(Constant.Sound_Click);
                	// Opens the market details page for this app's package through an ACTION_VIEW
                	// intent started from the game context.
                	Uri uri = Uri.parse("market://details?id=" + "selverix.joyworks.nirvana1");
                	Intent it = new Intent(Intent.ACTION_VIEW, uri);
                	GameView.context.startActivity(it);
                }
				})
		    	.setNegativeButton(R.string.diaglog_cancel,new DialogInterface.OnClickListener(){
		                @Override
		                public void onClick(DialogInterface arg0, int arg1) {
		                	SoundManager.getInstance().playSound(Constant.Sound_Click);
		                }
		        }).show();
			}
			break;
		case 2:
			if(inTouch(x,y,Constant.pos_a03_start)){
				// The sound row uses the start-button touch area. The volume steps to the next of
				// 5, 10 and 15, then wraps to 0: 3 becomes 5, 12 becomes 15, 15 becomes 0. The new
				// level is applied to the stream at once.
				if(Variable.sound_volume<5)
					Variable.sound_volume = 5;
				else if(Variable.sound_volume<10)
					Variable.sound_volume = 10;
				else if(Variable.sound_volume<15)
					Variable.sound_volume = 15;
				else{
					Variable.sound_volume = 0;
				}
				SoundManager.getInstance().setStreamVolume(Variable.sound_volume);
			}else if(inTouch(x,y,Constant.pos_a03_setting)){
				SoundManager.getInstance().playSound(Constant.Sound_Click);
				// Asks for confirmation; only Yes resets and saves.
				new AlertDialog.Builder(GameView.context)
		    	.setTitle(R.string.app_name)
		    	.setMessage(R.string.diaglog_reset)
		    	.setPositiveButton(R.string.diaglog_yes,new DialogInterface.OnClickListener(){
                @Override
                public void onClick(DialogInterface arg0, int arg1) {
                	SoundManager.getInstance().playSound(Constant.Sound_Click);
                	// Reset runs before save so the cleared values are what get persisted, for
                	// both Variable and ItemManager.
                	Variable.reset();
        			ItemManager.getInstance().reset();
                	Variable.save();
    				ItemManager.getInstance().save();
                }
				})
		    	.setNegativeButton(R.string.diaglog_no,new DialogInterface.OnClickListener(){
		                @Override
		                public void onClick(DialogInterface arg0, int arg1) {
		                	SoundManager.getInstance().playSound(Constant.Sound_Click);
		                }
		        }).show();
			}else if(inTouch(x,y,Constant.pos_a03_walk)){
				SoundManager.getInstance().playSound(Constant.Sound_Click);
				// The volume is stored under sound_volume before the slide-out; commit writes
				// synchronously.
				SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(GameView.context).edit();
				editor.putInt("sound_volume", Variable.sound_volume);
				editor.commit();
				menu_index = 3;
				// Starts the slide-out; draw returns to state 0 when the count falls below 1.
				Variable.timer_count = 20;
				Variable.timer_enable = true;
			}
			break;
		default:
			break;
		}
	}
	return false;
}//onTouchEvent

}//class
