/*
 * Shows the sound-effect knobs for reverb, echo, dry compression, chorus and distortion. While a
 * knob moves, its value is copied into its label; when it is released, or an echo/distortion
 * switch is tapped, one effect packet goes out through BleProtocolManager. Each send reads the
 * current progress of every knob in that effect's group from the binding, so one release resends
 * the whole group. The host pushes device state back in through the set* methods, which move the
 * knobs and, for echo, also the switch state and icon. Knob ranges and listeners only exist after
 * initView has run.
 */
package biz.velraria.nova.fragment

import android.view.View
import android.view.ViewGroup
import com.elterio.enyamusic.common.event.NovaResponseData
import com.elterio.enyamusic.common.model.AppSettingModel
import com.elterio.enyamusic.common.view.DeviceOperateKnobView
import com.elterio.enyamusic.device.R
import com.elterio.enyamusic.device.activity.NovaGoAdjustActivity
import app.device.binding.NovaSoundBinding
import app.device.util.BleProtocolManager
import app.device.util.CommandPacketBuilder
import app.router.DensityUtil
import app.common.fragment.BaseBindingFragment

class NovaSoundFragment : BaseBindingFragment<NovaSoundBinding>() {

    /**
     * Also read by sendEcho as the first packet field; setEchoData may store any device value, but
     * only 0 and 1 are toggled or given an icon.
     */
    private var echoState: Int = 0 // 0，禁用   1，启用
    private var distortionState: Int = 0 // 0，禁用   1，启用

    /**
     * One listener is shared by all eleven knobs and tells them apart by view id, so a knob whose
     * id is not listed here is ignored in both callbacks.
     */
    private val knobChangeListener: DeviceOperateKnobView.IDeviceOperateKnobView =
        object : DeviceOperateKnobView.IDeviceOperateKnobView {
        override fun onKnobStartTracking() {
        }

        override fun onKnobProgressChanged(
            seekBarView: DeviceOperateKnobView?,
            i: Float,
            offset: Float,
            b: Boolean
        ) {
            // Only updates labels while dragging; nothing is sent until tracking stops. The float
            // is truncated, so 12.9 shows as 12.
            binding?.let { mBinding ->
                val view = seekBarView ?: return
                val id = view.id
                if (id == R.id.knob_dry) {
                    mBinding.tvDry.text = i.toInt().toString()
                } else if (id == R.id.knob_room) {
                    mBinding.tvRoom.text = i.toInt().toString()
                } else if (id == R.id.knob_damping) {
                    mBinding.tvDamping.text = i.toInt().toString()
                } else if (id == R.id.knob_delay) {
                    mBinding.tvDelay.text = i.toInt().toString()
                } else if (id == R.id.knob_eaa) {
                    mBinding.tvEaa.text = i.toInt().toString()
                } else if (id == R.id.knob_cut_off_freq) {
                    mBinding.tvCutOffFreq.text = i.toInt().toString()
                } else if (id == R.id.knob_compress_dry) {
                    mBinding.tvCompressDry.text = i.toInt().toString()
                } else if (id == R.id.knob_chorus) {
                    mBinding.tvChorus.text = i.toInt().toString()
                } else if (id == R.id.knob_drive) {
                    mBinding.tvDrive.text = i.toInt().toString()
                } else if (id == R.id.knob_tone) {
                    mBinding.tvTone.text = i.toInt().toString()
                } else if (id == R.id.knob_level) {
                    mBinding.tvLevel.text = i.toInt().toString()
                }
            }

        }

        // Releasing any knob of a group sends that group's packet with the current values of all
        // its knobs; for example, releasing knob_room still sends dry and damping too.
        override fun onKnobStopTracking(seekBarView: DeviceOperateKnobView?, b: Boolean) {
            val view: DeviceOperateKnobView = seekBarView ?: return
            val id = view.id
            if (id == R.id.knob_dry || id == R.id.knob_room || id == R.id.knob_damping) {
                sendReverberation()//混响
            } else if (id == R.id.knob_delay || id == R.id.knob_eaa || id == R.id.knob_cut_off_freq) {
                sendEcho()//回音
            } else if (id == R.id.knob_compress_dry) {
                sendCompressDry()//干音压缩器
            } else if (id == R.id.knob_chorus) {
                sendChorus()//合声
            } else if (id == R.id.knob_drive || id == R.id.knob_tone || id == R.id.knob_level) {
                sendDistortion()//失真
            }
        }
    }

