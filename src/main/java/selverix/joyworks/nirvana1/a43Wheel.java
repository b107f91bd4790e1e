/*
 * Runs the wheel puzzle: six keys that each cycle through seven faces, and a ring turned by
 * dragging around its centre. Presses change keys or start a drag, moves turn
 * Variable.a43_loop_rot, and a release ends the drag. After each handled event the keys are
 * compared with Constant.a43_puzzle and the ring angle with a window. A match opens the Mad stage
 * unless that talk is already done. While Variable.a20_pass_show is set, a hint covers the scene,
 * only the return press is accepted, and the stage goes back to Rectory once the timer runs down.
 */
package selverix.joyworks.nirvana1;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.MotionEvent;

import java.util.Arrays;
import java.util.Vector;

public class a43Wheel extends GameStage {
	private final int stage_no = Constant.Wheel;

	private Vector wheel_tip_text = new Vector();
	/**
	 * The finger's angle around the ring centre at the start of a drag.
	 */
	private int alpha = 0;
	/**
	 * The ring angle at the start of a drag.
	 */
	private int loop_rot_click = 0;

	private boolean isRotate;
	/**
	 * Keeps the notch sound from replaying while the ring stays inside one notch band.
	 */
	private boolean isRing;

	public a43Wheel() {
		// With the hint on, a countdown of 200 is armed for draw to watch.
		if (Variable.a20_pass_show) {
			Variable.timer_count = 200;
			Variable.timer_enable = true;
		} else {
			Variable.timer_count = 0;
			Variable.timer_enable = false;
		}
		
		isRotate = false;
		isRing = false;

		paint_tip.reset();
		paint_tip.setAntiAlias(true);
		paint_tip.setTypeface(Typeface.createFromAsset(GameView.context.getAssets(), "fonts/COPRGTL.TTF"));
		paint_tip.setTextSize(Constant.tip_text_size);

		wheel_tip_text = getTalkStrings(GameView.context.getString(R.string.wheel_tip), paint_tip, Constant.tip_area[2] - Constant.tip_area[0]);
	}

	@Override
	public void draw(Canvas canvas) {
		canvasDrawBitmap(canvas, R.drawable.azz_wheel, null);
		canvasDrawMiddleBitmap(canvas, R.drawable.azz_round, Constant.a43_round, null);
		// The stored angle can be 360, so it is reduced modulo 360 for drawing.
		canvasDrawMiddleBitmap(canvas, R.drawable.azz_loop, Constant.a43_loop, Variable.a43_loop_rot % 360, null);
		canvasDrawBitmap(canvas, R.drawable.item_return, Constant.all_itemreturn, null);

		for (int i = 0; i < 6; i++)
			canvasDrawMiddleBitmap(canvas, Constant.key[Variable.a43_key[i]], Constant.key_pos[i], null);

		if (Variable.a20_pass_show) {
			canvasDrawBitmap(canvas, R.drawable.hint_show, Constant.all_hint_show, null);
			canvasMiddleDrawText(canvas, wheel_tip_text, Constant.tip_area, paint_tip, Color.WHITE, 255, Constant.tip_text_size);

			// The count is not changed in this class; once it has fallen to 1 or below, the stage
			// leaves for Rectory.
			if (Variable.timer_count <= 1)
				GameView.setStage(Constant.Rectory);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float x = event.getX();
		float y = event.getY();

		if (Variable.a20_pass_show) {
			if (event.getAction() != MotionEvent.ACTION_DOWN || !inTouch(x, y, Constant.return_area)) {
				return false;
			}

			GameView.setStage(Constant.Rectory);
		}

		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			if (inTouch(x, y, Constant.return_area)) {
				SoundManager.getInstance().playSound(Constant.Sound_Moveback);

				GameView.setStage(Constant.Rectory);
			} else if (inTouchMiddle(x, y, Constant.pos_a43_1)) {
				SoundManager.getInstance().playSound(Constant.Sound_Click);
				
				// Each tap moves the key to its next face, and face 6 wraps back to 0.
				Variable.a43_key[0]++;
				Variable.a43_key[0] = Variable.a43_key[0] % 7;
			} else if (inTouchMiddle(x, y, Constant.pos_a43_2)) {
				SoundManager.getInstance().playSound(Constant.Sound_Click);
				
				Variable.a43_key[1]++;
				Variable.a43_key[1] = Variable.a43_key[1] % 7;
			} else if (inTouchMiddle(x, y, Constant.pos_a43_3)) {
				SoundManager.getInstance().playSound(Constant.Sound_Click);
				
				Variable.a43_key[2]++;
				Variable.a43_key[2] = Variable.a43_key[2] % 7;
			} else if (inTouchMiddle(x, y, Constant.pos_a43_4)) {
				SoundManager.getInstance().playSound(Constant.Sound_Click);
				
				Variable.a43_key[3]++;
				Variable.a43_key[3] = Variable.a43_key[3] % 7;
			} else if (inTouchMiddle(x, y, Constant.pos_a43_5)) {
				SoundManager.getInstance().playSound(Constant.Sound_Click);
				
				Variable.a43_key[4]++;
				Variable.a43_key[4] = Variable.a43_key[4] % 7;
			} else if (inTouchMiddle(x, y, Constant.pos_a43_6)) {
				SoundManager.getInstance().playSound(Constant.Sound_Click);
				
				Variable.a43_key[5]++;
				Variable.a43_key[5] = Variable.a43_key[5] % 7;
			} else if (inTouchRound(x, y, Constant.round_a43_loop)) {
				// Saves where the drag starts; returning here skips the puzzle check for the press
				// itself.
				loop_rot_click = Variable.a43_loop_rot;
				alpha = getAngle(x, y, Constant.round_a43_loop);

				isRotate = true;
				
				return true;
			}
		}
		else if(isRotate && event.getAction() == MotionEvent.ACTION_MOVE) {
			// Turns the ring by how far the finger has swept: a saved angle of 100, a start angle
			// of 40 and a finger now at 70 give 130.
			Variable.a43_loop_rot = loop_rot_click + (getAngle(x, y, Constant.round_a43_loop) - alpha);
			// Brings one lap out of range back into range: 370 becomes 10 and -20 becomes 340.
			if(Variable.a43_loop_rot > 360)
				Variable.a43_loop_rot -= 360;
			else if(Variable.a43_loop_rot < 0)
				Variable.a43_loop_rot += 360;
			
			// Within the first 5 degrees after each multiple of 30, the notch sound plays once;
			// leaving the band lets it play again.
			if(Variable.a43_loop_rot % 30 < 5) {
				if (!isRing) {
					SoundManager.getInstance().playSound(Constant.Sound_Wheel);

					isRing = true;
				}
			} else 
				isRing = false;
		}
		else if (event.getAction() == MotionEvent.ACTION_UP) {
			isRotate = false;
		}

		// The window is 291 to 309 degrees; the flag stops the Mad scene from opening again after
		// its talk is done.
		if (Arrays.equals(Variable.a43_key, Constant.a43_puzzle)
				&& Variable.a43_loop_rot % 360 > 290
				&& Variable.a43_loop_rot % 360 < 310
				&& !Variable.logic_after_mad_talk)
			GameView.setStage(Constant.Mad);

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
