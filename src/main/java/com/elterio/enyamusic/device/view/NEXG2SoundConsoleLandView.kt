/*
 * Shows seven channel items in a fixed order and names them. Whenever any item reports a change,
 * it writes the current values of all seven as one hex string under 0020. setData loads the
 * device's values into the items in the same order. The two tone areas open the EQ page with "2"
 * or "3".
 */
package com.elterio.enyamusic.device.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.device.binding.SoundConsoleLandBinding
import app.device.util.DeviceMessageManager as DeviceCommandSender
import app.device.util.HexFormatter
import app.router.ARouterUtil
import com.elterio.enyamusic.device.model.NEXG2ResponseData
import com.haohan.android.common.utils.toSafeInt

/**
 * The sound console page of the NEXG2 console: the volumes of the seven channels. A change writes
 * all seven (0020, one byte each); the two tone buttons open the voice and bluetooth EQ pages.
 */
class NEXG2SoundConsoleLandView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = SoundConsoleLandBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * This order is shared by the names, sendData and setData; all three lists must stay aligned
     * index for index.
     */
    private val channels = binding.run { listOf(seekGuitarVolume, seekMic, seekLineIn, seekOTG, seekBluetooth, seekHp, seekLineOut) }

    init {
        val names = listOf("吉他", "麦克风", "线路输入", "OTG", "蓝牙", "耳机", "线路输出")
        channels.forEachIndexed { i, item ->
            item.setItemName(names[i])
            item.setOnValueChangeListener { sendData() }
        }
        binding.flSoundConsoleTone.setOnClickListener { ARouterUtil.gotoNexg2Eq("2") }
        binding.flBluetoothTone.setOnClickListener { ARouterUtil.gotoNexg2Eq("3") }
    }

    private fun sendData() {
        // Each channel is formatted with HexFormatter.formatHex(2, …) and joined in channel order,
        // guitar first.
        DeviceCommandSender.getInstance().writeData(channels.joinToString("") { HexFormatter.formatHex(2, it.getValue()) }, "0020")
    }

    fun setData(bean: NEXG2ResponseData.SoundConsoleBean) {
        // setValue does not call an item's listener, so loading the device's values does not
        // trigger a write back.
        listOf(bean.guitarVolume, bean.mic, bean.lineIn, bean.otg, bean.bluetooth, bean.hp, bean.lineOut)
            .forEachIndexed { i, value -> channels[i].setValue(value.toSafeInt()) }
    }
}
