/*
 * Keeps a float progress clamped to 0..max. Both setProgress and touches go through
 * setProgressInternal, which redraws and notifies the listener with a fromUser flag. Drawing
 * insets the arc by the stroke width and paints a dark grey track with an orange sweep in
 * proportion to progress/max. A touch gesture calls onStartTracking on down and maps every down,
 * move, up and cancel point to progress through the static arcFraction, which DeviceSeekBar also
 * uses. The gesture ends with onStopTracking.
 */
package com.elterio.enyamusic.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A round seek bar: a 260 degree arc open at the bottom, filled from its start up to the progress.
 * Dragging around the centre sets the progress from the finger's angle.
 */
public class ArcSeekBar extends View {

    /**
     * Angles are in degrees, clockwise from the positive x axis, because canvas y points down. The
     * arc starts at 140 (lower left) and ends at 400, that is 40 (lower right), leaving a
     * 100-degree gap centred on 90, straight down.
     */
    private static final float START_ANGLE = 140f;
    private static final float SWEEP_ANGLE = 260f;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();
    private float progress = 0f;
    private float max = 100f;
    private float mThumbWidth = 0f;
    private float mThumbHeight = 0f;
    private SeekBarListener listener;

    public interface SeekBarListener {
        void onStartTracking();

        void onStopTracking(ArcSeekBar seekBar, boolean isUpProgress);

        void onProgressChanged(ArcSeekBar seekBar, float progress, float max, boolean fromUser);

        void onMuteChanged();
    }

    public ArcSeekBar(Context context) {
        this(context, null);
    }

    public ArcSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArcSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(8f);
        trackPaint.setColor(Color.DKGRAY);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(8f);
        progressPaint.setColor(Color.rgb(255, 140, 0));
    }

    public float getProgress() {
        return progress;
    }

    public float getMax() {
        return max;
    }

    public void setProgress(int value) {
        setProgressInternal(value, false);
    }

    public void setMax(int value) {
        // A non-positive max becomes 1, so drawing and touch never divide by zero or scale by a
        // negative. Progress is lowered to fit without notifying the listener.
        max = value <= 0 ? 1 : value;
        if (progress > max) {
            progress = max;
        }
        invalidate();
    }

    public void setmThumbWidth(float width) {
        mThumbWidth = width;
    }

    public void setmThumbHeight(float height) {
        mThumbHeight = height;
    }

    public void setOnChangeListener(SeekBarListener listener) {
        this.listener = listener;
    }

    private void setProgressInternal(float value, boolean fromUser) {
        // For example, a value of 130 with max 100 gives 100, and -5 gives 0. The listener is
        // called even when the value did not change.
        progress = Math.max(0f, Math.min(max, value));
        invalidate();
        if (listener != null) {
            listener.onProgressChanged(this, progress, max, fromUser);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is centred on the arc path, so insetting by its full width keeps it inside
        // the view.
        float inset = trackPaint.getStrokeWidth();
        // The arc fills the view's bounds, so a non-square view draws an oval.
        arcRect.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(arcRect, START_ANGLE, SWEEP_ANGLE, false, trackPaint);
        // The sweep follows progress/max. For example, 25 of 100 sweeps 65 of the 260 degrees.
        canvas.drawArc(arcRect, START_ANGLE, SWEEP_ANGLE * progress / max, false, progressPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (listener != null) {
                    listener.onStartTracking();
                }
                updateFromTouch(event);
                // Returning true on down claims the gesture, so the move and up events come to
                // this view.
                return true;
            case MotionEvent.ACTION_MOVE:
                updateFromTouch(event);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The release point also sets progress, so a tap without a drag jumps straight to
                // the tapped angle.
                updateFromTouch(event);
                if (listener != null) {
                    listener.onStopTracking(this, true);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void updateFromTouch(MotionEvent event) {
        // The fraction scales by max. For example, a fraction of 0.5 with max 100 gives 50.
        setProgressInternal(arcFraction(this, event, START_ANGLE, SWEEP_ANGLE) * max, true);
    }

    /** The share (0..1) of an arc from start over sweep degrees at the touch's angle around the centre. */
    static float arcFraction(View view, MotionEvent event, float start, float sweep) {
        // atan2 of the offset from the centre gives -180..180 degrees, clockwise from pointing
        // right in canvas orientation.
        double angle = Math.toDegrees(Math.atan2(event.getY() - view.getHeight() / 2f, event.getX() - view.getWidth() / 2f));
        // Adding 720 before % 360 keeps the result non-negative, since Java's % keeps the
        // dividend's sign. The result is the angle past start in 0..360. For example, straight up
        // is -90, and with start 140 that gives (-90-140+720)%360 = 130. Then 130/260 = 0.5, the
        // middle of the arc.
        float fromStart = (float) ((angle - start + 720) % 360);
        if (fromStart > sweep) {
            // In the gap at the bottom: snap to the nearer end
            fromStart = fromStart - sweep < (360 - sweep) / 2 ? sweep : 0f;
        }
        return fromStart / sweep;
    }
}
