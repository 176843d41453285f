/*
 * Drives a seven-channel volume console for a guitar device, where each channel has a knob ranged
 * 0..160 in steps of 10, add and subtract buttons, a label and a mute state. User actions (button
 * taps, drag release and mute toggles) all end in sendData, which divides knob progress by 10 and
 * writes it with a four-character command code made of "00" plus the channel code. onAnswer
 * applies the device's reply back onto a knob, while setUi and getSaveData load and export the
 * same values as displayed-unit strings with "1"/"0" switches. Channel indexes differ between
 * paths: clickAddDel uses 4 for live and 5 for bluetooth, whereas the mute path and setUi use 4
 * for bluetooth and 5 for live. The command codes stay fixed, with live as "04" and bluetooth as
 * "05".
 */
package com.elterio.enyamusic.device.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.device.binding.MuteGuitarSoundConsoleBinding
import com.elterio.enyamusic.device.model.MuteGuitarUploadData
import app.device.util.DeviceMessageManager as DeviceCommandSender
import app.device.util.HexFormatter as HexFormatUtil
import com.haohan.android.common.ui.utils.setOnSingleClickListener
import app.common.lib.core.util.NumberUtils as ParseUtil

/**
 * Registers itself as the listener of all seven knobs, so one set of callbacks serves every
 * channel and tells the knobs apart by view id.
 */
class MuteGuitarSoundConsoleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), MuteGuitarKnobView.OnChangeListener {

    /**
     * Inflated with attachToParent set to true, so the console layout becomes this FrameLayout's
     * child. It must stay declared above the init block, because Kotlin runs initializers in order
     * and initViews reads it.
     */
    private val binding = MuteGuitarSoundConsoleBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * Set to true by every user-driven change (button tap, mute toggle, drag release) and back to
     * false only by setUi, so it stays true after any user edit until values are next loaded
     * through setUi.
     */
    var isChangeParams: Boolean = false

    init {
        initViews()
    }

    private fun initViews() {
        // Progress runs 0..160 so that one displayed unit equals 10 progress; labels and device
        // values use progress / 10, which gives 0..16.
        binding.seekSoundTrack.setMin(0)
        binding.seekSoundTrack.setMax(160)

        binding.seekLineOut.setMin(0)
        binding.seekLineOut.setMax(160)

        binding.seekMic.setMin(0)
        binding.seekMic.setMax(160)

        binding.seekMonitor.setMin(0)
        binding.seekMonitor.setMax(160)

        binding.seekBluetooth.setMin(0)
        binding.seekBluetooth.setMax(160)

        binding.seekLive.setMin(0)
        binding.seekLive.setMax(160)

        binding.seekTrumpet.setMin(0)
        binding.seekTrumpet.setMax(160)

        binding.seekLineOut.setOnChangeListener(this)
        binding.seekSoundTrack.setOnChangeListener(this)
        binding.seekMic.setOnChangeListener(this)
        binding.seekMonitor.setOnChangeListener(this)
        binding.seekBluetooth.setOnChangeListener(this)
        binding.seekLive.setOnChangeListener(this)
        binding.seekTrumpet.setOnChangeListener(this)

        // The add and delete buttons use clickAddDel's own index order, in which 4 is live and 5
        // is bluetooth.
        binding.ivSoundTrackAdd.setOnSingleClickListener {
            clickAddDel(0, true)
        }
        binding.ivLineOutAdd.setOnSingleClickListener {
            clickAddDel(1, true)
        }
        binding.ivMicAdd.setOnSingleClickListener {
            clickAddDel(2, true)
        }
        binding.ivMonitorAdd.setOnSingleClickListener {
            clickAddDel(3, true)
        }
        binding.ivLiveAdd.setOnSingleClickListener {
            clickAddDel(4, true)
        }
        binding.ivBluetoothAdd.setOnSingleClickListener {
            clickAddDel(5, true)
        }
        binding.ivTrumpetAdd.setOnSingleClickListener {
            clickAddDel(6, true)
        }
        binding.ivSoundTrackDel.setOnSingleClickListener {
            clickAddDel(0, false)
        }
        binding.ivLineOutDel.setOnSingleClickListener {
            clickAddDel(1, false)
        }
        binding.ivMicDel.setOnSingleClickListener {
            clickAddDel(2, false)
        }
        binding.ivMonitorDel.setOnSingleClickListener {
            clickAddDel(3, false)
        }
        binding.ivLiveDel.setOnSingleClickListener {
            clickAddDel(4, false)
        }
        binding.ivBluetoothDel.setOnSingleClickListener {
            clickAddDel(5, false)
        }
        binding.ivTrumpetDel.setOnSingleClickListener {
            clickAddDel(6, false)
        }
    }

