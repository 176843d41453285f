/*
 * Shows charge levels for three parts of a wireless device. The inflated layout holds three items,
 * and each gets its label and icon once, during construction. Later, setPower sends a power string
 * to the item that matches its part type.
 */
package com.elterio.enyamusic.device.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.elterio.enyamusic.device.R
import app.device.binding.WirelessPowerBinding
import com.library.android.common.utils.ConvertUtil as ProgressParser

class WirelessPowerView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet, defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {
    /**
     * Property initializers run before the init block, so the items exist when initViews runs;
     * attachToParent true makes the layout this FrameLayout's child.
     */
    private val viewBinding: WirelessPowerBinding =
        WirelessPowerBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        initViews()
    }

    private fun initViews() {
        viewBinding.itemBox.setData("充电盒", R.drawable.icon_device_wireless_power_he)
        viewBinding.itemFlow.setData("发射棒", R.drawable.icon_device_wireless_power_flow)
        viewBinding.itemReceive.setData("接收棒", R.drawable.icon_device_wireless_power_receive)
    }

    // Part types: "1" transmitter, "2" receiver, "3" charging box; others are ignored.
    fun setPower(partType: String, power: String) {
        // Unmatched part types do nothing and skip the conversion; for example, "2" updates only
        // itemReceive.
        when (partType) {
            "1" -> viewBinding.itemFlow.setProgress(ProgressParser.toProgress(power))
            "2" -> viewBinding.itemReceive.setProgress(ProgressParser.toProgress(power))
            "3" -> viewBinding.itemBox.setProgress(ProgressParser.toProgress(power))
        }
    }
}
