/*
 * Lets the player press seven piano keys, each playing its own sound, and tracks progress through
 * one fixed key sequence in click_bingo. Reaching the ninth correct key sets logic_after_play and
 * moves to the Song stage; the return area goes back to Piano.
 */
package selverix.joyworks.nirvana1;

import android.graphics.Canvas;
import android.view.MotionEvent;

public class a37Play extends GameStage {
	private final int stage_no = Constant.Play;
		
	/**
	 * Tracing the accepted steps, the sequence is keys 1, 4, 4, 6, 5, 6, 4, 2, 1; keys 3 and 7
	 * never advance it.
	 */
	private int click_bingo = 0;
	private int click_current = 0;
	
	public a37Play(){
		Variable.timer_count = 0;
		Variable.timer_enable = false;		
		
		click_bingo = 0;
	}
	
	public int getStageNo() {
		return stage_no;
	}

	public int getStatus() {
		return 0;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float x = event.getX();
		float y = event.getY();
		if (event.getAction() == MotionEvent.ACTION_DOWN){		
			if(inTouch(x, y, Constant.return_area)){
				SoundManager.getInstance().playSound(Constant.Sound_Moveback);
       			GameView.setStage(Constant.Piano);
			}
			else{
				// click_bingo counts how many keys of the melody were hit in the right order; a wrong key resets it
				if(inTouch(x, y, Constant.a37_sound1)){				
					SoundManager.getInstance().playSound(Constant.Sound_1);
					// Key 1 is both the first and the ninth note. Any wrong key drops the count to
					// 0 rather than 1, even key 1 itself, so after a miss the run restarts with a
					// fresh press of key 1.
					click_bingo = (click_bingo == 0 || click_bingo==8)?(click_bingo+1):0;
				}
				else if(inTouch(x, y, Constant.a37_sound2)){				
					SoundManager.getInstance().playSound(Constant.Sound_2);
					click_bingo = (click_bingo==7)?(click_bingo+1):0;
				}	
				else if(inTouch(x, y, Constant.a37_sound3)){				
					SoundManager.getInstance().playSound(Constant.Sound_3);
					click_bingo = 0;
				}				
				else if(inTouch(x, y, Constant.a37_sound4)){				
					SoundManager.getInstance().playSound(Constant.Sound_4);
					click_bingo = (click_bingo==1||click_bingo==2||click_bingo==6)?(click_bingo+1):0;
				}						
				else if(inTouch(x, y, Constant.a37_sound5)){				
					SoundManager.getInstance().playSound(Constant.Sound_5);
					click_bingo = (click_bingo==4)?(click_bingo+1):0;
				}	
				else if(inTouch(x, y, Constant.a37_sound6)){				
					SoundManager.getInstance().playSound(Constant.Sound_6);
					click_bingo = (click_bingo==3||click_bingo==5)?(click_bingo+1):0;
				}				
				else if(inTouch(x, y, Constant.a37_sound7)){				
					SoundManager.getInstance().playSound(Constant.Sound_7);
					click_bingo = 0;
				}	
				// A touch that hits no key leaves click_bingo unchanged, so this test can only
				// pass right after key 1 completes the run.
				if(click_bingo==9){
					Variable.logic_after_play = true;
					GameView.setStage(Constant.Song);
				}
			}
		}
		return false;
	}

	@Override
	public void draw(Canvas canvas) {
		canvasDrawBitmap(canvas, R.drawable.awy_play, null);	
		canvasDrawBitmap(canvas, R.drawable.item_return, Constant.all_itemreturn, null);
	}

}
