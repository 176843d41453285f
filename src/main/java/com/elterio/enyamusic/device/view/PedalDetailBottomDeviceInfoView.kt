/*
 * A custom view that inflates its device-info layout into itself at construction and fills it
 * through two setters. The battery container becomes visible only once setElectric is called.
 */
package com.elterio.enyamusic.device.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.device.binding.PedalDetailInfoBinding

class PedalDetailBottomDeviceInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val viewBinding: PedalDetailInfoBinding =
        PedalDetailInfoBinding.inflate(
            LayoutInflater.from(context), this,
            true
        )

    fun setDeviceId(deviceId: String) {
        viewBinding.tvDeviceId.text = "设备ID ：$deviceId"
    }

    fun setElectric(percent: Int) {
        viewBinding.flElectric.visibility = VISIBLE
        viewBinding.tvElectric.text = "${percent}%"
        // The percent is not clamped: 80 shows "80%" and passes 80f as the progress.
        viewBinding.electricView.setProgress(percent.toFloat(), 0)
    }
}
