/*
 * A FrameLayout that inflates a volume layout around a RangeSeekBar and reports the chosen value
 * to mINexg2SoundVolunmView. The value is reported only when a drag ends, as a whole number.
 * setRange sets the bar's limits. setSeekbarInfo moves the bar, and any value outside 0..100
 * becomes 0.
 */
package com.elterio.enyamusic.device.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.elterio.enyamusic.common.widget.rangeseekbar.OnRangeChangedListener
import com.elterio.enyamusic.common.widget.rangeseekbar.RangeSeekBar
import app.device.binding.SoundVolumeViewBinding
import java.text.DecimalFormat

class Nexg2SoundVolunmView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val viewBinding: SoundVolumeViewBinding =
        SoundVolumeViewBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

    init {
        initViews()
    }

    private fun initViews() {
        // Format "0" makes the bar's indicator text show whole numbers.
        viewBinding.seekRate.setIndicatorTextDecimalFormat("0")
        viewBinding.seekRate.setProgress(0f)
        viewBinding.seekRate.setOnRangeChangedListener(object :
            OnRangeChangedListener {
            override fun onRangeChanged(
                view: RangeSeekBar?,
                leftValue: Float,
                rightValue: Float,
                isFromUser: Boolean
            ) {
            }

            override fun onStartTrackingTouch(view: RangeSeekBar?, isFromUser: Boolean) {
            }

            // Only the end of a drag is reported; the handlers for moves and for the start of a
            // drag do nothing.
            override fun onStopTrackingTouch(view: RangeSeekBar?, isFromUser: Boolean) {
                // A null view ends the call without notifying the listener.
                view ?: return
                mINexg2SoundVolunmView?.onStopSeekbarProgress(progress)
            }

        })
    }

    /**
     * progress is read only from the listener, after construction ends, so this delegate exists by
     * the time it is used even though it is declared after the init block.
     */
    private val indicatorFormat: DecimalFormat by lazy {
        DecimalFormat("0")
    }

    /**
     * Rounds the left thumb's float with DecimalFormat's default half-even rule, so 42.5 becomes
     * 42 and 43.5 becomes 44.
     */
    private val progress //进度条数值
        get() = indicatorFormat.format(viewBinding.seekRate.leftSeekBar.progress).toInt()


    var mINexg2SoundVolunmView: INexg2SoundVolunmView? = null

    interface INexg2SoundVolunmView {
        fun onStopSeekbarProgress(progress: Int)
    }

    /**
     *设置进度条极值
     */
    fun setRange(min: Float, max: Float) {
        viewBinding.seekRate.setRange(min, max)
    }

    /*
       设置进度条的数值
    * */
    fun setSeekbarInfo(progress: Int) {
        // The check is against 0..100 whatever setRange set, so 101 or -1 moves the bar to 0.
        if (progress >= 0 && progress < 101) {
            viewBinding.seekRate.setProgress(progress.toFloat())
        } else {
            viewBinding.seekRate.setProgress(0f)
        }

    }


}
