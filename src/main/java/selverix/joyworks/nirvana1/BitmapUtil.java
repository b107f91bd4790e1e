package selverix.joyworks.nirvana1;

import android.graphics.Bitmap;

import java.util.HashMap;

/**
 * Cache of bitmaps read from the resources and scaled to the size asked, one entry per resource id
 * and size.
 */
public class BitmapUtil {

	private static HashMap<String, Bitmap> bitmaps = new HashMap<String, Bitmap>();

	private static String key(int res_id, int width, int height) {
		return res_id + ":" + width + "x" + height;
	}

	public static Bitmap getBitmap(int res_id, int width, int height) {
		String key = key(res_id, width, height);
		Bitmap bitmap = bitmaps.get(key);
		if (bitmap == null) {
			Bitmap source = GameStage.readBitMap(GameView.context, res_id);
			bitmap = Bitmap.createScaledBitmap(source, width, height, true);
			if (bitmap != source)
				source.recycle();
			bitmaps.put(key, bitmap);
		}
		return bitmap;
	}

	public static void deleteBitmap(int res_id, int width, int height) {
		// Touch handlers call this while GameThread may be drawing: the holder's lock keeps a
		// bitmap from being recycled in the middle of a frame.
		synchronized (GameActivity.gameView.getHolder()) {
			Bitmap bitmap = bitmaps.remove(key(res_id, width, height));
			if (bitmap != null)
				bitmap.recycle();
		}
	}
}
