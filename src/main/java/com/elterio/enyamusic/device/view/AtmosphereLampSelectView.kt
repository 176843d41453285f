/*
 * Shows one RGB lamp option taken from a NEXGLampRgbMode. setMode shows or hides bg1 according to
 * isSelect, then paints vSelect1 with a rounded rectangle filled with the mode's bgColor resource.
 */
package com.elterio.enyamusic.device.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.device.binding.AtmosphereLampSelectBinding
import app.router.DensityUtil
import com.elterio.enyamusic.device.model.NEXGLampRgbMode
import kotlin.jvm.JvmOverloads

/**
 * 氛围灯选择
 */
class AtmosphereLampSelectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val viewBinding : AtmosphereLampSelectBinding
    init {
        viewBinding = AtmosphereLampSelectBinding.inflate(LayoutInflater.from(context),this,true)
    }

    /**
     * Builds a rectangle with the same radius in pixels on every corner. The eight radii are an
     * x/y pair per corner. When isFill is set, the shape is filled with color and has a zero-width
     * stroke. Otherwise the fill is transparent and only a strokeWidth outline in color is drawn.
     */
    private fun getRoundRectDrawable(radius: Int, color: Int, isFill: Boolean, strokeWidth: Int): GradientDrawable {
        var shape = GradientDrawable()
        val radii = floatArrayOf(
            radius.toFloat(), radius.toFloat(), // top-left corner
            radius.toFloat(), radius.toFloat(), // top-right corner
            radius.toFloat(), radius.toFloat(), // bottom-right corner
            radius.toFloat(), radius.toFloat() // bottom-left corner
        )
        shape.setCornerRadii(radii)
        shape.setColor(if (isFill) color else Color.TRANSPARENT)
        shape.setStroke(if (isFill) 0 else strokeWidth, color)
        return shape
    }
    fun setMode(mode: NEXGLampRgbMode){
        viewBinding.apply {
            // The radius passed on the next line is 23dp converted to pixels. Because isFill is
            // true there, the stroke width of 10 is never applied.
            bg1.visibility = if (mode.isSelect) View.VISIBLE else View.GONE
                vSelect1.background = getRoundRectDrawable(DensityUtil.dpToPx(23f),context.resources.getColor(mode.bgColor),true,10)
        }
    }

}
