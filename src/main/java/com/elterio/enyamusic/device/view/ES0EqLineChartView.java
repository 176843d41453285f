/*
 * Draws a list of values as one smooth stroked line across the view. Values map to y from maxValue
 * at the top to minValue at the bottom. Points sit at the centres of equal-width columns after
 * startMargin, and neighbouring points are joined by cubic curves whose control points share one
 * x, giving S-shaped steps. The line enters at mid-height on the left edge and leaves at
 * mid-height on the right. setData, setMax and setMin recompute the scales from the measured size,
 * clear the path and redraw.
 */
package com.elterio.enyamusic.device.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;

import com.elterio.enyamusic.device.R;

import java.util.ArrayList;
import java.util.List;

public class ES0EqLineChartView extends View {

    private final List<Float> dataPoints = new ArrayList<>();
    private int minValue;
    private int maxValue;
    private float yScale;
    private float xStep;
    private float startMargin;
    private Paint paint;
    private Path linePath;
    private int lineColor;
    private float lineWidth;
    private int viewHeight;
    private int viewWidth;

    public ES0EqLineChartView(Context context,AttributeSet attrs) {
        super(context,attrs);
        initAttributes(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawCurve(canvas);
    }

    private void drawCurve(Canvas canvas) {
        if (dataPoints == null || dataPoints.size() <= 0) {
            return;
        }
        Point lastPoint = new Point();
        lastPoint.set(0, getHeight() / 2);
        linePath.moveTo(lastPoint.x, lastPoint.y);
        int endX = 0;
        int endY = 0;
        for (int i = 0; i < dataPoints.size(); i++) {
            int yPosition;
            float dataValue = dataPoints.get(i);
            // The y value is measured down from maxValue. For example, with max 100, min 0 and
            // height 200, yScale is 2, so a value of 75 lands 50 px below the top.
            yPosition = (int) ((maxValue-dataValue) * yScale);

            int c2x = 0;
            if (i == 0) {
                // The first control x is halfway between the left edge and the first point. For
                // example, with startMargin 20 and xStep 40, the first point is at x 40 and the
                // control x is 20. Later control x values sit midway between the previous point
                // and the current one.
                c2x = (int) ((startMargin + xStep / 2.0f) / 2.0f);
            } else {
                c2x = (int) (lastPoint.x + xStep / 2.0f);
            }

            // Clamping by half the line width keeps the stroke inside the view at the extremes.
            if (yPosition <= 0) {
                yPosition = (int) (lineWidth / 2.0f);
            }
            if (yPosition >= viewHeight) {
                yPosition = (int) (viewHeight - lineWidth / 2.0f);
            }

            Point currPoint = new Point();
            currPoint.set((int) (i == 0 ? (xStep / 2.0f + startMargin) : (lastPoint.x + xStep)), yPosition);

            // The first control point keeps the previous y and the second takes the new y, both at
            // c2x, so the curve is flat as it leaves each point and as it arrives at the next.
            Point endPoint1 = new Point();
            endPoint1.set(c2x, lastPoint.y);

            Point endPoint2 = new Point();
            endPoint2.set(c2x, yPosition);

            linePath.cubicTo(endPoint1.x, endPoint1.y, endPoint2.x, endPoint2.y, currPoint.x, currPoint.y);
            // The last point is extended by half a column so the closing curve can bend back to
            // mid-height at the right edge.
            if (i == dataPoints.size() - 1) {
                endX = (int) (currPoint.x + xStep / 2.0f);
                endY = yPosition;
            }
            lastPoint = currPoint;
        }
        linePath.cubicTo(endX, endY, endX, viewHeight / 2.0f, viewWidth, viewHeight / 2.0f);
        canvas.drawPath(linePath, paint);
    }


    private void initPaint() {
        paint = new Paint();
        paint.setColor(lineColor);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(lineWidth);
        paint.setStyle(Paint.Style.STROKE);
        linePath = new Path();
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.EqLineChartView);
        // Defaults when an attribute is absent: color_33CCCC, width 4, range 0 to 100, no start
        // margin.
        lineColor = typedArray.getColor(R.styleable.EqLineChartView_lineColor, getResources().getColor(R.color.color_33CCCC));
        lineWidth = typedArray.getDimension(R.styleable.EqLineChartView_lineWith, 4);
        maxValue = typedArray.getInt(R.styleable.EqLineChartView_maxValue, 100);
        minValue = typedArray.getInt(R.styleable.EqLineChartView_minValue, 0);
        startMargin = typedArray.getDimension(R.styleable.EqLineChartView_startMargin, 0);
        typedArray.recycle();
        initPaint();
    }

    private void updateScale() {
        linePath.reset();
        // yScale is pixels per value unit, and xStep is the column width once startMargin is taken
        // away. For example, 8 points across a 340 px width with a margin of 20 give xStep 40.
        yScale = (float) viewHeight / (maxValue - minValue);
        xStep = (viewWidth - startMargin) / dataPoints.size();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The measured size is only stored here; yScale and xStep change only in updateScale.
        viewHeight = getMeasuredHeight();
        viewWidth = getMeasuredWidth();
    }

    public void setData(List<Float> dataList) {
        dataPoints.clear();
        dataPoints.addAll(dataList);
        updateScale();
        invalidate();
    }

    public void setMax(int max) {
        maxValue = max;
        updateScale();
        invalidate();
    }

    public void setMin(int min) {
        minValue = min;
        updateScale();
        invalidate();
    }
}
