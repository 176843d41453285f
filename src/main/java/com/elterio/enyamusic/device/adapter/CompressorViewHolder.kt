/*
 * Shows the compressor effect as an on/off indicator and five knobs, backed by a settings array
 * and a max-values array looked up under the COMP type in collections held by the base view. While
 * a knob is dragged, its progress goes to iNEXG2EffectShadow. Only when the touch ends is the
 * knob's value written into the settings array, after which the shadow hears that the touch ended
 * and the effect changed. refreshSetting pushes the array back into the views, and updateMaxValues
 * sets each knob's upper bound. Both arrays are read lazily, so the lookups must be filled before
 * either is first used.
 */
package com.elterio.enyamusic.device.adapter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.elterio.enyamusic.device.R
import app.device.binding.NexgEffectCompressorBinding
import com.elterio.enyamusic.device.model.Nexg2EffectType
import com.elterio.enyamusic.device.view.NEXG2EffectKnobView
import com.elterio.enyamusic.device.view.Nexg2EffectBaseView

/**
 * Setting index 0 switches the effect on or off; indices 1 to 5 belong to knob1 to knob5.
 */
class CompressorViewHolder @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Nexg2EffectBaseView(context, attrs, defStyleAttr) {

    /**
     * Inflating with attachToParent set to true adds the compressor layout as children of this
     * view, so no separate addView is needed.
     */
    private val binding =
        NexgEffectCompressorBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Fetched once on first access and then cached, and a null result is cached too. If nothing is
     * stored under COMP at that moment, every later write here is skipped and every read falls
     * back to 0. Reads up to index 5 need an array of at least six entries, or they throw.
     */
    private val setting: Array<Int>? by lazy {
        nexg2EffectSetting.get(Nexg2EffectType.COMP.type) as Array<Int>?
    }

    /**
     * Indexed from 0, one below the settings array: knob3 takes its limit from index 2 but its
     * value from setting index 3. It is also cached on first access and needs at least five
     * entries.
     */
    private val maxValues: Array<Int>? by lazy {
        nexg2EffectMaxValues.get(Nexg2EffectType.COMP.type) as Array<Int>?
    }

