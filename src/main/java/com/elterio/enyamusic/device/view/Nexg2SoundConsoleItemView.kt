/*
 * Shows a name, a slider and two step buttons for one channel; the value label follows the slider.
 * The single listener is called when the slider is released or a step button is tapped, not on
 * every move. It is not called when the value is set from code.
 */
package com.elterio.enyamusic.device.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.device.binding.SoundConsoleItemBinding
import com.elterio.enyamusic.common.widget.rangeseekbar.OnRangeChangedListener
import com.elterio.enyamusic.common.widget.rangeseekbar.RangeSeekBar

/**
 * One channel of the NEXG2 sound console: its name, a volume slider 0..100 with - and + (one step)
 * and the value. A slider let go or a step tells the listener.
 */
class Nexg2SoundConsoleItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = SoundConsoleItemBinding.inflate(LayoutInflater.from(context), this, true)
    private var listener: (() -> Unit)? = null

    init {
        binding.seekBarView.setRange(0f, 100f)
        binding.seekBarView.setOnRangeChangedListener(object : OnRangeChangedListener {
            override fun onRangeChanged(view: RangeSeekBar, leftValue: Float, rightValue: Float, isFromUser: Boolean) {
                // The label updates for every change, whether from the user or from setValue.
                binding.consoleValueTv.text = leftValue.toInt().toString()
            }

            override fun onStartTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {}

            // Only a release notifies the listener, so a drag reports once.
            override fun onStopTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {
                listener?.invoke()
            }
        })
        binding.consoleItemMinusBtn.setOnClickListener { step(-1) }
        binding.consoleItemAddBtn.setOnClickListener { step(1) }
    }

    /**
     * Adds one step to the current whole value and then notifies: 37 with + gives 38.
     */
    private fun step(by: Int) {
        binding.seekBarView.setProgress((getValue() + by).toFloat())
        listener?.invoke()
    }

    fun setItemName(name: String) {
        binding.itemNameTv.text = name
    }

    /**
     * Reads the left thumb, truncated to an int.
     */
    fun getValue(): Int = binding.seekBarView.leftSeekBar.progress.toInt()

    /**
     * Does not notify the listener, so callers can load values without triggering a send.
     */
    fun setValue(value: Int) {
        binding.seekBarView.setProgress(value.toFloat())
    }

    /**
     * One listener per item; a later call replaces the earlier one.
     */
    fun setOnValueChangeListener(listener: () -> Unit) {
        this.listener = listener
    }
}
