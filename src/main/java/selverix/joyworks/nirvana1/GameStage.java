/*
 * Abstract base for game screens: each subclass supplies its stage number, status, drawing and
 * touch handling, and this class gives it hit tests, bitmap and text drawing helpers and dialogue
 * line wrapping. Positions and sizes are given in design units and scaled to screen pixels by
 * Variable.zoom_x and zoom_y, or by the smaller of the two for layouts centred on the screen.
 * Bitmaps are fetched at their final pixel size from BitmapUtil. The Matrix and Paint fields are
 * static and shared by every stage, so a text size, colour or alpha set by one helper stays on
 * that Paint for the next caller.
 */
package selverix.joyworks.nirvana1;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.MotionEvent;

import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

public abstract class GameStage {
	// 转换参数
	static Matrix matrix = new Matrix();
	static Matrix matrix_go = new Matrix();
	static Matrix matrix_move = new Matrix();
	static Matrix matrix_zoom = new Matrix();
	/**
	 * Reset and rebuilt on every rotated centred draw, so it carries nothing from one call to the
	 * next.
	 */
	static Matrix matrix_rotate = new Matrix();
	// 画笔
	static Paint paint_menu = new Paint();
	/**
	 * Helpers set text size, colour and alpha directly on the Paint they are given, so a caller
	 * must set every property it relies on before each draw.
	 */
	static Paint paint_interval = new Paint();
	static Paint paint_tutorial = new Paint();
	static Paint paint_tutorial_title = new Paint();
	static Paint paint_intro = new Paint();
	static Paint paint_tkint = new Paint();

	static Paint paint_tkint_yellow = new Paint();
	static Paint paint_tkint_gray = new Paint();
	static Paint paint_tkint_green = new Paint();
	static Paint paint_start = new Paint();
	static Paint paint_talk = new Paint();
	static Paint paint_green = new Paint();
	static Paint paint_tip = new Paint();
	static Paint paint_item = new Paint();
	// 背景图
	static Bitmap mBackgroundImage;

	/* 抽象函数 */
	abstract public int getStageNo();

	abstract public void draw(Canvas canvas);

	abstract public boolean onTouchEvent(MotionEvent event);

	abstract public int getStatus();

	/* 坐标后处理 */
	public boolean inTouchArea(float x, float y, float _x, float _y,
			float _x_off, float _y_off) {
		// The area is a top-left corner plus a width and height in screen pixels with no scaling,
		// and the bounds are strict, so a touch exactly on an edge misses: with _x 10 and _x_off
		// 20, x must lie strictly between 10 and 30.
		if ((x > _x) && (x < _x + _x_off) && (y > _y) && (y < _y + _y_off))
			return true;

		return false;
	}

	public boolean inTouch(float x, float y, int[] a) {
		// a holds {left, top, right, bottom} in design units, each axis scaled by its own zoom,
		// and the bounds are strict.
		if ((x > a[0] * Variable.zoom_x) && (x < a[2] * Variable.zoom_x)
				&& (y > a[1] * Variable.zoom_y) && (y < a[3] * Variable.zoom_y))
			return true;

		return false;
	}

	public boolean inTouchMiddle(float x, float y, int[] a) {

		float zoom;

		// The smaller zoom keeps the region's proportions, and the offsets are measured from the
		// screen centre: with width 800, zoom 2 and a[0] = -50, the left edge is 400 - 100 = 300.
		if (Variable.zoom_x < Variable.zoom_y)
			zoom = Variable.zoom_x;
		else
			zoom = Variable.zoom_y;

		if ((x > Variable.width / 2 + a[0] * zoom)
				&& (x < Variable.width / 2 + a[2] * zoom)
				&& (y > Variable.height / 2 + a[1] * zoom)
				&& (y < Variable.height / 2 + a[3] * zoom))
			return true;
		return false;
	}

