/*
 * Draws a time signature as two stacked number images, the beat count over the beat type. The
 * constructor picks both bitmaps from a lazily filled static cache, and onMeasure sizes the view
 * to the numerator image's width and the staff height. onSizeChanged builds the source and
 * destination rectangles, and onDraw depends on those rectangles existing.
 */
package com.github.garterix.vivace.view;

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

import lib.music.sheet.core.model.TimeSignature;
import lib.music.sheet.core.view.Positioned;

public class TimeView extends View implements Positioned {
    /**
     * Decoded once, on the first construction, with that first context's resources, then shared by
     * all time views.
     */
    private static Bitmap[] numberBitmaps;
    /** The number glyphs 0 to 12, in array order. */
    private static final int[] NUMBER_GLYPHS = {
            R.drawable.time_0, R.drawable.time_1, R.drawable.time_2, R.drawable.time_3, R.drawable.time_4, R.drawable.time_5, R.drawable.time_6, R.drawable.time_7,
            R.drawable.time_8, R.drawable.time_9, R.drawable.time_10, R.drawable.time_11, R.drawable.time_12};
    private static Paint timePaint = new Paint();

    private Bitmap numBitmap;
    private Bitmap denBitmap;

    private TimeSignature timeSignature;
    private int yTop;

    private Rect numSrc, numDest;
    private Rect denSrc, denDest;

    static {
        timePaint.setColor(Color.BLACK);
        timePaint.setStyle(Paint.Style.STROKE);
        timePaint.setStrokeWidth(StaffViewGroup.lineThickness);
    }

    public TimeView(Context context, TimeSignature t) {
        this(context, null, t);
    }

    public TimeView(Context context, AttributeSet attributeSet, TimeSignature t) {
        super(context, attributeSet);

        // Filled only while still null; entry i holds glyph i.
        if (numberBitmaps == null) {
            numberBitmaps = new Bitmap[13];
            for (int i = 0; i < numberBitmaps.length; i++) {
                numberBitmaps[i] = BitmapFactory.decodeResource(context.getResources(), NUMBER_GLYPHS[i]);
            }
        }
        timeSignature = t;
        // Beat count and beat type index the cache directly, so each must lie between 0 and 12 or
        // the lookup throws.
        numBitmap = numberBitmaps[t.getBeats()];
        denBitmap = numberBitmaps[t.getBeatType()];

        yTop = 0;
    }

    @Override
    public int getYtop() {
        return yTop;
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.drawBitmap(numBitmap, numSrc, numDest, timePaint);
        canvas.drawBitmap(denBitmap, denSrc, denDest, timePaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both images are drawn at this width, so a wider denominator image is squeezed to the
        // numerator's width.
        int measuredWidth = numBitmap.getWidth();
        int measuredHeight = StaffViewGroup.staffHeight;
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Column1 -> the complete staff box of width w and the staff height
        int column1width = w;
        int column1height = StaffViewGroup.staffHeight;

        numSrc = new Rect(0, 0, numBitmap.getWidth(), numBitmap.getHeight());
        // The numerator fills the upper half of the staff height and the denominator the lower
        // half; with staffHeight 299 they split at 149, the denominator taking the extra row.
        numDest = new Rect(0, yTop, column1width, yTop + column1height/2);

        denSrc = new Rect(0, 0, denBitmap.getWidth(), denBitmap.getHeight());
        denDest = new Rect(0, yTop + column1height/2, column1width, yTop + column1height);
    }

}
