package com.elterio.enyamusic.common.widget.rangeseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A seek bar with one thumb (leftSeekBar) between a minimum and a maximum, drawn as a line with the
 * progress part coloured. A drag moves the thumb; each change, from the user or from setProgress,
 * goes to the OnRangeChangedListener with the value as both left and right value.
 */
public class RangeSeekBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final SeekBar leftSeekBar = new SeekBar();
    private float min = 0f;
    private float max = 100f;
    private int progressColor = Color.parseColor("#33CCCC");
    private OnRangeChangedListener listener;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SeekBar getLeftSeekBar() {
        return leftSeekBar;
    }

    public void setRange(float min, float max) {
        this.min = min;
        this.max = max;
        setProgress(leftSeekBar.progress);
    }

    public float getMinProgress() {
        return min;
    }

    public float getMaxProgress() {
        return max;
    }

    /** Sets the thumb, kept within the range, and tells the listener (not from the user). */
    public void setProgress(float value) {
        change(value, false);
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    /** The indicator's number format; this bar shows no indicator. */
    public void setIndicatorTextDecimalFormat(String format) {
    }

    public void setProgressColor(int color) {
        progressColor = color;
        invalidate();
    }

    /** Where along the bar the thumb is, 0 to 1. */
    protected float fraction() {
        return max > min ? (leftSeekBar.progress - min) / (max - min) : 0f;
    }

    /** The progress for a touch at (x, y). */
    protected float valueAt(float x, float y) {
        return min + (max - min) * x / Math.max(1, getWidth());
    }

    private void change(float value, boolean fromUser) {
        leftSeekBar.progress = Math.max(min, Math.min(max, value));
        invalidate();
        if (listener != null) {
            listener.onRangeChanged(this, leftSeekBar.progress, leftSeekBar.progress, fromUser);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) {
                    listener.onStartTrackingTouch(this, true);
                }
                change(valueAt(event.getX(), event.getY()), true);
                return true;
            case MotionEvent.ACTION_MOVE:
                change(valueAt(event.getX(), event.getY()), true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                change(valueAt(event.getX(), event.getY()), true);
                if (listener != null) {
                    listener.onStopTrackingTouch(this, true);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = getResources().getDisplayMetrics().density * 4;
        paint.setStrokeWidth(stroke);
        boolean vertical = this instanceof VerticalRangeSeekBar;
        float w = getWidth(), h = getHeight();
        float startX = vertical ? w / 2 : 0, startY = vertical ? h : h / 2;
        float endX = vertical ? w / 2 : w, endY = vertical ? 0 : h / 2;
        float atX = startX + (endX - startX) * fraction(), atY = startY + (endY - startY) * fraction();
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(startX, startY, endX, endY, paint);
        paint.setColor(progressColor);
        canvas.drawLine(startX, startY, atX, atY, paint);
        canvas.drawCircle(atX, atY, stroke * 2, paint);
    }
}
