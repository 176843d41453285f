/*
 * A SeekBar that draws its current integer progress as text above the thumb. Text size, color and
 * bottom margin come from the NumberSeekBar styled attributes, with defaults of 12dp, black and 0.
 * onMeasure adds 22dp of height to make room for the text. onDraw draws the normal bar first and
 * then the number on top.
 */
package com.elterio.enyamusic.device.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatSeekBar
import com.elterio.enyamusic.device.R
import app.router.DensityUtil as DensityUtils

open class NumberSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatSeekBar(context, attrs, defStyleAttr) {
    private var textSize = 0f
    private var textMarginBottom = 0
    private val textPaint = Paint()
    private var textColor = Color.BLACK


    init {
        init(context, attrs)
    }


    private fun drawText(canvas: Canvas) {
        val bounds = thumb.bounds
        val top = bounds.top
        val progress = progress.toFloat()
        // Maps progress linearly across the content width. With width 300, paddings of 10 and
        // progress 25 of max 100, x is 10 + 280 × 0.25 = 80.
        val x = paddingStart + (width - paddingStart - paddingEnd) * (progress / max)
        // This is the text baseline: the thumb's top edge raised by textMarginBottom.
        val y = top - textMarginBottom
        canvas.drawText(getProgress().toString() + "", x, y.toFloat(), textPaint)
    }


    private fun init(context: Context, attrs: AttributeSet?) {
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.NumberSeekBar)
        //12dp
        val defaultSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            12f, context.resources.displayMetrics
        ).toInt()
        textSize = typeArray.getDimensionPixelSize(
            R.styleable.NumberSeekBar_textSize,
            defaultSize
        ).toFloat()
        textColor = typeArray.getColor(R.styleable.NumberSeekBar_textColor, textColor)
        textMarginBottom =
            typeArray.getDimensionPixelSize(R.styleable.NumberSeekBar_textMarginBottom, 0)
        // Every attribute is read before the TypedArray is recycled.
        typeArray.recycle()
        textPaint.textSize = textSize
        textPaint.color = textColor
        // Centered alignment makes x the middle of the text, so the number sits over the thumb.
        textPaint.textAlign = Paint.Align.CENTER
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawText(canvas)
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The extra 22dp is added to whatever height the SeekBar measured for itself.
        val specHeight = measuredHeight + DensityUtils.dp2px(context, 22f)
        setMeasuredDimension(measuredWidth, specHeight)
    }
}
