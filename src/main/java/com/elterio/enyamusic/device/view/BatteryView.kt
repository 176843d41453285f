/*
 * setPower clamps the charge, stores it, and updates the content description, then invalidates the
 * view. onDraw draws from that stored value alone.
 */
package com.elterio.enyamusic.device.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** A battery outline filled to the device's charge (0..100); red at 20 and below. */
class BatteryView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val outline = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = 3f; color = Color.DKGRAY }
    private val fill = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * After any setPower call, this is always within 0..100.
     */
    private var power = 0

    /** Shown and told as e.g. "80%" (the view's content description). */
    fun setPower(power: Int) {
        this.power = power.coerceIn(0, 100)
        contentDescription = "${this.power}%"
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // The body takes 90% of the width and the terminal takes the rest. For a width of 100, the
        // body runs to 90 and the terminal spans 90 to 100, covering 30%–70% of the height.
        val body = width * 0.9f
        canvas.drawRect(2f, 2f, body, height - 2f, outline)
        canvas.drawRect(body, height * 0.3f, width.toFloat(), height * 0.7f, outline)
        fill.color = if (power <= 20) Color.RED else Color.rgb(0x33, 0xCC, 0x66)
        // The fill is inset by 5 px. For a width of 200 at 50%, the body is 180, so the fill runs
        // from 5 to 5 + 170 * 0.5 = 90.
        canvas.drawRect(5f, 5f, 5f + (body - 10f) * power / 100f, height - 5f, fill)
    }
}
