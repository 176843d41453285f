/*
 * Draws a plain barline as a vertical stroke as tall as the staff and one line thickness wide,
 * reporting a top offset of 0 so the staff lays it at its top line.
 */
package com.github.garterix.vivace.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import lib.music.sheet.core.model.PlainBarline;
import lib.music.sheet.core.view.Positioned;

public class SingleBarView extends BarView implements Positioned {

    /**
     * Shared by all barlines; onSizeChanged refreshes its width from lineThickness, since the
     * static block read it only once at class load.
     */
    private static Paint barPaint = new Paint();
    private int yTop = 0;

    static {
        barPaint.setColor(Color.BLACK);
        barPaint.setStyle(Paint.Style.STROKE);
        barPaint.setStrokeWidth(StaffViewGroup.lineThickness);
    }

    public SingleBarView(Context context, PlainBarline barline) {
        super(context, barline);
    }

    @Override
    public int getYtop() {
        return yTop;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Runs from yTop, always 0 here, to the last pixel row of the measured height.
        canvas.drawLine(0, yTop, 0, getMeasuredHeight() - 1, barPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(StaffViewGroup.lineThickness, StaffViewGroup.staffHeight);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        barPaint.setStrokeWidth(StaffViewGroup.lineThickness);
    }
}