    init {
        this.binding.apply {
            // All five knobs share one icon and the same listener shape, and differ only in the
            // settings index they use.
            knob1.apply {
                knobViewImageRes = R.drawable.nexg2_effect_compressor_knob_icon
                iNEXG2KnobView = object : NEXG2EffectKnobView.EffectKnobListener {
                    override fun onStopTrackingTouch(view: NEXG2EffectKnobView) {
                        // The value is stored before onKnobTouchEnd and onEffectChanged run,
                        // so those callbacks see the new value. knob2 to knob5 repeat this with
                        // their own index.
                        setting?.set(1, view.curEffectValue)
                        // The value is read back from the array rather than taken from the view.
                        // With a null settings array, the set above is skipped and this read gives
                        // 0.
                        curEffectValue = setting?.get(1) ?: 0
                        iNEXG2EffectShadow?.onKnobTouchEnd()
                        iNEXG2EffectShadow?.onEffectChanged(this@CompressorViewHolder)
                    }

                    // Passes on the touched knob itself, so the shadow can tell which of the five
                    // is active.
                    override fun onStartTrackingTouch(view: NEXG2EffectKnobView) {
                        iNEXG2EffectShadow?.onKnobTouchStart(view)
                    }

                    override fun onProgressChanged(
                        progress: Float,
                        currentEffectIntOfProgress: Float,
                        fromUser: Boolean
                    ) {
                        // During a drag only the raw progress is passed on, and the settings array
                        // is not written until onStopTrackingTouch.
                        iNEXG2EffectShadow?.onKnobProgressChanged(progress)
                    }

                }
            }
            knob2.apply {
                knobViewImageRes = R.drawable.nexg2_effect_compressor_knob_icon
                iNEXG2KnobView = object : NEXG2EffectKnobView.EffectKnobListener {
                    override fun onStopTrackingTouch(view: NEXG2EffectKnobView) {
                        setting?.set(2, view.curEffectValue)
                        curEffectValue = setting?.get(2) ?: 0
                        iNEXG2EffectShadow?.onKnobTouchEnd()
                        iNEXG2EffectShadow?.onEffectChanged(this@CompressorViewHolder)
                    }

                    override fun onStartTrackingTouch(view: NEXG2EffectKnobView) {
                        iNEXG2EffectShadow?.onKnobTouchStart(view)
                    }

                    override fun onProgressChanged(
                        progress: Float,
                        currentEffectIntOfProgress: Float,
                        fromUser: Boolean
                    ) {
                        iNEXG2EffectShadow?.onKnobProgressChanged(progress)
                    }

                }
            }
            knob3.apply {
                knobViewImageRes = R.drawable.nexg2_effect_compressor_knob_icon
                iNEXG2KnobView = object : NEXG2EffectKnobView.EffectKnobListener {
                    override fun onStopTrackingTouch(view: NEXG2EffectKnobView) {
                        setting?.set(3, view.curEffectValue)
                        curEffectValue = setting?.get(3) ?: 0
                        iNEXG2EffectShadow?.onKnobTouchEnd()
                        iNEXG2EffectShadow?.onEffectChanged(this@CompressorViewHolder)
                    }

                    override fun onStartTrackingTouch(view: NEXG2EffectKnobView) {
                        iNEXG2EffectShadow?.onKnobTouchStart(view)
                    }

                    override fun onProgressChanged(
                        progress: Float,
                        currentEffectIntOfProgress: Float,
                        fromUser: Boolean
                    ) {
                        iNEXG2EffectShadow?.onKnobProgressChanged(progress)
                    }

                }
            }
            knob4.apply {
                knobViewImageRes = R.drawable.nexg2_effect_compressor_knob_icon
                iNEXG2KnobView = object : NEXG2EffectKnobView.EffectKnobListener {
                    override fun onStopTrackingTouch(view: NEXG2EffectKnobView) {
                        setting?.set(4, view.curEffectValue)
                        curEffectValue = setting?.get(4) ?: 0
                        iNEXG2EffectShadow?.onKnobTouchEnd()
                        iNEXG2EffectShadow?.onEffectChanged(this@CompressorViewHolder)
                    }

                    override fun onStartTrackingTouch(view: NEXG2EffectKnobView) {
                        iNEXG2EffectShadow?.onKnobTouchStart(view)
                    }

                    override fun onProgressChanged(
                        progress: Float,
                        currentEffectIntOfProgress: Float,
                        fromUser: Boolean
                    ) {
                        iNEXG2EffectShadow?.onKnobProgressChanged(progress)
                    }

                }
            }
            knob5.apply {
                knobViewImageRes = R.drawable.nexg2_effect_compressor_knob_icon
                iNEXG2KnobView = object : NEXG2EffectKnobView.EffectKnobListener {

                    override fun onStopTrackingTouch(view: NEXG2EffectKnobView) {
                        setting?.set(5, view.curEffectValue)
                        curEffectValue = setting?.get(5) ?: 0
                        iNEXG2EffectShadow?.onKnobTouchEnd()
                        iNEXG2EffectShadow?.onEffectChanged(this@CompressorViewHolder)
                    }

                    override fun onStartTrackingTouch(view: NEXG2EffectKnobView) {
                        iNEXG2EffectShadow?.onKnobTouchStart(view)
                    }

                    override fun onProgressChanged(
                        progress: Float,
                        currentEffectIntOfProgress: Float,
                        fromUser: Boolean
                    ) {
                        iNEXG2EffectShadow?.onKnobProgressChanged(progress)
                    }

                }
            }
        }
    }

    /**
     * Sets each knob's upper bound from maxValues, and a null array sets all five bounds to 0.
     */
    override fun updateMaxValues() {
        with(binding) {
            knob1.maxEffectValue = maxValues?.get(0) ?: 0
            knob2.maxEffectValue = maxValues?.get(1) ?: 0
            knob3.maxEffectValue = maxValues?.get(2) ?: 0
            knob4.maxEffectValue = maxValues?.get(3) ?: 0
            knob5.maxEffectValue = maxValues?.get(4) ?: 0
        }
    }

    /**
     * Copies the settings array into the views, the reverse direction of the knob listeners'
     * writes.
     */
    override fun refreshSetting() {
        binding.apply {
            // Only a stored 1 shows the indicator. A 0, any other value, or a null array hides it,
            // and INVISIBLE keeps its layout space.
            ivEffectOpen.visibility = if ((setting?.get(0) ?: 0) == 1) VISIBLE else INVISIBLE
            // Example: with setting [1, 40, 0, 12, 5, 7], the indicator shows and knob1 to knob5
            // get 40, 0, 12, 5 and 7.
            knob1.curEffectValue = setting?.get(1) ?: 0
            knob2.curEffectValue = setting?.get(2) ?: 0
            knob3.curEffectValue = setting?.get(3) ?: 0
            knob4.curEffectValue = setting?.get(4) ?: 0
            knob5.curEffectValue = setting?.get(5) ?: 0
        }
    }
}
