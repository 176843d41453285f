package com.elterio.enyamusic.device.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.Switch
import app.common.util.event.EventBus
import app.device.binding.EsEffectsMusicalBinding
import com.elterio.enyamusic.device.model.Es0ResponseData
import com.elterio.enyamusic.device.utils.ES0MessageManager
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The ES0/SP1 musical effects, each with its switch and its knobs: chorus, compress, distortion,
 * echo, frog and reverb. Shown, it asks the device for them; a switch or knob the user changes
 * writes its effect at once, and the device's answers set the switches and knobs.
 */
class ES0MusicalEffectsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), ES0MessageManager.IES0ResponseCallBack {

    private val binding = EsEffectsMusicalBinding.inflate(LayoutInflater.from(context), this, true)
    private val messageManager = ES0MessageManager(this)

    /** By effect, as ES0MessageManager numbers them: the switch and the knobs in the order of their values. */
    private val effects: List<Pair<Switch, List<ES0KnobView>>> = with(binding) {
        listOf(
            switchChorus to listOf(seekChorusDepth, seekChorusRate),
            switchCompress to listOf(seekCompressThreshold),
            switchDistortion to listOf(seekDistortionDriver, seekDistortionTone, seekDistortionVolume),
            switchEcho to listOf(seekEchoFeedBack, seekEchoTime),
            switchFrog to listOf(seekFrogDepth, seekFrogRate),
            switchReverb to listOf(seekReverbWet)
        )
    }

    init {
        effects.forEachIndexed { effect, (switch, knobs) ->
            switch.setOnClickListener { send(effect) }
            knobs.forEach { knob -> knob.setOnChangeListener { send(effect) } }
        }
    }

    private fun send(effect: Int) {
        val (switch, knobs) = effects[effect]
        messageManager.setEffect(effect, switch.isChecked, knobs.map { it.progress })
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        EventBus.getInstance().register(this)
        effects.indices.forEach { messageManager.queryEffect(it) }
    }

    override fun onDetachedFromWindow() {
        EventBus.getInstance().unregister(this)
        super.onDetachedFromWindow()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageResponse(event: Es0ResponseData) = messageManager.handleResponse(event)

    override fun onGetEffect(effect: Int, isOn: Boolean, values: List<Int>) {
        val (switch, knobs) = effects.getOrNull(effect) ?: return
        switch.isChecked = isOn
        knobs.zip(values).forEach { (knob, value) -> knob.progress = value }
    }
}