    private fun onEchoClick(v: View) {
        toggleEcho()
    }

    private fun onDistortionClick(v: View) {
        toggleDistortion()
    }

    /**
     * A state other than 0 or 1, which setEchoData can store, is left as it is, yet the echo
     * packet is still sent with it.
     */
    private fun toggleEcho() {
        if (echoState == 0) {
            echoState = 1
        } else if (echoState == 1) {
            echoState = 0
        }
        updateEchoIcon()
        sendEcho()
    }

    /**
     * Leaves the icon unchanged for any state other than 0 or 1.
     */
    private fun updateEchoIcon() {
        if (echoState == 0) {
            binding?.ivEcho?.setImageResource(R.drawable.icon_nova_turbo_disable)
        } else if (echoState == 1) {
            binding?.ivEcho?.setImageResource(R.drawable.icon_nova_turbo_enable)
        }
    }

    private fun toggleDistortion() {
        if (distortionState == 0) {
            distortionState = 1
        } else if (distortionState == 1) {
            distortionState = 0
        }
        updateDistortionIcon()
        sendDistortion()
    }

    private fun updateDistortionIcon() {
        if (distortionState == 0) {
            binding?.ivDistortion?.setImageResource(R.drawable.icon_nova_turbo_disable)
        } else if (distortionState == 1) {
            binding?.ivDistortion?.setImageResource(R.drawable.icon_nova_turbo_enable)
        }
    }

    /**
     * The cast throws unless the fragment is attached to a NovaGoAdjustActivity, which supplies
     * the timbre type. Knob values fall back to 0 when the view binding is gone.
     */
    fun sendReverberation() {
        val timbreType = (context as NovaGoAdjustActivity).getTimbreType()
        val dry = binding?.knobDry?.progress ?: 0
        val room = binding?.knobRoom?.progress ?: 0
        val damping = binding?.knobDamping?.progress ?: 0
        val command =
            CommandPacketBuilder.buildReverbPacket(timbreType, 1, dry, room, damping)
        BleProtocolManager.getInstance().sendFrame(command, 3)
    }

    /**
     * The switch state travels in the same packet as the knob values, so turning echo off still
     * sends the last delay, eaa and cut-off values.
     */
    fun sendEcho() {
        val echoTh = echoState
        val delay = binding?.knobDelay?.progress ?: 0
        val eaa = binding?.knobEaa?.progress ?: 0
        val cutOffFreq = binding?.knobCutOffFreq?.progress ?: 0
        val command = CommandPacketBuilder.buildEchoPacket(echoTh, delay, eaa, cutOffFreq)
        BleProtocolManager.getInstance().sendFrame(command, 2)
    }

    fun sendCompressDry() {
        val compressDry = binding?.knobCompressDry?.progress ?: 0
        val command = CommandPacketBuilder.buildCompressDryPacket(compressDry)
        BleProtocolManager.getInstance().sendFrame(command, 6)
    }

    fun sendChorus() {
        val chorus = binding?.knobChorus?.progress ?: 0
        val command = CommandPacketBuilder.buildChorusPacket(chorus)
        BleProtocolManager.getInstance().sendFrame(command, 4)
    }

    /**
     * As with echo, the on/off state and the three knob values go out together, so tapping the
     * switch also resends drive, tone and level.
     */
    fun sendDistortion() {
        val th = distortionState
        val drive = binding?.knobDrive?.progress ?: 0
        val tone = binding?.knobTone?.progress ?: 0
        val level = binding?.knobLevel?.progress ?: 0
        val command = CommandPacketBuilder.buildDistortionPacket(th, drive, tone, level)
        BleProtocolManager.getInstance().sendFrame(command, 0x30)
    }