	public boolean inTouchRound(float x, float y, int[] a) {
		float r_x, r_y;
		float dis_max, dis_min, distance;

		// a holds {centre x, centre y, outer radius, inner radius}. The centre is scaled per axis
		// but both radii use the smaller zoom, so the ring stays circular.
		r_x = a[0] * Variable.zoom_x;
		r_y = a[1] * Variable.zoom_y;

		if (Variable.zoom_x < Variable.zoom_y) {
			dis_max = a[2] * Variable.zoom_x;
			dis_min = a[3] * Variable.zoom_x;
		} else {
			dis_max = a[2] * Variable.zoom_y;
			dis_min = a[3] * Variable.zoom_y;
		}

		// The squared distance is compared with the squared radii, which avoids a square root;
		// both ring edges count as inside.
		distance = (r_x - x) * (r_x - x) + (r_y - y) * (r_y - y);

		if (distance >= dis_min * dis_min && distance <= dis_max * dis_max)
			return true;
		return false;

	}

	public int getAngle(float x, float y, int[] a) {
		float temp_x, temp_y;
		int alpha = 0;
		temp_x = x - a[0] * Variable.zoom_x;
		temp_y = y - a[1] * Variable.zoom_y;
		// atan2 gives radians in (-π, π]; dividing by 6.28 and multiplying by 360 gives about -180
		// to 180 degrees, and the int cast truncates toward zero. Screen y grows downward, so a
		// point straight below the centre gives π/2, about 90.
		alpha = (int) (Math.atan2(temp_y, temp_x) / 6.28 * 360);
		return alpha;
	}

	/* Bitmap读取函数 */
	public static Bitmap readBitMap(Context context, int resId) {
		BitmapFactory.Options opt = new BitmapFactory.Options();
		// RGB_565 stores no alpha channel, so transparent parts of the resource are not kept in
		// the decoded bitmap.
		opt.inPreferredConfig = Bitmap.Config.RGB_565;
		/* 下面两个字段需要组合使用 */
		opt.inPurgeable = true;
		opt.inInputShareable = true;
		InputStream is = context.getResources().openRawResource(resId);
		// decodeStream returns null when the stream cannot be decoded, and that null is returned
		// to the caller.
		Bitmap bitmap = BitmapFactory.decodeStream(is, null, opt);
		try {
			// A failure to close is ignored because the bitmap has already been decoded by this
			// point.
			is.close();
		} catch (IOException e) {
		}
		return bitmap;
	}

	/* text 设置函数 */
	public void setTextSize(Paint paint, int size) {

	}

	/* text 绘图函数 */
	public void canvasDrawText(Canvas canvas, String string, int x, int y,
			Paint paint) {

	}

	/* move 绘图函数 */
	public void canvasDrawMoveText(Canvas canvas, String string, int x, int y,
			Paint paint, int start, int no, int direction) {

	}

	/* 绘图函数 */
	public void canvasDrawMoveBitmap(Canvas canvas, Bitmap bitmap, Paint paint,
			int start, int no, int direction) {

	}

	/* 绘图函数,保留.. */
	public void canvasDrawBitmap(Canvas canvas, Bitmap bitmap, Paint paint) {
		// Draws with the class-wide matrix, so the result depends on whatever transform that
		// shared Matrix holds at the time of the call.
		canvas.drawBitmap(bitmap, matrix, paint);
	}

	/* 绘图函数 */
	public void canvasDrawBitmap(Canvas canvas, int res_id, Paint paint) {
		Bitmap bitmap = null;
		// The bitmap is requested at full screen size. canvasDeleteBitmap(res_id) passes the same
		// width and height, and BitmapUtil is called with the size in both places.
		bitmap = BitmapUtil.getBitmap(res_id, Variable.width, Variable.height);
		canvas.drawBitmap(bitmap, 0, 0, paint);
	}