    /**
     * type:  0：软解 1：line-out 2：录音 3：耳返 4:live 5：蓝牙
     * isAdd: true:加1 false:减1
     */
    private fun clickAddDel(type: Int, isAdd: Boolean) {
        isChangeParams = true
        var seekArcBar: MuteGuitarKnobView? = null
        var instructTypeHex = ""
        when (type) {
            0 -> {
                seekArcBar = binding.seekSoundTrack
                instructTypeHex = "00"
            }

            1 -> {
                seekArcBar = binding.seekLineOut
                instructTypeHex = "01"
            }

            2 -> {
                seekArcBar = binding.seekMic
                instructTypeHex = "02"
            }

            3 -> {
                seekArcBar = binding.seekMonitor
                instructTypeHex = "03"
            }

            4 -> {
                seekArcBar = binding.seekLive
                instructTypeHex = "04"
            }

            5 -> {
                seekArcBar = binding.seekBluetooth
                instructTypeHex = "05"
            }

            6 -> {
                seekArcBar = binding.seekTrumpet
                instructTypeHex = "06"
            }
        }
        // An index outside 0..6 leaves seekArcBar null, so nothing moves and nothing is sent.
        // Otherwise the knob moves by one displayed unit (10 progress) and the resulting progress
        // is written at once; for example, line-out at 70 plus 10 becomes 80 and is written as
        // volume 8 with code "0001".
        if (seekArcBar != null) {
            if (isAdd) {
                seekArcBar.addProgress(10)
            } else {
                seekArcBar.subtractProgress(10)
            }
            sendData(seekArcBar.progress, "00${instructTypeHex}")
        }
    }

    /**
     * Nothing is written when a drag starts; the value goes out only on release, in
     * onStopTracking.
     */
    override fun onStartTracking(knobView: MuteGuitarKnobView) {
    }

    /**
     * Maps the knob to the mute path's index, where bluetooth is 4 and live is 5, unlike the
     * numbering in clickAddDel.
     */
    override fun onMuteChanged(arcSeekBar: MuteGuitarKnobView, isMute: Boolean) {
        isChangeParams = true

        when (arcSeekBar.id) {
            binding.seekSoundTrack.id -> {
                muteStateChanged(0, isMute)
            }

            binding.seekLineOut.id -> {
                muteStateChanged(1, isMute)
            }

            binding.seekMic.id -> {
                muteStateChanged(2, isMute)
            }

            binding.seekMonitor.id -> {
                muteStateChanged(3, isMute)
            }

            binding.seekBluetooth.id -> {
                muteStateChanged(4, isMute)
            }

            binding.seekLive.id -> {
                muteStateChanged(5, isMute)
            }

            binding.seekTrumpet.id -> {
                muteStateChanged(6, isMute)
            }
        }
    }

    override fun onProgressChanged(
        arcSeekBar: MuteGuitarKnobView,
        progress: Float
    ) {
        // Only refreshes the label during a drag. The float progress is divided by 10 and
        // truncated, so 95.5 shows 9, and no device write happens here.
        val progressNew = (progress / 10).toInt()

        when (arcSeekBar.id) {
            binding.seekSoundTrack.id -> {
                binding.tvSoundTrack.text = progressNew.toString()
            }

            binding.seekLineOut.id -> {
                binding.tvLineOut.text = progressNew.toString()
            }

            binding.seekMic.id -> {
                binding.tvMic.text = progressNew.toString()
            }

            binding.seekMonitor.id -> {
                binding.tvMonitor.text = progressNew.toString()
            }

            binding.seekBluetooth.id -> {
                binding.tvBluetooth.text = progressNew.toString()
            }

            binding.seekLive.id -> {
                binding.tvLive.text = progressNew.toString()
            }

            binding.seekTrumpet.id -> {
                binding.tvTrumpet.text = progressNew.toString()
            }
        }
    }

    /**
     * Writes the knob's final progress once per drag, on release. The codes follow the device
     * numbering, so bluetooth is "0005" and live is "0004".
     */
    override fun onStopTracking(arcSeekBar: MuteGuitarKnobView) {
        isChangeParams = true
        when (arcSeekBar.id) {
            binding.seekSoundTrack.id -> {
                sendData(arcSeekBar.progress, "0000")
            }

            binding.seekLineOut.id -> {
                sendData(arcSeekBar.progress, "0001")
            }

            binding.seekMic.id -> {
                sendData(arcSeekBar.progress, "0002")
            }

            binding.seekMonitor.id -> {
                sendData(arcSeekBar.progress, "0003")
            }

            binding.seekBluetooth.id -> {
                sendData(arcSeekBar.progress, "0005")
            }

            binding.seekLive.id -> {
                sendData(arcSeekBar.progress, "0004")
            }

            binding.seekTrumpet.id -> {
                sendData(arcSeekBar.progress, "0006")
            }
        }
    }

