/*
 * Shows the delay effect's on/off indicator, a two-way mode selector and three value knobs, and
 * keeps them in step with one Int array of stored settings. refreshSetting loads that array and
 * pushes its values into the views. Knob releases, mode-knob releases and mode-button clicks write
 * back into the array and then report the change through iNEXG2EffectShadow. Until refreshSetting
 * has run at least once, the views still react, but nothing is stored. updateMaxValues sets the
 * three knobs' upper limits from nexg2EffectMaxValues.
 */
package com.elterio.enyamusic.device.adapter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import app.common.utils.ClickGuard
import com.elterio.enyamusic.device.R
import app.device.binding.Nexg2EffectDelayBinding
import com.elterio.enyamusic.device.model.Nexg2EffectType
import com.elterio.enyamusic.device.view.NEXG2EffectKnobView
import com.elterio.enyamusic.device.view.Nexg2EffectBaseView
import kotlin.jvm.JvmOverloads

class DelayViewHolder @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Nexg2EffectBaseView(context, attrs, defStyleAttr) {

    private val viewBinding = Nexg2EffectDelayBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Layout: [0] open flag, [1] mode (0 pure, 1 reverse), [2..4] knob1..knob3 values. Null until
     * refreshSetting runs, so earlier writes are dropped.
     */
    private var setting: Array<Int>? = null
    private val modeBtns = arrayListOf<Button>()
    /**
     * The lookup runs on first access only, and its result is reused by every later
     * updateMaxValues call.
     */
    private val maxValues by lazy { nexg2EffectMaxValues[Nexg2EffectType.DELAY.type] }

    init{

        viewBinding.knob1.apply {
            knobViewImageRes = R.drawable.nexg2_effect_delay_knob_icon
            iNEXG2KnobView = object : NEXG2EffectKnobView.EffectKnobListener {
                override fun onProgressChanged(progress: Float, oldProgress: Float, isTouch: Boolean) {
                    iNEXG2EffectShadow?.onKnobProgressChanged(progress)
                }
                override fun onStartTrackingTouch(knob: NEXG2EffectKnobView) {
                    iNEXG2EffectShadow?.onKnobTouchStart(knob)
                }
                override fun onStopTrackingTouch(knob: NEXG2EffectKnobView) {
                    // The released knob's value goes into slot 2. While setting is still null, the
                    // write is dropped and curEffectValue is assigned 0.
                    setting?.set(2, knob.curEffectValue)
                    curEffectValue = setting?.get(2) ?: 0
                    iNEXG2EffectShadow?.onKnobTouchEnd()
                    iNEXG2EffectShadow?.onEffectChanged(this@DelayViewHolder)
                }
            }
        }
        viewBinding.knob2.apply {
            knobViewImageRes = R.drawable.nexg2_effect_delay_knob_icon
            iNEXG2KnobView = object : NEXG2EffectKnobView.EffectKnobListener {
                override fun onProgressChanged(progress: Float, oldProgress: Float, isTouch: Boolean) {
                    iNEXG2EffectShadow?.onKnobProgressChanged(progress)
                }
                override fun onStartTrackingTouch(knob: NEXG2EffectKnobView) {
                    iNEXG2EffectShadow?.onKnobTouchStart(knob)
                }
                override fun onStopTrackingTouch(knob: NEXG2EffectKnobView) {
                    // Same pattern as knob1, but knob2 uses slot 3.
                    setting?.set(3, knob.curEffectValue)
                    curEffectValue = setting?.get(3) ?: 0
                    iNEXG2EffectShadow?.onKnobTouchEnd()
                    iNEXG2EffectShadow?.onEffectChanged(this@DelayViewHolder)
                }
            }
        }
        viewBinding.knob3.apply {
            knobViewImageRes = R.drawable.nexg2_effect_delay_knob_icon
            iNEXG2KnobView = object : NEXG2EffectKnobView.EffectKnobListener {
                override fun onProgressChanged(progress: Float, oldProgress: Float, isTouch: Boolean) {
                    iNEXG2EffectShadow?.onKnobProgressChanged(progress)
                }
                override fun onStartTrackingTouch(knob: NEXG2EffectKnobView) {
                    iNEXG2EffectShadow?.onKnobTouchStart(knob)
                }
                override fun onStopTrackingTouch(knob: NEXG2EffectKnobView) {
                    // Same pattern as knob1, but knob3 uses slot 4.
                    setting?.set(4, knob.curEffectValue)
                    curEffectValue = setting?.get(4) ?: 0
                    iNEXG2EffectShadow?.onKnobTouchEnd()
                    iNEXG2EffectShadow?.onEffectChanged(this@DelayViewHolder)
                }
            }
        }
        viewBinding.modeKnob.apply {
            knobViewImageRes = R.drawable.nexg2_effect_mode_knob_icon
            maxEffectValue = 100
            // setModeKnob(PURE), called at the end of init, overwrites this start value with 35.
            curEffectValue = 30
            iNEXG2KnobView = object : NEXG2EffectKnobView.EffectKnobListener {
                override fun onProgressChanged(
                    progress: Float,
                    oldProgress: Float,
                    isTouch: Boolean
                ) {
                    // Only drags by the user are recorded. Values set by code, such as the 35/70
                    // snap, leave modeProgress as it was.
                    if(isTouch) {
                        modeProgress = progress
                    }
                }
                override fun onStartTrackingTouch(knob: NEXG2EffectKnobView) {
                }
                override fun onStopTrackingTouch(knob: NEXG2EffectKnobView) {
                    // On release, the last touched position picks the mode. For example, 42 gives
                    // PURE and snaps the knob to 35, while 51 gives REVERSE and snaps it to 70. A
                    // negative progress also falls to REVERSE.
                    if(modeProgress>=0 && modeProgress<=50) {
                        setModeKnob(ModeType.PURE)
                    }else {
                        setModeKnob(ModeType.REVERSE)
                    }
                    // The change is reported even if the mode did not change.
                    iNEXG2EffectShadow?.onEffectChanged(this@DelayViewHolder)
                }
            }
        }
        // Clicks arriving too fast after the previous one are ignored
        viewBinding.pureModeBtn.setOnClickListener {
            if (!ClickGuard.isFastClick()) {
                setModeKnob(ModeType.PURE)
                iNEXG2EffectShadow?.onEffectChanged(this@DelayViewHolder)
            }
        }
        viewBinding.reverseModeBtn.setOnClickListener {
            if (!ClickGuard.isFastClick()) {
                setModeKnob(ModeType.REVERSE)
                iNEXG2EffectShadow?.onEffectChanged(this@DelayViewHolder)
            }
        }

        // At this point modeBtns is still empty, so nothing is unselected, and setting is null, so
        // only the views change: pureModeBtn is selected and modeKnob is set to 35.
        setModeKnob(ModeType.PURE)
        modeBtns.add(viewBinding.pureModeBtn)
        modeBtns.add(viewBinding.reverseModeBtn)

    }