	public void canvasDrawBitmap(Canvas canvas, int res_id, int[] size,
			int[] pos, Paint paint) {
		Bitmap bitmap = null;
		// Each axis is scaled separately, so on a screen with a different aspect ratio the image
		// stretches; pos is the top-left corner in design units.
		bitmap = BitmapUtil.getBitmap(res_id, (int) (size[0] * Variable.zoom_x),
				(int) (size[1] * Variable.zoom_y));
		canvas.drawBitmap(bitmap, pos[0] * Variable.zoom_x, pos[1]
				* Variable.zoom_y, paint);
	}

	public void canvasDrawBitmap(Canvas canvas, int res_id, int[] x, Paint paint) {
		Bitmap bitmap = null;
		// x packs {width, height, left, top} in design units.
		bitmap = BitmapUtil.getBitmap(res_id, (int) (x[0] * Variable.zoom_x),
				(int) (x[1] * Variable.zoom_y));
		canvas.drawBitmap(bitmap, x[2] * Variable.zoom_x,
				x[3] * Variable.zoom_y, paint);
	}

	public void canvasDrawBitmap(Canvas canvas, int res_id, Matrix matrix,
			Paint paint) {
		Bitmap bitmap = null;
		// This matrix parameter hides the static field of the same name, so the caller's transform
		// is used here.
		bitmap = BitmapUtil.getBitmap(res_id, Variable.width, Variable.height);
		canvas.drawBitmap(bitmap, matrix, paint);
	}

	public void canvasDrawMiddleBitmap(Canvas canvas, int res_id, int[] x,
			Paint paint) {
		Bitmap bitmap = null;
		float zoom;
		if (Variable.zoom_x < Variable.zoom_y)
			zoom = Variable.zoom_x;
		else
			zoom = Variable.zoom_y;

		// x holds {width, height, centre offset x, centre offset y}, all scaled by the smaller
		// zoom. The top-left is the screen centre plus the offset minus half the size: with width
		// 800, zoom 1 and x = {100, 50, 0, 0}, left is 400 + 0 - 50 = 350.
		bitmap = BitmapUtil.getBitmap(res_id, (int) (x[0] * zoom),
				(int) (x[1] * zoom));
		canvas.drawBitmap(bitmap, Variable.width / 2 + x[2] * zoom - x[0]
				* zoom / 2, Variable.height / 2 + x[3] * zoom - x[1] * zoom / 2,
				paint);
	}

	public void canvasDrawMiddleBitmap(Canvas canvas, int res_id, int[] x,
			int rot, Paint paint) {
		Bitmap bitmap = null;
		float zoom;
		if (Variable.zoom_x < Variable.zoom_y)
			zoom = Variable.zoom_x;
		else
			zoom = Variable.zoom_y;

		// The pre-operations reach the bitmap in reverse order: first it is shifted so its centre
		// sits at the origin, then rotated by rot degrees, then moved to the screen centre. x[2]
		// and x[3] are not used here.
		matrix_rotate.reset();
		matrix_rotate.preTranslate(Variable.width / 2, Variable.height / 2);
		matrix_rotate.preRotate(rot);
		matrix_rotate.preTranslate(-x[0] * zoom / 2, -x[1] * zoom / 2);
		bitmap = BitmapUtil.getBitmap(res_id, (int) (x[0] * zoom),
				(int) (x[1] * zoom));
		canvas.drawBitmap(bitmap, matrix_rotate, paint);
	}

	public void canvasDrawMiddleBitmap(Canvas canvas, int res_id, int[] size,
			int[] pos, Paint paint) {
		Bitmap bitmap = null;
		bitmap = BitmapUtil.getBitmap(res_id, (int) (size[0] * Variable.zoom_x),
				(int) (size[1] * Variable.zoom_y));
		// pos is the image centre in design units. size[0] / 2 is integer division, so an odd size
		// places the image half a unit to the left.
		canvas.drawBitmap(bitmap, (pos[0] - size[0] / 2) * Variable.zoom_x,
				(pos[1] - size[1] / 2) * Variable.zoom_y, paint);
	}

