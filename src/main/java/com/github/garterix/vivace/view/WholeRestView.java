/*
 * Draws a whole rest as a filled block hanging below the staff's second line, red when
 * highlighted.
 */
package com.github.garterix.vivace.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import lib.music.sheet.core.model.Rest2;
import lib.music.sheet.core.view.Positioned;

public class WholeRestView extends RestView implements Positioned {

    private int yTop;

    public WholeRestView(Context context, Rest2 r) {
        super(context, r);
    }

    @Override
    public int getYtop() {
        return yTop;
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.save();

        Paint p = isHighlighted() ? RestView.selectedPaint: RestView.restPaint;

        // Width is one and a half line spaces, height half a space plus a line thickness;
        // lineSpacing 71 and thickness 3 give 106 by 38, matching onMeasure.
        canvas.drawRect(0f, 0f, 3*StaffViewGroup.lineSpacing/2, StaffViewGroup.lineSpacing/2 + StaffViewGroup.lineThickness, p);

        canvas.restore();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(3*StaffViewGroup.lineSpacing/2, StaffViewGroup.lineSpacing/2 + StaffViewGroup.lineThickness);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Places the block one line step down, its top at the second staff line: 74 for spacing
        // 71.
        yTop = StaffViewGroup.lineSpacing + StaffViewGroup.lineThickness;
    }

}
