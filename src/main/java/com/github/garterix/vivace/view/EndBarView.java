/*
 * Draws a final barline: a thin stroke at x 0 and a stroke three times as thick at barOffset. Both
 * run from yTop, which stays 0, down to the bottom of the view.
 */
package com.github.garterix.vivace.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import lib.music.sheet.core.model.FinalBarline;
import lib.music.sheet.core.view.Positioned;

public class EndBarView extends BarView implements Positioned {

    /* Measurement */
    private int yTop = 0;

    /* Paint */
    private static Paint barPaint;

    static {
        // One Paint is shared by all instances. Because onDraw switches it to the thick width,
        // onDraw sets the thin width again at its start.
        barPaint = new Paint();
        barPaint.setColor(Color.BLACK);
        barPaint.setStyle(Paint.Style.STROKE);
        barPaint.setStrokeWidth(StaffViewGroup.lineThickness);
    }

    public EndBarView(Context context, FinalBarline finalBarline) {
        super(context, finalBarline);
    }


    @Override
    public int getYtop() {
        return yTop;
    }

    @Override
    public void onDraw(Canvas canvas) {
        int height = getMeasuredHeight();

        // Set paint for thin bar
        barPaint.setStrokeWidth(StaffViewGroup.lineThickness);

        // Draw one thin line
        canvas.drawLine(0, yTop, 0, height - 1, barPaint);

        // Set paint for thicker bar
        barPaint.setStrokeWidth(StaffViewGroup.lineThickness * 3);

        // Draw the thicker bar
        canvas.drawLine(barOffset, yTop, barOffset, height - 1, barPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width covers both strokes plus the gap between them. Example: with lineThickness 2,
        // barOffset is 8 and the width is 2 + 8 + 6 = 16.
        int width = StaffViewGroup.lineThickness + barOffset + StaffViewGroup.lineThickness * 3;
        int height = StaffViewGroup.staffHeight - 1;

        setMeasuredDimension(width, height);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);

        barPaint.setStrokeWidth(StaffViewGroup.lineThickness);
    }
}
