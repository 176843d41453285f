/*
 * Provides a reusable drag-to-select strip of labels. Subclasses supply the label count, index
 * range, title, padding and the labels themselves, and receive the picked value through
 * onValueSelected. onLayout computes shared geometry once and calls onSetup, which must fill
 * noteX, noteX2, noteDrawers and noteScales. Drags move offset, and updateNotePositions shifts and
 * rescales the labels from it. On release or tap, animateToIndex glides to a slot on a worker
 * thread. Clearing the volatile animating flag on touch-down stops a running animation, and only
 * an uninterrupted one reports a selection.
 */
package com.dranetor.music.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.dranetor.music.R;
import com.dranetor.music.model.ACCBitmapDrawer;

import app.router.core.util.touch.HitTestUtils;
import app.score.io.BitmapCache;
import app.score.core.draw.ScoreTextDrawer;
import app.router.DensityUtil;

public class BaseACCScoreBottomSwitchLinearLayout extends LinearLayout implements GestureDetector.OnGestureListener {
    public int lineColor = 0xff363c54;
    public Paint paint = new Paint();
    public float width, height, tickLength;
    public GestureDetector gestureDetector;
    public RectF lineRect;
    public RectF hitRect;
    public ACCBitmapDrawer maskDrawer;
    public ScoreTextDrawer titleDrawer;
    public float[] noteX;
    public int maxIndex;
    public float noteSpacing;

    public ScoreTextDrawer[] noteDrawers;
    public String[] noteLabels;
    public float offset;
    public volatile boolean animating;
    public float[] noteX2;
    public float[] noteScales;
    public boolean touchLocked;
    public float downX;
    public float baseOffset;
    public boolean laidOut;
    public String title;


