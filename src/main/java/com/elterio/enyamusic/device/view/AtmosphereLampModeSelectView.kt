/*
 * Shows four lamp mode options in one frame, passes taps to a callback, and highlights one option
 * when asked. Each option view gets a debounced click listener that calls onSelect with a fixed
 * NEXGLampMode. A tap does not change the highlight by itself: the host must call setMode. setMode
 * first resets all four views to the normal style and then styles the matching one, so only one
 * option is ever highlighted after it runs.
 */
package com.elterio.enyamusic.device.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.device.binding.MuteLampSelectBinding
import com.elterio.enyamusic.device.R
import com.elterio.enyamusic.device.model.NEXGLampMode
import kotlin.jvm.JvmOverloads

/**
 * 氛围灯模式选择
 */
class AtmosphereLampModeSelectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val onSelect : (NEXGLampMode)->Unit,
) : FrameLayout(context, attrs, defStyleAttr) {
    private val viewBinding : MuteLampSelectBinding
    init {
        // Inflating with attachToRoot set to true makes the layout's children children of this
        // FrameLayout, so the view needs no addView call.
        viewBinding = MuteLampSelectBinding.inflate(LayoutInflater.from(context),this,true)
        // The mapping of option to mode here (mode1 DANSE, mode2 JIANBIAN, mode3 HUXI, mode4
        // JIANBIAN_HUXI) must match the mapping in setMode, or a tapped option will not be the one
        // highlighted.
        viewBinding.mode1.setOnClickListener(DebouncedClickListener1({
            onSelect(NEXGLampMode.DANSE)
        }, viewBinding.mode1))
        viewBinding.mode2.setOnClickListener(DebouncedClickListener2({
            onSelect(NEXGLampMode.JIANBIAN)
        }, viewBinding.mode2))
        viewBinding.mode3.setOnClickListener(DebouncedClickListener3({
            onSelect(NEXGLampMode.HUXI)
        }, viewBinding.mode3))
        viewBinding.mode4.setOnClickListener(DebouncedClickListener4({
            onSelect(NEXGLampMode.JIANBIAN_HUXI)
        }, viewBinding.mode4))
    }

    /**
     * Gives every option normal weight, color_363C54 text and a color_translate background, which
     * clears whichever option was highlighted before.
     */
    private fun resetModeViews(){
        viewBinding.apply {
            mode1.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            mode1.setTextColor(context.resources.getColor(R.color.color_363C54))
            mode1.setBackgroundColor(context.resources.getColor(R.color.color_translate))

            mode2.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            mode2.setTextColor(context.resources.getColor(R.color.color_363C54))
            mode2.setBackgroundColor(context.resources.getColor(R.color.color_translate))

            mode3.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            mode3.setTextColor(context.resources.getColor(R.color.color_363C54))
            mode3.setBackgroundColor(context.resources.getColor(R.color.color_translate))

            mode4.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            mode4.setTextColor(context.resources.getColor(R.color.color_363C54))
            mode4.setBackgroundColor(context.resources.getColor(R.color.color_translate))
        }
    }

    /**
     * Resets all options and then highlights one. For example, setMode(HUXI) after DANSE returns
     * mode1 to the normal style and makes mode3 bold with color_33CCCC text on color_F5FCFC.
     */
    fun setMode(mode: NEXGLampMode){
        resetModeViews()
        viewBinding.apply {
            // Any mode outside these four falls through to the empty else branch, so all options
            // stay unhighlighted.
            when (mode) {
                NEXGLampMode.DANSE -> {
                    mode1.setBackgroundColor(context.resources.getColor(R.color.color_F5FCFC))
                    mode1.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    mode1.setTextColor(context.resources.getColor(R.color.color_33CCCC))
                }

                NEXGLampMode.JIANBIAN -> {
                    mode2.setBackgroundColor(context.resources.getColor(R.color.color_F5FCFC))
                    mode2.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    mode2.setTextColor(context.resources.getColor(R.color.color_33CCCC))
                }

                NEXGLampMode.HUXI -> {
                    mode3.setBackgroundColor(context.resources.getColor(R.color.color_F5FCFC))
                    mode3.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    mode3.setTextColor(context.resources.getColor(R.color.color_33CCCC))
                }

                NEXGLampMode.JIANBIAN_HUXI -> {
                    mode4.setBackgroundColor(context.resources.getColor(R.color.color_F5FCFC))
                    mode4.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    mode4.setTextColor(context.resources.getColor(R.color.color_33CCCC))
                }

                else -> {}
            }
        }
    }

}
