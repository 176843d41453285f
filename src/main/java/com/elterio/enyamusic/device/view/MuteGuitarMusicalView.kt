package com.elterio.enyamusic.device.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.common.lib.core.util.NumberUtils
import app.device.binding.ViewMuteGuitarMusicalBinding
import app.device.util.DeviceMessageManager as DeviceCommandSender
import app.device.util.HexFormatter
import com.elterio.enyamusic.device.model.NEXGDetailData

/**
 * The effects page's musical effects: reverb, echo, chorus, flanger (Frog: depth and rate, as on
 * the ES0), distortion and wah (GoldWave), one knob each (volume 0..100, step buttons of 10, tap to
 * mute). Every user change writes that effect's frame at once, laid out as NEXGSyncDataManager
 * writes it, with the tone's other settings of that effect; an effect the tone holds no settings
 * for cannot be written and reports an error. changeParams records that the user has edited
 * something since the last setUi.
 */
class MuteGuitarMusicalView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), MuteGuitarKnobView.OnChangeListener {

    interface OnErrorListener {
        fun onError()
    }

    private val binding = ViewMuteGuitarMusicalBinding.inflate(LayoutInflater.from(context), this, true)
    private var instruments = NEXGDetailData.InstrumentsBean()
    private var changeParams = false
    private var onErrorListener: OnErrorListener? = null

    /** Effect order, with the command codes "0020", "0021", "0023", "0025", "0026", "0027". */
    private val knobs = binding.run { listOf(seekReverb, seekEcho, seekChorus, seekFrog, seekDistortion, seekGoldWave) }
    private val labels = binding.run { listOf(tvReverb, tvEcho, tvChorus, tvFrog, tvDistortion, tvGoldWave) }
    private val adds = binding.run { listOf(ivReverbAdd, ivEchoAdd, ivChorusAdd, ivFrogAdd, ivDistortionAdd, ivGoldWaveAdd) }
    private val dels = binding.run { listOf(ivReverbDel, ivEchoDel, ivChorusDel, ivFrogDel, ivDistortionDel, ivGoldWaveDel) }
    private val codes = listOf("20", "21", "23", "25", "26", "27")

    init {
        knobs.forEachIndexed { index, knob ->
            knob.setMin(0)
            knob.setMax(100)
            knob.setOnChangeListener(this)
            adds[index].setOnClickListener { step(index, 10) }
            dels[index].setOnClickListener { step(index, -10) }
        }
    }

    fun setIMuteGuitarMusicalView(listener: OnErrorListener) {
        onErrorListener = listener
    }

    private fun step(index: Int, delta: Int) {
        changeParams = true
        knobs[index].addProgress(delta)
        send(index)
    }

    override fun onStartTracking(knobView: MuteGuitarKnobView) {
    }

    override fun onMuteChanged(knobView: MuteGuitarKnobView, isMute: Boolean) {
        val index = knobs.indexOf(knobView)
        changeParams = true
        adds[index].isEnabled = !isMute
        dels[index].isEnabled = !isMute
        send(index)
    }

    override fun onProgressChanged(knobView: MuteGuitarKnobView, progress: Float) {
        labels[knobs.indexOf(knobView)].text = progress.toInt().toString()
    }

    override fun onStopTracking(knobView: MuteGuitarKnobView) {
        changeParams = true
        send(knobs.indexOf(knobView))
    }

    /** A muted effect is written with volume 0 (distortion, as the sync writes it, with 1). */
    private fun send(index: Int) {
        val knob = knobs[index]
        val volume = if (knob.isMute()) (if (index == 4) 1 else 0) else knob.getProgress()
        fun hex(width: Int, value: String) = HexFormatter.toHexString(width, NumberUtils.toNumber(value))
        val v = HexFormatter.toHexString(2, volume)
        val data = instruments.run {
            when (index) {
                0 -> reverb?.run { v + hex(2, originalVoice) + hex(4, reverberationTime) + hex(2, spaceRange) + hex(2, diffuseLevel) }
                1 -> echo?.run { v + hex(2, echoFeedback) + hex(2, wetSound) + hex(2, drySound) + hex(4, delayTime) + hex(2, delayRatio) }
                2 -> chorus?.run { v + hex(2, outputWidth) + hex(2, chorusFeedback) + hex(2, depth) + hex(2, phase) + hex(2, modulationFrequency) }
                3 -> flanger?.run { v + hex(2, wetLevel) + hex(2, flangerFeedback) + hex(2, flangerDepth) + hex(2, frequency) }
                4 -> distortion?.run { "010000" + HexFormatter.toHexString(2, 101 - volume) + hex(2, overloadDistortionRatio) }
                else -> wah?.run { v + hex(4, equalizerCenter) + hex(4, bandwidth) + hex(4, triggerTime) }
            }
        }
        if (data == null) {
            onErrorListener?.onError()
            return
        }
        DeviceCommandSender.getInstance().writeData(data, "00" + codes[index])
    }

    /** The guitar's answer to an effect write: the volume it took (distortion: 101 less the fourth byte); a muted knob keeps its own. */
    fun onAnswer(instruct: String, data: String) {
        val index = codes.indexOf(instruct)
        if (index < 0 || knobs[index].isMute() || data.length < 8) return
        knobs[index].setProgress(if (index == 4) 101 - data.substring(6, 8).toInt(16) else data.substring(0, 2).toInt(16))
    }

    /** Loads a tone's effects without writing them; its other settings are kept for the writes. */
    fun setUi(data: NEXGDetailData.InstrumentsBean?) {
        instruments = data ?: NEXGDetailData.InstrumentsBean()
        val states = instruments.run {
            listOf(reverb?.volume to reverb?.reverbSwitch, echo?.volume to echo?.delaySwitch,
                chorus?.volume to chorus?.chorusSwitch, flanger?.volume to flanger?.flangerSwitch,
                distortion?.volume to distortion?.distortionSwitch, wah?.volume to wah?.wahSwitch)
        }
        states.forEachIndexed { index, (volume, switch) ->
            knobs[index].setProgress(NumberUtils.toNumber(volume.orEmpty()))
            knobs[index].setMute("0" == switch)
            adds[index].isEnabled = "0" != switch
            dels[index].isEnabled = "0" != switch
        }
        changeParams = false
    }

    fun isChangeParams(): Boolean = changeParams

    /** The loaded effects with each one's volume and switch ("0" muted, "1" on) from its knob. */
    fun getSaveData(): NEXGDetailData.InstrumentsBean {
        val switches = knobs.map { if (it.isMute()) "0" else "1" }
        val volumes = knobs.map { it.getProgress().toString() }
        instruments.reverb?.apply { reverbSwitch = switches[0]; volume = volumes[0] }
        instruments.echo?.apply { delaySwitch = switches[1]; volume = volumes[1] }
        instruments.chorus?.apply { chorusSwitch = switches[2]; volume = volumes[2] }
        instruments.flanger?.apply { flangerSwitch = switches[3]; volume = volumes[3] }
        instruments.distortion?.apply { distortionSwitch = switches[4]; volume = volumes[4] }
        instruments.wah?.apply { wahSwitch = switches[5]; volume = volumes[5] }
        return instruments
    }
}