	/* 删除已缓存的 Bitmap */
	public void canvasDeleteBitmap(int res_id) {

		BitmapUtil.deleteBitmap(res_id, Variable.width, Variable.height);
	}

	public void canvasDeleteBitmap(int res_id, int[] size) {

		// The size must match the one used when drawing, because it is scaled exactly as
		// canvasDrawBitmap with a size array scales it.
		BitmapUtil.deleteBitmap(res_id, (int) (size[0] * Variable.zoom_x),
				(int) (size[1] * Variable.zoom_y));
	}

	public void canvasDrawGoBitmap(Canvas canvas, int res_id, int res_id2,
			int move, Paint paint) {
		int x;
		Bitmap bitmap = null;

		// Slide transition driven by timer_count, which the game thread lowers once per frame. x =
		// width - width * count / 40 in integer arithmetic, so x is 0 at count 40 and width at
		// count 0. With width 800 and count 10, x is 600, res_id is drawn at -200 and res_id2 at
		// 600. A resource id of -1 skips that image, and any other move value draws nothing.
		if (move == Constant.MoveLeft) {

			x = Variable.width - Variable.width * Variable.timer_count / 40;

			if (res_id != -1) {
				bitmap = BitmapUtil.getBitmap(res_id, Variable.width,
						Variable.height);
				canvas.drawBitmap(bitmap, x - Variable.width, 0, paint);
			}
			if (res_id2 != -1) {
				bitmap = BitmapUtil.getBitmap(res_id2, Variable.width,
						Variable.height);
				canvas.drawBitmap(bitmap, x, 0, paint);
			}
		}

		else if (move == Constant.MoveRight) {

			// Same x, but res_id starts at 0 and moves left to -width while res_id2 enters from
			// the right edge and reaches 0 when the count hits 0.
			x = Variable.width - Variable.width * Variable.timer_count / 40;

			if (res_id != -1) {
				bitmap = BitmapUtil.getBitmap(res_id, Variable.width,
						Variable.height);
				canvas.drawBitmap(bitmap, -x, 0, paint);
			}
			if (res_id2 != -1) {
				bitmap = BitmapUtil.getBitmap(res_id2, Variable.width,
						Variable.height);
				canvas.drawBitmap(bitmap, -x + Variable.width, 0, paint);
			}
		}
	}

	public void canvasDrawGoBitmap(Canvas canvas, int res_id, int res_id2,
			int[] x, Paint paint) {

		Bitmap bitmap = null;

		// While timer_count is 6 or less, res_id2 is drawn full-screen and unscaled beneath the
		// zooming image.
		if (Variable.timer_count * 3 < 20) {
			if (res_id2 != -1) {
				bitmap = BitmapUtil.getBitmap(res_id2, Variable.width,
						Variable.height);
				canvas.drawBitmap(bitmap, 0, 0, null);
			}
		}
		matrix_go.reset();
		// With k = 1 - count / 20, the translate then scale maps a point p to (1 + k)p - kX, where
		// X is the scaled point x. X stays fixed, so the image zooms about it. At count 20 the
		// scale is 1 with no shift; at count 0 the scale is 2.
		matrix_go.preTranslate(-x[0] * Variable.zoom_x
				* (1 - (float) Variable.timer_count / 20), -x[1]
				* Variable.zoom_y
				* (1 - (float) Variable.timer_count / 20));
		matrix_go.preScale(2 - (float) Variable.timer_count / 20, 2
				- (float) Variable.timer_count / 20);

		// Alpha falls from 255 at count 20 to 0 at count 0, and it stays set on the caller's Paint
		// after this call.
		paint.setAlpha(255 * Variable.timer_count / 20);

		if (res_id != -1) {
			bitmap = BitmapUtil.getBitmap(res_id, Variable.width,
					Variable.height);
			canvas.drawBitmap(bitmap, matrix_go, paint);
		}
	}

	/* txt绘图函数 */

