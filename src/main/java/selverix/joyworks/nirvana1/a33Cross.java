/*
 * Runs the crossroads view and two full-screen intro pages. The global flags intro_cell and
 * intro_hugo decide what draw shows and what onTouchEvent accepts: while either is set, only the
 * talk button works, and closing the page turns the item view back on. Otherwise, presses open an
 * intro, leave toward the Stair or Ghost stages, or try the Hugo and path areas. Those areas show
 * hints until the right item is released over them: the quill leads to the Hugo stage, and the
 * organ key opens the path for good.
 */
package selverix.joyworks.nirvana1;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.MotionEvent;

import java.util.Vector;

public class a33Cross extends GameStage {

	private final int stage_no = Constant.Cross;
	
	private Vector path_tip_text = new Vector();
	private Vector hugo_tip_text = new Vector();
	private Vector cell_intro_text = new Vector();
	private Vector hugo_intro_text = new Vector();
	/**
	 * Both hints share one countdown. Each touch that sets one hint clears the other, so at most
	 * one of them uses cnt at a time.
	 */
	private int cnt = 0;
	private boolean hugo_tip = false;
	private boolean path_tip = false;

	public a33Cross() {
		Variable.timer_count = 0;
		Variable.timer_enable = false;

		path_tip = false;
		hugo_tip = false;
		paint_tip.reset();
		paint_tip.setAntiAlias(true);
		paint_tip.setTypeface(Typeface.createFromAsset(GameView.context.getAssets(), "fonts/COPRGTL.TTF"));
		paint_tip.setTextSize(Constant.tip_text_size);
		paint_intro.reset();
		paint_intro.setAntiAlias(true);
		paint_intro.setTextSize(Constant.intro_text_size);
		path_tip_text = getTalkStrings(GameView.context.getString(R.string.path_tip), paint_tip, Constant.tip_area[2] - Constant.tip_area[0]);
		hugo_tip_text = getTalkStrings(GameView.context.getString(R.string.hugo_tip), paint_tip, Constant.tip_area[2] - Constant.tip_area[0]);
		// Each intro text is split against the width of its own area, using the intro paint
		// instead of the tip paint.
		cell_intro_text = getTalkStrings(GameView.context.getString(R.string.cell_intro), paint_intro, Constant.a33_cell_intro_area[2] - Constant.a33_cell_intro_area[0]);
		hugo_intro_text = getTalkStrings(GameView.context.getString(R.string.hugo_intro), paint_intro, Constant.a33_hugo_intro_area[2] - Constant.a33_hugo_intro_area[0]);
	}
	
