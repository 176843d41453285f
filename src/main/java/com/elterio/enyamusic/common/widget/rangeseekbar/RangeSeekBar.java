package com.elterio.enyamusic.common.widget.rangeseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A single-thumb slider over [min, max] (0..100 until setRange), dragged along its length: the
 * thumb jumps to the touched place, then the listener hears the drag's start, each value and the
 * drag's end. setProgress moves the thumb
 * and reports the value as not from the user.
 */
public class RangeSeekBar extends View {
    private final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumb = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final SeekBar leftSeekBar = new SeekBar();
    private float min = 0f;
    private float max = 100f;
    private OnRangeChangedListener listener;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RangeSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        track.setColor(Color.LTGRAY);
        track.setStrokeWidth(6f);
        thumb.setColor(Color.rgb(0x33, 0xCC, 0xCC));
    }

    /** Whether the slider runs top (max) to bottom (min) instead of left to right. */
    protected boolean isVertical() {
        return false;
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    public void setRange(float min, float max) {
        this.min = min;
        this.max = max;
        setValue(leftSeekBar.getProgress(), false);
    }

    /** The thumb's colour, e.g. a warning colour while the value is too high. */
    public void setProgressColor(int color) {
        thumb.setColor(color);
        invalidate();
    }

    public SeekBar getLeftSeekBar() {
        return leftSeekBar;
    }

    /** The indicator's number format; this slider shows no indicator. */
    public void setIndicatorTextDecimalFormat(String format) {
    }

    public void setProgress(float value) {
        setValue(value, false);
    }

    public void setProgress(int value) {
        setValue(value, false);
    }

    private void setValue(float value, boolean fromUser) {
        float clamped = Math.max(min, Math.min(max, value));
        leftSeekBar.setProgress(clamped);
        invalidate();
        if (listener != null) {
            listener.onRangeChanged(this, clamped, clamped, fromUser);
        }
    }

    private float fraction() {
        return max > min ? (leftSeekBar.getProgress() - min) / (max - min) : 0f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float length = isVertical() ? getHeight() : getWidth();
        float at = isVertical() ? 1f - event.getY() / Math.max(1f, length) : event.getX() / Math.max(1f, length);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                setValue(min + at * (max - min), true);
                if (listener != null) {
                    listener.onStartTrackingTouch(this, true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                setValue(min + at * (max - min), true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setValue(min + at * (max - min), true);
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
        float w = getWidth(), h = getHeight();
        float r = Math.min(w, h) / 3f;
        if (isVertical()) {
            canvas.drawLine(w / 2, r, w / 2, h - r, track);
            canvas.drawCircle(w / 2, h - r - fraction() * (h - 2 * r), r, thumb);
        } else {
            canvas.drawLine(r, h / 2, w - r, h / 2, track);
            canvas.drawCircle(r + fraction() * (w - 2 * r), h / 2, r, thumb);
        }
    }
}
