/*
 * Shows the dry effect as a single knob plus an on/off indicator, using the same layout of indices
 * as DistViewHolder: setting index 0 is on/off, index 1 is the knob, and maxValues index 0 is the
 * knob's upper bound.
 */
package com.elterio.enyamusic.device.adapter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.elterio.enyamusic.device.R
import app.device.binding.Nexg2EffectDryBinding
import com.elterio.enyamusic.device.model.Nexg2EffectType
import com.elterio.enyamusic.device.view.NEXG2EffectKnobView
import com.elterio.enyamusic.device.view.Nexg2EffectBaseView

class DryViewHolder @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : Nexg2EffectBaseView(context, attrs, defStyleAttr) {

    private val binding = Nexg2EffectDryBinding.inflate(LayoutInflater.from(context), this, true)

    private val setting by lazy { nexg2EffectSetting[Nexg2EffectType.DRY.type] }

    private val maxValues by lazy { nexg2EffectMaxValues[Nexg2EffectType.DRY.type] }

    init {
        binding.knob1.apply {
            knobViewImageRes = R.drawable.nexg2_effect_dry_knob_icon
            iNEXG2KnobView = object : NEXG2EffectKnobView.EffectKnobListener {
                override fun onStartTrackingTouch(seekbar: NEXG2EffectKnobView) {
                    iNEXG2EffectShadow?.onKnobTouchStart(seekbar)
                }

                override fun onStopTrackingTouch(seekbar: NEXG2EffectKnobView) {
                    // The knob value is stored only on release, then read back so the knob shows
                    // the stored value, or 0 if setting is missing.
                    setting?.set(1, seekbar.curEffectValue)
                    curEffectValue = setting?.get(1) ?: 0
                    iNEXG2EffectShadow?.onKnobTouchEnd()
                    // Called after the store so the listener sees the new value.
                    iNEXG2EffectShadow?.onEffectChanged(this@DryViewHolder)
                }

                override fun onProgressChanged(
                    progress: Float, progressF: Float, fromUser: Boolean
                ) {
                    iNEXG2EffectShadow?.onKnobProgressChanged(progress)
                }
            }
        }

    }

    override fun updateMaxValues() {
        // Index 0 here pairs with setting index 1. A missing entry gives a maximum of 0.
        binding.knob1.maxEffectValue = maxValues?.get(0) ?: 0
    }

    /**
     * Copies stored values into the view. A value at index 0 other than 1, or no setting at all,
     * hides the indicator.
     */
    override fun refreshSetting() {
        binding.knob1.curEffectValue = setting?.get(1) ?: 0
        // Index 0 holds the on/off state of the effect
        binding.ivEffectOpen.visibility =
            if ((setting?.get(0) ?: 0) == 1) View.VISIBLE else View.INVISIBLE
    }
}