    /**
     * This is declared after init, so its initializer runs after the listeners are set up. The
     * listeners only read it later, on touch.
     */
    private var modeProgress = 0f

    private fun modeBtnAllUnSelect() {
        modeBtns.forEach {
            it.setSelected(false)
        }
    }

    /**
     * Clears every button's selection first, so exactly one of the two buttons ends up selected.
     * Then it stores 0 or 1 in slot 1 and moves the mode knob to 35 or 70.
     */
    private fun setModeKnob(type: ModeType){
        modeBtnAllUnSelect()
        when(type) {
            ModeType.PURE ->
            {
                setting?.set(1, 0)
                viewBinding.modeKnob.curEffectValue = 35
                viewBinding.pureModeBtn.isSelected = true
            }
            else ->
            {
                setting?.set(1, 1)
                viewBinding.modeKnob.curEffectValue = 70
                viewBinding.reverseModeBtn.isSelected = true
            }
        }
    }

    /**
     * Each knob takes its limit from entries 0 to 2 of maxValues. If the DELAY entry is absent,
     * all three limits become 0.
     */
    override fun updateMaxValues() {
        viewBinding.knob1.maxEffectValue = maxValues?.get(0) ?: 0
        viewBinding.knob2.maxEffectValue = maxValues?.get(1) ?: 0
        viewBinding.knob3.maxEffectValue = maxValues?.get(2) ?: 0
    }

    override fun refreshSetting() {
        setting = nexg2EffectSetting[Nexg2EffectType.DELAY.type]
        // Only the value 1 shows the indicator. A null setting, or any other value, hides it, but
        // the view keeps its layout space (INVISIBLE).
        viewBinding.ivEffectOpen.visibility = if ((setting?.get(0) ?: 0) == 1) View.VISIBLE else View.INVISIBLE
        // A missing mode or an unknown mode is treated as PURE, and setModeKnob then writes 0 into
        // slot 1.
        when (setting?.get(1)) {
            0 -> setModeKnob(ModeType.PURE)
            1 -> setModeKnob(ModeType.REVERSE)
            else -> setModeKnob(ModeType.PURE)
        }
        // Missing settings leave every knob at 0.
        viewBinding.knob1.curEffectValue = setting?.get(2) ?: 0
        viewBinding.knob2.curEffectValue = setting?.get(3) ?: 0
        viewBinding.knob3.curEffectValue = setting?.get(4) ?: 0
    }

    /**
     * setModeKnob handles PURE explicitly, and any other value takes the REVERSE branch.
     */
    enum class ModeType{
        PURE,
        REVERSE
    }

}
