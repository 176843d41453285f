/*
 * Shows the distortion effect as four knobs plus an on/off indicator, and stores knob changes in
 * the effect setting held by the base view. The setting array uses index 0 for on/off and indices
 * 1 to 4 for knobs 1 to 4. The max-values array uses indices 0 to 3 for the same knobs. A knob's
 * value is stored only when its touch ends, after which the host reached through
 * iNEXG2EffectShadow is told of the change. refreshSetting and updateMaxValues copy stored values
 * back into the knobs.
 */
package com.elterio.enyamusic.device.adapter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.elterio.enyamusic.device.R
import app.device.binding.EffectDistBinding
import com.elterio.enyamusic.device.model.Nexg2EffectType
import com.elterio.enyamusic.device.view.NEXG2EffectKnobView
import com.elterio.enyamusic.device.view.Nexg2EffectBaseView

class DistViewHolder @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : Nexg2EffectBaseView(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent set to true, so the layout's views become children of this view
     * during construction.
     */
    private val binding = EffectDistBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Lazy, so the lookup by effect type runs on first use rather than during construction. A null
     * result makes every write a no-op and every read fall back to 0.
     */
    private val setting by lazy { nexg2EffectSetting[Nexg2EffectType.DIST.type] }

    /**
     * Same lazy lookup for the per-knob upper bounds, which are indexed from 0, unlike setting.
     */
    private val maxValues by lazy { nexg2EffectMaxValues[Nexg2EffectType.DIST.type] }

    init {

        binding.knob1.apply {
            knobViewImageRes = R.drawable.nexg2_effect_compressor_dist_icon
            iNEXG2KnobView = object : NEXG2EffectKnobView.EffectKnobListener {
                override fun onStartTrackingTouch(seekbar: NEXG2EffectKnobView) {
                    iNEXG2EffectShadow?.onKnobTouchStart(seekbar)
                }

                override fun onStopTrackingTouch(seekbar: NEXG2EffectKnobView) {
                    // The value is stored only on release; drag updates never reach setting.
                    setting?.set(1, seekbar.curEffectValue)
                    // Reads the stored value back so the knob shows what setting holds. If setting
                    // is null, the knob snaps to 0.
                    curEffectValue = setting?.get(1) ?: 0
                    iNEXG2EffectShadow?.onKnobTouchEnd()
                    // Runs after the store so the listener sees the new value.
                    iNEXG2EffectShadow?.onEffectChanged(this@DistViewHolder)
                }

                override fun onProgressChanged(
                    progress: Float, progressF: Float, fromUser: Boolean
                ) {
                    // Only progress is forwarded; progressF and fromUser are dropped.
                    iNEXG2EffectShadow?.onKnobProgressChanged(progress)
                }
            }
        }

        binding.knob2.apply {
            knobViewImageRes = R.drawable.nexg2_effect_compressor_dist_icon
            iNEXG2KnobView = object : NEXG2EffectKnobView.EffectKnobListener {
                override fun onStartTrackingTouch(seekbar: NEXG2EffectKnobView) {
                    iNEXG2EffectShadow?.onKnobTouchStart(seekbar)
                }

                override fun onStopTrackingTouch(seekbar: NEXG2EffectKnobView) {
                    // Knob 2 writes slot 2, and knobs 3 and 4 follow the same pattern with slots 3
                    // and 4.
                    setting?.set(2, seekbar.curEffectValue)
                    curEffectValue = setting?.get(2) ?: 0
                    iNEXG2EffectShadow?.onKnobTouchEnd()
                    iNEXG2EffectShadow?.onEffectChanged(this@DistViewHolder)
                }

                override fun onProgressChanged(
                    progress: Float, progressF: Float, fromUser: Boolean
                ) {
                    iNEXG2EffectShadow?.onKnobProgressChanged(progress)
                }
            }
        }

        binding.knob3.apply {
            knobViewImageRes = R.drawable.nexg2_effect_compressor_dist_icon
            iNEXG2KnobView = object : NEXG2EffectKnobView.EffectKnobListener {
                override fun onStartTrackingTouch(seekbar: NEXG2EffectKnobView) {
                    iNEXG2EffectShadow?.onKnobTouchStart(seekbar)
                }

                override fun onStopTrackingTouch(seekbar: NEXG2EffectKnobView) {
                    setting?.set(3, seekbar.curEffectValue)
                    curEffectValue = setting?.get(3) ?: 0
                    iNEXG2EffectShadow?.onKnobTouchEnd()
                    iNEXG2EffectShadow?.onEffectChanged(this@DistViewHolder)
                }

                override fun onProgressChanged(
                    progress: Float, progressF: Float, fromUser: Boolean
                ) {
                    iNEXG2EffectShadow?.onKnobProgressChanged(progress)
                }
            }
        }

        binding.knob4.apply {
            knobViewImageRes = R.drawable.nexg2_effect_compressor_dist_icon
            iNEXG2KnobView = object : NEXG2EffectKnobView.EffectKnobListener {
                override fun onStartTrackingTouch(seekbar: NEXG2EffectKnobView) {
                    iNEXG2EffectShadow?.onKnobTouchStart(seekbar)
                }

                override fun onStopTrackingTouch(seekbar: NEXG2EffectKnobView) {
                    setting?.set(4, seekbar.curEffectValue)
                    curEffectValue = setting?.get(4) ?: 0
                    iNEXG2EffectShadow?.onKnobTouchEnd()
                    iNEXG2EffectShadow?.onEffectChanged(this@DistViewHolder)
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
        // maxValues is offset by one from setting. Knob1 takes maxValues[0] but setting[1], and
        // knob2 takes maxValues[1] but setting[2]. A missing entry gives a maximum of 0.
        binding.knob1.maxEffectValue = maxValues?.get(0) ?: 0
        binding.knob2.maxEffectValue = maxValues?.get(1) ?: 0
        binding.knob3.maxEffectValue = maxValues?.get(2) ?: 0
        binding.knob4.maxEffectValue = maxValues?.get(3) ?: 0
    }

    /**
     * Any value at index 0 other than 1, including a missing setting, hides the indicator.
     * INVISIBLE keeps its space in the layout.
     */
    override fun refreshSetting() {
        // Index 0 holds the on/off state of the effect
        binding.ivEffectOpen.visibility =
            if ((setting?.get(0) ?: 0) == 1) View.VISIBLE else View.INVISIBLE
        // Overwrites each knob's value from setting, discarding any unsaved drag position. Missing
        // entries show 0.
        binding.knob1.curEffectValue = setting?.get(1) ?: 0
        binding.knob2.curEffectValue = setting?.get(2) ?: 0
        binding.knob3.curEffectValue = setting?.get(3) ?: 0
        binding.knob4.curEffectValue = setting?.get(4) ?: 0
    }

}
