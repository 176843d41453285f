/*
 * Draws an equalizer-style curve with one translucent filled Bezier hump per data value and a
 * stroked Bezier line through the same points, both anchored on the view's vertical midline.
 * initAttr reads the attributes once and sets up the paints, and onMeasure caches the size. Each
 * onDraw recomputes the per-unit scales in initParams, then drawArea and drawLine paint in that
 * order. setData, setMax and setMin only change this shared state and request a redraw. A value
 * maps to y as (maxValue - value) times height/(maxValue - minValue), clamped to stay half a line
 * width inside the view.
 */
package com.elterio.enyamusic.device.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.util.AttributeSet
import android.view.View

import com.elterio.enyamusic.device.R

/**
 * JvmOverloads generates the one-, two- and three-argument View constructors, so the view can be
 * created from code or inflated from XML.
 */
class NEXG2EqLineChartView @JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val dataList = ArrayList<Float>()
    private var maxValue: Int = 0
    private var minValue: Int = 0
    private var lineColor: Int = 0
    private var lineWidth: Float = 0.toFloat()
    private var startMargin: Float = 0.toFloat()
    // Vertical pixels per value unit, recomputed from the measured height and the current range
    // before each draw.
    private var partsYValue: Float = 0.toFloat()
    private var partsXValue: Float = 0.toFloat() //the number of pixels on each part
    private var mHeight: Int = 0
    private var mWidth: Int = 0

    private var linePath: Path = Path()
    private var linePaint: Paint = Paint()
    private var areaPaint: Paint = Paint()

    // All ten fill colors use the same alpha byte, so overlapping humps show through each other;
    // value n gets areaColor(n+1).
    private val areaColor1 = Color.parseColor("#40D7736D")
    private val areaColor2 = Color.parseColor("#40D49A78")
    private val areaColor3 = Color.parseColor("#40CEBB77")
    private val areaColor4 = Color.parseColor("#407ECE77")
    private val areaColor5 = Color.parseColor("#4070D2C7")
    private val areaColor6 = Color.parseColor("#406AB0E2")
    private val areaColor7 = Color.parseColor("#406993FF")
    private val areaColor8 = Color.parseColor("#40A581E0")
    private val areaColor9 = Color.parseColor("#40DD75C0")
    private val areaColor10 = Color.parseColor("#40ED6394")


    init {
        initAttr(context, attrs)
    }

    private fun drawArea(canvas: Canvas) {
        if (dataList.size <= 0) return
        // fixed baseline point, the areas start and end on its height
        var basePoint = Point()
        basePoint.set(startMargin.toInt(), height / 2)
        var linePoint = Point()
        linePoint.set(mWidth, mHeight / 2)
        var lastPoint = Point()
        lastPoint.set(startMargin.toInt(), height / 2)
        var lastPath = Point()
        var point = Point()
        var secondPoint = Point()
        var firstPoint = Point()

        //全部曲线
        var index = 0
        //将点连成线
        for (floatItem in dataList) {
            // A new path for each value lets each hump be filled on its own with its own color; it
            // starts on the baseline two parts left of the previous point.
            var Path = Path()
            Path.moveTo(
                (lastPoint.x - partsXValue * 2).toFloat(),
                basePoint.y.toFloat()
            )

            var x = (lastPoint.x + partsXValue / 2).toInt()
            // With startMargin 0 and partsXValue 100, the first point is at x 50 and this control
            // at 25; each later control sits half a part after the previous point.
            if (index == 0) x = ((startMargin + partsXValue / 2) / 2).toInt()
            // Worked example: height 200, maxValue 100 and minValue 0 give partsYValue 2, so a
            // value of 75 maps to y 50, and a value of 100 gives 0, which the next line lifts to
            // lineWidth/2.
            var y =
                maxValue.minus(dataList[index]).times(partsYValue).toInt()
            if (y <= 0) y = (lineWidth / 2).toInt()
            if (y >= mHeight) y = (mHeight - lineWidth / 2).toInt()
            point.set(x, basePoint.y)
            secondPoint.set(x, y)
            // drawLine uses the same x sequence (startMargin + partsXValue/2, then partsXValue
            // further for each value), so both layers peak at the same places.
            firstPoint.set((if (index == 0) partsXValue / 2 + startMargin else lastPoint.x + partsXValue).toInt(), y)
            lastPath.set((firstPoint.x + partsXValue / 2).toInt(), y)


            // Only indices 0 to 9 set a color; from the eleventh value on, areaPaint keeps the
            // tenth color.
            when (index) {
                0 -> areaPaint.color = areaColor1
                1 -> areaPaint.color = areaColor2
                2 -> areaPaint.color = areaColor3
                3 -> areaPaint.color = areaColor4
                4 -> areaPaint.color = areaColor5
                5 -> areaPaint.color = areaColor6
                6 -> areaPaint.color = areaColor7
                7 -> areaPaint.color = areaColor8
                8 -> areaPaint.color = areaColor9
                9 -> areaPaint.color = areaColor10
            }
            //真正的面积bezier逻辑
            Path.cubicTo(
                point.x.toFloat(), point.y.toFloat(),
                secondPoint.x.toFloat(), secondPoint.y.toFloat(),
                firstPoint.x.toFloat(), firstPoint.y.toFloat()
            )
            // Descends from the peak back to the midline three parts to the right, so neighbouring
            // humps overlap; close() then joins the end to the start along the baseline.
            Path.cubicTo(
                lastPath.x.toFloat(), lastPath.y.toFloat(),
                lastPath.x.toFloat(),
                mHeight / 2f, (firstPoint.x + partsXValue * 3).toFloat(), linePoint.y.toFloat()
            )

            Path.close()
            canvas.drawPath(Path, areaPaint)
            // Only lastPoint.x is read by the next hump, through its start and control positions.
            lastPoint.set(firstPoint.x, firstPoint.y)
            index++

        }

    }

    // Builds one continuous stroke from the left margin on the midline, through every value's
    // point, to the right edge at the midline.
    private fun drawLine(canvas: Canvas) {
        if (dataList.size <= 0) return
        var lastPoint = Point()
        lastPoint.set(startMargin.toInt(), height / 2)
        linePath.moveTo(lastPoint.x.toFloat(), lastPoint.y.toFloat())
        var x = 0
        var y = 0
        var firstPoint = Point()
        var index = 0
        //将点连成线
        for (floatItem: Float in dataList) {
            x = (lastPoint.x + partsXValue / 2).toInt()
            if (index == 0) x = ((startMargin + partsXValue / 2) / 2).toInt()
            y = maxValue.minus(dataList[index]).times(partsYValue).toInt()
            if (y <= 0) y = (lineWidth / 2).toInt()
            if (y >= mHeight) y = (mHeight - lineWidth / 2).toInt()

            firstPoint.set((if (index == 0) partsXValue / 2 + startMargin else lastPoint.x + partsXValue).toInt(), y)
            var secondPoint = Point()
            // Both control points share x; the first keeps the previous y and the second takes the
            // new y, so the curve leaves and enters each point horizontally.
            secondPoint.set(x, lastPoint.y)
            var thirdPoint = Point()
            thirdPoint.set(x, y)
            linePath.cubicTo(
                secondPoint.x.toFloat(), secondPoint.y.toFloat(),
                thirdPoint.x.toFloat(), thirdPoint.y.toFloat(),
                firstPoint.x.toFloat(), firstPoint.y.toFloat()
            )
            if (index == (dataList.size - 1)) {
                // control point of the closing curve, half a part after the last point
                x = (firstPoint.x + partsXValue / 2).toInt()
            }
            lastPoint.set(firstPoint.x, firstPoint.y)
            index++
        }
        //fillet
        linePath.cubicTo(
            x.toFloat(), y.toFloat(),
            x.toFloat(), mHeight / 2f, this.mWidth.toFloat(), mHeight / 2f
        )
        canvas.drawPath(linePath, linePaint)


    }

    // Must run after initAttr has read lineColor and lineWidth, because it copies them into
    // linePaint; areaPaint gets its color per hump in drawArea.
    private fun init() {
        linePaint.color = lineColor
        linePaint.isAntiAlias = true
        linePaint.strokeWidth = lineWidth
        linePaint.style = Paint.Style.STROKE

        areaPaint.isAntiAlias = true
        areaPaint.style = Paint.Style.FILL

    }

    // Defaults when an attribute is absent: maxValue 100, minValue 0, line width 4 pixels,
    // startMargin 0; the array is recycled before the paints are configured.
    private fun initAttr(context: Context, attrs: AttributeSet?) {
        // 获取属性集合
        var ta: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.EqLineChartView)
        lineColor = ta.getColor(R.styleable.EqLineChartView_lineColor,
            resources.getColor(com.elterio.enyamusic.device.R.color.color_33CCCC))
        lineWidth = ta.getDimension(
            R.styleable.EqLineChartView_lineWith,
            4f
        )
        maxValue = ta.getInt(R.styleable.EqLineChartView_maxValue, 100)
        minValue = ta.getInt(R.styleable.EqLineChartView_minValue, 0)

        startMargin = ta.getDimension(R.styleable.EqLineChartView_startMargin, 0f)
        ta.recycle()
        init()
    }

    private fun initParams() {
        // drawLine only appends to linePath; it is emptied here, before each draw.
        linePath.reset() //防止重复绘制
        // A height of 200 over a range of 100 gives 2 pixels per unit.
        partsYValue = mHeight.toFloat() / (maxValue - minValue)
        // Splits the width after startMargin evenly, so 1000 pixels with margin 0 and 10 values
        // gives 100 pixels per part; with an empty list both draw methods return before using it.
        partsXValue = (mWidth - startMargin) / dataList.size
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Recomputing first means both draw methods see the current size, range and count; the
        // areas are drawn before the line so the stroke sits on top.
        initParams()
        drawArea(canvas)
        drawLine(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Cached for initParams, which runs before each draw.
        mHeight = measuredHeight
        mWidth = measuredWidth
    }

    // A null list is ignored; otherwise the values replace the earlier ones, and the redraw
    // recomputes the scales from the measured size.
    fun setData(floatList: List<Float>?) {
        floatList?.let {
            this.dataList.clear()
            this.dataList.addAll(it)
            initParams()
            invalidate()
        }
    }

    // Stores the value only; partsYValue is recomputed on the next draw.
    fun setMax(maxValue: Int) {
        this.maxValue = maxValue
        invalidate()
    }

    // Like setMax, this only stores the bound, which partsYValue uses on the next draw.
    fun setMin(minValue: Int) {
        this.minValue = minValue
        invalidate()
    }

}
