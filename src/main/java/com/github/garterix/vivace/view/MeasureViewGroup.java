/*
 * Shows one Measure2 as a row of DurationFigureViews created by ViewFactory. replaceFigure updates
 * the child views, the durationFigureViews list and the measure's content list together, at
 * matching positions. Measuring gathers the children's sizes and their smallest getYtop, which
 * becomes this group's yTop, and layout then places the children left to right. While the
 * whole-note tool is selected, a touch is taken from the children and turned into a new note whose
 * pitch comes from the touch height; that note replaces the first figure.
 */
package com.github.garterix.vivace.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;

import com.github.garterix.vivace.SheetMusicActivity;

import androidx.core.view.MotionEventCompat;

import lib.music.sheet.core.model.Measure2;
import lib.music.sheet.core.model.MeasureContent;
import lib.music.sheet.core.model.PitchedNote;
import lib.music.sheet.core.view.ViewFactory;
import lib.music.sheet.core.view.Positioned;

import java.util.ArrayList;
import java.util.List;

public class MeasureViewGroup extends ViewGroup implements Positioned {
    private Measure2 measure;

    /* Measurement */
    private int yTop;

    /* Child Views */
    private List<DurationFigureView> durationFigureViews = new ArrayList<>();

    /* Constants */
    public static final String TAG = "MeasureViewGroup_TAG";

    public MeasureViewGroup(Context context, Measure2 measure) {
        this(context, null, measure);
    }

    public MeasureViewGroup(Context context, AttributeSet attrs, Measure2 measure) {
        super(context, attrs);
        this.measure = measure;

        // Fill in the child views according to the given measure
        for (MeasureContent content : measure.getContents()) {
            // A null from the factory is not added as a child but is still appended to the list,
            // so list positions keep matching content positions.
            DurationFigureView view = ViewFactory.createView(context, content);
            if (view != null) addView(view);
            durationFigureViews.add(view);
        }
    }

    public void addFigureView(DurationFigureView figure) {
        this.durationFigureViews.add(figure);
    }

    public boolean replaceFigure(DurationFigureView oldView, DurationFigureView newView) {
        int oldViewPosition = durationFigureViews.indexOf(oldView);
        // The durations must match exactly, or nothing changes and false is returned. oldView must
        // be in the list and newView must be non-null, because an index of -1 makes the add below
        // throw.
        if (oldView.getDurationFigure().getDuration() != newView.getDurationFigure().getDuration()) return false;

        // Replace the view in the child list
        durationFigureViews.add(oldViewPosition, newView);
        // Inserting at the old position shifts the old view up by one, where it is then removed.
        durationFigureViews.remove(oldViewPosition + 1);

        // Replace the content in the actual measure object
        int oldFigureContentPosition = measure.getContents().indexOf(oldView.getDurationFigure());
        // Applies the same insert-then-remove swap to the content list, so the measure model and
        // the view list stay aligned.
        measure.getContents().add(oldFigureContentPosition, newView.getDurationFigure());
        measure.getContents().remove(oldFigureContentPosition + 1);

        addView(newView, this.indexOfChild(oldView));
        removeView(oldView);

        // Re-measures itself with no constraints and lays itself out directly, without waiting for
        // the parent. It goes at elementSpacing from the parent's left and at the parent's yTop
        // plus its own. The parent must implement Positioned, or the cast throws.
        measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        int l = StaffViewGroup.elementSpacing;
        int r = l + getMeasuredWidth();
        int b = getMeasuredHeight();
        int t = ((Positioned) getParent()).getYtop() + yTop;

        layout(l, t, r, t + b);

        newView.invalidate();
        newView.requestLayout();

        return true;
    }

    public List<DurationFigureView> getDurationFigureViews() {
        return durationFigureViews;
    }

    @Override
    public int getYtop() {
        return yTop;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        final int action = MotionEventCompat.getActionMasked(ev);
        if (action == MotionEvent.ACTION_DOWN) {
            Log.d(TAG, "onIntercept: DOWN");
            // Only the whole-note tool takes the DOWN event, which sends the gesture to
            // onTouchEvent here; with any other tool the children receive it.
            if (SheetMusicActivity.selectedTool == SheetMusicActivity.MODE_WHOLE_NOTE) return true;
        } else if (action == MotionEvent.ACTION_UP) {
            Log.d(TAG, "onIntercept: UP");
        } else if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_MOVE) {
            Log.d(TAG, "onIntercept: CANCEL or UP");
        }
        return false;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        int x1 = 0;

