package com.haohan.android.common.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/** A ring that fills clockwise from the top with progress out of the max number (100 unless set). */
class CircleBarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val stroke = 6 * resources.displayMetrics.density
    private val track = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = stroke; color = Color.LTGRAY }
    private val bar = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = stroke; color = Color.rgb(0x33, 0xCC, 0xCC) }
    private val oval = RectF()
    private var maxNum = 100f

    var progress = 0f
        private set

    fun setMaxNum(maxNum: Float) {
        this.maxNum = maxNum
        invalidate()
    }

    /** Shows [progress] out of the max number; the ring is drawn at once (animTime is not animated). */
    fun setProgress(progress: Float, animTime: Int) {
        this.progress = progress.coerceIn(0f, maxNum)
        invalidate()
    }

    fun setProgressNum(progress: Int, animTime: Int) = setProgress(progress.toFloat(), animTime)

    override fun onDraw(canvas: Canvas) {
        val half = stroke / 2
        oval.set(half, half, width - half, height - half)
        canvas.drawArc(oval, 0f, 360f, false, track)
        canvas.drawArc(oval, -90f, 360f * progress / maxNum, false, bar)
    }
}
