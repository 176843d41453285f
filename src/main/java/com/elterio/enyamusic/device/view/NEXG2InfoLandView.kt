/*
 * Fills a two-part info panel: a device ID line built from a string resource, and a charge display
 * shown both as a progress view and as percent text.
 */
package com.elterio.enyamusic.device.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.haohan.android.common.utils.toSafeInt
import com.elterio.enyamusic.device.R
import app.device.binding.NexgInfoLandBinding
import java.util.Locale

class NEXG2InfoLandView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = NexgInfoLandBinding.inflate(
        LayoutInflater.from(context),
        this@NEXG2InfoLandView,
        true
    )


    @SuppressLint("SetTextI18n")
    fun setDeviceId(deviceId: String) {
        // Joins the label resource, the text ID, a full-width colon and the ID upper-cased with
        // the default locale, so "ab12" is shown as AB12.
        binding.tvDeviceId.text = "${resources.getString(R.string.nexg2_list_device)}ID \uff1a${deviceId.uppercase(Locale.getDefault())}"
    }

    @SuppressLint("SetTextI18n")
    fun setElectric(electric: String) {
        // An empty string hides the whole charge block, but the value is still converted and
        // written below.
        binding.flElectric.visibility = if (electric.isEmpty()) GONE else VISIBLE
        // Each level step counts as 20 percent, clamped to 0..100
        var tablePercent = electric.toSafeInt() * 20
        // For example, "3" gives 60 and the text 60%, while "7" gives 140, which is cut to 100.
        if (tablePercent < 0) {
            tablePercent = 0
        }
        if (tablePercent > 100) {
            tablePercent = 100
        }
        binding.electricView.setProgress(tablePercent.toFloat(), 0)
        binding.tvElectric.text = "$tablePercent%"
    }
}
