package com.haohan.android.common.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/** A progress ring: a grey circle with the done part (0..100) drawn over it. */
class CircleBarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val back = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = 8f; color = Color.LTGRAY }
    private val front = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = 8f; color = Color.rgb(0x33, 0xCC, 0xCC) }
    private val bounds = RectF()
    private var progress = 0f

    /** Shows [progress] percent (told as e.g. "80%", the content description); [time] is the
     * animation's length in ms, drawn at once here. */
    fun setProgress(progress: Float, time: Int) {
        this.progress = progress.coerceIn(0f, 100f)
        contentDescription = "${this.progress.toInt()}%"
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        bounds.set(8f, 8f, width - 8f, height - 8f)
        canvas.drawArc(bounds, 0f, 360f, false, back)
        canvas.drawArc(bounds, -90f, 360f * progress / 100f, false, front)
    }
}