	public void canvasDrawText(Canvas canvas, int res_id, int[] pos,
			Paint paint, int size) {
		// Text size scales with zoom_x only. The baseline is moved down by half of (bottom - top),
		// so pos[1] marks roughly the top half of the line rather than the baseline.
		paint.setTextSize(size * Variable.zoom_x);
		Paint.FontMetrics fontMetrics = paint.getFontMetrics();
		canvas.drawText(GameView.context.getString(res_id), pos[0]
				* Variable.zoom_x, pos[1] * Variable.zoom_y
				+ (fontMetrics.bottom - fontMetrics.top) / 2, paint);
	}

	public void canvasDrawText(Canvas canvas, String string, int[] pos,
			Paint paint, int size) {
		paint.setTextSize(size * Variable.zoom_x);
		Paint.FontMetrics fontMetrics = paint.getFontMetrics();
		canvas.drawText(string, pos[0] * Variable.zoom_x, pos[1]
				* Variable.zoom_y + (fontMetrics.bottom - fontMetrics.top) / 2,
				paint);
	}

	// 分段文字，交替使用两支画笔绘制
	public void canvasDrawText(Canvas canvas, String[] string, int[] pos,
			Paint paint, Paint paint2, int size) {
		paint.setTextSize(size * Variable.zoom_x);
		paint2.setTextSize(size * Variable.zoom_x);
		Paint.FontMetrics fontMetrics = paint.getFontMetrics();
		// The pieces are usually the result of splitting on a double quote. Pieces 0 and 2 use
		// paint and piece 1 uses paint2, each placed after the earlier pieces' widths as measured
		// with paint. The array needs at least two entries, and a fourth or later piece is never
		// drawn.
		if (string.length < 3) {
			canvas.drawText(string[0], pos[0] * Variable.zoom_x, pos[1]
					* Variable.zoom_y + (fontMetrics.bottom - fontMetrics.top)
					/ 2, paint);
			canvas.drawText(string[1], pos[0] * Variable.zoom_x
					+ paint.measureText(string[0]), pos[1] * Variable.zoom_y
					+ (fontMetrics.bottom - fontMetrics.top) / 2, paint2);
		} else {
			canvas.drawText(string[0], pos[0] * Variable.zoom_x, pos[1]
					* Variable.zoom_y + (fontMetrics.bottom - fontMetrics.top)
					/ 2, paint);
			canvas.drawText(string[1], pos[0] * Variable.zoom_x
					+ paint.measureText(string[0]), pos[1] * Variable.zoom_y
					+ (fontMetrics.bottom - fontMetrics.top) / 2, paint2);
			canvas.drawText(string[2], pos[0] * Variable.zoom_x
					+ paint.measureText(string[0]) + paint.measureText(string[1]),
					pos[1] * Variable.zoom_y
							+ (fontMetrics.bottom - fontMetrics.top) / 2, paint);
		}
	}

	public void canvasDrawText(Canvas canvas, String string, int[] pos,
			Paint paint, int alpha, float size) {
		// The alpha and text size set here stay on the Paint after the call.
		paint.setAlpha(alpha);
		paint.setTextSize(Variable.zoom_x * size);
		Paint.FontMetrics fontMetrics = paint.getFontMetrics();
		canvas.drawText(string, pos[0] * Variable.zoom_x, pos[1]
				* Variable.zoom_y + (fontMetrics.bottom - fontMetrics.top) / 2,
				paint);
	}

	public void canvasMiddleDrawText(Canvas canvas, int res_id, int[] area,
			Paint paint, int color, int alpha, int size) {
		int x;
		paint.setColor(color);
		paint.setAlpha(alpha);
		paint.setTextSize(size * Variable.zoom_x);
		Paint.FontMetrics fontMetrics = paint.getFontMetrics();

		String string = GameView.context.getString(res_id);
		// Centred horizontally between area[0] and area[2] by the measured width of the string;
		// only area[1] is used for the vertical position.
		x = (int) (area[0] * Variable.zoom_x + ((area[2] - area[0])
				* Variable.zoom_x - paint.measureText(string))
				/ 2);
		canvas.drawText(string, x, area[1] * Variable.zoom_y
				+ (fontMetrics.bottom - fontMetrics.top) / 2, paint);
	}

