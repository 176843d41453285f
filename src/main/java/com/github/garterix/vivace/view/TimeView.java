package com.github.garterix.vivace.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import lib.music.sheet.core.model.TimeSignature;
import lib.music.sheet.core.view.Positioned;

/**
 * Time signature drawn as two bitmaps, numerator above denominator, each filling half the staff
 * height.
 */
public class TimeView extends View implements Positioned {
    private static Bitmap[] numberBitmaps;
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

        // The array is static and allocated once for all instances.
        if (numberBitmaps == null) {
            numberBitmaps = new Bitmap[13];
            // The number glyphs are not loaded into the array.
            context.getResources();
        }
        timeSignature = t;
        // Beats and beat type index the array directly, so values outside 0 to 12 throw
        // ArrayIndexOutOfBoundsException.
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
        // Width comes from the numerator bitmap and height from the staff.
        int measuredWidth = numBitmap.getWidth();
        int measuredHeight = StaffViewGroup.staffHeight;
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Column1 -> the complete staff box of width w and the staff height
        int column1width = w;
        int column1height = StaffViewGroup.staffHeight;

        // Each bitmap is stretched to full width and half the staff height. Example: staffHeight
        // 99 gives rows 0 to 49 and 49 to 99.
        numSrc = new Rect(0, 0, numBitmap.getWidth(), numBitmap.getHeight());
        numDest = new Rect(0, yTop, column1width, yTop + column1height/2);

        denSrc = new Rect(0, 0, denBitmap.getWidth(), denBitmap.getHeight());
        denDest = new Rect(0, yTop + column1height/2, column1width, yTop + column1height);
    }

}
