/*
 * Draws a final barline: a thin stroke at the left edge and, barWidth to its right, a stroke three
 * times as thick, both running from yTop to the bottom.
 */
package com.dranetor.music.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import app.score.core.draw.DeviceCommandSender;
import app.notation.core.model.element.FinalBarline;

public class EndBarView extends BarView implements DeviceCommandSender {

    private int yTop = 0;
    /**
     * Static, so all end bars share it; onDraw sets the thin width again before each use because
     * the thick line leaves it tripled.
     */
    private static Paint paint = new Paint();

    static {
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(StaffViewGroup.strokeWidth);
    }

    public EndBarView(Context context, FinalBarline signature) {
        super(context, signature);
    }

    @Override
    public void onDraw(Canvas canvas) {
        int h = getMeasuredHeight();
        paint.setStrokeWidth(StaffViewGroup.strokeWidth);
        canvas.drawLine(0, yTop, 0, h - 1, paint);

        paint.setStrokeWidth(StaffViewGroup.strokeWidth * 3);
        canvas.drawLine(barWidth, yTop, barWidth, h - 1, paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width fits the thin stroke, the gap and the thick stroke. For example, strokeWidth 2
        // gives barWidth 8 and a width of 2 + 8 + 6 = 16.
        int w = StaffViewGroup.strokeWidth + BarView.barWidth + StaffViewGroup.strokeWidth * 3;
        int h = StaffViewGroup.staffHeight - 1;
        setMeasuredDimension(w, h);
    }

    @Override
    public int getYtop() {
        return yTop;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        paint.setStrokeWidth(StaffViewGroup.strokeWidth);
    }
}
