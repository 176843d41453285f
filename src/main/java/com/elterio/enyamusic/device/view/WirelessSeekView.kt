/*
 * A slider with its min and max labels and -/+ buttons for one threshold. setRange must run first,
 * because it sets the threshold index and part that every write carries. Releasing the slider or
 * tapping a step writes at once, and setMode turns the controls on or off.
 */
package com.elterio.enyamusic.device.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.device.binding.WirelessSeekBinding
import app.device.util.DeviceMessageManager as BleMessageManager
import app.device.util.HexFormatter
import app.device.util.WirelessConstantUtil
import com.elterio.enyamusic.common.widget.rangeseekbar.OnRangeChangedListener
import com.elterio.enyamusic.common.widget.rangeseekbar.RangeSeekBar

/**
 * One sensitivity threshold (index 0-2) of one part ("0" transmitter, "1" receiver): a slider
 * with -/+ steps. A released slider or a step writes set-threshold index+1 with the part and the
 * value; in NEXG mode ("1") the thresholds cannot be changed.
 */
class WirelessSeekView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {
    private val viewBinding = WirelessSeekBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Both stay 0 until setRange, so a write before that goes to index 0 of part 0.
     */
    private var index = 0
    private var partType = 0

    init {
        viewBinding.seekRate.setOnRangeChangedListener(object : OnRangeChangedListener {
            override fun onRangeChanged(view: RangeSeekBar, leftValue: Float, rightValue: Float, isFromUser: Boolean) {
                viewBinding.tvRate.text = leftValue.toInt().toString()
            }

            override fun onStartTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {}

            override fun onStopTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {
                writeRate()
            }
        })
        viewBinding.ivJian.setOnClickListener { step(-1) }
        viewBinding.ivJia.setOnClickListener { step(1) }
    }

    /**
     * Also fills the min and max labels from the truncated limits.
     */
    fun setRange(index: Int, partType: Int, min: Float, max: Float) {
        this.index = index
        this.partType = partType
        viewBinding.tvMin.text = min.toInt().toString()
        viewBinding.tvMax.text = max.toInt().toString()
        viewBinding.seekRate.setRange(min, max)
    }

    fun setMode(mode: String) {
        // Only "0" enables the controls; "1" or any other string disables them.
        val normal = mode == "0"
        viewBinding.seekRate.isEnabled = normal
        viewBinding.ivJia.isEnabled = normal
        viewBinding.ivJian.isEnabled = normal
    }

    fun setProgress(progress: Float) {
        viewBinding.seekRate.setProgress(progress)
    }

    private fun step(by: Int) {
        // Adds one to the left thumb's float progress, keeping any fraction.
        viewBinding.seekRate.setProgress(viewBinding.seekRate.leftSeekBar.progress + by)
        writeRate()
    }

    private fun writeRate() {
        // The data is the part formatted with width 2 followed by the truncated value with width
        // 4; the command is INSTRUCT_NUM_SET plus index + 1, so index 2 uses intToHex(2, 3).
        BleMessageManager.getInstance().writeData(
            HexFormatter.intToHex(2, partType) + HexFormatter.intToHex(4, viewBinding.seekRate.leftSeekBar.progress.toInt()),
            WirelessConstantUtil.INSTRUCT_NUM_SET + HexFormatter.intToHex(2, index + 1)
        )
    }
}
