package selverix.joyworks.nirvana1;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;

/**
 * Launcher activity: sizes the game to the display, loads the saved game, starts the sounds and
 * shows stage 1.
 */
public class GameActivity extends Activity {

	static GameView gameView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		Variable.width = dm.widthPixels;
		Variable.height = dm.heightPixels;
		// Every Constant area is in the 1024 x 654 design space.
		Variable.zoom_x = (float) Variable.width / Constant.w_screen;
		Variable.zoom_y = (float) Variable.height / Constant.h_screen;
		// Set before the view exists: its item view reads the assets as the view is built.
		GameView.context = this;
		gameView = new GameView(this);
		Variable.load();
		ItemManager.getInstance().load();
		SoundManager.getInstance().initSounds(this);
		SoundManager.getInstance().playSound(Constant.Media_Back);
		GameView.setStage(Constant.Firstkey);
		setContentView(gameView);
	}

	@Override
	protected void onPause() {
		super.onPause();
		SoundManager.getInstance().pause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		SoundManager.getInstance().resume();
	}
}
