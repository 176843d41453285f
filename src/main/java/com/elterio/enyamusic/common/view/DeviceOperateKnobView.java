/*
 * Keeps the value as a float clamped to the range. A touch drag computes a new value from the
 * press point, setProgress clamps it and redraws, and onDraw draws the value's fraction of the
 * range as a coloured sweep over a grey 270-degree track. The drag is measured from where the
 * finger went down, not from the last move, so the value follows the finger without drift.
 */
package com.elterio.enyamusic.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A knob over [min, max] (0..100 until set), turned by dragging up (more) or down (less): one
 * full height of the knob runs the whole range. The listener hears the drag's start, each value
 * and the release; setProgress moves the knob without telling it.
 */
public class DeviceOperateKnobView extends View {

    public interface IDeviceOperateKnobView {
        void onKnobStartTracking();

        /** progress is the value, fraction its place in the range (0..1). */
        void onKnobProgressChanged(DeviceOperateKnobView view, float progress, float fraction, boolean fromUser);

        void onKnobStopTracking(DeviceOperateKnobView view, boolean fromUser);
    }

    private final Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arc = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int min = 0;
    private int max = 100;
    private float progress = 0f;
    /**
     * downY and downProgress hold the press position and the value at that moment; ACTION_DOWN
     * sets them and each move reads them.
     */
    private float downY;
    private float downProgress;
    private IDeviceOperateKnobView listener;

    public DeviceOperateKnobView(Context context) {
        this(context, null);
    }

    public DeviceOperateKnobView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DeviceOperateKnobView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ring.setStyle(Paint.Style.STROKE);
        ring.setStrokeWidth(8f);
        ring.setColor(Color.LTGRAY);
        arc.setStyle(Paint.Style.STROKE);
        arc.setStrokeWidth(8f);
        arc.setColor(Color.rgb(0x33, 0xCC, 0xCC));
    }

    public void setOnChangeListener(IDeviceOperateKnobView listener) {
        this.listener = listener;
    }

    public int getMin() {
        return min;
    }

    public void setMin(int min) {
        this.min = min;
        // Raises a value below the new minimum. If min is set above max, later setProgress calls
        // land on min, because the minimum is applied last.
        progress = Math.max(min, progress);
        invalidate();
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
        progress = Math.min(max, progress);
        invalidate();
    }

    public int getProgress() {
        // Rounds to the nearest whole value: 42.5 gives 43.
        return Math.round(progress);
    }

    public void setProgress(int progress) {
        setProgress((float) progress);
    }

    public void setProgress(float progress) {
        this.progress = Math.max(min, Math.min(max, progress));
        invalidate();
    }

    private float fraction() {
        // Guards a zero or negative range, which would otherwise divide by zero. For example,
        // range 20..80 with value 50 gives 30 / 60 = 0.5.
        return max > min ? (progress - min) / (max - min) : 0f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps a scrolling parent from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                downY = event.getY();
                downProgress = progress;
                if (listener != null) {
                    listener.onKnobStartTracking();
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                // Example: height 200 px, range 0..100, finger 50 px above the press point gives
                // 50 / 200 * 100 = 25, added to the press value. Math.max(1, ...) avoids dividing
                // by zero before layout.
                float turned = (downY - event.getY()) / Math.max(1, getHeight()) * (max - min);
                setProgress(downProgress + turned);
                if (listener != null) {
                    // Called on every move, even when clamping leaves the value unchanged.
                    listener.onKnobProgressChanged(this, progress, fraction(), true);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    // A cancel is reported the same way as a release.
                    listener.onKnobStopTracking(this, true);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = 8f;
        // Inset by the stroke width so the stroke, which is drawn centred on the oval's edge, is
        // not clipped.
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        // Canvas angles run clockwise from three o'clock, so 135 degrees starts at the lower left
        // and the 270-degree sweep leaves a gap at the bottom.
        canvas.drawArc(bounds, 135f, 270f, false, ring);
        canvas.drawArc(bounds, 135f, 270f * fraction(), false, arc);
    }
}
