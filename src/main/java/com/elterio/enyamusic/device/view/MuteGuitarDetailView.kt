package com.elterio.enyamusic.device.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import android.widget.FrameLayout
import app.device.binding.MuteGuitarDetailBinding2
import app.device.util.DeviceMessageManager as DeviceCommandSender
import app.device.util.HexFormatter
import com.elterio.enyamusic.device.model.MuteGuitarEqPreData
import com.elterio.enyamusic.device.util.EqRateTable

/**
 * The mute guitar's tone detail: title with the tone and the tabs mixer / EQ / effects over their
 * pages, and the save button. An EQ preset is written to the guitar band by band; the guitar's
 * answers move the sliders.
 */
class MuteGuitarDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), MuteGuitarEqView.IMuteGuitarEqView {

    val binding: MuteGuitarDetailBinding2 = MuteGuitarDetailBinding2.inflate(LayoutInflater.from(context), this, true)
    val soundConsoleView = MuteGuitarSoundConsoleView(context)
    val eqView = MuteGuitarEqView(context)
    val effectsView = MuteGuitarEffectsView(context)

    init {
        eqView.setIMuteGuitarEqView(this)
        binding.tabView.bindViewPager(binding.viewPager, mutableListOf(soundConsoleView, eqView, effectsView))
    }

    fun setOnSaveClick(click: () -> Unit) {
        binding.llSave.setOnClickListener(SingleClickListener({ click() }, binding.llSave))
        binding.ivSave.setOnClickListener(SingleClickListener({ click() }, binding.ivSave))
    }

    /** Each band's gain (dB) goes as its 0..24 step, 12 being flat, as the sliders send it. */
    override fun onEqPreSend(gain: MuteGuitarEqPreData.EqData) {
        val tag = "00" + when (gain.eqType) {
            "2" -> "12"
            "3" -> "15"
            else -> "10"
        }
        gain.gain.forEachIndexed { index, value ->
            DeviceCommandSender.getInstance().writeData(
                HexFormatter.toHex(4, EqRateTable.rates[index]) + HexFormatter.toHex(2, value.toInt() + 12), tag)
        }
    }

    /**
     * A guitar's answer to a write (type 00) goes to the page that wrote it: the mixer (00..06),
     * the effects (20..27) and voice (30, 31); an EQ answer (10 / 12 / 15, data: frequency, gain
     * step) moves that band.
     */
    fun onAnswer(instruct: String, data: String) {
        soundConsoleView.onAnswer(instruct, data)
        effectsView.musicalView?.onAnswer(instruct, data)
        effectsView.voiceView?.onAnswer(instruct, data)
        val eqType = when (instruct) {
            "10" -> "1"
            "12" -> "2"
            "15" -> "3"
            else -> return
        }
        if (data.length >= 6) {
            eqView.setUi(eqType, data.substring(0, 4).toInt(16).toString(), data.substring(4, 6).toInt(16).toString(), false)
        }
    }

}