	@Override
	public void draw(Canvas canvas) {
		// The cell intro is checked first, so it wins if both flags are set. The info touches
		// below set the two flags as a pair, keeping only one on.
		if(Variable.intro_cell) {
			canvasDrawBitmap(canvas, R.drawable.intro, null);
			canvasLeftDrawText(canvas, cell_intro_text, Constant.a33_cell_intro_area, paint_intro, Color.WHITE, 255, Constant.intro_text_size);
			canvasDrawBitmap(canvas, R.drawable.au_ec_intro, Constant.a33_cell_intro, null);
			canvasDrawBitmap(canvas, R.drawable.talk_button, Constant.all_talk_button, null);
		}
		else if(Variable.intro_hugo) {
			canvasDrawBitmap(canvas, R.drawable.intro, null);
			canvasLeftDrawText(canvas, hugo_intro_text, Constant.a33_hugo_intro_area, paint_intro, Color.WHITE, 255, Constant.intro_text_size);
			canvasDrawBitmap(canvas, R.drawable.au_hugo_intro, Constant.a33_hugo_intro, null);
			canvasDrawBitmap(canvas, R.drawable.talk_button, Constant.all_talk_button, null);
		}
		else {
			canvasDrawBitmap(canvas, R.drawable.au_cross, null);
			canvasDrawBitmap(canvas, R.drawable.item_return, Constant.all_itemreturn, null);
			// Hints are drawn over the crossroads for 201 frames from cnt 200, since the decrement
			// follows the drawing.
			if(path_tip) { 
				canvasDrawBitmap(canvas, R.drawable.hint_show, Constant.all_hint_show, null);
				canvasMiddleDrawText(canvas, path_tip_text, Constant.tip_area, paint_tip, Color.WHITE, 255, Constant.tip_text_size);
				cnt--;
				if(cnt <0) path_tip = false;
			}
			if(hugo_tip) { 
				canvasDrawBitmap(canvas, R.drawable.hint_show, Constant.all_hint_show, null);
				canvasMiddleDrawText(canvas, hugo_tip_text, Constant.tip_area, paint_tip, Color.WHITE, 255, Constant.tip_text_size);
				cnt--;
				if(cnt <0) hugo_tip = false;
			}
		}
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float x = event.getX();
		float y = event.getY();
		if(event.getAction() == MotionEvent.ACTION_DOWN) {
			if(Variable.intro_cell) {
				if(inTouch(x, y, Constant.talk_button)) {
					SoundManager.getInstance().playSound(Constant.Sound_Click);
					Variable.intro_cell = false;
					// Turning item_view_show back on undoes the hiding done when the intro was
					// opened.
					Variable.item_view_show = true;
				}
			}
			else if(Variable.intro_hugo) {
				if(inTouch(x, y, Constant.talk_button)) {
					SoundManager.getInstance().playSound(Constant.Sound_Click);
					Variable.intro_hugo = false;
					Variable.item_view_show = true;
				}
			}
			else if(inTouch(x, y, Constant.info_area)) {
				SoundManager.getInstance().playSound(Constant.Sound_Click);
				Variable.intro_cell = false;
				Variable.intro_hugo = true;
				Variable.item_view_show = false;
			}
			else if(inTouch(x, y, Constant.info2_area)) {
				SoundManager.getInstance().playSound(Constant.Sound_Click);
				Variable.intro_hugo = false;
				Variable.intro_cell = true;
				Variable.item_view_show = false;
			}
			else if(inTouch(x, y, Constant.return_area)) {
				SoundManager.getInstance().playSound(Constant.Sound_Moveback);
				GameView.setStage(Constant.Stair);
			}
			else if(inTouch(x, y, Constant.a33_ghost)) {
				SoundManager.getInstance().playSound(Constant.Sound_Move);
				GameView.setStage(Constant.Ghost);
			}
			else if(inTouch(x, y, Constant.a33_hugo) && !Variable.logic_after_hugo_talk) {
				path_tip = false;
				hugo_tip = true;
				cnt = 200;
			}
			else if(inTouch(x, y, Constant.a33_path)) {
				if(Variable.logic_path_open) {
					SoundManager.getInstance().playSound(Constant.Sound_Move);
					GameView.setStage(Constant.Path);
				}
				else {
					SoundManager.getInstance().playSound(Constant.Sound_Knock);
					hugo_tip = false;
					path_tip = true;
					cnt = 200;
				}
			}
		}
		else if(event.getAction() == MotionEvent.ACTION_UP) {
			// Release actions test only the touch area and the touched item, not the intro flags
			// or logic_after_hugo_talk.
			if(inTouch(x, y, Constant.a33_hugo)
					&& ItemManager.getInstance().getItem(Variable.item_touched).name == R.string.item_quill) {
				SoundManager.getInstance().playSound(Constant.Sound_Use);
				ItemManager.getInstance().deleteItem(Variable.item_touched);
				Variable.item_touched = 0;
				GameView.setStage(Constant.Hugo);
			}
			else if(inTouch(x, y, Constant.a33_path)
					&& ItemManager.getInstance().getItem(Variable.item_touched).name == R.string.item_organ_key) {
				SoundManager.getInstance().playSound(Constant.Sound_OrganOpen);
				ItemManager.getInstance().deleteItem(Variable.item_touched);
				Variable.item_touched = 0;
				// Once logic_path_open is set, later presses on the path go straight to the Path
				// stage instead of knocking.
				Variable.logic_path_open = true;
				GameView.setStage(Constant.Path);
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