	public void canvasMiddleDrawText(Canvas canvas, Vector<String> string,
			int[] area, Paint paint, int color, int alpha, float size) {

		int x, step_y;

		paint.setColor(color);
		paint.setAlpha(alpha);
		paint.setTextSize(Variable.zoom_x * size);
		Paint.FontMetrics fontMetrics = paint.getFontMetrics();
		// The area height is cut into 2n slots and line i goes at slot 2i + 1, which centres each
		// line in one of n equal bands: a height of 200, zoom 1 and 2 lines give a step of 50,
		// with lines at 50 and 150.
		step_y = (int) ((area[3] - area[1]) * Variable.zoom_y / (string.size() * 2));

		for (int i = 0; i < string.size(); i++) {
			x = (int) (area[0] * Variable.zoom_x + ((area[2] - area[0] * 1f)
					* Variable.zoom_x - paint.measureText(string.get(i))) / 2);
			canvas.drawText(string.get(i), x, area[1] * Variable.zoom_y
					+ (fontMetrics.bottom - fontMetrics.top) / 2 + (i * 2 + 1)
					* step_y, paint);
		}
	}

	public void canvasLeftDrawText(Canvas canvas, Vector<String> string,
			int[] area, Paint paint, int color, int alpha, float size) {

		int x, step_y;

		paint.setColor(color);
		paint.setAlpha(alpha);
		paint.setTextSize(Variable.zoom_x * size);
		Paint.FontMetrics fontMetrics = paint.getFontMetrics();

		// Same band spacing as the centred version, but every line starts at area[0].
		step_y = (int) ((area[3] - area[1]) * Variable.zoom_y / (string.size() * 2));

		for (int i = 0; i < string.size(); i++) {

			x = (int) (area[0] * Variable.zoom_x);

			canvas.drawText(string.get(i), x, area[1] * Variable.zoom_y
					+ (fontMetrics.bottom - fontMetrics.top) / 2 + (i * 2 + 1)
					* step_y, paint);
		}
	}

