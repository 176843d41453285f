/*
 * Draws a time signature as two stacked number bitmaps, beats above beat type, stretched to the
 * staff height. Glyphs are decoded once into a static array shared by all instances. The
 * constructor picks the two needed by value, onMeasure sizes the view from the beats glyph and
 * StaffViewGroup.staffHeight, and onSizeChanged builds the rectangles onDraw uses.
 */
package com.dranetor.music.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.dranetor.music.R;
import app.score.render.view.DeviceCommandSender;
import app.music.model.staff.element.TimeSignature;

/**
 * A musical time signature implemented as a View element.
 * 
 * 
 * @see android.view.View
 */
public class TimeView extends View implements DeviceCommandSender {
	/**
	 * Filled by the first constructor call and reused by later instances; each index equals the
	 * number its glyph shows.
	 */
	private static Bitmap[] symbolBitmaps;

	/** The number glyphs 0..12, in array order. */
	private static final int[] SYMBOL_GLYPHS = {
			R.drawable.time_0, R.drawable.time_1, R.drawable.time_2, R.drawable.time_3, R.drawable.time_4, R.drawable.time_5, R.drawable.time_6, R.drawable.time_7,
			R.drawable.time_8, R.drawable.time_9, R.drawable.time_10, R.drawable.time_11, R.drawable.time_12};

	private static Paint paint = new Paint();
	static {
		paint.setColor(Color.BLACK);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(StaffViewGroup.strokeWidth);
	}

	/**
	 * The y-position of the top of the time signature symbols relative to the
	 * staff's top line.
	 */
	private int yTop;

	private Rect beatsBounds;
	private Rect beatsDest;
	private Rect beatTypeBounds;
	private Rect beatTypeDest;

	private Bitmap beatsBitmap;
	private Bitmap beatTypeBitmap;

	private TimeSignature timeSignature;

	public TimeView(Context ctx, TimeSignature ts) {
		this(ctx, null, ts);
	}

	public TimeView(Context ctx, AttributeSet attrSet, TimeSignature ts) {
		super(ctx, attrSet);
		if (symbolBitmaps == null) {
			symbolBitmaps = new Bitmap[13];
			for (int i = 0; i < symbolBitmaps.length; i++) {
				symbolBitmaps[i] = BitmapFactory.decodeResource(ctx.getResources(), SYMBOL_GLYPHS[i]);
			}
		}
		this.timeSignature = ts;
		// The beat values index the glyph array directly, so each must be 0..12 or the lookup
		// throws.
		beatsBitmap = symbolBitmaps[ts.getBeats()];
		beatTypeBitmap = symbolBitmaps[ts.getBeatType()];
		// Zero keeps the symbols' top on the staff's top line once the parent adds its own yTop.
		yTop = 0;
	}

	/**
	 * Returns the y coordinate within the staff's rectangle at which the top of
	 * this time signature is located.
	 */
	@Override
	public int getYtop() {
		return yTop;
	}

	@Override
	public void onDraw(Canvas canvas) {
		canvas.drawBitmap(beatsBitmap, beatsBounds, beatsDest, paint);
		canvas.drawBitmap(beatTypeBitmap, beatTypeBounds, beatTypeDest, paint);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The static staffHeight is set by StaffViewGroup.onSizeChanged and stays 1 until then.
		setMeasuredDimension(beatsBitmap.getWidth(), StaffViewGroup.staffHeight);
	}

	@Override
	public void onSizeChanged(int newWidth, int newHeight, int oldWidth, int oldHeight) {
		// size and position rectangles
		int h = StaffViewGroup.staffHeight;
		beatsBounds = new Rect(0, 0, beatsBitmap.getWidth(), beatsBitmap.getHeight());
		// Each number gets half the staff height: with staffHeight 100 and yTop 0, beats fill y
		// 0..50 and the beat type 50..100.
		beatsDest = new Rect(0, yTop, newWidth, yTop + h / 2);
		beatTypeBounds = new Rect(0, 0, beatTypeBitmap.getWidth(), beatTypeBitmap
				.getHeight());
		beatTypeDest = new Rect(0, yTop + h / 2, newWidth, yTop + h);
	}
}
