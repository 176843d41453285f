package com.elterio.enyamusic.device.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.elterio.enyamusic.common.model.AppSettingModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Base of the NEXG2 effect panels: the shared effect settings and limits (AppSettingModel, keyed by
 * effect type), the listener that shows the knob tip and sends the effect, and the two hooks that
 * load the limits and the settings into the panel's knobs.
 */
abstract class Nexg2EffectBaseView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), KoinComponent {

    val nexg2EffectSetting: HashMap<Int, Array<Int>>
        get() = get<AppSettingModel>().nexg2EffectSetting

    val nexg2EffectMaxValues: HashMap<Int, Array<Int>>
        get() = get<AppSettingModel>().nexg2EffectMaxValues

    var iNEXG2EffectShadow: EffectListener? = null

    fun setNEXG2EffectShadow(listener: EffectListener) {
        iNEXG2EffectShadow = listener
    }

    /** Loads the knobs' limits from nexg2EffectMaxValues. */
    abstract fun updateMaxValues()

    /** Loads the knobs' values and the on/off mark from nexg2EffectSetting. */
    abstract fun refreshSetting()

    interface EffectListener {
        fun onKnobTouchStart(view: View)
        fun onKnobTouchEnd()
        fun onKnobProgressChanged(progress: Float)
        fun onEffectChanged(view: Nexg2EffectBaseView)
    }
}
