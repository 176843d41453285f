/*
 * A vertical slider view that wraps a RangeSeekBar fixed to 0..24, with a label showing the value
 * shifted to -12..12 and a separate free-text rate label. The bar's start, change and stop
 * callbacks are passed on to one optional SeekChangeListener, always with this view as the source.
 * Progress is set and read in raw 0..24 units, while only the label shows the shifted value.
 */
package com.elterio.enyamusic.device.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import com.haohan.android.common.utils.toSafeFloat
import app.router.DensityUtil
import com.elterio.enyamusic.common.widget.rangeseekbar.OnRangeChangedListener
import com.elterio.enyamusic.common.widget.rangeseekbar.RangeSeekBar
import app.device.binding.VerticalSeekBinding

class NEXG2VerticalSeekView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding =
        VerticalSeekBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        initViews()
    }

    private fun initViews() {
        binding.seekBar.setRange(0f, 24f)
        binding.seekBar.setOnRangeChangedListener(object : OnRangeChangedListener {
            override fun onStartTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {
                listener?.onStartTrackingTouch(this@NEXG2VerticalSeekView)
            }

            @SuppressLint("SetTextI18n")
            override fun onRangeChanged(
                view: RangeSeekBar,
                leftValue: Float,
                rightValue: Float,
                isFromUser: Boolean
            ) {
                // The thumb position is cut to a whole number, not rounded, so a progress of 7.6
                // becomes 7 and the label shows -5.
                val value = view.leftSeekBar.progress.toInt()
                // The 0..24 range is shown as -12..12
                binding.tvValue.text = "${value - 12}"
                // Callers learn only that the value moved and must call getProgress for the raw
                // number.
                listener?.onRangeChanged(this@NEXG2VerticalSeekView, isFromUser)
            }

            override fun onStopTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {
                listener?.onStopTrackingTouch(this@NEXG2VerticalSeekView)
            }

        })
        // The thumb starts at the midpoint, so the label first shows 0.
        binding.seekBar.setProgress(12f)
    }

    /**
     * This is declared after the init block, so it is set to null only after initViews has run,
     * and callbacks during construction find no listener.
     */
    private var listener: SeekChangeListener? = null

    fun setThumbDrawable(@DrawableRes thumbDrawableId: Int,@DrawableRes thumbInactivatedDrawableId: Int){
        binding.seekBar.leftSeekBar.setThumbDrawableId(thumbDrawableId)
        // The inactive thumb is always sized to 30dp square, turned into pixels for the current
        // screen.
        binding.seekBar.leftSeekBar.setThumbInactivatedDrawableId(thumbInactivatedDrawableId, DensityUtil.dp2px(30f),DensityUtil.dp2px(30f))
    }

    val thumbDrawableId:Int
        get() {
            return binding.seekBar.leftSeekBar.thumbDrawableId
        }

    val thumbInactivatedDrawableId:Int
        get() {
            return binding.seekBar.leftSeekBar.thumbInactivatedDrawableId
        }

    fun setINEXG2VerticalSeekView(i: SeekChangeListener) {
        listener = i
    }

    /**
     * This expects the raw 0..24 value, not the shown one, so "12" puts the label at 0; it goes
     * through the same bar the change callback watches.
     */
    fun setProgress(value: String) {
        binding.seekBar.setProgress(value.toSafeFloat())
    }

    /**
     * This returns the raw, untruncated progress without the -12 offset used by the label.
     */
    fun getProgress(): Float {
        return binding.seekBar.leftSeekBar.progress
    }

    fun setRateText(text: String) {
        binding.tvRate.text = text
    }

    /**
     * This only returns whatever text was last put into the rate label.
     */
    fun getRate(): String {
        return binding.tvRate.text.toString()
    }

    fun setSeekBackground(color:Int){
        binding.seekBar.setBackgroundColor(color)
    }

    interface SeekChangeListener {
        fun onRangeChanged(view: NEXG2VerticalSeekView, isFromUser: Boolean)
        fun onStartTrackingTouch(view: NEXG2VerticalSeekView)
        fun onStopTrackingTouch(view: NEXG2VerticalSeekView)
    }
}