	public void canvasLeftDrawTextWithColor(Canvas canvas,
			Vector<String> string, int[] area, Paint paint, Paint paint2,
			Paint paint3, Paint paint_green) {
		int step_y;
		int[] pos = new int[2];
		String[] temp_sub_string;
		String[] temp_sub_string2;
		boolean white_text = true;

		paint.getFontMetrics();
		// Unlike the other layout helpers, the area here stays in design units, because
		// canvasDrawText scales pos itself. area[4] caps the line step so that short texts are not
		// spread thin.
		step_y = (int) ((area[3] - area[1]) / (string.size() * 2));

		if (step_y > area[4])
			step_y = area[4];

		for (int i = 0; i < string.size(); i++) {

			String temp_string = string.get(i);
			pos[0] = area[0];
			pos[1] = area[1] + (i * 2 + 1) * step_y;

			// A line such as "{Name{text" splits into "", "Name" and "text", so it needs two
			// opening braces. The name is drawn in paint2, and the rest is placed after the name's
			// width, measured with paint and divided by zoom_x to return to design units.
			if (temp_string.startsWith("{")) {
				white_text = true;
				temp_sub_string = temp_string.split("\\{");
				canvasDrawText(canvas, temp_sub_string[1], pos, paint2, Constant.map_talk_text_size);
				pos[0] = (int) (area[0] + paint
						.measureText(temp_sub_string[1])
						/ Variable.zoom_x);

				if (temp_sub_string[2].contains("\"")) {
					temp_sub_string2 = temp_sub_string[2].split("\"", -1);
					canvasDrawText(canvas, temp_sub_string2, pos, paint,
							paint_green, Constant.map_talk_text_size);

					// Two pieces mean a quote was opened and not closed on this line, so the
					// following lines continue in the quote colour.
					if (temp_sub_string2.length < 3)
						white_text = false;
				} else
					canvasDrawText(canvas, temp_sub_string[2], pos, paint, Constant.map_talk_text_size);
			} else if (temp_string.startsWith("[")) {
				// Same as the brace form, but the name is drawn in paint3.
				white_text = true;
				temp_sub_string = temp_string.split("\\[");
				canvasDrawText(canvas, temp_sub_string[1], pos, paint3, Constant.map_talk_text_size);
				pos[0] = (int) (area[0] + paint
						.measureText(temp_sub_string[1])
						/ Variable.zoom_x);

				if (temp_sub_string[2].contains("\"")) {
					temp_sub_string2 = temp_sub_string[2].split("\"", -1);
					canvasDrawText(canvas, temp_sub_string2, pos, paint,
							paint_green, Constant.map_talk_text_size);

					if (temp_sub_string2.length < 3)
						white_text = false;
				} else
					canvasDrawText(canvas, temp_sub_string[2], pos, paint, Constant.map_talk_text_size);
			} else if (temp_string.contains("\"")) {
				temp_sub_string = temp_string.split("\"", -1);
				// While inside a quote the two paints are swapped, so the text before the closing
				// quote stays green and the text after it returns to white.
				canvasDrawText(canvas, temp_sub_string,
						pos,
						white_text ? paint : paint_green,
						white_text ? paint_green : paint, Constant.map_talk_text_size);
				if (temp_sub_string.length < 3) {
					if (white_text)
						white_text = false;
					else
						white_text = true;
				}
			} else
				canvasDrawText(canvas, temp_string, pos,
						white_text ? paint : paint_green, Constant.map_talk_text_size);
		}
	}

	/**
	 * Drawing order sets the layering: the optional full-screen background, then the frame, the
	 * character image, the text lines at talk_area[4] spacing, and finally the button on top.
	 */
	public void canvasDrawTalk(Canvas canvas, int back_res_id, int char_res_id,
			Vector vec_str, Paint paint) {
		if (back_res_id != -1)
			canvasDrawBitmap(canvas, back_res_id, null);
		canvasDrawBitmap(canvas, R.drawable.talk_frame,
				Constant.all_talk_frame, null);
		canvasDrawBitmap(canvas, char_res_id, Constant.all_talk_char, null);

		int[] pos = new int[2];
		pos[0] = Constant.talk_area[0];

		for (int i = 0; i < vec_str.size(); i++) {
			pos[1] = Constant.talk_area[1] + Constant.talk_area[4] * i;
			canvasDrawText(canvas, (String) vec_str.elementAt(i), pos, paint,
					Constant.talk_text_size);
		}

		canvasDrawBitmap(canvas, R.drawable.talk_button,
				Constant.all_talk_button, null);
	}

	public void canvasDrawTalkWithColor(Canvas canvas, int back_res_id,
			int char_res_id, Vector vec_str, Paint paint, Paint paint_green) {
		if (back_res_id != -1)
			canvasDrawBitmap(canvas, back_res_id, null);
		canvasDrawBitmap(canvas, R.drawable.talk_frame,
				Constant.all_talk_frame, null);
		canvasDrawBitmap(canvas, char_res_id, Constant.all_talk_char, null);

		int[] pos = new int[2];
		boolean white_text = true;
		pos[0] = Constant.talk_area[0];

		for (int i = 0; i < vec_str.size(); i++) {

			String temp_string = (String) vec_str.elementAt(i);

			pos[1] = Constant.talk_area[1] + Constant.talk_area[4] * i;

			// The same quote-colour toggling as canvasLeftDrawTextWithColor, without the name
			// prefixes.
			if (temp_string.contains("\"")) {
				String[] temp_sub_string = temp_string.split("\"", -1);
				canvasDrawText(canvas, temp_sub_string,
						pos,
						white_text ? paint : paint_green,
						white_text ? paint_green : paint, Constant.talk_text_size);
				if (temp_sub_string.length < 3) {
					if (white_text)
						white_text = false;
					else
						white_text = true;
				}
			} else
				canvasDrawText(canvas, temp_string, pos,
						white_text ? paint : paint_green, Constant.talk_text_size);
		}

		canvasDrawBitmap(canvas, R.drawable.talk_button,
				Constant.all_talk_button, null);
	}
	