        for (int i = 0; i < count; i++) {
            DurationFigureView childView = (DurationFigureView) getChildAt(i);
            // x follows the widths and spacing of the visible children before this one; a GONE
            // child takes no space.

            if (childView.getVisibility() != GONE) {
                int width = childView.getMeasuredWidth();
                int height = childView.getMeasuredHeight();

                // Children are offset by this group's yTop so the highest one sits at 0. Example:
                // child yTops of -10 and 5 give a yTop of -10, so the children are placed at 0 and
                // 15.
                childView.layout(x1, childView.getYtop() - yTop, x1 + width, childView.getYtop() - yTop + height);
                x1 += width + StaffViewGroup.elementSpacing;
            }

        }

        // Posted to the parent so it runs after this layout pass. It stretches this group's hit
        // area by 100 pixels above and below and installs it as the parent's TouchDelegate. A view
        // holds one delegate, so each measure that lays out replaces the one set before it.
        final MeasureViewGroup measureGroup = this;
        ((View) this.getParent()).post(new Runnable() {
            @Override
            public void run() {

                Rect delegateArea = new Rect();
                View myElement = measureGroup;
                myElement.getHitRect(delegateArea);

                delegateArea.top -= 100;
                delegateArea.bottom += 100;

                TouchDelegate touchDelegate = new TouchDelegate(delegateArea, myElement);

                if (View.class.isInstance(myElement.getParent())) {
                    ((View) myElement.getParent()).setTouchDelegate(touchDelegate);
                }
            }
        });
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        /* Measure child figures in the measure */
        int count = getChildCount();

        int largestY = 0;

        int measureWidth = 0;
        int measureHeight;

        // Starts high so the first child sets it. With no measured child it is reset to 0 below
        // and the width stays 0.
        yTop = Integer.MAX_VALUE;

        for (int i = 0; i < count; i++) {
            DurationFigureView childView = (DurationFigureView) getChildAt(i);

            // Don't measure the child if it is GONE
            if (childView.getVisibility() == GONE) continue;

            // Measures every child so that its heights and positions are set
            measureChild(childView, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));


            if (childView.getYtop() < yTop) {
                yTop = childView.getYtop();
            }

            if (childView.getYtop() + childView.getMeasuredHeight() > largestY) {
                largestY = childView.getYtop() + childView.getMeasuredHeight();
            }

            // Example: children 20 and 30 wide with an elementSpacing of 5 sum to 60, and dropping
            // the trailing spacing below gives 55.
            measureWidth += childView.getMeasuredWidth();
            measureWidth += StaffViewGroup.elementSpacing;
        }

        // Remove the trailing element spacing
        if (yTop == Integer.MAX_VALUE) yTop = 0;
        else measureWidth -= StaffViewGroup.elementSpacing;

        // Determine the measured measureHeight
        measureHeight = largestY - yTop;

        // The height spans from the highest child top to the lowest child bottom. Example: yTops
        // of -10 and 5 with heights of 40 and 20 give 30 - (-10) = 40.
        setMeasuredDimension(measureWidth, measureHeight);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        final int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            Log.d(TAG, "Action was DOWN");

            Log.d(TAG, "ev.Rawy = " + ev.getRawY());
            Log.d(TAG, "ytop = " + this.getYtop());
            Log.d(TAG, "staff.ytop = " + ((StaffViewGroup)this.getParent()).getYtop());
            Log.d(TAG, "ev.y = " + ev.getY(ev.getPointerId(0)));


            PitchedNote newPitchedNote = new PitchedNote(GClefView.REFERENCE_E, GClefView.E_OCTAVE_BASE);
            newPitchedNote.setDuration(4);

            int viewLocation[] = new int[2];
            ((StaffViewGroup)this.getParent()).getLocationOnScreen(viewLocation);

            int mY = ((StaffViewGroup)this.getParent()).getYtop();
            int evY = (int) ev.getY();
            int totalY = (int) (ev.getRawY() - viewLocation[1]);

            // Half a line step per position on the staff
            int transposition = (mY - totalY) / ((StaffViewGroup.lineSpacing + StaffViewGroup.lineThickness) / 2);
            Log.d(TAG, "staff.top = " + ((StaffViewGroup)this.getParent()).getTop());
            Log.d(TAG, "measure.top = " + this.getTop());

            Log.d(TAG, "transposition = " + transposition);

            newPitchedNote.transpose(transposition);

            DurationFigureView newNoteView = ViewFactory.createView(getContext(), newPitchedNote);

            // The first child is always the one replaced, whatever the touch x. The boolean from
            // replaceFigure is ignored, so a duration mismatch changes nothing.
            DurationFigureView oldView = (DurationFigureView) getChildAt(0);
            this.replaceFigure(oldView, newNoteView);
            // Returning false from DOWN means this view gets no further events of the gesture.
            return false;
        }

        return false;
    }
}
