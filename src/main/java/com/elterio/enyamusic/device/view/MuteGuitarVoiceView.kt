/*
 * Drives a panel with two MuteGuitarKnobView knobs, reverb (type 0) and tone (type 1), each with
 * plus and minus buttons, and turns user edits into device writes through DeviceCommandSender.
 * Drags, button steps and mute toggles all end in sendReverbData or sendToneData, which build a
 * hex payload from the knob level plus fixed values from DeviceConstants. setUi loads stored
 * values for one knob, getSaveData reads the current state back into a MuteGuitarUploadData.Voice,
 * and onAnswer applies levels the device reports. The changeParams flag records whether the user
 * has edited anything since the last setUi or setChangeParams call.
 */
package com.elterio.enyamusic.device.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.device.util.DeviceMessageManager as DeviceCommandSender
import app.device.util.DeviceConstants
import app.device.util.HexFormatter
import app.device.binding.MuteGuitarVoiceBinding
import com.elterio.enyamusic.device.model.MuteGuitarUploadData

class MuteGuitarVoiceView : FrameLayout, MuteGuitarKnobView.OnChangeListener {

    private val viewBinding: MuteGuitarVoiceBinding =
        MuteGuitarVoiceBinding.inflate(LayoutInflater.from(context), this@MuteGuitarVoiceView, true)
    /**
     * Set true by the user edit paths (clickAddDel, muteStateChanged, onStopTracking) and cleared
     * by setUi or setChangeParams; outside code reads it through isChangeParams.
     */
    private var changeParams = false

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(
        context, attrs
    )

    init {
        initViews()
    }

    /**
     * Moves the chosen knob by a step of 10 and then sends the knob's resulting level, so each
     * press produces one write. Type 0 is the reverb knob and type 1 the tone knob; any other type
     * only sets changeParams.
     */
    private fun clickAddDel(type: Int, isAdd: Boolean) {
        val viewBinding = viewBinding
        changeParams = true
        when (type) {
            0 -> {
                if (isAdd) {
                    viewBinding.seekReverb.addProgress(10)
                } else {
                    viewBinding.seekReverb.subtractProgress(10)
                }
                sendReverbData(viewBinding.seekReverb.getProgress())
            }
            1 -> {
                if (isAdd) {
                    viewBinding.seekTone.addProgress(10)
                } else {
                    viewBinding.seekTone.subtractProgress(10)
                }
                sendToneData(viewBinding.seekTone.getProgress())
            }
        }
    }

    private fun initViews() {
        // Both knobs span 0 to 100, so ten presses of a button cover the whole range.
        viewBinding.seekReverb.setMin(0)
        viewBinding.seekReverb.setMax(100)
        viewBinding.seekTone.setMin(0)
        viewBinding.seekTone.setMax(100)

        // One listener serves both knobs; the callbacks below tell them apart by view id.
        viewBinding.seekReverb.setOnChangeListener(this)
        viewBinding.seekTone.setOnChangeListener(this)

        viewBinding.ivReverbAdd.setOnClickListener { v -> addReverbClick(v) }
        viewBinding.ivToneAdd.setOnClickListener { v -> addToneClick(v) }
        viewBinding.ivReverbDel.setOnClickListener { v -> delReverbClick(v) }
        viewBinding.ivToneDel.setOnClickListener { v -> delToneClick(v) }
    }

    private fun addReverbClick(view: View) {
        clickAddDel(0, true)
    }

    private fun addToneClick(view: View) {
        clickAddDel(1, true)
    }

    private fun delReverbClick(view: View) {
        clickAddDel(0, false)
    }

    private fun delToneClick(view: View) {
        clickAddDel(1, false)
    }

    /**
     * @param type 0：混响音量 1：音色音量
     */
    private fun muteStateChanged(type: Int, isMute: Boolean) {
        changeParams = true
        setMuteUi(type, isMute)
        sendMuteData(type, isMute)
    }

    private fun sendMuteData(type: Int, isMute: Boolean) {
        val viewBinding = viewBinding
        when (type) {
            // Muting sends level 0 while the knob keeps its progress, so unmuting resends the
            // level the user had set.
            0 -> sendReverbData(if (!isMute) viewBinding.seekReverb.getProgress() else 0)
            1 -> sendToneData(if (!isMute) viewBinding.seekTone.getProgress() else 0)
        }
    }

    private fun sendReverbData(progress: Int) {
        val sb = StringBuilder()
        // The payload is the level, then DeviceConstants.originalVoice, then
        // DeviceConstants.reverberationTime, each formatted by HexFormatter with the length
        // argument shown; only the level changes between writes.
        sb.append(HexFormatter.format(2, progress))
            .append(HexFormatter.format(2, DeviceConstants.originalVoice))
            .append(HexFormatter.format(4, DeviceConstants.reverberationTime))
        DeviceCommandSender.getInstance().writeData(sb.toString(), "0030")
    }

    private fun sendToneData(progress: Int) {
        val sb = StringBuilder()
        // Same pattern as sendReverbData with two fields, the level and
        // DeviceConstants.toneSandhiLevel, sent under its own command code.
        sb.append(HexFormatter.format(2, progress))
            .append(HexFormatter.format(2, DeviceConstants.toneSandhiLevel))
        DeviceCommandSender.getInstance().writeData(sb.toString(), "0031")
    }

