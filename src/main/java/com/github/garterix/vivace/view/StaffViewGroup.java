/*
 * Lays out a five-line staff and its elements, and publishes the staff's metrics in static fields
 * that notes, rests, barlines and time signatures read to size themselves. onSizeChanged derives
 * those metrics from the parent's size, then posts a forced relayout so children remeasure with
 * them. onMeasure and onLayout flow the children left to right, each placed at the staff top plus
 * its own getYtop, and dispatchDraw paints the lines over them.
 */
package com.github.garterix.vivace.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import lib.music.sheet.core.model.Staff;
import lib.music.sheet.core.model.StaffElement;
import shared.music.app.core.graphics.ClefViewFactory;
import shared.music.app.core.graphics.ElementViewFactory;
import lib.music.sheet.core.view.Positioned;

public class StaffViewGroup extends ViewGroup implements Positioned {

    public static final String TAG = "StaffViewGroup_TAG";

    private Staff staff;

    public static Paint staffPaint;
    /**
     * Static clef replaced by each new staff; NoteView reads it to turn pitches into staff
     * positions.
     */
    public static ClefView clefView;


    /**
     * Set by onSizeChanged; 0 until the first size change.
     */
    public static int lineSpacing;
    /**
     * Its value at class load also fixes the stroke width of the static paints in the view classes
     * that read it then.
     */
    public static int lineThickness = 3;
    public static int staffHeight;

    // Space in pixels between MusicSymbols:
    public static int elementSpacing = 15;

    /**
     * Measured width of the staff; starts at 1 in the constructor and becomes the parent width on
     * size change.
     */
    public static int viewWidth;

    /**
     * Y offset of the top staff line within this view; element positions are relative to it.
     */
    private int staffTop;

    public StaffViewGroup(Context context, Staff s) {
        this(context, null, s);
    }

    static {
        staffPaint = new Paint();
        staffPaint.setColor(Color.BLACK);
        staffPaint.setStrokeWidth(lineThickness);
    }

    public StaffViewGroup(Context context, AttributeSet attributeSet, Staff s) {
        super(context, attributeSet);
        setWillNotDraw(false);

        staff = s;
        clefView = ClefViewFactory.create(context, Staff.DEFAULT_CLEF);
        staffHeight = 1;
        viewWidth = 1;

        // Elements for which the factory returns null get no view and are skipped.
        for (StaffElement element : staff.getElements()) {
            Positioned view = ElementViewFactory.create(context, element);
            if (view != null) addView((View) view);
        }
    }

    @Override
    public int getYtop() {
        return staffTop;
    }

    private void drawStaffLines(Canvas canvas)
    {
        float top = 0;
        // Five lines, each one lineThickness plus lineSpacing below the previous; with spacing 71
        // and thickness 3 they fall at 0, 74, 148, 222 and 296.
        for(int i = 1; i <= 5; i++){
            canvas.drawLine(0, top, getMeasuredWidth(), top,
                    staffPaint);
            top += lineThickness + lineSpacing;
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Children draw first, so the staff lines end up painted over them.
        super.dispatchDraw(canvas);
        canvas.save();              // Save state to avoid subsequent drawings to be translated.
        canvas.translate(0, staffTop);        // Translate from global to staff coordinate system.
        drawStaffLines(canvas);     // Draw the staff lines.
        canvas.translate(0, -staffTop);        // End staff coordinates.
        canvas.restore();
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        final int count = getChildCount();
        int spacing = elementSpacing;          // Define the amount of space between symbols.

        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);

            if (child.getVisibility() != GONE) {
                int width = child.getMeasuredWidth();
                int height = child.getMeasuredHeight();
                int top = ((Positioned) child).getYtop();

                // x starts at the running offset; y is staffTop plus the child's own offset, so
                // every child must implement Positioned or the cast fails.
                child.layout(spacing, staffTop+top, width + spacing, height + staffTop+top);

                // Advances by the child's width plus the gap; widths 42 then 3 with gap 15 place
                // children at 15 and 72, and the next one at 90.
                spacing += child.getMeasuredWidth() + elementSpacing;
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int count = getChildCount();

        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                measureChild(child, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            }
        }

        // Height is copied from the parent's current height rather than taken from the spec.
        int height = ((View) getParent()).getHeight();
        setMeasuredDimension(viewWidth, height);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        int parentWidth = ((View) getParent()).getWidth();
        int parentHeight = ((View) getParent()).getHeight();

        // The staff takes a third of the parent height; parent height 900 gives available 300,
        // lineSpacing (300 - 15) / 4 = 71 and staffHeight 299.
        int available = parentHeight/3;
        lineSpacing = (available - 5*lineThickness)/4;
        staffHeight = 4*lineSpacing + 5*lineThickness;
        viewWidth = parentWidth;
        // Centers the middle line: 450 - 142 - 6 = 302, and the third line then sits at 302 + 2 *
        // 74 = 450, half of 900.
        staffTop = (parentHeight/2) - 2*lineSpacing - 2*lineThickness;

        // The children were measured with the metrics of before: once this layout is done,
        // measure them again with these.
        post(new Runnable() {
            @Override
            public void run() {
                // forceLayout on every descendant clears cached measurements so the following
                // requestLayout reaches each child's onMeasure.
                forceLayoutTree(StaffViewGroup.this);
                requestLayout();
            }
        });
    }

    private static void forceLayoutTree(View view) {
        view.forceLayout();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) forceLayoutTree(((ViewGroup) view).getChildAt(i));
        }
    }


}
