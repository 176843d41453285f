/*
 * Shows three reverb knobs (dry, room, damping) and keeps their labels and the device in step.
 * setReverberation loads values received from the device into the knobs. While a knob moves, only
 * its text label changes. When any of the three knobs is released, all three current values and
 * the host activity's timbre type are sent in one BLE frame.
 */
package biz.velraria.nova.fragment

import com.elterio.enyamusic.common.event.NovaResponseData
import app.common.fragment.BaseBindingFragment
import com.elterio.enyamusic.common.view.DeviceOperateKnobView
import com.elterio.enyamusic.device.R
import com.elterio.enyamusic.device.activity.NovaGoAdjustActivity
import app.device.binding.NovaReverbBinding
import app.device.util.BleProtocolManager
import app.device.util.CommandPacketBuilder

/**
 * NOVA GO 人声混响Fragment
 */
class NovaVoiceReverberationFragment : BaseBindingFragment<NovaReverbBinding>() {

    override fun isNeedAutoLoadData(): Boolean {
        return true
    }

    override fun initView() {
        binding?.let {
            // Dry cannot go below 10, while room and damping use the full range from 0 to 100.
            it.knobDry.min = 10
            it.knobDry.max = 100
            it.knobRoom.min = 0
            it.knobRoom.max = 100
            it.knobDamping.min = 0
            it.knobDamping.max = 100

            it.knobDry.setOnChangeListener(onChangeListener)
            it.knobRoom.setOnChangeListener(onChangeListener)
            it.knobDamping.setOnChangeListener(onChangeListener)
        }
    }

    fun setReverberation(reverberation: NovaResponseData.Reverberation) {
        binding?.knobDry?.progress = reverberation.dry
        binding?.knobRoom?.progress = reverberation.room
        binding?.knobDamping?.progress = reverberation.damping
    }


    private val onChangeListener = object : DeviceOperateKnobView.IDeviceOperateKnobView {
        override fun onKnobStartTracking() {
        }

        override fun onKnobProgressChanged(
            controller: DeviceOperateKnobView?,
            progress: Float,
            progressAsFloat: Float,
            isFromUser: Boolean
        ) {
            // Labels show the truncated whole number, so 42.9 displays as "42".
            if (controller == null) return
            val id = controller.id
            if (id == R.id.knob_dry) {
                binding?.tvDry?.text = progress.toInt().toString()
            } else if (id == R.id.knob_room) {
                binding?.tvRoom?.text = progress.toInt().toString()
            } else if (id == R.id.knob_damping) {
                binding?.tvDamping?.text = progress.toInt().toString()
            }
        }

        override fun onKnobStopTracking(
            controller: DeviceOperateKnobView?,
            isFromUser: Boolean
        ) {
            if (controller == null) return
            val id = controller.id
            // Sending only on release means dragging a knob sends one frame, not one per step.
            if (id == R.id.knob_dry || id == R.id.knob_room || id == R.id.knob_damping) {
                sendReverberation()
            }
        }
    }

    fun sendReverberation() {
        // The host context must be NovaGoAdjustActivity. Any other host makes this cast throw a
        // ClassCastException.
        val timbreType = (context as NovaGoAdjustActivity).getTimbreType()
        // If the binding is gone, all three values fall back to 0, and for dry that is below the
        // knob's minimum of 10.
        val dry = binding?.knobDry?.progress ?: 0
        val room = binding?.knobRoom?.progress ?: 0
        val damping = binding?.knobDamping?.progress ?: 0

        // Every send carries all three values together, so releasing one knob also resends the
        // current positions of the other two.
        BleProtocolManager.getInstance().sendFrame(
            CommandPacketBuilder.buildReverberationCommand(timbreType, 2, dry, room, damping),
            8
        )
    }
}
