/*
 * Draws a fixed cents scale and, once setCents has given a value, a needle colored by
 * TunerController.IN_TUNE_CENTS. setCents stores the offset and invalidates, so onDraw repaints
 * with it.
 */
package com.elterio.enyamusic.tools.tuner

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** A scale of -50..+50 cents with a needle at the current offset (none while nothing is heard). */
class NewTunerTopBgView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = 4f }
    private var cents: Double? = null

    fun setCents(cents: Double?) {
        this.cents = cents
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // When unconstrained, the width falls back to the screen width; the height asks for 48dp,
        // and resolveSize caps that at an AT_MOST limit.
        setMeasuredDimension(getDefaultSize(resources.displayMetrics.widthPixels, widthMeasureSpec),
            resolveSize((48 * resources.displayMetrics.density).toInt(), heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val mid = width / 2f
        paint.color = Color.parseColor("#C5C8D1")
        for (tick in -5..5) {
            // The width is split into 11 columns with ticks 10 cents apart; the centre tick at mid
            // starts higher, at 10% of the height.
            val x = mid + tick * width / 11f
            canvas.drawLine(x, height * (if (tick == 0) 0.1f else 0.4f), x, height.toFloat(), paint)
        }
        val offset = cents ?: return
        paint.color = Color.parseColor(if (Math.abs(offset) <= TunerController.IN_TUNE_CENTS) "#2EB872" else "#F2613F")
        // Dividing by 10 gives tick units: +25 cents lands 2.5 columns right of mid, and anything
        // beyond ±50 sticks to the end tick.
        val x = mid + offset.coerceIn(-50.0, 50.0).toFloat() / 10f * width / 11f
        canvas.drawLine(x, 0f, x, height.toFloat(), paint)
    }
}
