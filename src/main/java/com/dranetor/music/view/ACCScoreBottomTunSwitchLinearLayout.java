/*
 * Draws a horizontal strip of 23 transposition labels, from -11 to +11, that the user drags
 * sideways, with a fixed pair of red ticks marking the centre slot. onLayout computes all geometry
 * once. Touch events shift a shared offset, and updateNotePositions moves and rescales every label
 * from it. On release, snapToNearest picks the nearest slot and animateToIndex glides there on a
 * worker thread. offset, baseOffset and animationId are shared between the UI thread and that
 * worker under animLock, and when an animation finishes applyTunChange pushes the chosen value
 * into the linked music config.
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

public class ACCScoreBottomTunSwitchLinearLayout extends LinearLayout implements GestureDetector.OnGestureListener {
    /**
     * Full-width band, 43/375 of the view width tall and centred vertically; the labels, the mask
     * and the ticks are placed against it.
     */
    private RectF lineRect;
    /**
     * Tap area around the title; a tap inside it resets the strip to slot 0.
     */
    private RectF hitRect;
    private ACCBitmapDrawer maskDrawer;
    private ScoreTextDrawer titleDrawer;
    private int lineColor = 0xffee0000;
    private Paint paint = new Paint();
    /**
     * tickLength is a tenth of the band height; width and height are captured once in onLayout.
     */
    private float width, height, tickLength;
    private GestureDetector gestureDetector;

    /**
     * Total drag travel of 22 label spacings; offset is clamped to half of it either way, which is
     * ±11 slots.
     */
    private float maxOffset;

    public ACCScoreBottomTunSwitchLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setAntiAlias(true);
        keyName = "原调";
        maxIndex = 11;

        gestureDetector = new GestureDetector(getContext(), this);
    }

    /**
     * Moves offset to index * noteSpacing in five steps of 20 ms, each a fifth of the distance
     * measured at the start. Incrementing animationId first makes any earlier animation thread
     * stop at its next check.
     */
    private void animateToIndex(final int index) {
        final float to = index * noteSpacing;
        final int id;
        synchronized (animLock) {
            id = ++animationId;
        }
        new Thread() {
            @Override
            public void run() {
                int count = 5;
                float offsetPerDur;
                synchronized (animLock) {
                    if (id != animationId)
                        return;
                    animating = true;
                    offsetPerDur = (to - offset) / count;
                }
                for (int i = 1; i <= count; i++) {
                    synchronized (animLock) {
                        if (!animating || id != animationId)
                            break;
                        // The final step assigns the target directly, so rounding in the float
                        // steps cannot leave the strip off-slot.
                        if (i == count) {
                            offset = to;
                        } else {
                            offset += offsetPerDur;
                        }
                    }
                    try {
                        Thread.sleep(20);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // A touch-down or a newer animation may have taken over during the sleep; if
                    // so, this thread must not redraw or commit.
                    synchronized (animLock) {
                        if (id != animationId)
                            return;
                        updateNotePositions();
                    }
                }
                synchronized (animLock) {
                    if (id != animationId)
                        return;
                    baseOffset = offset;
                    animating = false;

                    // Maps the centred slot to its label value. indexTri is 11 - index, and
                    // noteIndexes[11 - index] is -index. For example, index 3 gives indexTri 8 and
                    // value -3, because shifting the strip right brings the negative labels to the
                    // centre.
                    int indexTri = 22 - (index + 11);
                    applyTunChange(noteIndexes[indexTri]);
                }
            }
        }.start();
    }

    /**
     * Applies the release position, then rounds offset to whole spacings, clamped to -11..11. For
     * example, an offset of 2.6 spacings becomes slot 3.
     */
    private void snapToNearest(MotionEvent event) {
        updateOffsetFromEvent(event);

        int index = Math.round(offset / noteSpacing);
        if (index < -11) {
            index = -11;
        } else if (index > 11) {
            index = 11;
        }
        animateToIndex(index);
    }

    /**
     * Offset follows the finger relative to where the drag began: baseOffset plus the x distance
     * moved since downX, clamped to ±maxOffset/2.
     */
    private void updateOffsetFromEvent(MotionEvent event) {
        synchronized (animLock) {
            offset = baseOffset + event.getX() - downX;
            if (offset > maxOffset / 2) {
                offset = maxOffset / 2;
            } else if (offset < -maxOffset / 2) {
                offset = -maxOffset / 2;
            }
            updateNotePositions();
        }
    }

    /**
     * Rest x of each label with no offset applied; slot 11 sits at the view centre.
     */
    private float[] noteX;
    /**
     * Label value of each slot, i - 11, so the range is -11..11.
     */
    private int[] noteIndexes;
    private float noteSpacing;
    private ScoreTextDrawer[] noteDrawers;
    private String[] noteLabels;
    private float offset;
    private boolean animating;
    /**
     * Text size by position: slots 9 to 13 around the centre are enlarged, peaking at slot 11.
     */
    private float[] noteScales;
    /**
     * Set when a touch starts outside the central ±3 spacings, so that gesture neither drags nor
     * snaps.
     */
    private boolean touchLocked;
    private float downX;
    /**
     * Offset at the start of the current drag; it is updated on touch-down and when an animation
     * completes.
     */
    private float baseOffset;
    private int noteCount = 23;
    private boolean laidOut;
    private final Object animLock = new Object();
    /**
     * Generation counter: each animation captures its value and quits as soon as it no longer
     * matches.
     */
    private volatile int animationId;


    public String keyName;

    private int maxIndex;

    /**
     * Shifts every label by offset, then sizes it by linear interpolation between the scales of
     * the two slot positions it falls between. For example, a label half a spacing right of slot
     * 10 gets j 10, frac 0.5 and 2.2 times the base size. Labels whose j is 0, or at or past the
     * last slot, keep their previous size. The redraw goes through postInvalidate, which Android
     * allows from a non-UI thread.
     */
    private void updateNotePositions() {
        for (int i = 0; i < noteCount; i++) {
            float x = noteX[i] + offset;
            noteDrawers[i].setX(x);

            int j = (int) ((x - noteX[0]) / noteSpacing);
            if (j > 0 && j < noteCount - 1) {
                float frac = (x - noteX[j]) / noteSpacing;
                float scale = noteScales[j] + (noteScales[j + 1] - noteScales[j]) * frac;
                noteDrawers[i].setScale(paint, scale);
            }
        }
        postInvalidate();
    }

    /**
     * Paints over the children in a fixed order: two ticks pointing inward from the band edges at
     * the centre, the labels, the mask bitmap over them, the title, and then a faint divider along
     * the bottom edge. It relies on onLayout having built the drawers and lineRect.
     */
    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        paint.setStrokeWidth(2f);
        paint.setColor(lineColor);
        canvas.drawLine(width / 2, lineRect.top, width / 2, lineRect.top + tickLength, paint);
        canvas.drawLine(width / 2, lineRect.bottom, width / 2, lineRect.bottom - tickLength, paint);

        for (ScoreTextDrawer drawer : noteDrawers) {
            drawer.draw(canvas, paint);
        }
        maskDrawer.draw(canvas);
        titleDrawer.draw(canvas, paint);

        paint.setStrokeWidth(1);
        paint.setColor(0x4D000000);
        canvas.drawLine(0, height, width, height, paint);
    }

    private ACCMusicRealRelativeLayout musicRelativeLayout;

    public void setAccMusicRealRelativeLayout(ACCMusicRealRelativeLayout linearLayout) {
        this.musicRelativeLayout = linearLayout;
    }


    private ACCScoreCurrentMarkLinearLayout scoreCurrentMarkLinearLayout;

    public void setAccScoreCurrentMarkLinearLayout(ACCScoreCurrentMarkLinearLayout linearLayout) {
        this.scoreCurrentMarkLinearLayout = linearLayout;
    }


    /**
     * Writes the value only when the music layout and its config are present, and then also
     * notifies the current-mark layout's adapter, so setAccScoreCurrentMarkLinearLayout must have
     * been called by then.
     */
    public void applyTunChange(int index) {
        if (musicRelativeLayout != null && musicRelativeLayout.getMusicConfig() != null) {
            musicRelativeLayout.getMusicConfig().setTunChange(index);
            scoreCurrentMarkLinearLayout.getTuxAdapter().onTunChanged();
        }
    }

    /**
     * Builds all geometry once, guarded by laidOut and scaled from a 375-unit design width; later
     * size changes do not rebuild it. For example, width 375 gives padding 70, a spacing of 235/6
     * ≈ 39.2 and a maxOffset of about 861.7.
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        if (laidOut) {
            return;
        }
        height = b - t;
        width = r - l;
        final float lineHeight = 43f * width / 375;
        final float sidePadding = 70f * width / 375;
        maxOffset = width - sidePadding * 2;
        // The spacing fits six gaps across the padded width; maxOffset is then redefined as the
        // span of all 22 gaps.
        noteSpacing = maxOffset / 6f;
        maxOffset = 22 * noteSpacing;
        lineRect = new RectF(0, height / 2 - lineHeight / 2, width, height / 2 + lineHeight / 2);
        titleDrawer = new ScoreTextDrawer();
        titleDrawer.setTextSize(lineHeight / 3);
        titleDrawer.setColor(0xff555555);
        titleDrawer.setText(paint, keyName, sidePadding / 2, lineRect.centerY());

        // The hit box spans from half a title width left of the title's x to 1.5 widths right of
        // it, and three title heights above and below the centre line. The arguments are passed as
        // left, top, right, bottom.
        float l1 = titleDrawer.getX() - titleDrawer.getWidth() / 2;
        float t1 = titleDrawer.getX() + titleDrawer.getWidth() * 3 / 2;
        float r1 = height / 2 - titleDrawer.getHeight(paint) * 3;
        float b1 = height / 2 + titleDrawer.getHeight(paint) * 3;
        hitRect = new RectF(l1, r1, t1, b1);

        tickLength = lineHeight / 10;
        maskDrawer = new ACCBitmapDrawer(new BitmapCache(getContext()), paint);
        maskDrawer.setBitmapId(R.drawable.score_bottom_switch_mask);
        maskDrawer.setBitmapRectF(lineRect);
        noteScales = new float[noteCount];
        {
            // Base size is 10/43 of the band height; slots 9 to 13 get 1.4, 2.0, 2.4, 2.0 and 1.4
            // times it.
            noteScales[8] = lineRect.height() * 10f / 43;

            for (int i = 0; i < noteCount; i++) {
                noteScales[i] = noteScales[8];
            }
            noteScales[9] = noteScales[8] * 14f / 10;
            noteScales[10] = noteScales[8] * 20f / 10;
            noteScales[11] = noteScales[8] * 24f / 10;

            noteScales[12] = noteScales[10];
            noteScales[13] = noteScales[9];
            noteScales[14] = noteScales[8];
        }
        // -(23 - 1) / 2 is -11, so slot i holds value i - 11.
        int noteStartIndex = -(noteCount - 1) / 2;
        noteX = new float[noteCount];
        {
            for (int i = 0; i < noteCount; i++) {
                noteX[i] = width / 2 + noteSpacing * (i + noteStartIndex);
            }
        }

        noteLabels = new String[noteCount];

        noteIndexes = new int[noteCount];
        {
            for (int i = 0; i < noteCount; i++) {
                noteIndexes[i] = i + noteStartIndex;
            }
        }

        noteDrawers = new ScoreTextDrawer[noteCount];
        for (int i = 0; i < noteCount; i++) {
            int index = i + noteStartIndex;
            // Labels read "0", a plain negative such as "-3", or a signed positive such as "+3".
            String label = "";
            if (index == 0) {
                label = "0";
            } else if (index < 0) {
                label += index;
            } else if (index > 0) {
                label += "+" + index;

            }
            noteLabels[i] = label;
            noteDrawers[i] = new ScoreTextDrawer();
            noteDrawers[i].setTextSize(noteScales[i]);
            noteDrawers[i].setColor(0xff444444);
            noteDrawers[i].setText(paint, noteLabels[i], noteX[i], height / 2);
        }
        laidOut = true;
    }

    @Override
    public boolean onDown(MotionEvent motionEvent) {

        return false;
    }

    @Override
    public void onShowPress(MotionEvent motionEvent) {

    }

    /**
     * A tap on the title area animates back to slot 0, which applies a tune change of 0 when the
     * animation ends.
     */
    @Override
    public boolean onSingleTapUp(MotionEvent motionEvent) {
        if (HitTestUtils.isHit(hitRect, motionEvent)) {
            animateToIndex(0);
        }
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

    /**
     * A drag only starts when the touch begins within three spacings of the centre. Touch-down
     * bumps animationId to stop any running animation and records baseOffset and downX. Moves
     * update the offset, and up or cancel snaps to a slot. Every event is also fed to the gesture
     * detector so that taps reach onSingleTapUp, and true keeps the gesture coming.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (event.getX() > width / 2 + 3 * noteSpacing
                        || event.getX() < width / 2 - 3 * noteSpacing) {
                    touchLocked = true;
                } else {
                    synchronized (animLock) {
                        animationId++;
                        baseOffset = offset;
                    }
                    downX = event.getX();
                    touchLocked = false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (!touchLocked) {
                    updateOffsetFromEvent(event);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!touchLocked) {
                    snapToNearest(event);
                }
                touchLocked = false;

                break;
        }
        gestureDetector.onTouchEvent(event);
        return true;
    }

    @Override
    public boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed) {
        return super.onNestedFling(target, velocityX, velocityY, consumed);
    }
}