    /**
     * Every write passes through here. Progress is reduced to displayed units by integer division
     * (85 becomes 8), formatted by HexFormatUtil.toHexString with 2 as its first argument, and
     * then written together with the command code.
     */
    private fun sendData(progress: Int, instructTypeHex: String) {
        DeviceCommandSender.getInstance().writeData(
            HexFormatUtil.toHexString(2, progress / 10),
            instructTypeHex
        )
    }

    //type:  0：软解 1：line-out 2：录音 3：耳返 4：蓝牙 5:live
    private fun muteStateChanged(type: Int, isMute: Boolean) {
       // The UI is updated before the write, so the add and delete buttons are already disabled
       // when the muted value goes out.
       setMuteUi(type, isMute)
        sendMuteData(type, isMute)
    }

    /**
     * A muted channel is written as volume 0, while an unmuted one resends its knob's current
     * progress. For example, unmuting bluetooth (type 4) at progress 120 writes 12 with code
     * "0005".
     */
    private fun sendMuteData(type: Int, isMute: Boolean) {
        var result = 0
        var instructTypeHex = ""
        when (type) {
            0 -> {
                instructTypeHex = "00"
                if (!isMute) {
                    result = binding.seekSoundTrack.getProgress()
                }
            }

            1 -> {
                instructTypeHex = "01"
                if (!isMute) {
                    result = binding.seekLineOut.getProgress()
                }
            }

            2 -> {
                instructTypeHex = "02"
                if (!isMute) {
                    result = binding.seekMic.getProgress()
                }
            }

            3 -> {
                instructTypeHex = "03"
                if (!isMute) {
                    result = binding.seekMonitor.getProgress()
                }
            }

            4 -> {
                instructTypeHex = "05"
                if (!isMute) {
                    result = binding.seekBluetooth.getProgress()
                }
            }

            5 -> {
                instructTypeHex = "04"
                if (!isMute) {
                    result = binding.seekLive.getProgress()
                }
            }

            6 -> {
                instructTypeHex = "06"
                if (!isMute) {
                    result = binding.seekTrumpet.getProgress()
                }
            }
        }
        // Only an index outside 0..6 leaves the code empty, and in that case nothing is sent.
        if (!TextUtils.isEmpty(instructTypeHex)) {
            sendData(result, "00${instructTypeHex}")
        }
    }

    /**
     * 显示静音时，不能点击加减按钮
     */
    private fun setMuteUi(type: Int, isMute: Boolean) {
        // Uses the same index order as muteStateChanged and setUi, with 4 for bluetooth and 5 for
        // live.
        when (type) {
            0 -> {
                binding.ivSoundTrackAdd.isEnabled = !isMute
                binding.ivSoundTrackDel.isEnabled = !isMute
            }

            1 -> {
                binding.ivLineOutAdd.isEnabled = !isMute
                binding.ivLineOutDel.isEnabled = !isMute
            }

            2 -> {
                binding.ivMicAdd.isEnabled = !isMute
                binding.ivMicDel.isEnabled = !isMute
            }

            3 -> {
                binding.ivMonitorAdd.isEnabled = !isMute
                binding.ivMonitorDel.isEnabled = !isMute
            }

            4 -> {
                binding.ivBluetoothAdd.isEnabled = !isMute
                binding.ivBluetoothDel.isEnabled = !isMute
            }

            5 -> {
                binding.ivLiveAdd.isEnabled = !isMute
                binding.ivLiveDel.isEnabled = !isMute
            }

            6 -> {
                binding.ivTrumpetAdd.isEnabled = !isMute
                binding.ivTrumpetDel.isEnabled = !isMute
            }
        }
    }

