/*
 * Shows one group's mode as a tappable toggle. On tap, it sends a command through the message
 * manager asking the device to switch that group to the other mode. The tap itself does not change
 * the shown mode, since the display follows only what setMode is given. So the owner must call
 * setMode after the device reports the change.
 */
package com.elterio.enyamusic.device.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.elterio.enyamusic.device.R
import app.device.binding.WirelessModeBinding
import app.device.util.DeviceMessageManager as BleMessageManager
import app.device.util.HexFormatter as HexFormatUtil
import app.common.utils.ClickGuard
import com.library.android.common.utils.ConvertUtil

/**
 * 通道模式
 */
class WirelessModeView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    private val viewBinding = WirelessModeBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * Starts empty, so the setUi call during construction matches neither branch and the layout's
     * own defaults show until setMode runs.
     */
    private var mode = ""

    private var partType = ""

    init {
        initViews()
    }

    /**
     * 初始化视图
     */
    private fun initViews() {
        viewBinding.llMode.setOnClickListener {
            // 忽略快速重复点击
            if (ClickGuard.isFastClick()) return@setOnClickListener
            // Mode "0" asks for 1, while "1" or the initial empty value asks for 0.
            writeData(if (mode == "0") 1 else 0)
        }
        setUi()
    }

    fun setMode(partType: String, mode: String) {
        this.partType = partType
        this.mode = mode
        setUi()
    }

    private fun setUi() {
        if (mode == "0"){
            viewBinding.tvMode.text = "正常模式"
            viewBinding.llMode.setBackgroundResource(R.drawable.background_wireless_mode_normal)
            viewBinding.tvMode.setTextColor(resources.getColor(R.color.color_33CCCC))
            viewBinding.ivMode.setImageResource(R.drawable.icon_wireless_change_enable)
        }else if(mode == "1"){
            viewBinding.tvMode.text = "NEXG模式"
            viewBinding.llMode.setBackgroundResource(R.drawable.background_wireless_mode_nexg)
            viewBinding.tvMode.setTextColor(resources.getColor(R.color.color_363C54))
            viewBinding.ivMode.setImageResource(R.drawable.icon_wireless_change_normal)
        }
    }

    /**
     * 写数据：通道类型 + 要切换到的模式
     */
    private fun writeData(changeMode: Int) {
        // For example, a tap in mode "0" joins toHexString(2, ConvertUtil.toInt(partType)) with
        // toHexString(2, 1), part type first, and sends that string with "0003".
        BleMessageManager.getInstance().writeData(
            HexFormatUtil.toHexString(2, ConvertUtil.toInt(partType))
                    +HexFormatUtil.toHexString(2, changeMode), "0003")
    }


}
