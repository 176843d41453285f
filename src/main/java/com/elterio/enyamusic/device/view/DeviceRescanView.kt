/*
 * A tap on llScan goes to the listener given by setIDeviceRescanView. onScanStart and onScanEnd
 * hide and show that same button. The size setters only restyle the icon and the text.
 */
package com.elterio.enyamusic.device.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.device.binding.RescanBinding
import app.router.DensityUtil

/** The title bar's rescan button; hidden while a scan runs. */
class DeviceRescanView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface IDeviceRescanView {
        fun onRescan()
    }

    private val binding = RescanBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * This stays null until it is set, so taps before then do nothing.
     */
    private var listener: IDeviceRescanView? = null

    init {
        binding.llScan.setOnClickListener { listener?.onRescan() }
    }

    fun setIDeviceRescanView(listener: IDeviceRescanView) {
        this.listener = listener
    }

    fun onScanStart() {
        // INVISIBLE keeps the button's space, so the title bar does not shift, and a hidden view
        // takes no taps during a scan.
        binding.llScan.visibility = View.INVISIBLE
    }

    fun onScanEnd() {
        binding.llScan.visibility = View.VISIBLE
    }

    fun setRescanIconSize(widthDp: Int, heightDp: Int) {
        binding.ivRescan.layoutParams = binding.ivRescan.layoutParams.apply {
            // Both sizes are given in dp and converted to pixels for the layout params.
            width = DensityUtil.dp(widthDp.toFloat())
            height = DensityUtil.dp(heightDp.toFloat())
        }
    }

    fun setTvRescanSize(sp: Int) = binding.tvRescan.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp.toFloat())
}