    /**
     * The guitar's answer to a channel write (instruct "00".."06", the command codes above): its
     * first byte is the volume in displayed units; a muted channel keeps its knob's own.
     */
    fun onAnswer(instruct: String, data: String) {
        // An unrecognised instruct returns before any knob is touched.
        val knob = when (instruct) {
            "00" -> binding.seekSoundTrack
            "01" -> binding.seekLineOut
            "02" -> binding.seekMic
            "03" -> binding.seekMonitor
            "04" -> binding.seekLive
            "05" -> binding.seekBluetooth
            "06" -> binding.seekTrumpet
            else -> return
        }
        if (data.length >= 2 && !knob.isMute()) {
            // The first two characters are read as hex and multiplied by 10 to get progress, so
            // "0C" is 12 and sets progress 120. A pair containing non-hex characters makes
            // toInt(16) throw NumberFormatException.
            knob.setProgress(data.substring(0, 2).toInt(16) * 10)
        }
    }

    /**
     * Exports every channel as displayed units (progress / 10, truncated) plus a switch that is
     * "1" when unmuted and "0" when muted. setUi reads this same format back in.
     */
    fun getSaveData(): MuteGuitarUploadData.SoundConsole {
        val soundConsole = MuteGuitarUploadData.SoundConsole()
        soundConsole.setOriginalSoundVolume((binding.seekSoundTrack.getProgress() / 10).toString())
        soundConsole.setLineoutVolume((binding.seekLineOut.getProgress() / 10).toString())
        soundConsole.setMicVolume((binding.seekMic.getProgress() / 10).toString())
        soundConsole.setMonitorVolume((binding.seekMonitor.getProgress() / 10).toString())
        soundConsole.setLiveshowVolume((binding.seekLive.getProgress() / 10).toString())
        soundConsole.setBluetoothVolume((binding.seekBluetooth.getProgress() / 10).toString())
        soundConsole.setTrumpetVolume((binding.seekTrumpet.getProgress() / 10).toString())

        soundConsole.setOriginalSoundSwitch(if (binding.seekSoundTrack.isMute()) "0" else "1")
        soundConsole.setLineoutSwitch(if (binding.seekLineOut.isMute()) "0" else "1")
        soundConsole.setMicSwitch(if (binding.seekMic.isMute()) "0" else "1")
        soundConsole.setMonitorSwitch(if (binding.seekMonitor.isMute()) "0" else "1")
        soundConsole.setLiveshowSwitch(if (binding.seekLive.isMute()) "0" else "1")
        soundConsole.setBluetoothSwitch(if (binding.seekBluetooth.isMute()) "0" else "1")
        soundConsole.setTrumpetSwitch(if (binding.seekTrumpet.isMute()) "0" else "1")
        return soundConsole
    }

    /**
     * Loads one channel from saved values. The volume is in displayed units and is multiplied by
     * 10 for the knob, the label shows the string as given, and a switch of "0" mutes the knob. In
     * this method, 4 is bluetooth and 5 is live.
     */
    fun setUi(type: Int, volume: String, volumeSwitch: String) {
        // Cleared first so that a freshly loaded state counts as unchanged.
        isChangeParams = false
        when (type) {
            0 -> {
                binding.seekSoundTrack.setProgress(ParseUtil.parseInt(volume) * 10)
                binding.tvSoundTrack.text = volume
                binding.seekSoundTrack.setMute("0" == volumeSwitch)
            }

            1 -> {
                binding.seekLineOut.setProgress(ParseUtil.parseInt(volume) * 10)
                binding.tvLineOut.text = volume
                binding.seekLineOut.setMute("0" == volumeSwitch)
            }

            2 -> {
                binding.seekMic.setProgress(ParseUtil.parseInt(volume) * 10)
                binding.tvMic.text = volume
                binding.seekMic.setMute("0" == volumeSwitch)
            }

            3 -> {
                binding.seekMonitor.setProgress(ParseUtil.parseInt(volume) * 10)
                binding.tvMonitor.text = volume
                binding.seekMonitor.setMute("0" == volumeSwitch)
            }

            4 -> {
                binding.seekBluetooth.setProgress(ParseUtil.parseInt(volume) * 10)
                binding.tvBluetooth.text = volume
                binding.seekBluetooth.setMute("0" == volumeSwitch)
            }

            5 -> {
                binding.seekLive.setProgress(ParseUtil.parseInt(volume) * 10)
                binding.tvLive.text = volume
                binding.seekLive.setMute("0" == volumeSwitch)
            }

            6 -> {
                binding.seekTrumpet.setProgress(ParseUtil.parseInt(volume) * 10)
                binding.tvTrumpet.text = volume
                binding.seekTrumpet.setMute("0" == volumeSwitch)
            }
        }
        // Runs after the when for any type, so the buttons' enabled state matches the loaded
        // switch. For an index outside 0..6, both steps do nothing.
        setMuteUi(type, "0" == volumeSwitch)
    }

}