    /**
     * A disabled View does not deliver clicks, so while a knob is muted its plus and minus buttons
     * cannot reach clickAddDel.
     */
    private fun setMuteUi(type: Int, isMute: Boolean) {
        val viewBinding = viewBinding
        when (type) {
            0 -> {
                viewBinding.ivReverbAdd.setEnabled(!isMute)
                viewBinding.ivReverbDel.setEnabled(!isMute)
            }
            1 -> {
                viewBinding.ivToneAdd.setEnabled(!isMute)
                viewBinding.ivToneDel.setEnabled(!isMute)
            }
        }
    }

    /**
     * Touch start does nothing; the write waits until onStopTracking.
     */
    override fun onStartTracking(knobView: MuteGuitarKnobView) {
    }

    /**
     * A knob whose id matches neither seekReverb nor seekTone is ignored.
     */
    override fun onMuteChanged(arcSeekBar: MuteGuitarKnobView, isMute: Boolean) {
        val id = arcSeekBar.id
        val viewBinding = viewBinding
        if (id == viewBinding.seekReverb.getId()) {
            muteStateChanged(0, isMute)
        } else if (id == viewBinding.seekTone.getId()) {
            muteStateChanged(1, isMute)
        }
    }

    /**
     * Only updates the label. Data is sent in onStopTracking, so a drag sends one command
     * instead of one per frame.
     */
    override fun onProgressChanged(arcSeekBar: MuteGuitarKnobView, progress: Float) {
        val id = arcSeekBar.id
        val viewBinding = viewBinding
        if (id == viewBinding.seekReverb.getId()) {
            // The label shows the truncated level, so a progress of 42.7 shows "42".
            viewBinding.tvReverb.setText(progress.toInt().toString() + "")
        } else if (id == viewBinding.seekTone.getId()) {
            viewBinding.tvTone.setText(progress.toInt().toString() + "")
        }
    }

    /**
     * Sends the final level of the released knob, giving one write per drag.
     */
    override fun onStopTracking(arcSeekBar: MuteGuitarKnobView) {
        val id = arcSeekBar.id
        changeParams = true
        if (id == viewBinding.seekReverb.id) {
            sendReverbData(arcSeekBar.getProgress())
        } else if (id == viewBinding.seekTone.getId()) {
            sendToneData(arcSeekBar.getProgress())
        }
    }

    /**
     * Levels come from the knobs and the other fields from DeviceConstants, all as decimal
     * strings. A knob reporting isMute true gets switch "0" and one reporting false gets "1", the
     * same encoding setUi reads.
     */
    fun getSaveData(): MuteGuitarUploadData.Voice {
        val devicePresetData = MuteGuitarUploadData.Voice()
        val viewBinding = viewBinding
        devicePresetData.setReverbVolume(viewBinding.seekReverb.getProgress().toString() + "")
        devicePresetData.setOriginalVoice(DeviceConstants.originalVoice.toString() + "")
        devicePresetData.setReverberationTime(DeviceConstants.reverberationTime.toString() + "")
        devicePresetData.setToneSandhiVolume(viewBinding.seekTone.getProgress().toString() + "")
        devicePresetData.setToneSandhiLevel(DeviceConstants.toneSandhiLevel.toString() + "")
        devicePresetData.setReverbSwitch(if (viewBinding.seekReverb.isMute() == true) "0" else "1")
        devicePresetData.setToneSandhiSwitch(if (viewBinding.seekTone.isMute() == false) "1" else "0")
        return devicePresetData
    }

    /** The guitar's answer to a reverb (30) or tone (31) write: its first byte is the level; a muted knob keeps its own. */
    fun onAnswer(instruct: String, data: String) {
        // Reply codes other than "30" and "31" return without touching either knob.
        val knob = when (instruct) {
            "30" -> viewBinding.seekReverb
            "31" -> viewBinding.seekTone
            else -> return
        }
        if (data.length >= 2 && !knob.isMute()) {
            // The first two characters are read as hex, so a reply starting with "1E" sets the
            // level to 30.
            knob.setProgress(data.substring(0, 2).toInt(16))
        }
    }

    fun isChangeParams(): Boolean {
        return changeParams
    }

    fun setChangeParams(changeParams: Boolean) {
        this.changeParams = changeParams
    }

    /**
     * Loads one knob's stored level and switch. volume must be a decimal integer string or toInt
     * throws NumberFormatException, and a volumeSwitch of "0" means muted. changeParams is cleared
     * before the knob is updated.
     */
    fun setUi(type: Int, volume: String, volumeSwitch: String) {
        val viewBinding = viewBinding
        changeParams = false
        when (type) {
            0 -> {
                viewBinding.seekReverb.setProgress(volume.toInt())
                viewBinding.tvReverb.setText(volume)
                viewBinding.seekReverb.setMute("0" == volumeSwitch)
            }
            1 -> {
                viewBinding.seekTone.setProgress(volume.toInt())
                viewBinding.tvTone.setText(volume)
                viewBinding.seekTone.setMute("0" == volumeSwitch)
            }
        }
        // The buttons are enabled or disabled here directly, matching the switch just applied to
        // the knob.
        setMuteUi(type, "0" == volumeSwitch)
    }
}
