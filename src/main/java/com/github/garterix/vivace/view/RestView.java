/*
 * Base for rest symbols, giving them shared black and red paints and a tap-to-highlight toggle. A
 * release inside the view's on-screen bounds flips the highlight flag, which subclasses read
 * through isHighlighted to pick a paint, and DragListener shifts the view vertically.
 */
package com.github.garterix.vivace.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import lib.music.sheet.core.model.Rest2;
import shared.music.app.core.graphics.DragHandler;

abstract public class RestView extends DurationFigureView {
    private static final String TAG = "RestView_TAG";

    /**
     * Public and static so subclasses draw every rest with the same two paints; stroke width is
     * taken from StaffViewGroup.lineThickness once at class load.
     */
    public static Paint restPaint;
    public static Paint selectedPaint;
    public static Paint getRestPaint() {
        return restPaint;
    }

    private boolean pressed = false;

    private float touchY;
    private float dragBase;

    static {
        restPaint = new Paint();
        restPaint.setColor(Color.BLACK);
        restPaint.setStrokeWidth(StaffViewGroup.lineThickness);

        selectedPaint = new Paint();
        selectedPaint.setColor(Color.RED);
        selectedPaint.setStrokeWidth(StaffViewGroup.lineThickness);
    }

    public RestView(Context context, Rest2 r) {
        this(context, null, r);
    }

    public RestView(Context context, AttributeSet attributeSet, Rest2 r) {
        super(context, attributeSet, r);
        pressed = false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int[] coords = new int[2];
        getLocationOnScreen(coords);

        // Events outside the view's on-screen rectangle are ignored but still consumed, since the
        // method returns true either way.
        if (event.getRawX() >= coords[0] && event.getRawX() <= (coords[0] + this.getWidth())
                && event.getRawY() >= coords[1] && event.getRawY() <= coords[1] + this.getHeight())
        {
            final int action = event.getActionMasked();
            switch (action)
            {
                case MotionEvent.ACTION_DOWN:
                    touchY = event.getY();
                    break;

                case MotionEvent.ACTION_UP:
                    Log.d(TAG, "Action was UP");
                    // Each release inside the bounds flips the highlight, so taps alternate
                    // between red and black drawing.
                    pressed = !pressed;
                    break;

                case MotionEvent.ACTION_CANCEL:
                    Log.d(TAG, "Action was CANCEL");
                    break;
            }
            // Redraws after any in-bounds event so the paint choice follows the flag.
            invalidate();
        }
        return true;
    }

    public static float addTouchY(RestView restView, float y) { return restView.touchY += y; }

    /**
     * Drag callback moving the rest vertically by dy and ignoring dx; the private constructor
     * limits creation to RestView code.
     */
    public class DragListener implements DragHandler.Callback
    {
        private DragListener() {}

        @Override
        public void onDrag(float dx, float dy)
        {
            RestView.addTouchY(RestView.this, dy);
            RestView.this.setTop((int) (RestView.this.getTop() + dy));
            RestView.this.setBottom((int) (RestView.this.getBottom() + dy));
            RestView.this.invalidate();
        }

        @Override
        public void onScale(float s)
        {
        }
    }

    /**
     * Read by subclasses in onDraw to choose selectedPaint over restPaint.
     */
    public boolean isHighlighted() {
        return pressed;
    }
}
