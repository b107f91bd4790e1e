/*
 * Hosts the game's drawing surface: one static current stage, chosen by number in setStage, gets
 * drawing and touch input, with a shared item view layered over it when Variable.item_view_show is
 * set. A GameThread is started when the surface changes and no thread is alive, and is stopped and
 * joined when the surface is destroyed, so each surface lifetime gets a fresh thread. The stage,
 * its number and the context are static, so setStage needs no view reference and other classes
 * read GameView.context for resources and preferences.
 */
package selverix.joyworks.nirvana1;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class GameView extends SurfaceView implements SurfaceHolder.Callback {

	private SurfaceHolder holder;
	GameThread th;
	/**
	 * Number of the stage that should be active; draw and onTouchEvent act only when the current
	 * stage reports this same number.
	 */
	static int stage_no = 1;

	/**
	 * Set by the constructor and read elsewhere for string lookups and default preferences, so a
	 * view must be built before those run.
	 */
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

		// Created but not started here; surfaceChanged starts a thread, replacing this one if it
		// has already finished.
		th = new GameThread();

	}

	@Override
	public void draw(Canvas canvas) {
		// Skips the frame while setStage is between clearing the old stage and installing the new
		// one, since stage_no is updated before the new stage exists.
		if (stage != null && stage.getStageNo() == stage_no) {
			super.dispatchDraw(canvas);

			// The stage is drawn unless the item view is showing in full view: with item_view_show
			// true, item_full_view 0 draws the stage and then the item view on top, while
			// item_full_view 1 draws only the item view.
			if (Variable.item_full_view == 0 || !Variable.item_view_show) {
				stage.draw(canvas);
			}

			if (Variable.item_view_show) {
				item_view.draw(canvas);
			}
		}
	}

	public static void setStage(int no) {
		// Swaps the stage while holding the view holder's lock; stage is null from here until the
		// matching case assigns it, and a number with no case leaves it null, so nothing is drawn
		// or touched.
		synchronized (GameActivity.gameView.getHolder()) {
			stage = null;
			stage_no = no;

			// Only numbers from Constant.Main upward are recorded as the save point;
			// lower-numbered stages are not.
			if (no >= Constant.Main) {
				Variable.stage_save = no;
			}
			// Defaults for every stage: item view on and not full. Cases that hide it turn
			// item_view_show off, some only while an intro flag is still set.
			Variable.item_view_show = true;
			Variable.item_full_view = 0;

			switch (no) {
			case Constant.Firstkey:
				Variable.item_view_show = false;
				stage = new a01Firstkey();
				break;
			case Constant.Logo:
				Variable.item_view_show = false;
				stage = new a02Logo();
				break;
			case Constant.Menu:
				Variable.item_view_show = false;
				stage = new a03Menu();
				break;
			case Constant.Initial:
				Variable.new_game = false;
				Variable.item_view_show = false;
				stage = new a04Initial();
				break;
			case Constant.Main:
				stage = new a05Main();
				break;
			case Constant.Notre:
				stage = new a06Notre();
				break;
			case Constant.Leduc:
				Variable.item_view_show = false;
				stage = new a07Leduc();
				break;
			case Constant.Zero:
				if (Variable.intro_zero) {
					Variable.item_view_show = false;
				}
				stage = new a08Zero();
				break;
			case Constant.Corner:
				stage = new a09Corner();
				break;
			case Constant.Rectory:
				stage = new a10Rectory();
				break;
			case Constant.Bank:
				stage = new a11Bank();
				break;
			case Constant.Street:
				stage = new a12Street();
				break;
			case Constant.Shop:
				stage = new a13Shop();
				break;
			case Constant.Seine:
				stage = new a14Seine();
				break;
			case Constant.Statue:
				if (Variable.intro_king) {
					Variable.item_view_show = false;
				}
				stage = new a15Statue();
				break;
			case Constant.King:
				Variable.item_view_show = false;
				stage = new a16King();
				break;
			case Constant.Hall1:
				// Cases that set a map_ flag mark that location before the stage is built; Hall1
				// and Hall3 both set map_a17.
				Variable.map_a17 = true;
				stage = new a17Hall1();
				break;
			case Constant.Crown:
				if (Variable.intro_crown) {
					Variable.item_view_show = false;
				}
				Variable.map_a18 = true;
				stage = new a18Crown();
				break;
			case Constant.Hall3:
				Variable.map_a17 = true;
				stage = new a19Hall3();
				break;
			case Constant.Hall4:
				Variable.map_a20 = true;
				stage = new a20Hall4();
				break;
			case Constant.Left:
				Variable.map_a21 = true;
				stage = new a21Left();
				break;
			case Constant.Room:
				Variable.map_a22 = true;
				stage = new a22Room();
				break;
			case Constant.Right:
				stage = new a23Right();
				break;
			case Constant.Mother:
				if (Variable.intro_glass) {
					Variable.item_view_show = false;
				}
				Variable.map_a24 = true;
				stage = new a24Mother();
				break;
			case Constant.Soldier:
				Variable.item_view_show = false;
				stage = new a25Soldier();
				break;
			case Constant.Saint:
				if (Variable.intro_jane) {
					Variable.item_view_show = false;
				}
				Variable.map_a26 = true;
				stage = new a26Saint();
				break;
			case Constant.Joan:
				Variable.item_view_show = false;
				stage = new a27Joan();
				break;
			case Constant.Rightdoor:
				stage = new a28Rightdoor();
				break;
			case Constant.Lock:
				stage = new a29Lock();
				break;
			case Constant.Garden:
				stage = new a30Garden();
				break;
			case Constant.Entra:
				stage = new a31Entra();
				break;
			case Constant.Stair:
				stage = new a32Stair();
				break;
			case Constant.Cross:
				if (Variable.intro_cell || Variable.intro_hugo) {
					Variable.item_view_show = false;
				}
				Variable.map_a33 = true;
				stage = new a33Cross();
				break;
			case Constant.Hugo:
				Variable.item_view_show = false;
				stage = new a34Hugo();
				break;
			case Constant.Path:
				stage = new a35Path();
				break;
			case Constant.Piano:
				if (Variable.intro_organ) {
					Variable.item_view_show = false;
				}
				Variable.map_a36 = true;
				stage = new a36Piano();
				break;
			case Constant.Play:
				stage = new a37Play();
				break;
			case Constant.Song:
				Variable.item_view_show = false;
				stage = new a38Song();
				break;
			case Constant.Ghost:
				if (Variable.intro_gargoyle) {
					Variable.item_view_show = false;
				}
				Variable.map_a39 = true;
				stage = new a39Ghost();
				break;
			case Constant.Lestryge:
				Variable.item_view_show = false;
				stage = new a40LeStryge();
				break;
			case Constant.Clockstair:
				Variable.map_a41 = true;
				stage = new a41Clockstair();
				break;
			case Constant.Clock:
				Variable.map_a42 = true;
				stage = new a42Clock();
				break;
			case Constant.Wheel:
				Variable.item_view_show = false;
				stage = new a43Wheel();
				break;
			case Constant.Mad:
				Variable.item_view_show = false;
				stage = new a44Mad();
				break;
			case Constant.LastTalk:
				Variable.item_view_show = false;
				stage = new a45LastTalk();
				break;
			case Constant.End:
				Variable.item_view_show = false;
				stage = new a46End();
				break;
			case Constant.Close:
				stage = new a47Close();
				break;
			case Constant.NotreDoor:
				stage = new a48NotreDoor();
				break;
			case Constant.Main2Notre:
				stage = new b01Main2Notre();
				break;
			case Constant.Main2Statue:
				stage = new b02Main2Statue();
				break;
			case Constant.Notre2Street:
				stage = new b03Notre2Street();
				break;
			case Constant.Notre2Corner:
				stage = new b04Notre2Corner();
				break;
			case Constant.Corner2Rect:
				stage = new b05Corner2Rect();
				break;
			case Constant.Bank2Seine:
				stage = new b06Bank2Seine();
				break;
			case Constant.Right2Mother:
				stage = new b07Right2Mother();
				break;
			case Constant.Right2Saint:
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
			// The item view has first claim on touches unless tutorial options are showing; if it
			// does not consume the event but reports a click end, the event is dropped instead of
			// reaching the stage.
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
			// With no matching stage, for example mid-switch, touches fall back to default
			// SurfaceView handling.
			result = super.onTouchEvent(event);
		}
		return result;
	}

	/**
	 * pos holds left, top, right, bottom in unscaled coordinates, scaled by the zoom factors
	 * before comparing, with edges excluded: for pos {10, 20, 110, 60} and zoom_x 2, x must lie
	 * strictly between 20 and 220.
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