    /**
     * Wires the two switches and the shared knob listener, setting each knob's range before its
     * listener is attached.
     */
    override fun initView() {
        binding?.let {
            it.ivEcho.setOnClickListener { v ->
                this.onEchoClick(v)
            }
            it.ivDistortion.setOnClickListener { v ->
                this.onDistortionClick(v)
            }
            // Ranges: reverb knobs 0–100, delay 0–800, eaa 3–13, cut-off 100–1000, dry compression
            // 1–1000, chorus 0x3c–0xc8 (60–200), and the three distortion knobs 0–255.
            it.knobDry.setMin(0)
            it.knobDry.setMax(100)
            it.knobRoom.setMin(0)
            it.knobRoom.setMax(100)
            it.knobDamping.setMin(0)
            it.knobDamping.setMax(100)
            it.knobDelay.setMin(0)
            it.knobDelay.setMax(800)
            it.knobEaa.setMin(3)
            it.knobEaa.setMax(13)
            it.knobCutOffFreq.setMin(100)
            it.knobCutOffFreq.setMax(1000)
            it.knobCompressDry.setMin(1)
            it.knobCompressDry.setMax(1000)
            it.knobChorus.setMin(0x3c)
            it.knobChorus.setMax(0xc8)
            it.knobDrive.setMin(0)
            it.knobDrive.setMax(0xff)
            it.knobTone.setMin(0)
            it.knobTone.setMax(0xff)
            it.knobLevel.setMin(0)
            it.knobLevel.setMax(0xff)
            it.knobDry.setOnChangeListener(this.knobChangeListener)
            it.knobRoom.setOnChangeListener(this.knobChangeListener)
            it.knobDamping.setOnChangeListener(this.knobChangeListener)
            it.knobDelay.setOnChangeListener(this.knobChangeListener)
            it.knobEaa.setOnChangeListener(this.knobChangeListener)
            it.knobCutOffFreq.setOnChangeListener(this.knobChangeListener)
            it.knobCompressDry.setOnChangeListener(this.knobChangeListener)
            it.knobChorus.setOnChangeListener(this.knobChangeListener)
            it.knobDrive.setOnChangeListener(this.knobChangeListener)
            it.knobTone.setOnChangeListener(this.knobChangeListener)
            it.knobLevel.setOnChangeListener(this.knobChangeListener)

            // These layout params objects are changed in place below and are not reassigned to the
            // views.
            val layoutParamsCompPress: ViewGroup.LayoutParams = it.ivCompressTitle.layoutParams
            val paramsChorus: ViewGroup.LayoutParams = it.ivChorusTitle.layoutParams


            // The international build gets smaller 13sp titles with wider title images (60 and 90
            // dp); otherwise titles are 17sp with 40 and 70 dp widths.
            if ((org.koin.java.KoinJavaComponent.get(AppSettingModel::class.java) as AppSettingModel).isInternationApp) {
                it.tvCompressTitle.setTextSize(13f)
                it.tvChorusTitle.setTextSize(13f)

                paramsChorus.width = DensityUtil.dp2px(60f)
                layoutParamsCompPress.width = DensityUtil.dp2px(90f)

            } else {
                it.tvCompressTitle.setTextSize(17f)
                it.tvChorusTitle.setTextSize(17f)

                paramsChorus.width = DensityUtil.dp2px(40f)
                layoutParamsCompPress.width = DensityUtil.dp2px(70f)
            }

        }
    }

    override fun isNeedAutoLoadData(): Boolean {
        return true
    }

    /**
     * Only moves the reverb knobs to the device values and sends nothing itself.
     */
    fun setReverberation(reverberation: NovaResponseData.Reverberation) {
        binding?.knobDry?.setProgress(reverberation.dry.toFloat())
        binding?.knobRoom?.setProgress(reverberation.room.toFloat())
        binding?.knobDamping?.setProgress(reverberation.damping.toFloat())
    }

    /**
     * The device's echo switch is stored before the icon refresh so the icon matches it; a value
     * outside 0 and 1 leaves the previous icon showing.
     */
    fun setEchoData(echoData: NovaResponseData.EchoData) {
        echoState = echoData.echoThrough
        updateEchoIcon()
        binding?.knobDelay?.setProgress(echoData.delay.toFloat())
        binding?.knobEaa?.setProgress(echoData.eaa.toFloat())
        binding?.knobCutOffFreq?.setProgress(echoData.cutOffFreq.toFloat())
    }

    /**
     * Dry compression and chorus each carry a single knob value, so each of these setters moves
     * one knob.
     */
    fun setCompressDry(compressDry: NovaResponseData.CompressDry) {
        binding?.knobCompressDry?.setProgress(compressDry.compressDry.toFloat())
    }

    fun setChorus(chorus: NovaResponseData.Chorus) {
        binding?.knobChorus?.setProgress(chorus.chorus.toFloat())
    }

}
