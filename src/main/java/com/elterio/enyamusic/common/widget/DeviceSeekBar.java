/*
 * Keeps an integer progress clamped to min..max. setProgress, setMin, setMax and drags all go
 * through setProgressInternal, which rounds, redraws and reports the step from the previous value.
 * Touch handling is a small state machine. Down records the start point and stops parents from
 * intercepting. A move beyond the system touch slop starts tracking unless the knob is muted, and
 * tracked moves set progress from the finger's angle through ArcSeekBar.arcFraction. Up either
 * ends tracking or, for an unmoved tap in mute mode, flips mute and reports it. The view is
 * measured square, and each setter for a drawn state invalidates.
 */
package com.elterio.enyamusic.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.core.content.ContextCompat;

/**
 * The device knob: a 270 degree arc open at the bottom, filled from its start up to the progress,
 * with an optional image in the middle. Dragging around the centre turns it; in mute mode a tap
 * (a touch that does not move) toggles mute, and a muted or disabled knob does not turn. Warn
 * draws the progress in red.
 */
public class DeviceSeekBar extends View {

    /**
     * The arc runs from 135 to 405, that is 45, leaving a 90-degree gap centred straight down,
     * since canvas angles go clockwise.
     */
    private static final float START_ANGLE = 135f;
    private static final float SWEEP_ANGLE = 270f;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();
    /**
     * This is the system's distance in pixels that a finger may move and still count as a tap.
     */
    private final int touchSlop;
    private int min = 0;
    private int max = 100;
    private int progress = 0;
    /**
     * Mute mode is on by default, so a tap toggles mute unless setMuteMode(false) is called.
     */
    private boolean muteMode = true;
    private boolean mute = false;
    private boolean warn = false;
    private boolean seekBarEnabled = true;
    private Drawable centerImage;
    /**
     * downX and downY hold the start point of the current gesture, used to tell a tap from a drag.
     */
    private float downX;
    private float downY;
    /**
     * tracking turns on only after the slop is passed while not muted. moved turns on once the
     * slop is passed, even while muted.
     */
    private boolean tracking;
    private boolean moved;
    private OnSeekChangeListener listener;

    public interface OnSeekChangeListener {
        void onStartTracking();

        void onProgressChanged(DeviceSeekBar seekBar, float progress, float deltaUnit, boolean show);

        void onStopTracking(DeviceSeekBar seekBar, boolean trackingTouch);

        void onMuteChanged(boolean mute);
    }

    public DeviceSeekBar(Context context) {
        this(context, null);
    }

    public DeviceSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This is a 6 dp stroke in pixels, shared by the track and the progress paint.
        float stroke = 6 * getResources().getDisplayMetrics().density;
        for (Paint paint : new Paint[]{trackPaint, progressPaint}) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(stroke);
        }
        trackPaint.setColor(Color.rgb(0xE8, 0xE9, 0xEB));
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int value) {
        setProgressInternal(value, false);
    }

    public void setMin(int min) {
        this.min = min;
        // The current progress is clamped again to the new bounds and reported with fromUser
        // false.
        setProgressInternal(progress, false);
    }

    public void setMax(int max) {
        this.max = max;
        setProgressInternal(progress, false);
    }

    public boolean isMute() {
        return mute;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
        invalidate();
    }

    public void setMuteMode(boolean muteMode) {
        this.muteMode = muteMode;
    }

    public void setWarn(boolean warn) {
        this.warn = warn;
        invalidate();
    }

    public void setSeekBarEnabled(boolean enabled) {
        seekBarEnabled = enabled;
        invalidate();
    }

    public void setCenterImage(int centerImage) {
        this.centerImage = ContextCompat.getDrawable(getContext(), centerImage);
        invalidate();
    }

    public void setOnChangeListener(OnSeekChangeListener listener) {
        this.listener = listener;
    }

    private void setProgressInternal(float value, boolean fromUser) {
        int old = progress;
        // The value is clamped and then rounded. If min exceeds max, the outer Math.max makes the
        // result min. For example, with min 0 and max 100, 57.6 gives 58.
        progress = Math.round(Math.max(min, Math.min(max, value)));
        invalidate();
        if (listener != null) {
            // The third argument is the step from the old value; for example, 40 to 58 gives 18.
            // It is 0 when the clamp leaves progress unchanged, and the listener is called anyway.
            listener.onProgressChanged(this, progress, progress - old, fromUser);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int fallback = Math.round(64 * getResources().getDisplayMetrics().density);
        // resolveSize keeps the 64 dp fallback unless the spec is EXACTLY or AT_MOST smaller. The
        // smaller side wins, so a 200 x 150 exact spec gives 150 x 150.
        int size = Math.min(resolveSize(fallback, widthMeasureSpec), resolveSize(fallback, heightMeasureSpec));
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = trackPaint.getStrokeWidth();
        arcRect.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(arcRect, START_ANGLE, SWEEP_ANGLE, false, trackPaint);
        int color = warn ? Color.rgb(0xE5, 0x39, 0x35) : Color.rgb(0x33, 0xCC, 0xCC);
        // Muted or disabled overrides warn and draws the progress in grey.
        progressPaint.setColor(mute || !seekBarEnabled ? Color.GRAY : color);
        // This is the fraction of the range, and it is 0 when the range is empty or inverted. For
        // example, min 0, max 100 and progress 25 sweep 67.5 degrees.
        float ratio = max > min ? (progress - min) / (float) (max - min) : 0f;
        canvas.drawArc(arcRect, START_ANGLE, SWEEP_ANGLE * ratio, false, progressPaint);
        if (centerImage != null) {
            // The image is half the view's width and centred. For example, a 200 px view gives a
            // 100 px image spanning 50..150.
            int side = getWidth() / 2;
            centerImage.setBounds(side / 2, side / 2, side / 2 + side, side / 2 + side);
            // Mute dims the image to an alpha of 96 out of 255.
            centerImage.setAlpha(mute ? 96 : 255);
            centerImage.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!seekBarEnabled) {
            // A disabled knob returns false, so the gesture goes elsewhere and no mute toggle can
            // happen.
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                tracking = false;
                moved = false;
                // This keeps a scrolling parent from taking the gesture while the finger goes
                // round the knob. The lock is released on up or cancel.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // moved is set apart from tracking, so a drag while muted still does not count as
                // a tap.
                if (Math.hypot(event.getX() - downX, event.getY() - downY) > touchSlop) {
                    moved = true;
                }
                // onStartTracking fires at most once per gesture, and never while muted.
                if (!tracking && !mute && Math.hypot(event.getX() - downX, event.getY() - downY) > touchSlop) {
                    tracking = true;
                    if (listener != null) {
                        listener.onStartTracking();
                    }
                }
                if (tracking) {
                    updateFromTouch(event);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                // onStopTracking fires only if a drag actually started tracking.
                if (tracking) {
                    tracking = false;
                    if (listener != null) {
                        listener.onStopTracking(this, true);
                    }
                } else if (muteMode && !moved && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    setMute(!mute);
                    if (listener != null) {
                        listener.onMuteChanged(mute);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void updateFromTouch(MotionEvent event) {
        // The arc fraction is mapped onto min..max. For example, min 10, max 110 and a fraction of
        // 0.25 give 35.
        setProgressInternal(min + ArcSeekBar.arcFraction(this, event, START_ANGLE, SWEEP_ANGLE) * (max - min), true);
    }
}
