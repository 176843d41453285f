/*
 * Custom effect panel for the OCTA effect type. It inflates a layout with two knobs and an on/off
 * indicator, and keeps them in step with the OCTA entries of the base view's shared setting and
 * max-value tables. Releasing a knob writes its value into the setting entry and then notifies
 * iNEXG2EffectShadow. refreshSetting and updateMaxValues push the stored values back into the
 * views.
 */
package com.elterio.enyamusic.device.adapter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.elterio.enyamusic.device.R
import app.device.binding.NexG2EffectOctaBinding
import com.elterio.enyamusic.device.model.Nexg2EffectType
import com.elterio.enyamusic.device.view.NEXG2EffectKnobView
import com.elterio.enyamusic.device.view.Nexg2EffectBaseView

class OctaViewHolder @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : Nexg2EffectBaseView(context, attrs, defStyleAttr) {
    private val binding: NexG2EffectOctaBinding
    /**
     * Resolved on first access and then cached, so a later replacement of the OCTA entry in
     * nexg2EffectSetting is not seen here. A null lookup makes every read below fall back to 0 and
     * every write a no-op.
     */
    private val setting by lazy { nexg2EffectSetting[Nexg2EffectType.OCTA.type] }
    /**
     * Cached the same way as setting; positions 0 and 1 hold the limits for knob1 and knob2.
     */
    private val maxValues by lazy { nexg2EffectMaxValues[Nexg2EffectType.OCTA.type] }

    init {
        // attachToRoot is true, so the inflated layout becomes this view's child rather than being
        // returned detached.
        binding = NexG2EffectOctaBinding.inflate(LayoutInflater.from(context), this, true)
        binding.run {
            // knob1 edits position 1 of setting; knob2 below mirrors it for position 2.
            knob1.let { knobView ->
                knobView.knobViewImageRes = R.drawable.nexg2_effect_octa_icon
                knobView.iNEXG2KnobView = object : NEXG2EffectKnobView.EffectKnobListener {
                    override fun onStopTrackingTouch(view: NEXG2EffectKnobView) {
                        // Stores the released value, then reads it back so the knob shows what was
                        // actually stored; with no setting entry the knob snaps to 0.
                        setting?.set(1, view.curEffectValue)
                        knobView.curEffectValue = setting?.get(1) ?: 0
                        // onKnobTouchEnd fires before onEffectChanged, so listeners see the touch
                        // end before this panel is reported as changed.
                        iNEXG2EffectShadow?.onKnobTouchEnd()
                        iNEXG2EffectShadow?.onEffectChanged(this@OctaViewHolder)
                    }

                    override fun onStartTrackingTouch(view: NEXG2EffectKnobView) {
                        iNEXG2EffectShadow?.onKnobTouchStart(view)
                    }

                    // Only forwards live progress; setting is not written until the finger lifts.
                    override fun onProgressChanged(progress: Float, radians: Float, fromUser: Boolean) {
                        iNEXG2EffectShadow?.onKnobProgressChanged(progress)
                    }
                }
            }
            knob2.let { knobView ->
                knobView.knobViewImageRes = R.drawable.nexg2_effect_octa_icon
                knobView.iNEXG2KnobView = object : NEXG2EffectKnobView.EffectKnobListener {
                    override fun onStopTrackingTouch(view: NEXG2EffectKnobView) {
                        setting?.set(2, view.curEffectValue)
                        knobView.curEffectValue = setting?.get(2) ?: 0
                        iNEXG2EffectShadow?.onKnobTouchEnd()
                        iNEXG2EffectShadow?.onEffectChanged(this@OctaViewHolder)
                    }

                    override fun onStartTrackingTouch(view: NEXG2EffectKnobView) {
                        iNEXG2EffectShadow?.onKnobTouchStart(view)
                    }

                    override fun onProgressChanged(progress: Float, radians: Float, fromUser: Boolean) {
                        iNEXG2EffectShadow?.onKnobProgressChanged(progress)
                    }
                }
            }
        }
    }

    override fun updateMaxValues() {
        // A missing max-values entry gives a limit of 0 for both knobs.
        binding.knob1.maxEffectValue = maxValues?.get(0) ?: 0
        binding.knob2.maxEffectValue = maxValues?.get(1) ?: 0
    }

    override fun refreshSetting() {
        // Position 0 is the on flag: only the value 1 shows the indicator, and INVISIBLE keeps its
        // layout space.
        binding.ivEffectOpen.visibility = if (setting?.get(0) == 1) VISIBLE else INVISIBLE
        binding.knob1.curEffectValue = setting?.get(1) ?: 0
        binding.knob2.curEffectValue = setting?.get(2) ?: 0
    }
}
