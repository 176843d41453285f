/*
 * Shows and edits the modulation/filter effect panel. It holds one settings array from
 * nexg2EffectSetting for MOD_FLT: index 0 is the on/off flag, index 1 the mode and indexes 2–7 the
 * six knob values. refreshSetting loads that array and pushes it into the knobs and mode buttons.
 * User gestures write back into the same array and then report through
 * iNEXG2EffectShadow.onEffectChanged. Every mode change, whether from a button, the mode knob or a
 * refresh, goes through setModeKnob, which stores the mode index and updates button selection and
 * knob-row visibility together.
 */
package com.elterio.enyamusic.device.adapter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import com.elterio.enyamusic.device.R
import app.device.binding.Nexg2EffectModFltBinding
import com.elterio.enyamusic.device.model.Nexg2EffectType
import com.elterio.enyamusic.device.view.NEXG2EffectKnobView
import com.elterio.enyamusic.device.view.Nexg2EffectBaseView

class ModFltViewHolder @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defAttrs: Int = 0
) : Nexg2EffectBaseView(context, attributeSet, defAttrs) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this view.
     */
    private val mBinding = Nexg2EffectModFltBinding.inflate(LayoutInflater.from(context), this, true)

    /*
     0: 开关, 1: 模式, 2~7: knob1~knob6
     0: CHORUS, 1: TREMOLO, 2: VIBRATO, 3: WAH
     */
    private var settings: Array<Int>? = null
    /**
     * Lazy, so the max-value entry is read once, on first use by updateMaxValues. A null entry
     * makes every knob's maximum 0.
     */
    private val maxValues by lazy { nexg2EffectMaxValues[Nexg2EffectType.MOD_FLT.type] }

    private val modeBtns = ArrayList<Button>()

    /**
     * Last position the user dragged the mode knob to. It is only written for user changes, so
     * programmatic curEffectValue updates never move it. Until the first drag it is 0, so
     * releasing the mode knob without dragging selects WAH.
     */
    private var modeKnobValue: Float = 0.0f


    private fun clearModeButtons() {
        modeBtns.forEach { it.isSelected = false }
    }
    /**
     * Stored mode indexes are CHORUS 0, TREMOLO 1, VIBRATO 2, WAH 3, which differ from the enum's
     * declaration order. The knob positions 35, 70, 100 and 0 each fall inside the range that
     * onStopTrackingTouch maps back to the same mode. The knob2 row shows only for CHORUS and the
     * knob3 row only for WAH. While settings is null, only the UI changes.
     */
    private fun setModeKnob(modeType: ModeType) {
        clearModeButtons()
        when (modeType) {
            ModeType.CHORUS -> {
                settings?.set(1, 0)
                mBinding.modeKnob.curEffectValue = 35
                mBinding.chorusModeBtn.isSelected = true
                mBinding.llKnob2.visibility = VISIBLE
                mBinding.llKnob3.visibility = GONE
            }
            ModeType.TREMOLO -> {
                settings?.set(1, 1)
                mBinding.modeKnob.curEffectValue = 70
                mBinding.tremoloModeBtn.isSelected = true
                mBinding.llKnob2.visibility = GONE
                mBinding.llKnob3.visibility = GONE
            }
            ModeType.VIBRATO -> {
                settings?.set(1, 2)
                mBinding.modeKnob.curEffectValue = 100
                mBinding.vibratoModeBtn.isSelected = true
                mBinding.llKnob2.visibility = GONE
                mBinding.llKnob3.visibility = GONE
            }
            ModeType.WAH -> {
                settings?.set(1, 3)
                mBinding.modeKnob.curEffectValue = 0
                mBinding.wahModeBtn.isSelected = true
                mBinding.llKnob2.visibility = GONE
                mBinding.llKnob3.visibility = VISIBLE
            }
        }
    }

    /**
     * maxValues entries 0–5 feed knob1–knob6 in order.
     */
    override fun updateMaxValues() {
        mBinding.knob1.maxEffectValue = maxValues?.get(0) ?: 0
        mBinding.knob2.maxEffectValue = maxValues?.get(1) ?: 0
        mBinding.knob3.maxEffectValue = maxValues?.get(2) ?: 0
        mBinding.knob4.maxEffectValue = maxValues?.get(3) ?: 0
        mBinding.knob5.maxEffectValue = maxValues?.get(4) ?: 0
        mBinding.knob6.maxEffectValue = maxValues?.get(5) ?: 0
    }

    override fun refreshSetting() {
        settings = nexg2EffectSetting[Nexg2EffectType.MOD_FLT.type]
        // Elvis binds tighter than ==, so a missing array or flag counts as 0, which means off.
        // INVISIBLE rather than GONE keeps the icon's space in the layout.
        mBinding.ivEffectOpen.visibility = if (settings?.get(0) ?: 0 == 1) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
        // A missing or unknown mode falls back to CHORUS. Because setModeKnob writes index 1, a
        // stored 7, for example, is rewritten to 0 in the array.
        when (settings?.get(1)) {
            0 -> setModeKnob(ModeType.CHORUS)
            1 -> setModeKnob(ModeType.TREMOLO)
            2 -> setModeKnob(ModeType.VIBRATO)
            3 -> setModeKnob(ModeType.WAH)
            else -> setModeKnob(ModeType.CHORUS)
        }
        // Knob values start at index 2, so knobN reads index N+1; for example, knob6 reads index
        // 7.
        mBinding.knob1.curEffectValue = settings?.get(2) ?: 0
        mBinding.knob2.curEffectValue = settings?.get(3) ?: 0
        mBinding.knob3.curEffectValue = settings?.get(4) ?: 0
        mBinding.knob4.curEffectValue = settings?.get(5) ?: 0
        mBinding.knob5.curEffectValue = settings?.get(6) ?: 0
        mBinding.knob6.curEffectValue = settings?.get(7) ?: 0
    }

    init {
        mBinding.knob1.knobViewImageRes = R.drawable.nexg2_effect_mod_flt_knob_icon
        // Progress is only forwarded live. The value is stored at index 2 and onEffectChanged
        // fires once, on release. Reading the knob back from settings means a release before
        // refreshSetting has loaded the array resets the knob to 0.
        mBinding.knob1.iNEXG2KnobView = (object : NEXG2EffectKnobView.EffectKnobListener {
            override fun onProgressChanged(progress: Float, maxValue: Float, fromUser: Boolean) {
                iNEXG2EffectShadow?.onKnobProgressChanged(progress)
            }

            override fun onStartTrackingTouch(seekBar: NEXG2EffectKnobView) {
                iNEXG2EffectShadow?.onKnobTouchStart(seekBar)
            }

            override fun onStopTrackingTouch(seekBar: NEXG2EffectKnobView) {
                settings?.set(2, seekBar.curEffectValue)
                mBinding.knob1.curEffectValue = settings?.get(2) ?: 0
                iNEXG2EffectShadow?.onKnobTouchEnd()
                iNEXG2EffectShadow?.onEffectChanged(this@ModFltViewHolder)
            }
        })

        mBinding.knob2.knobViewImageRes = R.drawable.nexg2_effect_mod_flt_knob_icon
        // Same pattern as knob1, storing into index 3.
        mBinding.knob2.iNEXG2KnobView = (object : NEXG2EffectKnobView.EffectKnobListener {
            override fun onProgressChanged(progress: Float, maxValue: Float, fromUser: Boolean) {
                iNEXG2EffectShadow?.onKnobProgressChanged(progress)
            }

            override fun onStartTrackingTouch(seekBar: NEXG2EffectKnobView) {
                iNEXG2EffectShadow?.onKnobTouchStart(seekBar)
            }

            override fun onStopTrackingTouch(seekBar: NEXG2EffectKnobView) {
                settings?.set(3, seekBar.curEffectValue)
                mBinding.knob2.curEffectValue = settings?.get(3) ?: 0
                iNEXG2EffectShadow?.onKnobTouchEnd()
                iNEXG2EffectShadow?.onEffectChanged(this@ModFltViewHolder)
            }
        })

        mBinding.knob3.knobViewImageRes = R.drawable.nexg2_effect_mod_flt_knob_icon
        // Same pattern as knob1, storing into index 4.
        mBinding.knob3.iNEXG2KnobView = (object : NEXG2EffectKnobView.EffectKnobListener {
            override fun onProgressChanged(progress: Float, maxValue: Float, fromUser: Boolean) {
                iNEXG2EffectShadow?.onKnobProgressChanged(progress)
            }

            override fun onStartTrackingTouch(seekBar: NEXG2EffectKnobView) {
                iNEXG2EffectShadow?.onKnobTouchStart(seekBar)
            }

            override fun onStopTrackingTouch(seekBar: NEXG2EffectKnobView) {
                settings?.set(4, seekBar.curEffectValue)
                mBinding.knob3.curEffectValue = settings?.get(4) ?: 0
                iNEXG2EffectShadow?.onKnobTouchEnd()
                iNEXG2EffectShadow?.onEffectChanged(this@ModFltViewHolder)
            }
        })

        mBinding.knob4.knobViewImageRes = R.drawable.nexg2_effect_mod_flt_knob_icon
        // Same pattern as knob1, storing into index 5.
        mBinding.knob4.iNEXG2KnobView = (object : NEXG2EffectKnobView.EffectKnobListener {
            override fun onProgressChanged(progress: Float, maxValue: Float, fromUser: Boolean) {
                iNEXG2EffectShadow?.onKnobProgressChanged(progress)
            }

            override fun onStartTrackingTouch(seekBar: NEXG2EffectKnobView) {
                iNEXG2EffectShadow?.onKnobTouchStart(seekBar)
            }

            override fun onStopTrackingTouch(seekBar: NEXG2EffectKnobView) {
                settings?.set(5, seekBar.curEffectValue)
                mBinding.knob4.curEffectValue = settings?.get(5) ?: 0
                iNEXG2EffectShadow?.onKnobTouchEnd()
                iNEXG2EffectShadow?.onEffectChanged(this@ModFltViewHolder)
            }
        })

        mBinding.knob5.knobViewImageRes = R.drawable.nexg2_effect_mod_flt_knob_icon
        // Same pattern as knob1, storing into index 6.
        mBinding.knob5.iNEXG2KnobView = (object : NEXG2EffectKnobView.EffectKnobListener {
            override fun onProgressChanged(progress: Float, maxValue: Float, fromUser: Boolean) {
                iNEXG2EffectShadow?.onKnobProgressChanged(progress)
            }

            override fun onStartTrackingTouch(seekBar: NEXG2EffectKnobView) {
                iNEXG2EffectShadow?.onKnobTouchStart(seekBar)
            }

            override fun onStopTrackingTouch(seekBar: NEXG2EffectKnobView) {
                settings?.set(6, seekBar.curEffectValue)
                mBinding.knob5.curEffectValue = settings?.get(6) ?: 0
                iNEXG2EffectShadow?.onKnobTouchEnd()
                iNEXG2EffectShadow?.onEffectChanged(this@ModFltViewHolder)
            }
        })

        mBinding.knob6.knobViewImageRes = R.drawable.nexg2_effect_mod_flt_knob_icon
        // Same pattern as knob1, storing into index 7.
        mBinding.knob6.iNEXG2KnobView = (object : NEXG2EffectKnobView.EffectKnobListener {
            override fun onProgressChanged(progress: Float, maxValue: Float, fromUser: Boolean) {
                iNEXG2EffectShadow?.onKnobProgressChanged(progress)
            }

            override fun onStartTrackingTouch(seekBar: NEXG2EffectKnobView) {
                iNEXG2EffectShadow?.onKnobTouchStart(seekBar)
            }

            override fun onStopTrackingTouch(seekBar: NEXG2EffectKnobView) {
                settings?.set(7, seekBar.curEffectValue)
                mBinding.knob6.curEffectValue = settings?.get(7) ?: 0
                iNEXG2EffectShadow?.onKnobTouchEnd()
                iNEXG2EffectShadow?.onEffectChanged(this@ModFltViewHolder)
            }
        })



        // The mode knob runs from 0 to 100. Its starting value of 30 is replaced by 35 when the
        // setModeKnob(CHORUS) call at the end of init runs.
        mBinding.modeKnob.knobViewImageRes = R.drawable.nexg2_effect_mode_knob_icon
        mBinding.modeKnob.maxEffectValue = 100
        mBinding.modeKnob.curEffectValue = 30
        mBinding.modeKnob.iNEXG2KnobView = (object : NEXG2EffectKnobView.EffectKnobListener {
            override fun onProgressChanged(progress: Float, maxValue: Float, fromUser: Boolean) {
                // Filters out the updates setModeKnob causes when it snaps the knob, so those
                // cannot overwrite the dragged value.
                if (fromUser) {
                    modeKnobValue = progress
                }
            }

            // Unlike knobs 1–6, the mode knob reports no touch start, progress or touch end to
            // iNEXG2EffectShadow, only onEffectChanged.
            override fun onStartTrackingTouch(seekBar: NEXG2EffectKnobView) {}

            // The mode knob snaps to the mode whose range holds the last dragged value
            override fun onStopTrackingTouch(seekBar: NEXG2EffectKnobView) {
                // Ranges are tested in order, so a shared endpoint goes to the earlier mode: 15
                // gives WAH, 45 gives CHORUS and 85 gives TREMOLO. Anything above 85, or below 0,
                // reaches the else branch and gives VIBRATO. For example, a release at 60 selects
                // TREMOLO and the knob jumps to 70.
                if (modeKnobValue in 0f..15f) {
                    setModeKnob(ModeType.WAH)
                } else if (modeKnobValue in 15f..45f) {
                    setModeKnob(ModeType.CHORUS)
                } else if (modeKnobValue in 45f..85f) {
                    setModeKnob(ModeType.TREMOLO)
                } else {
                    setModeKnob(ModeType.VIBRATO)
                }
                iNEXG2EffectShadow?.onEffectChanged(this@ModFltViewHolder)
            }
        })

        // Each wrapper runs the action only when ClickGuard.isFastClick() returns false, so rapid
        // repeat taps are dropped. The button passed to the action is not used by these lambdas.
        mBinding.chorusModeBtn.setOnClickListener(ChorusModeClickListener({
            setModeKnob(ModeType.CHORUS)
            iNEXG2EffectShadow?.onEffectChanged(this@ModFltViewHolder)
        }, mBinding.chorusModeBtn))
        mBinding.wahModeBtn.setOnClickListener(WahModeClickListener({
            setModeKnob(ModeType.WAH)
            iNEXG2EffectShadow?.onEffectChanged(this@ModFltViewHolder)
        }, mBinding.wahModeBtn))
        mBinding.tremoloModeBtn.setOnClickListener(TremoloModeClickListener({
            setModeKnob(ModeType.TREMOLO)
            iNEXG2EffectShadow?.onEffectChanged(this@ModFltViewHolder)
        },  mBinding.tremoloModeBtn))
        mBinding.vibratoModeBtn.setOnClickListener(VibratoModeClickListener({
            setModeKnob(ModeType.VIBRATO)
            iNEXG2EffectShadow?.onEffectChanged(this@ModFltViewHolder)
        }, mBinding.vibratoModeBtn))

        // Order here does not matter, since clearModeButtons deselects all of them.
        modeBtns.add(mBinding.chorusModeBtn)
        modeBtns.add(mBinding.tremoloModeBtn)
        modeBtns.add(mBinding.wahModeBtn)
        modeBtns.add(mBinding.vibratoModeBtn)
        // Runs while settings is still null, so only the UI changes. refreshSetting later applies
        // the stored mode.
        setModeKnob(ModeType.CHORUS)
    }

    /**
     * Declaration order is not the stored mode index. The mapping lives in setModeKnob and
     * refreshSetting, so reordering this enum changes nothing that is stored.
     */
    enum class ModeType{
        CHORUS, TREMOLO, WAH, VIBRATO
    }
}
