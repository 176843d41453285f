/*
 * Shows the reverb effect panel: five parameter knobs, a mode knob and hall and church buttons,
 * all backed by the setting array that refreshSetting fetches for the REVERB type. Index 0 drives
 * the on indicator, index 1 holds the mode (0 hall, 1 church), and indexes 2 to 6 hold the five
 * knob values, whose limits come from updateMaxValues. Each knob release or mode choice writes
 * into that array, then calls onEffectChanged on iNEXG2EffectShadow with this view. Until
 * refreshSetting runs, setting is null, so edits change only the UI.
 */
package com.elterio.enyamusic.device.adapter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import com.elterio.enyamusic.device.R
import app.device.binding.NexgReverbEffectBinding
import com.elterio.enyamusic.device.model.Nexg2EffectType
import com.elterio.enyamusic.device.view.NEXG2EffectKnobView
import com.elterio.enyamusic.device.view.Nexg2EffectBaseView

/**
 * Description: 混响效果器
 */
class ReverbViewHolder @JvmOverloads constructor(
    context: Context,
    attrs:AttributeSet? = null,
    defStyleAttr:Int = 0,
) : Nexg2EffectBaseView(context,attrs,defStyleAttr) {
    /**
     * Inflated with attachToParent true, so the layout becomes a child of this view as soon as it
     * is built.
     */
    private val viewBinding:NexgReverbEffectBinding = NexgReverbEffectBinding.inflate(LayoutInflater.from(context),this,true)
    /**
     * Null until refreshSetting runs; a knob release stores its value here and reads it back, so
     * while this is null, a released knob is reset to 0.
     */
    private var setting: Array<Int>? = null
    /**
     * Both mode buttons, filled in init; cleanBttonsSelect deselects every entry before
     * setModeKnob selects one.
     */
    private var modeBtns = arrayListOf<Button>()
    /**
     * Last position of the mode knob, from a controlled drag or from setModeKnob, so a release
     * with no controlled move keeps the current mode.
     */
    private var modeValue = 0f//模式旋钮值
    init {
        viewBinding.apply {
            knob1.knobViewImageRes = R.drawable.nexg2_effect_reverb_knob_icon
            // The five parameter listeners follow one pattern: touch start and progress go
            // straight to iNEXG2EffectShadow, and only release commits a value, knob1 to
            // setting[2] through knob5 to setting[6].
            knob1.iNEXG2KnobView = object : NEXG2EffectKnobView.EffectKnobListener {
                override fun onStartTrackingTouch(knobView: NEXG2EffectKnobView) {
                    iNEXG2EffectShadow?.onKnobTouchStart(knobView)
                }

                override fun onProgressChanged(
                    progress: Float,
                    old: Float,
                    isCtrl: Boolean
                ) {
                    iNEXG2EffectShadow?.onKnobProgressChanged(progress)
                }

                override fun onStopTrackingTouch(knobView: NEXG2EffectKnobView) {
                    // Writing and then reading back makes the knob show what setting holds, so the
                    // knob and the array agree after release.
                    setting?.set(2,knobView.curEffectValue)
                    knob1.curEffectValue = setting?.get(2)?:0
                    // 触发监听，
                    iNEXG2EffectShadow?.onKnobTouchEnd()
                    iNEXG2EffectShadow?.onEffectChanged(this@ReverbViewHolder)
                }

            }
            knob2.knobViewImageRes = R.drawable.nexg2_effect_reverb_knob_icon
            knob2.iNEXG2KnobView = object : NEXG2EffectKnobView.EffectKnobListener {
                override fun onStartTrackingTouch(knobView: NEXG2EffectKnobView) {
                    iNEXG2EffectShadow?.onKnobTouchStart(knobView)
                }

                override fun onProgressChanged(
                    progress: Float,
                    old: Float,
                    isCtrl: Boolean
                ) {
                    iNEXG2EffectShadow?.onKnobProgressChanged(progress)
                }

                override fun onStopTrackingTouch(knobView: NEXG2EffectKnobView) {
                    setting?.set(3,knobView.curEffectValue)
                    knob2.curEffectValue = setting?.get(3)?:0
                    // 触发监听，
                    iNEXG2EffectShadow?.onKnobTouchEnd()
                    iNEXG2EffectShadow?.onEffectChanged(this@ReverbViewHolder)
                }

            }
            knob3.knobViewImageRes = R.drawable.nexg2_effect_reverb_knob_icon
            knob3.iNEXG2KnobView = object : NEXG2EffectKnobView.EffectKnobListener {
                override fun onStartTrackingTouch(knobView: NEXG2EffectKnobView) {
                    iNEXG2EffectShadow?.onKnobTouchStart(knobView)
                }

                override fun onProgressChanged(
                    progress: Float,
                    old: Float,
                    isCtrl: Boolean
                ) {
                    iNEXG2EffectShadow?.onKnobProgressChanged(progress)
                }

                override fun onStopTrackingTouch(knobView: NEXG2EffectKnobView) {
                    setting?.set(4,knobView.curEffectValue)
                    knob3.curEffectValue = setting?.get(4)?:0
                    // 触发监听，
                    iNEXG2EffectShadow?.onKnobTouchEnd()
                    iNEXG2EffectShadow?.onEffectChanged(this@ReverbViewHolder)
                }

            }
            knob4.knobViewImageRes = R.drawable.nexg2_effect_reverb_knob_icon
            knob4.iNEXG2KnobView = object : NEXG2EffectKnobView.EffectKnobListener {
                override fun onStartTrackingTouch(knobView: NEXG2EffectKnobView) {
                    iNEXG2EffectShadow?.onKnobTouchStart(knobView)
                }

                override fun onProgressChanged(
                    progress: Float,
                    old: Float,
                    isCtrl: Boolean
                ) {
                    iNEXG2EffectShadow?.onKnobProgressChanged(progress)
                }

                override fun onStopTrackingTouch(knobView: NEXG2EffectKnobView) {
                    setting?.set(5,knobView.curEffectValue)
                    knob4.curEffectValue = setting?.get(5)?:0
                    // 触发监听，
                    iNEXG2EffectShadow?.onKnobTouchEnd()
                    iNEXG2EffectShadow?.onEffectChanged(this@ReverbViewHolder)
                }

            }
            knob5.knobViewImageRes = R.drawable.nexg2_effect_reverb_knob_icon
            knob5.iNEXG2KnobView = object : NEXG2EffectKnobView.EffectKnobListener {
                override fun onStartTrackingTouch(knobView: NEXG2EffectKnobView) {
                    iNEXG2EffectShadow?.onKnobTouchStart(knobView)
                }

                override fun onProgressChanged(
                    progress: Float,
                    old: Float,
                    isCtrl: Boolean
                ) {
                    iNEXG2EffectShadow?.onKnobProgressChanged(progress)
                }

                override fun onStopTrackingTouch(knobView: NEXG2EffectKnobView) {
                    setting?.set(6,knobView.curEffectValue)
                    knob5.curEffectValue = setting?.get(6)?:0
                    // 触发监听，
                    iNEXG2EffectShadow?.onKnobTouchEnd()
                    iNEXG2EffectShadow?.onEffectChanged(this@ReverbViewHolder)
                }

            }
            // Starts at 30 of 100, but the setModeKnob call at the end of init moves it to 35
            // before the view is used.
            modeKnob.apply {
                knobViewImageRes = R.drawable.nexg2_effect_mode_knob_icon
                maxEffectValue = 100
                curEffectValue = 30
            }
            // Its progress is never forwarded to iNEXG2EffectShadow; only the resulting mode is
            // reported, on release.
            modeKnob.iNEXG2KnobView = object : NEXG2EffectKnobView.EffectKnobListener {
                override fun onStartTrackingTouch(knobView: NEXG2EffectKnobView) {
                }

                override fun onProgressChanged(
                    progress: Float,
                    old: Float,
                    isCtrl: Boolean
                ) {
                    // Only controlled moves update modeValue; other progress callbacks leave the
                    // last mode position in place.
                    if(isCtrl) {
                        modeValue = progress
                    }
                }

                override fun onStopTrackingTouch(knobView: NEXG2EffectKnobView) {
                    // Snaps to a mode: a release at 42 selects HALL and jumps to 35, and one at 62
                    // selects CHURCH and jumps to 70. Any value outside 0..50, even one below 0,
                    // counts as CHURCH.
                    if(modeValue in 0f..50f) {
                        setModeKnob(ModeType.HALL)
                    } else {
                        setModeKnob(ModeType.CHURCH)
                    }
                    // 触发监听，
                    iNEXG2EffectShadow?.onEffectChanged(this@ReverbViewHolder)
                }

            }
            // Each button goes through its click listener, which hands the button itself to
            // HallModeClick or ChurchModeClick.
            hallModeBtn.setOnClickListener(HallClickListener(HallModeClick(),hallModeBtn))
            churchModeBtn.setOnClickListener(ChurchClickListener(ChurchModeClick(),churchModeBtn))
        }
        modeBtns.add(viewBinding.hallModeBtn)
        modeBtns.add(viewBinding.churchModeBtn)
        // setting is still null here, so this only sets the UI; setting[1] is written once
        // refreshSetting has loaded an array.
        setModeKnob(ModeType.HALL)
    }



    /**
     * The looked-up array, or null, is cached on first access, so replacing the REVERB entry in
     * nexg2EffectMaxValues later is not picked up here.
     */
    private val maxValues by lazy {  nexg2EffectMaxValues[Nexg2EffectType.REVERB.type] as Array<Int>? }

    /**
     * maxValues index i sets the limit of knob i+1; with no array, or a short one, missing limits
     * become 0 only when the array is null.
     */
    override fun updateMaxValues() {
        viewBinding.apply {
            knob1.maxEffectValue = maxValues?.get(0)?:0
            knob2.maxEffectValue = maxValues?.get(1)?:0
            knob3.maxEffectValue = maxValues?.get(2)?:0
            knob4.maxEffectValue = maxValues?.get(3)?:0
            knob5.maxEffectValue = maxValues?.get(4)?:0
        }

    }

    /**
     * Fetches the current array, then pushes it into the view: the indicator from index 0 (1 shows
     * it), the mode from index 1, and the knob values from indexes 2 to 6, each 0 when setting is
     * null.
     */
    override fun refreshSetting() {
        viewBinding.apply {
            setting = nexg2EffectSetting[Nexg2EffectType.REVERB.type] as Array<Int>?
            ivEffectOpen.visibility = if((setting?.get(0)?:0) == 1) View.VISIBLE else View.INVISIBLE

            // Any value but 1, including null, falls back to HALL, and setModeKnob then writes 0
            // into index 1, so a stored 5 becomes 0.
            when(setting?.get(1)) {
                0 -> {
                    setModeKnob(ModeType.HALL)
                }
                1 -> {
                    setModeKnob(ModeType.CHURCH)
                }
                else -> {
                    setModeKnob(ModeType.HALL)
                }
            }
            knob1.curEffectValue = setting?.get(2)?:0
            knob2.curEffectValue = setting?.get(3)?:0
            knob3.curEffectValue = setting?.get(4)?:0
            knob4.curEffectValue = setting?.get(5)?:0
            knob5.curEffectValue = setting?.get(6)?:0

        }
    }

    /**
     * 选中混响模式
     * @param type 混响模式
     */
    private fun setModeKnob(type:ModeType) {
        // Deselects both buttons first so only the chosen one stays selected. This does not notify
        // iNEXG2EffectShadow; callers that report a change call onEffectChanged afterwards.
        cleanBttonsSelect()
        viewBinding.apply {
            when(type) {
                ModeType.HALL -> {
                    // Hall is 0 in setting[1] and 35 on the knob, inside the 0..50 band that
                    // onStopTrackingTouch maps back to HALL.
                    setting?.set(1,0)
                    modeKnob.curEffectValue = 35
                    modeValue = 35f
                    hallModeBtn.isSelected = true
                }
                else -> {
                    // Church is 1 in setting[1] and 70 on the knob, above 50, so a release with no
                    // controlled move maps it back to CHURCH.
                    setting?.set(1,1)
                    modeKnob.curEffectValue = 70
                    modeValue = 70f
                    churchModeBtn.isSelected = true
                }
            }
        }
    }

    private fun cleanBttonsSelect() {
        modeBtns.forEach {
            it.isSelected = false
        }

    }

    /**
     * 大厅模式
     */
    inner class HallModeClick : (View) -> Unit {
        /**
         * Reached through HallClickListener; selects hall and reports the change even when hall
         * was already selected.
         */
        override fun invoke(click: View) {
            setModeKnob(ModeType.HALL)
            iNEXG2EffectShadow?.onEffectChanged(this@ReverbViewHolder)
        }
    }

    /**
     * 教堂模式
     */
    inner class ChurchModeClick : (View) -> Unit {
        /**
         * Reached through ChurchClickListener; selects church and reports the change even when
         * church was already selected.
         */
        override fun invoke(click: View) {
            setModeKnob(ModeType.CHURCH)
            iNEXG2EffectShadow?.onEffectChanged(this@ReverbViewHolder)
        }
    }

    /**
     * setModeKnob handles HALL explicitly and treats every other value as CHURCH.
     */
    enum class ModeType {
            HALL,  CHURCH,
        }
}
