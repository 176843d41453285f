/*
 * Shows four lamp mode buttons from LampModeSelectBinding and reports taps to the onSelect
 * callback as NEXGLampMode values. Each button's listener checks ClickGuard first, so fast repeat
 * taps are dropped. Tapping does not change the highlight: the owner must call setMode, which
 * restores every button to the plain style and then bolds and recolors only the chosen one.
 */
package com.elterio.enyamusic.device.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.elterio.enyamusic.device.R
import app.device.binding.LampModeSelectBinding
import com.elterio.enyamusic.device.model.NEXGLampMode

/**
 * Every constructor overload needs onSelect, because it has no default value.
 */
class Nexg2LampLandModeSelectView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
    private val onSelect: (NEXGLampMode) -> Unit
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout's root becomes a child of this FrameLayout
     * during construction.
     */
    private val viewBinding = LampModeSelectBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Maps buttons to modes: mode1 DANSE, mode2 JIANBIAN, mode3 HUXI, mode4 JIANBIAN_HUXI. CLOSE
     * has no button, so this view never sends it.
     */
    init {
        viewBinding.mode1.setOnClickListener(Mode1ClickListener({
            onSelect(NEXGLampMode.DANSE)
        }, viewBinding.mode1))
        viewBinding.mode2.setOnClickListener(Mode2ClickListener({
            onSelect(NEXGLampMode.JIANBIAN)
        }, viewBinding.mode2))
        viewBinding.mode3.setOnClickListener(Mode3ClickListener({
            onSelect(NEXGLampMode.HUXI)
        }, viewBinding.mode3))
        viewBinding.mode4.setOnClickListener(Mode4ClickListener({
            onSelect(NEXGLampMode.JIANBIAN_HUXI)
        }, viewBinding.mode4))
    }

    /**
     * Puts all four buttons back to normal weight, grey text and the empty background, so setMode
     * only has to style one.
     */
    private fun resetUi(){
        viewBinding.mode1.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        viewBinding.mode1.setTextColor(context.resources.getColor( R.color.color_838383))
        viewBinding.mode1.setBackgroundResource(R.drawable.nexg2_lamp_empty_bg)
        viewBinding.mode2.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        viewBinding.mode2.setTextColor(context.resources.getColor( R.color.color_838383))
        viewBinding.mode2.setBackgroundResource(R.drawable.nexg2_lamp_empty_bg)
        viewBinding.mode3.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        viewBinding.mode3.setTextColor(context.resources.getColor( R.color.color_838383))
        viewBinding.mode3.setBackgroundResource(R.drawable.nexg2_lamp_empty_bg)
        viewBinding.mode4.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        viewBinding.mode4.setTextColor(context.resources.getColor( R.color.color_838383))
        viewBinding.mode4.setBackgroundResource(R.drawable.nexg2_lamp_empty_bg)
    }


    /**
     * Calls resetUi first so the previous highlight is cleared; for example, going from DANSE to
     * HUXI resets mode1, then makes mode3 bold with the selected background and color.
     */
    fun setMode(mode: NEXGLampMode) {
        resetUi()
        when (mode) {
            NEXGLampMode.DANSE -> {
                viewBinding.mode1.setBackgroundResource(R.drawable.nexg2_lamp_mode_select_item_bg)
                viewBinding.mode1.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                viewBinding.mode1.setTextColor(context.resources.getColor( R.color.color_33CCCC))
            }

            NEXGLampMode.JIANBIAN -> {
                viewBinding.mode2.setBackgroundResource(R.drawable.nexg2_lamp_mode_select_item_bg)
                viewBinding.mode2.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                viewBinding.mode2.setTextColor(context.resources.getColor( R.color.color_33CCCC))
            }

            NEXGLampMode.HUXI -> {
                viewBinding.mode3.setBackgroundResource(R.drawable.nexg2_lamp_mode_select_item_bg)
                viewBinding.mode3.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                viewBinding.mode3.setTextColor(context.resources.getColor( R.color.color_33CCCC))
            }

            NEXGLampMode.JIANBIAN_HUXI -> {
                viewBinding.mode4.setBackgroundResource(R.drawable.nexg2_lamp_mode_select_item_bg)
                viewBinding.mode4.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                viewBinding.mode4.setTextColor(context.resources.getColor( R.color.color_33CCCC))
            }

            // CLOSE selects no button, so after resetUi all four stay plain.
            NEXGLampMode.CLOSE -> {}
        }
    }

}