    /**
     * title and maxIndex come from overridable getters called during construction. Java runs these
     * overrides before the subclass's own field initializers, so they should not return values
     * held in subclass fields.
     */
    public BaseACCScoreBottomSwitchLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(DensityUtil.dpToPx(context,1.5f));
        tickLength = DensityUtil.dpToPx(context,6f);
        title = getTitle();
        maxIndex = getMaxIndex();
        gestureDetector = new GestureDetector(getContext(), this);
    }

    public int getMaxIndex(){
        return 0;
    }

    /**
     * Width between the side paddings; offset is clamped to half of it either way.
     */
    public float maxOffset;

    /**
     * Offset is baseOffset plus the finger's travel since downX, clamped to ±maxOffset/2.
     */
    private void updateOffsetFromEvent(MotionEvent event) {
        offset = baseOffset + event.getX() - downX;
        if (offset > maxOffset / 2) {
            offset = maxOffset / 2;
        } else if (offset < -maxOffset / 2) {
            offset = -maxOffset / 2;
        }
        updateNotePositions();
    }

    /**
     * Only redraws until onSetup has supplied the arrays. Otherwise each label moves to its rest x
     * in noteX2 plus offset and gets a size interpolated between the scales of the two slots it
     * lies between. Labels left of slot 0, or at or past the last slot, keep their size.
     */
    private void updateNotePositions() {
        if(noteX2 == null || noteDrawers == null || noteScales == null){
            postInvalidate();
            return;
        }

        for (int i = 0; i < getNoteCount(); i++) {
            float x = noteX2[i] + offset;
            noteDrawers[i].setX(x);

            int j = (int) ((x - noteX2[0]) / noteSpacing);
            if (x >= noteX2[0] && j < getNoteCount() - 1) {
                float frac = (x - noteX2[j]) / noteSpacing;
                float scale = noteScales[j] + (noteScales[j + 1] - noteScales[j]) * frac;
                noteDrawers[i].setScale(paint, scale);
            }
        }

        postInvalidate();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);

        paint.setColor(lineColor);
        canvas.drawLine(width / 2, lineRect.top, width / 2, lineRect.top - tickLength, paint);
        canvas.drawLine(width / 2, lineRect.bottom, width / 2, lineRect.bottom + tickLength, paint);

        for (ScoreTextDrawer drawer : noteDrawers) {
            drawer.draw(canvas, paint);
        }
        maskDrawer.draw(canvas);
        titleDrawer.draw(canvas, paint);
    }

    /**
     * Glides offset to index * noteSpacing in five 16 ms steps, the last landing exactly on the
     * target. If a touch-down clears animating mid-run, the loop stops, offset stays where it is
     * and becomes the new baseOffset, and no value is reported.
     */
    public void animateToIndex(final int index, final boolean notifySelection) {
        final float to = index * noteSpacing;
        animating = true;
        new Thread() {
            @Override
            public void run() {

                int count = 5;
                float offsetPerDur = (to - offset) / count;
                for (int i = 1; i <= count; i++) {
                    if (!animating)
                        break;
                    if (i == count) {
                        offset = to;
                    } else {
                        offset += offsetPerDur;
                    }
                    try {
                        Thread.sleep(16);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    updateNotePositions();
                }
                boolean completed = animating;
                baseOffset = offset;
                animating = false;
                if (notifySelection && completed) {
                    // Counts the slot from the right end of noteX. For example, with 13 labels and
                    // maxIndex 6, index 2 gives 12 - 8 = 4, and noteX[4] is passed on as the
                    // value.
                    int indexTri = getNoteCount() - 1 - (index + getMaxIndex());
                    float value = noteX[indexTri];
                    onValueSelected(value);
                }
            }
        }.start();
    }



    /**
     * Rounds offset to the nearest whole spacing and clamps it to ±getMaxIndex(); for example, 1.4
     * spacings becomes slot 1.
     */
    public void snapToNearest(MotionEvent event) {
        updateOffsetFromEvent(event);

        int index = Math.round(offset / noteSpacing);
        if (index < -getMaxIndex()) {
            index = -getMaxIndex();
        } else if (index > getMaxIndex()) {
            index = getMaxIndex();
        }
        animateToIndex(index, true);
    }


    /**
     * Hook for subclasses; it is called on the animation worker thread, not the UI thread.
     */
    public void onValueSelected(float value){

    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (laidOut) {
            return;
        }
        height = b - t;
        width = r - l;
        final float lineHeight = 43f * width / 375;
        final float sidePadding = getSidePadding() * width / 375;
        maxOffset = width - sidePadding * 2;
        noteSpacing = maxOffset / (getNoteCount() - 1);
        lineRect = new RectF(0, height / 2 - lineHeight / 2, width, height / 2 + lineHeight / 2);
        titleDrawer = new ScoreTextDrawer();
        titleDrawer.setTextSize(lineHeight / 3);
        titleDrawer.setColor(0xff363c54);
        titleDrawer.setText(paint, title, sidePadding / 2, lineRect.centerY());

        float l1 = titleDrawer.getX() - titleDrawer.getWidth() / 2;
        float t1 = titleDrawer.getX() + titleDrawer.getWidth() * 3 / 2;
        float r1 = height / 2 - titleDrawer.getHeight(paint) * 3;
        float b1 = height / 2 + titleDrawer.getHeight(paint) * 3;
        // Title hit box: from half a title width left of its x to 1.5 widths right of it, and
        // three title heights above and below the centre. The arguments are left, top, right,
        // bottom.
        hitRect = new RectF(l1, r1, t1, b1);

        maskDrawer = new ACCBitmapDrawer(new BitmapCache(getContext()), paint);
        maskDrawer.setBitmapId(R.drawable.score_bottom_switch_mask);
        maskDrawer.setBitmapRectF(lineRect);

        // Subclasses build the labels here, once lineRect, noteSpacing and maxOffset are ready.
        onSetup();
        laidOut = true;
    }

    public void onSetup() {
    }

    @Override
    public boolean onDown(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent motionEvent) {

    }

    /**
     * Runs from onTouchEvent before its switch, so setting touchLocked here makes the same
     * ACTION_UP skip snapToNearest. A title tap resets to slot 0 when isSelectable allows. A tap
     * on label i moves to slot maxIndex - i; for example, label 8 with maxIndex 6 gives slot -2.
     */
    @Override
    public boolean onSingleTapUp(MotionEvent motionEvent) {
        if (HitTestUtils.isHit(hitRect, motionEvent) && isSelectable()) {
            touchLocked = true;
            animateToIndex(0, true);
            return true;
        }
        for (int i = 0; i < noteDrawers.length; i++) {
            if (HitTestUtils.isHit(noteDrawers[i].getBounds(paint), motionEvent)) {
                touchLocked = true;
                final int index = i;
                // Posted, so the animation starts only after the current touch event has been
                // handled.
                post(new Runnable() {
                    @Override
                    public void run() {
                        animateToIndex(-(index - getMaxIndex()), true);
                    }
                });
                return true;
            }
        }
        return true;
    }

    public boolean isSelectable() {
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent motionEvent) {

    }

    @Override
    public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The gesture detector sees each event first, so tap handling can lock out the snap below.
        gestureDetector.onTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A drag only starts within three spacings of the centre; elsewhere the touch is
                // locked out until it lifts.
                if (event.getX() > width / 2 + 3 * noteSpacing
                        || event.getX() < width / 2 - 3 * noteSpacing) {
                    touchLocked = true;
                } else {
                    downX = event.getX();
                    touchLocked = false;
                }
                // Stops any running animation; its thread exits at its next check.
                animating = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!touchLocked) {
                    updateOffsetFromEvent(event);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!touchLocked) {
                    snapToNearest(event);
                }
                touchLocked = false;

                break;
        }
        return true;
    }

    @Override
    public boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed) {
        return super.onNestedFling(target, velocityX, velocityY, consumed);
    }

    /**
     * Side padding in units of the 375-wide design; subclasses may override it.
     */
    public int getSidePadding() {
        return 70;
    }

    public String getTitle() {
        return "";
    }

    /**
     * Subclasses must override this with the label count, because layout divides by this value
     * minus one.
     */
    public int getNoteCount() {
        return 0;
    }
}