	/* 对话文字的处理，按换行、空格和汉字分行 */
	public Vector<String> getTalkStrings(String str, Paint paint,           //paint为设置的画笔，DisPlayWidth为面板的宽度 
	        int DisPlayWidth) {   
	    // Newlines always end a line. Spaces and CJK characters from U+4E00 to U+9FBB are break
	    // candidates, and lastSpaceIndex keeps the last one that still fit. When one pushes the
	    // width past DisPlayWidth, the text up to that point becomes a line and scanning restarts
	    // near it. Empty input returns an empty vector, and "ab\ncd" gives "ab" and "cd".
	    int beginIndex = 0;   
	    int endIndex = str.length();
	    int StringsWidth = 0;   
	    int lastSpaceIndex = 0;   
	    Vector<String> v = new Vector<String>();   
	    for (int i = 0; i < str.length(); i++) {   
	        if(str.charAt(i)=='\n'){   
	            endIndex = i;   
	            v.addElement(str.substring(beginIndex, endIndex));   
	            beginIndex = i+1;   
	            StringsWidth = 0;   
	        }else if(str.charAt(i) == ' '){   
	            // StringsWidth is an int, so each += truncates the running total and fractional
	            // widths are lost.
	            StringsWidth += paint.measureText(String.valueOf(str.charAt(i)));   
	            if (StringsWidth <= DisPlayWidth) {   
	                lastSpaceIndex = i;   
	            }else{                  
	                endIndex = lastSpaceIndex;   
	                v.addElement(str.substring(beginIndex, endIndex));   
	                beginIndex = lastSpaceIndex + 1;   
	                StringsWidth = 0;   
	                i = lastSpaceIndex + 1;
	            }   
	        }else if(str.charAt(i) >= '\u4e00' && str.charAt(i) <= '\u9fbb'){   
	            StringsWidth += paint.measureText(String.valueOf(str.charAt(i)));    
	            if(StringsWidth <= DisPlayWidth){   
	                lastSpaceIndex = i;   
	            }else{   
	                endIndex = lastSpaceIndex;   
	                v.addElement(str.substring(beginIndex, endIndex));   
	                beginIndex = lastSpaceIndex;   
	                StringsWidth = 0;   
	                i = lastSpaceIndex;   
	            }   
	        }else{   
	            StringsWidth += paint.measureText(String.valueOf(str.charAt(i)));   
	        }   
	        // On the last character, the remainder is either added as one line or split at
	        // lastSpaceIndex, dropping a space at the split. A trailing newline adds a final empty
	        // string, because beginIndex then equals the length.
	        if (i == str.length() - 1) {   
	            if (StringsWidth > DisPlayWidth) {             
	                endIndex = lastSpaceIndex;   
	                v.addElement(str.substring(beginIndex, endIndex));   
	                v.addElement(str.substring(str.charAt(endIndex) == ' ' ? endIndex + 1 : endIndex, str.length()));   
	            }else{   
	                endIndex = str.length();   
	                v.addElement(str.substring(beginIndex, endIndex));   
	            }   
	        }   
	    }   
	   
	    return v;   
	}
	   
    public int getStringOccupy(String str,Paint paint){ 
            int StringsWidth = 0;   
               
            for (int i = 0; i < str.length(); i++) {   
                // Each character is measured on its own and the int total drops fractions, so the
                // sum can differ from measuring the whole string at once.
                StringsWidth += paint.measureText(String.valueOf(str.charAt(i)));   
            }   
            return StringsWidth;   
           }

}
