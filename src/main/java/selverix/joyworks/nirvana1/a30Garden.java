/*
 * Shows the garden, which is covered by grass while a30_garden_show is set. The flag can only be
 * seen and picked up once the grass is gone. While grass is shown, any press away from the return
 * area raises a hint, which draw counts down over 201 frames. Releasing with the garden scissors
 * as the touched item consumes them and clears the grass. The return area leads to the Rightdoor
 * stage.
 */
package selverix.joyworks.nirvana1;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.MotionEvent;

import java.util.Vector;

public class a30Garden extends GameStage {

	private final int stage_no = Constant.Garden;
	
	private Vector garden_tip_text = new Vector();
	private int cnt = 0;
	private boolean garden_tip = false;

	public a30Garden() {
		Variable.timer_count = 0;
		Variable.timer_enable = false;

		garden_tip = false;
		paint_tip.reset();
		paint_tip.setAntiAlias(true);
		paint_tip.setTypeface(Typeface.createFromAsset(GameView.context.getAssets(), "fonts/COPRGTL.TTF"));
		paint_tip.setTextSize(Constant.tip_text_size);
		garden_tip_text = getTalkStrings(GameView.context.getString(R.string.garden_tip), paint_tip, Constant.tip_area[2] - Constant.tip_area[0]);
	}
	
	@Override
	public void draw(Canvas canvas) {
		canvasDrawBitmap(canvas, Variable.a30_garden_show?R.drawable.ar_garden_grass:R.drawable.ar_garden, null);
		// The flag is drawn only when it has not been taken and the grass has been cut.
		if(Variable.a30_flag_show && !Variable.a30_garden_show) {
			canvasDrawBitmap(canvas, R.drawable.ar_flag, Constant.a30_flag, null);
		}
		canvasDrawBitmap(canvas, R.drawable.item_return, Constant.all_itemreturn, null);
		if(garden_tip) {
			canvasDrawBitmap(canvas, R.drawable.hint_show, Constant.all_hint_show, null);
			canvasMiddleDrawText(canvas, garden_tip_text, Constant.tip_area, paint_tip, Color.WHITE, 255, Constant.tip_text_size);
			cnt--;
			if(cnt < 0) garden_tip = false;
		}
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float x = event.getX();
		float y = event.getY();
		if(event.getAction() == MotionEvent.ACTION_DOWN) {
			if(inTouch(x, y, Constant.return_area)) {
				SoundManager.getInstance().playSound(Constant.Sound_Moveback);
				GameView.setStage(Constant.Rightdoor);
			}
			else if(Variable.a30_garden_show) {
				garden_tip = true;
				cnt = 200;
			}
			else {
				// Clearing a30_flag_show before adding the item keeps the flag from being
				// collected twice.
				if(inTouch(x, y, Constant.pos_a30_flag) && Variable.a30_flag_show) {
					Variable.a30_flag_show = false;
					SoundManager.getInstance().playSound(Constant.Sound_Find);
					ItemManager.getInstance().addItem(R.string.item_flag, R.drawable.icon_flag);
				}
			}
		}
		else if(event.getAction() == MotionEvent.ACTION_UP) {
			// No touch area is checked here, so releasing the scissors anywhere on the screen cuts
			// the grass.
			if(ItemManager.getInstance().getItem(Variable.item_touched).name == R.string.item_garden_sci) {
				SoundManager.getInstance().playSound(Constant.Sound_Grass);
				ItemManager.getInstance().deleteItem(Variable.item_touched);
				Variable.item_touched = 0;
				Variable.a30_garden_show = false;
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
