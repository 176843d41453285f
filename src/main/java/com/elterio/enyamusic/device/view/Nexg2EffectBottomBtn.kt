/*
 * Draws a bottom-bar button for one effect type, showing whether that effect is on and whether it
 * is selected. setEffectType binds the icon, the names and the listener, and asyncSetting then
 * reads the on/off flag for that type from the AppSettingModel map. A short vertical move counts
 * as a click. A longer swipe stores the new flag, tells the listener and redraws the button.
 * setSelect draws from both isOpen and isSelect.
 */
package com.elterio.enyamusic.device.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import com.elterio.enyamusic.common.model.AppSettingModel
import com.elterio.enyamusic.device.R
import app.device.binding.NexgEffectBottomBtnBinding
import com.elterio.enyamusic.device.model.Nexg2EffectType
import lib.common.utils.DebugConfig
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import kotlin.math.abs

class Nexg2EffectBottomBtn @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), KoinComponent {

    /**
     * Inflates the layout and attaches it to this FrameLayout.
     */
    private val viewBinding = NexgEffectBottomBtnBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The selection is remembered so that a change of isOpen can redraw the button with the same
     * selection.
     */
    private var isSelect = false

    /**
     * Keyed by effectType.type. Index 0 of each array is read as the on flag, and only the value 1
     * counts as on.
     */
    private var nexg2EffectSetting: HashMap<Int, Array<Int>> = get<AppSettingModel>().nexg2EffectSetting

    /**
     * Stays COMP until setEffectType is called.
     */
    private var effectType : Nexg2EffectType = Nexg2EffectType.COMP
    private var iEffectBtnStatus : IEffectBtnStatus? = null
    /**
     * Counts as on until asyncSetting or a swipe changes it.
     */
    private var isOpen = true
    /**
     * Holds the y position from ACTION_DOWN, which ACTION_UP compares against.
     */
    private var clickY = 0F

    /**
     * Called after a swipe, with this button and the new on/off state.
     */
    interface IEffectBtnStatus {
        fun open(view: Nexg2EffectBottomBtn, isOpen: Boolean)
    }

    private fun refreshSelection() {
        setSelect(isSelect)
    }

    /**
     * Call this after setEffectType, because the lookup key comes from effectType. A missing
     * entry, or any flag other than 1, counts as off.
     */
    fun asyncSetting() {
        nexg2EffectSetting = get<AppSettingModel>().nexg2EffectSetting
        isOpen = nexg2EffectSetting[effectType.type]?.get(0) == 1
        refreshSelection()
    }

    fun setEffectType(effectType: Nexg2EffectType, iEffectBtnStatus: IEffectBtnStatus) {
        this.iEffectBtnStatus = iEffectBtnStatus
        this.effectType = effectType
        viewBinding.ivEffectType.setImageResource(effectType.resId)
        viewBinding.ivEffectType2.setImageResource(effectType.resId)
        viewBinding.tvEffectCnName.setText(effectType.cnName)
        viewBinding.tvEffectEngName.setText(effectType.engName)
        // In English, only the English name shows, in bold.
        if (DebugConfig.isEnglish()) {
            viewBinding.tvEffectCnName.visibility = GONE
            viewBinding.tvEffectEngName.typeface = Typeface.DEFAULT_BOLD
        }
    }

    fun getEffectType(): Nexg2EffectType {
        return effectType
    }

    /**
     * Returning true claims the whole gesture, so ACTION_UP arrives here. All other actions, such
     * as MOVE, are ignored.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when(event.action) {
            MotionEvent.ACTION_DOWN -> {
                clickY = event.y
            }
            MotionEvent.ACTION_UP -> {
                // A short move is a click; a downward swipe opens the effect, an upward one closes it
                if (abs(event.y - clickY) < 20f) {
                    performClick()
                } else {
                    // Pressing at y=40 and releasing at y=90 gives a move of 50, so isOpen becomes
                    // true. Releasing at y=5 gives false.
                    isOpen = event.y > clickY
                    // This write is skipped when the map has no entry for the type, but the
                    // listener is still told and the button is still redrawn.
                    nexg2EffectSetting[effectType.type]?.let {
                        it[0] = if (isOpen) 1 else 0
                    }
                    iEffectBtnStatus?.open(this, isOpen)
                    refreshSelection()
                }
            }

        }
        return true
    }

    fun setSelect(isSelect: Boolean) {
        this.isSelect = isSelect
        // Passing 0 clears the background when the button is not selected.
        viewBinding.btnRoot.setBackgroundResource(if (isSelect) R.drawable.nexg2_effect_select_bg else 0)
        if (isOpen) {
            viewBinding.flEffectType.visibility = VISIBLE
            viewBinding.flEffectType2.visibility = GONE
            if (isSelect) {
                viewBinding.ivSelect.visibility = VISIBLE
                viewBinding.tvEffectCnName.setTextColor(context.resources.getColor(R.color.color_00E8E8))
                viewBinding.tvEffectEngName.setTextColor(context.resources.getColor(R.color.color_00E8E8))
            } else {
                viewBinding.ivSelect.visibility = INVISIBLE
                viewBinding.tvEffectCnName.setTextColor(context.resources.getColor(R.color.white))
                viewBinding.tvEffectEngName.setTextColor(context.resources.getColor(R.color.white))
            }
        } else {
            // When the effect is off, the second icon frame shows and both names turn grey,
            // whatever isSelect is.
            viewBinding.flEffectType.visibility = GONE
            viewBinding.flEffectType2.visibility = VISIBLE
            viewBinding.tvEffectCnName.setTextColor(context.resources.getColor(R.color.color_525252))
            viewBinding.tvEffectEngName.setTextColor(context.resources.getColor(R.color.color_525252))
        }
    }
}
