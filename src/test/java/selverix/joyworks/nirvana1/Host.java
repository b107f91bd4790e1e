package selverix.joyworks.nirvana1;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The host's parts that Android plays on a device and Robolectric does not, shared by the Play
 * launcher and the tests: a SurfaceView holder whose lockCanvas gives a real canvas on one
 * display-sized bitmap and that posts 60 frames a second, the surface callbacks called as Android
 * calls them, and media info so that MediaPlayer.create gives a player. Touches go through the
 * activity, as on a device.
 */
public class Host {

	/** Shadow of SurfaceView: each view gets a holder that draws on a real bitmap. */
	@Implements(SurfaceView.class)
	public static class Surface_ extends ShadowSurfaceView {
		private final Frame holder = new Frame();

		@Implementation
		@Override
		protected SurfaceHolder getHolder() {
			return holder;
		}
	}

	/**
	 * A surface holder that keeps the callbacks and locks a canvas on a display-sized bitmap. Like
	 * a device's surface it posts a frame each refresh of a 60 Hz display, in real time, since
	 * Robolectric's clock is paused.
	 */
	static class Frame implements SurfaceHolder {
		final List<Callback> callbacks = new ArrayList<Callback>();
		Bitmap bitmap;
		Canvas canvas;
		long posted;

		public void addCallback(Callback callback) {
			callbacks.add(callback);
		}

		public void removeCallback(Callback callback) {
			callbacks.remove(callback);
		}

		public boolean isCreating() {
			return false;
		}

		public void setType(int type) {
		}

		public void setFixedSize(int width, int height) {
		}

		public void setSizeFromLayout() {
		}

		public void setFormat(int format) {
		}

		public void setKeepScreenOn(boolean screenOn) {
		}

		public Canvas lockCanvas() {
			return canvas;
		}

		public Canvas lockCanvas(Rect dirty) {
			return canvas;
		}

		public void unlockCanvasAndPost(Canvas canvas) {
			long wait = posted + 16 - System.currentTimeMillis();
			if (wait > 0)
				sleep(wait);
			posted = System.currentTimeMillis();
		}

		public Rect getSurfaceFrame() {
			return new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
		}

		public Surface getSurface() {
			return null;
		}
	}

	ActivityController<GameActivity> controller;
	GameActivity activity;
	Frame frame;

	/** Starts GameActivity on a fresh game, as a launch from the home screen does. */
	static Host start() {
		Variable.reset();
		ItemManager.getInstance().reset();
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		Host host = new Host();
		host.controller = Robolectric.buildActivity(GameActivity.class).setup();
		host.activity = host.controller.get();
		idle();
		host.frame = (Frame) GameActivity.gameView.getHolder();
		host.frame.bitmap = Bitmap.createBitmap(Variable.width, Variable.height, Bitmap.Config.ARGB_8888);
		host.frame.canvas = new Canvas(host.frame.bitmap);
		for (SurfaceHolder.Callback callback : new ArrayList<SurfaceHolder.Callback>(host.frame.callbacks)) {
			callback.surfaceCreated(host.frame);
			callback.surfaceChanged(host.frame, PixelFormat.RGBA_8888, Variable.width, Variable.height);
		}
		return host;
	}

	/** Destroys the surface, which stops GameThread, and waits for the thread to end. */
	void finish() {
		for (SurfaceHolder.Callback callback : new ArrayList<SurfaceHolder.Callback>(frame.callbacks))
			callback.surfaceDestroyed(frame);
		try {
			GameActivity.gameView.th.join(5000);
		} catch (InterruptedException e) {
			throw new RuntimeException(e);
		}
		controller.pause().stop().destroy();
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
		activity.dispatchTouchEvent(event);
		event.recycle();
		idle();
	}

	void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	/** Down, several moves, up: the path a finger takes dragging from one point to another. */
	void drag(float x1, float y1, float x2, float y2) {
		touch(MotionEvent.ACTION_DOWN, x1, y1);
		slide(x1, y1, x2, y2);
	}

	/** Several moves and the up of a finger already down at x1, y1. */
	void slide(float x1, float y1, float x2, float y2) {
		for (int i = 1; i <= 8; i++)
			touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 8, y1 + (y2 - y1) * i / 8);
		touch(MotionEvent.ACTION_UP, x2, y2);
	}

	/** Waits until the condition holds, for ten seconds at most; false if it never did. */
	static boolean waitFor(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 10000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end)
				return false;
			sleep(5);
		}
		return true;
	}

	/** Waits until the game shows the stage, for ten seconds at most; false if it never did. */
	static boolean waitStage(int no) {
		return waitFor(() -> GameView.stage_no == no && GameView.stage != null);
	}

	static void sleep(long ms) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
			throw new RuntimeException(e);
		}
	}

	/** A copy of the frame now on the surface. */
	Bitmap shot() {
		synchronized (GameActivity.gameView.getHolder()) {
			return frame.bitmap.copy(Bitmap.Config.ARGB_8888, false);
		}
	}

	void shot(File file) throws IOException {
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			shot().compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
