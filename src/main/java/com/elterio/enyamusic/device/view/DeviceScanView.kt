/*
 * The panel starts in the ended state. onScanStart and onScanEnd swap the scanning group with the
 * end-and-rescan group and start or clear the icon's spin. Taps on either rescan control go to the
 * one listener set by setIDeviceScanView. The remaining setters only restyle the panel's icons and
 * text.
 */
package com.elterio.enyamusic.device.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import app.device.binding.DeviceScanBinding2
import app.router.DensityUtil

/** The scan panel: a turning scan icon while scanning, then "scan end" with a rescan button. */
class DeviceScanView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface IDeviceScanView {
        fun onScan()
    }

    private val binding = DeviceScanBinding2.inflate(LayoutInflater.from(context), this, true)
    /**
     * This stays null until it is set, so taps before then are ignored.
     */
    private var listener: IDeviceScanView? = null

    init {
        // Both rescan controls call the same onScan, so the listener cannot tell which one was
        // tapped.
        binding.llRescan.setOnClickListener { listener?.onScan() }
        binding.tvRescan.setOnClickListener { listener?.onScan() }
        // Calling onScanEnd here makes a new panel show the end state and the rescan button, with
        // nothing spinning.
        onScanEnd()
    }

    fun setIDeviceScanView(listener: IDeviceScanView) {
        this.listener = listener
    }

    /**
     * Calling this again while a scan runs replaces the spin with a new one that starts from 0°.
     */
    fun onScanStart() {
        binding.llScanning.visibility = View.VISIBLE
        binding.tvScanning.visibility = View.VISIBLE
        binding.llRescan.visibility = View.GONE
        binding.tvScanEnd.visibility = View.GONE
        binding.tvRescan.visibility = View.GONE
        // The icon turns about its own center, one full turn every 1.5 s at a steady speed. It
        // keeps turning until onScanEnd clears it.
        binding.ivScan.startAnimation(RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            duration = 1500
            repeatCount = Animation.INFINITE
            interpolator = LinearInterpolator()
        })
    }

    fun onScanEnd() {
        // The animation is cleared before the scanning group is hidden, so the icon is left
        // unrotated.
        binding.ivScan.clearAnimation()
        binding.llScanning.visibility = View.GONE
        binding.tvScanning.visibility = View.GONE
        binding.llRescan.visibility = View.VISIBLE
        binding.tvScanEnd.visibility = View.VISIBLE
        binding.tvRescan.visibility = View.VISIBLE
    }

    fun setContentBackgroundColor(color: Int) = binding.llPanel.setBackgroundColor(color)

    fun setScanIconSize(widthDp: Int, heightDp: Int) = size(binding.ivScan, widthDp, heightDp)

    fun setTipsIconSize(widthDp: Int, heightDp: Int) = size(binding.ivTips, widthDp, heightDp)

    fun setTvTipsSize(sp: Int) = binding.tvTips.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp.toFloat())

    fun setTvScanningSize(sp: Int) = binding.tvScanning.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp.toFloat())

    fun setTvScanningTypeFace(typeface: Typeface) {
        binding.tvScanning.typeface = typeface
    }

    fun setTvScanEndSize(sp: Int) = binding.tvScanEnd.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp.toFloat())

    fun setTvScanEndTypeFace(typeface: Typeface) {
        binding.tvScanEnd.typeface = typeface
    }

    /**
     * This changes the view's existing layout params, so the view must already have params.
     * Assigning them back makes the layout apply the new dp sizes, converted to pixels.
     */
    private fun size(view: ImageView, widthDp: Int, heightDp: Int) {
        view.layoutParams = view.layoutParams.apply {
            width = DensityUtil.dp(widthDp.toFloat())
            height = DensityUtil.dp(heightDp.toFloat())
        }
    }
}
