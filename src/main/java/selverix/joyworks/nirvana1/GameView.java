package selverix.joyworks.nirvana1;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class GameView extends SurfaceView implements SurfaceHolder.Callback {

	private SurfaceHolder holder;
	GameThread th;
	static int stage_no = 1;

	static Context context;
	static GameStage stage;

	public GameView(Context context) {
		super(context);
		GameView.context = context;
		// init
		holder = this.getHolder();
		holder.addCallback(this);
		setKeepScreenOn(true);
		setFocusable(true);

		// Keeps th non-null. This thread is never started, since surfaceChanged replaces any
		// thread that is not alive.
		th = new GameThread();

	}

	@Override
	public void draw(Canvas canvas) {
		// Draws only when the stage reports the number setStage last chose, so nothing is drawn
		// during a switch.
		if (stage != null && stage.getStageNo() == stage_no) {
			super.dispatchDraw(canvas);

			if (Variable.item_full_view == 0 || !Variable.item_view_show) {
				stage.draw(canvas);
			}

			if (Variable.item_view_show) {
				item_view.draw(canvas);
			}
		}
	}

	public static void setStage(int no) {
		synchronized (GameActivity.gameView.getHolder()) {
			// Clears the stage and updates stage_no before building the new one. draw and
			// onTouchEvent do nothing until stage.getStageNo() equals stage_no, and an unlisted
			// number leaves stage null.
			stage = null;
			stage_no = no;

			// Only numbers 5 and up become the save point; 1 to 4 never do.
			if (no >= 5) {
				Variable.stage_save = no;
			}
			// Defaults: item view shown, not full screen. Cases below hide it, some only while an
			// intro flag is set.
			Variable.item_view_show = true;
			Variable.item_full_view = 0;

			switch (no) {
			case 1:
				Variable.item_view_show = false;
				stage = new a01Firstkey();
				break;
			case 2:
				Variable.item_view_show = false;
				stage = new a02Logo();
				break;
			case 3:
				Variable.item_view_show = false;
				stage = new a03Menu();
				break;
			case 4:
				Variable.new_game = false;
				Variable.item_view_show = false;
				stage = new a04Initial();
				break;
			case 5:
				stage = new a05Main();
				break;
			case 6:
				stage = new a06Notre();
				break;
			case 7:
				Variable.item_view_show = false;
				stage = new a07Leduc();
				break;
			case 8:
				if (Variable.intro_zero) {
					Variable.item_view_show = false;
				}
				stage = new a08Zero();
				break;
			case 9:
				stage = new a09Corner();
				break;
			case 10:
				stage = new a10Rectory();
				break;
			case 11:
				stage = new a11Bank();
				break;
			case 12:
				stage = new a12Street();
				break;
			case 13:
				stage = new a13Shop();
				break;
			case 14:
				stage = new a14Seine();
				break;
			case 15:
				if (Variable.intro_king) {
					Variable.item_view_show = false;
				}
				stage = new a15Statue();
				break;
			case 16:
				Variable.item_view_show = false;
				stage = new a16King();
				break;
			case 17:
				Variable.map_a17 = true;
				stage = new a17Hall1();
				break;
			case 18:
				if (Variable.intro_crown) {
					Variable.item_view_show = false;
				}
				Variable.map_a18 = true;
				stage = new a18Crown();
				break;
			case 19:
				Variable.map_a17 = true;
				stage = new a19Hall3();
				break;
			case 20:
				Variable.map_a20 = true;
				stage = new a20Hall4();
				break;
			case 21:
				Variable.map_a21 = true;
				stage = new a21Left();
				break;
			case 22:
				Variable.map_a22 = true;
				stage = new a22Room();
				break;
			case 23:
				stage = new a23Right();
				break;
			case 24:
				if (Variable.intro_glass) {
					Variable.item_view_show = false;
				}
				Variable.map_a24 = true;
				stage = new a24Mother();
				break;
			case 25:
				Variable.item_view_show = false;
				stage = new a25Soldier();
				break;
			case 26:
				if (Variable.intro_jane) {
					Variable.item_view_show = false;
				}
				Variable.map_a26 = true;
				stage = new a26Saint();
				break;
			case 27:
				Variable.item_view_show = false;
				stage = new a27Joan();
				break;
			case 28:
				stage = new a28Rightdoor();
				break;
			case 29:
				stage = new a29Lock();
				break;
			case 30:
				stage = new a30Garden();
				break;
			case 31:
				stage = new a31Entra();
				break;
			case 32:
				stage = new a32Stair();
				break;
			case 33:
				if (Variable.intro_cell || Variable.intro_hugo) {
					Variable.item_view_show = false;
				}
				Variable.map_a33 = true;
				stage = new a33Cross();
				break;
			case 34:
				Variable.item_view_show = false;
				stage = new a34Hugo();
				break;
			case 35:
				stage = new a35Path();
				break;
			case 36:
				if (Variable.intro_organ) {
					Variable.item_view_show = false;
				}
				Variable.map_a36 = true;
				stage = new a36Piano();
				break;
			case 37:
				stage = new a37Play();
				break;
			case 38:
				Variable.item_view_show = false;
				stage = new a38Song();
				break;
			case 39:
				if (Variable.intro_gargoyle) {
					Variable.item_view_show = false;
				}
				Variable.map_a39 = true;
				stage = new a39Ghost();
				break;
			case 40:
				Variable.item_view_show = false;
				stage = new a40LeStryge();
				break;
			case 41:
				Variable.map_a41 = true;
				stage = new a41Clockstair();
				break;
			case 42:
				Variable.map_a42 = true;
				stage = new a42Clock();
				break;
			case 43:
				Variable.item_view_show = false;
				stage = new a43Wheel();
				break;
			case 44:
				Variable.item_view_show = false;
				stage = new a44Mad();
				break;
			case 45:
				Variable.item_view_show = false;
				stage = new a45LastTalk();
				break;
			case 46:
				Variable.item_view_show = false;
				stage = new a46End();
				break;
			case 47:
				stage = new a47Close();
				break;
			case 48:
				stage = new a48NotreDoor();
				break;
			case 100:
				stage = new b01Main2Notre();
				break;
			case 101:
				stage = new b02Main2Statue();
				break;
			case 102:
				stage = new b03Notre2Street();
				break;
			case 103:
				stage = new b04Notre2Corner();
				break;
			case 104:
				stage = new b05Corner2Rect();
				break;
			case 105:
				stage = new b06Bank2Seine();
				break;
			case 106:
				stage = new b07Right2Mother();
				break;
			case 107:
				stage = new b08Right2Saint();
				break;
			}
			System.gc();

		}
	}

	// TouchEvent
	itemView item_view = new itemView();

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		boolean result;
		if (stage != null && stage.getStageNo() == stage_no) {
			// The item view gets the touch first unless the tutorial option is showing. If it
			// consumes the touch, or a click has just ended, the stage never sees it.
			if (Variable.item_view_show && !Variable.tutorial_option_show) {// item
																			// view
				if (item_view.onTouchEvent(event)) {
					result = true;
				} else if (item_view.getClickEnd()) {
					result = false;
				} else {
					result = stage.onTouchEvent(event);
				}
			} else {// other touch
				result = stage.onTouchEvent(event);
			}

		} else {
			result = super.onTouchEvent(event);
		}
		return result;
	}

	/**
	 * pos holds left, top, right, bottom in unscaled units, and edges are excluded. With zoom_x 2,
	 * pos[0] 10 and pos[2] 110, x must lie strictly between 20 and 220.
	 */
	public boolean inTouch(float x, float y, int[] pos) {
		if (x > pos[0] * Variable.zoom_x && x < pos[2] * Variable.zoom_x
				&& y > pos[1] * Variable.zoom_y && y < pos[3] * Variable.zoom_y) {
			return true;
		}
		return false;
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
		System.out.println("surfaceChanged");

		// only start a fresh thread; a running one must not be started again
		if (!th.isAlive()) {
			// A Java Thread cannot be started twice, so a thread that is no longer alive is
			// replaced.
			th = new GameThread();
			th.start();
		}

	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		System.out.println("surfaceDestroyed");
		// Flags the thread to stop and waits for it to end, so the next surfaceChanged starts a new
		// one.
		th.setShutdown(true);
		try {
			th.join();
		} catch (InterruptedException e) {
		}
	}

}
