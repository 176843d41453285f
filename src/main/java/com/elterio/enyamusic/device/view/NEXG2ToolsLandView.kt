/*
 * Hosts three child panels (volume, drum and board) as one landscape tools panel and keeps them in
 * step with the device. Device looper state flows in through setData, which pushes each value into
 * the matching child. User changes flow the other way: each child calls back, and one shared
 * routine rebuilds the full settings payload from every child's current values and sends it.
 */
package com.elterio.enyamusic.device.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.common.android.ui.util.DrumUtils
import app.device.util.DeviceMessageManager as DeviceCommandSender
import app.device.util.HexFormatter
import app.device.binding.Nexg2ToolsLandBinding
import com.elterio.enyamusic.device.model.NEXG2ResponseData

class NEXG2ToolsLandView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The binding is attached to this view at inflation, so the children exist before the init
     * block below wires them up; this field must stay above init.
     */
    private val viewBinding= Nexg2ToolsLandBinding.inflate(LayoutInflater.from(context), this, true)
    init {
        initViews()
    }

    private fun initViews() {
        // All three callbacks rebuild and send the whole payload, so one changed control always
        // resends every field, not just the one that changed.
        viewBinding.volumeView.setINEXG2ToolsVolumeSetLandView(object : NEXG2ToolsVolumeSetLandView.SendDataListener {
            override fun onSendData() {
                sendData()
            }
        })
        viewBinding.drumView.setINEXG2ToolsDrumLandView(object : NEXG2ToolsDrumLandView.INEXG2ToolsDrumLandView {
            override fun onSendData() {
                sendData()
            }
        })
        viewBinding.boardView.setINEXG2ToolsBoardView(object : NEXG2ToolsBoardView.INEXG2ToolsBoardView {
            override fun onSendData() {
                sendData()
            }
        })
    }

    // Packs the current looper settings into one payload and sends it as command "0028"
    private fun sendData() {
        // The order of the concatenation fixes the field layout: follow flag, drum switch, style
        // index, BPM, loop volume, drum volume, then the board key appended as-is without
        // formatting.
        val sb = HexFormatter.formatHex(2, if (viewBinding.boardView.drumFollow) 1 else 0) +
            HexFormatter.formatHex(2, if (viewBinding.drumView.drumSwitch) 1 else 0) +
            HexFormatter.formatHex(2, viewBinding.drumView.drumStyleIndex) +
            HexFormatter.formatHex(2, viewBinding.drumView.getBpm()) +
            HexFormatter.formatHex(2, viewBinding.volumeView.getLoopVolume()) +
            HexFormatter.formatHex(2, viewBinding.volumeView.getDrumVolume()) +
            viewBinding.boardView.key
        DeviceCommandSender.getInstance().writeData(sb, "0028")
    }

    fun setData(looper: NEXG2ResponseData.Looper) {
        viewBinding.volumeView.setDrumProgress(looper.drumVolume)
        viewBinding.volumeView.setLooperProgress(looper.loopVolume)
        viewBinding.drumView.ftStatus = looper.ftStatus
        // Flags arrive as strings: only exactly "1" becomes true, and any other value, including
        // empty, becomes false.
        viewBinding.drumView.drumFollow = looper.drumFollow == "1"
        viewBinding.drumView.drumSwitch = looper.drumSwitch == "1"
        // The style index is set before updateDrumStyle so that the refresh reads the new index.
        viewBinding.drumView.drumStyleIndex = DrumUtils.toStyleIndex(looper.drumType)
        viewBinding.drumView.updateDrumStyle()
        viewBinding.drumView.setDrumBpm(looper.drumBpm)
        viewBinding.boardView.ftStatus = looper.ftStatus
        viewBinding.boardView.drumFollow = looper.drumFollow == "1"
    }
}
