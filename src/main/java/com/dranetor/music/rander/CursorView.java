/*
 * Playback cursor view that draws a vertical band across the full view width and places a cursor
 * bitmap centred on top of it. The band's horizontal gradient fades from transparent at both edges
 * to a solid red-orange at the centre. The bitmap is decoded once into a static field and shared
 * by all instances.
 */
package com.dranetor.music.rander;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;

import com.dranetor.music.R;

public class CursorView extends IOSView {

    public static final float UNIT_SCALE = 1.0f;
    public static final float HALF = 0.5f;


    private static Bitmap cursorBitmap;

    public static final float LINE_TOP = 2f;

    public CursorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public CursorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CursorView(Context context) {
        super(context);
        init();
    }

    private void init() {
        setEnabled(false);
        System.gc();
        if (cursorBitmap == null) {
            cursorBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.score_cursor);
        }
    }


    @Override
    public void drawContent(Canvas canvas) {
        int colorArgbStart = Color.argb(0, 255, 255, 255);
        int colorArgbCenter = Color.rgb(250, 71, 51);
        int colorArgbEnd = Color.argb(0, 255, 255, 255);
        int[] colors = {colorArgbStart, colorArgbStart, colorArgbCenter, colorArgbEnd, colorArgbEnd};
        // With width 100, the band is clear up to x=42, solid at x=50 and clear again from x=58.
        float[] pos = {0, 0.42f, HALF, 0.58f, 1};
        LinearGradient linerGradient =
                new LinearGradient(0, 0, getWidth(), 0, colors, pos, Shader.TileMode.REPEAT);
        Paint paint = new Paint();
        paint.setShader(linerGradient);
        // The stroke is as wide as the view, so the vertical line fills it horizontally and shows
        // the whole gradient.
        paint.setStrokeWidth(getWidth());
        canvas.drawLine(getWidth() / 2, LINE_TOP, getWidth() / 2, getHeight(), paint);
        // Integer division centres the bitmap: width 100 and bitmap width 30 give x = 35. A y of
        // -1 lifts it one pixel above the top.
        canvas.drawBitmap(cursorBitmap, getWidth() / 2 - cursorBitmap.getWidth() / 2, -1, paint);
    }
}
