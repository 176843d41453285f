package com.elterio.enyamusic.device.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.common.util.event.EventBus
import app.device.binding.Es0SoundConsoleBinding
import com.elterio.enyamusic.device.model.Es0ResponseData
import com.elterio.enyamusic.device.utils.ES0MessageManager
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The ES0/SP1 sound console: the volumes of line out, bluetooth, the sound track and the speaker.
 * Shown, it asks the device for them; a knob the user moves is written at once, and the device's
 * answers move the knobs.
 */
class ES0SoundConsoleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), ES0MessageManager.IES0ResponseCallBack {

    private val binding = Es0SoundConsoleBinding.inflate(LayoutInflater.from(context), this, true)
    private val messageManager = ES0MessageManager(this)

    /** By channel, as ES0MessageManager numbers them. */
    private val knobs = listOf(binding.seekLineOut, binding.seekBluetooth, binding.seekSoundTrack, binding.seekTrumpet)

    init {
        knobs.forEachIndexed { channel, knob -> knob.setOnChangeListener { messageManager.setVolume(channel, it) } }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        EventBus.getInstance().register(this)
        knobs.indices.forEach { messageManager.queryVolume(it) }
    }

    override fun onDetachedFromWindow() {
        EventBus.getInstance().unregister(this)
        super.onDetachedFromWindow()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageResponse(event: Es0ResponseData) = messageManager.handleResponse(event)

    override fun onGetVolume(channel: Int, volume: Int) {
        knobs.getOrNull(channel)?.progress = volume
    }
}
