/*
 * Handles the entrance view. The board can be picked up once, and the stair area leads to the
 * Stair stage only after logic_entra_open is set. Until then, a press there knocks and shows a
 * hint for 201 frames. Releasing the tower key (the one handed out at the end of the Joan scene)
 * over the stair area consumes it, opens the entrance and moves straight to the Stair stage. The
 * return area leads to the Left stage.
 */
package selverix.joyworks.nirvana1;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.MotionEvent;

import java.util.Vector;

public class a31Entra extends GameStage {

	private final int stage_no = Constant.Entra;
	
	private Vector entra_tip_text = new Vector();
	private int cnt = 0;
	private boolean entra_tip = false;

	public a31Entra() {
		Variable.timer_count = 0;
		Variable.timer_enable = false;

		entra_tip = false;
		paint_tip.reset();
		paint_tip.setAntiAlias(true);
		paint_tip.setTypeface(Typeface.createFromAsset(GameView.context.getAssets(), "fonts/COPRGTL.TTF"));
		paint_tip.setTextSize(Constant.tip_text_size);
		entra_tip_text = getTalkStrings(GameView.context.getString(R.string.entra_tip), paint_tip, Constant.tip_area[2] - Constant.tip_area[0]);
	}
	
	@Override
	public void draw(Canvas canvas) {
		// The picture and the pick-up both depend on a31_board_show, so the board vanishes from
		// view once taken.
		canvasDrawBitmap(canvas, Variable.a31_board_show?R.drawable.as_entra:R.drawable.as_entra_noboard, null);
		canvasDrawBitmap(canvas, R.drawable.item_return, Constant.all_itemreturn, null);
		if(entra_tip) {
			canvasDrawBitmap(canvas, R.drawable.hint_show, Constant.all_hint_show, null);
			canvasMiddleDrawText(canvas, entra_tip_text, Constant.tip_area, paint_tip, Color.WHITE, 255, Constant.tip_text_size);
			cnt--;
			if(cnt < 0) entra_tip = false;
		}
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float x = event.getX();
		float y = event.getY();
		if(event.getAction() == MotionEvent.ACTION_DOWN) {
			if(inTouch(x, y, Constant.return_area)) {
				SoundManager.getInstance().playSound(Constant.Sound_Moveback);
				GameView.setStage(Constant.Left);
			}
			else if(Variable.a31_board_show && inTouch(x, y, Constant.a31_board)) {
				Variable.a31_board_show = false;
				SoundManager.getInstance().playSound(Constant.Sound_Wood);
				ItemManager.getInstance().addItem(R.string.item_board, R.drawable.icon_board);
			}
			else if(inTouch(x, y, Constant.a31_stair)) {
				if(Variable.logic_entra_open) {
					SoundManager.getInstance().playSound(Constant.Sound_Move);
					GameView.setStage(Constant.Stair);
				}
				else {
					SoundManager.getInstance().playSound(Constant.Sound_Knock);
					entra_tip = true;
					cnt = 200;
				}
			}
		}
		else if(event.getAction() == MotionEvent.ACTION_UP) {
			if(inTouch(x, y, Constant.a31_stair)) {
				// The empty branch leaves an open entrance alone, so the key is not spent again.
				if(Variable.logic_entra_open);
				else if(ItemManager.getInstance().getItem(Variable.item_touched).name == R.string.item_towerkey) {
					SoundManager.getInstance().playSound(Constant.Sound_EntraOpen);
					ItemManager.getInstance().deleteItem(Variable.item_touched);
					Variable.item_touched = 0;
					Variable.logic_entra_open = true;
					GameView.setStage(Constant.Stair);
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
