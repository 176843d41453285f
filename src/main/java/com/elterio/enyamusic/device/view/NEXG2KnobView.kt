/*
 * Draws a square knob: a layout binding inflated into this frame holds an image view ivOut, a
 * center image, an arc seek bar and a value label. Measuring forces a square, and a posted block
 * then sizes the center image and the arc as fractions of the final width. Progress changes
 * rewrite the label, and only the end of a drag reaches the registered listener. The remaining
 * public methods forward progress, range, stroke width and the ivOut image straight to the
 * children.
 */
package com.elterio.enyamusic.device.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.router.DensityUtil
import app.device.binding.ViewNexg2KnobBinding
import kotlin.jvm.JvmOverloads

class NEXG2KnobView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private var binding: ViewNexg2KnobBinding
    private var listener: INEXG2KnobView? = null

    init {
        binding = ViewNexg2KnobBinding.inflate(LayoutInflater.from(context),this)
        initViews()
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)

        // A size of zero or less on one axis falls back to the other axis; otherwise the smaller
        // side wins, so a 300 by 200 spec measures 200 by 200.
        if (width <= 0) {
            setMeasuredDimension(height, height)
        } else if (height <= 0) {
            setMeasuredDimension(width, width)
        } else {
            val finalw = if (width<height) width else height
            setMeasuredDimension(finalw, finalw)
        }
    }

    private fun initViews() {
        val binding = binding
        // Size the center image and the arc relative to the view's measured width
        post {
            val params = binding.ivCenter.layoutParams as MarginLayoutParams
            val seekBarParams = binding.seekBar.layoutParams as MarginLayoutParams
            params.width = (width * 0.52238804f).toInt()
            params.height = (width * 0.52238804f).toInt()
            seekBarParams.width = (width * 0.64179105f).toInt()+ DensityUtil.dp2px(19.toFloat())
            seekBarParams.height = (width * 0.64179105f).toInt()+ DensityUtil.dp2px(19.toFloat())

            binding.ivCenter.layoutParams = params
            binding.seekBar.layoutParams = seekBarParams
        }

        binding.seekBar.setOnChangeListener(object : NEXG2SeekBar.OnChangeListener {
            override fun onProgressChanged(
                seekBar: NEXG2SeekBar?,
                progress: Float,
                max: Float,
                fromUser: Boolean
            ) {
                // The label shows the progress truncated toward zero, so 7.9 reads as 7.
                binding.tvValue.setText(progress.toInt().toString())
            }

            override fun onStartTrackingTouch() {
            }

            override fun onStopTrackingTouch(seekBar: NEXG2SeekBar?) {
                // Fires once per released drag, not on each change; with no listener set the event
                // is dropped.
                listener?.onStopTrackingTouch(this@NEXG2KnobView)
            }
        })
        binding.seekBar.setProgress(0.toFloat())
    }

    interface INEXG2KnobView {
        fun onStopTrackingTouch(knob: NEXG2KnobView)
    }

    fun getProgress(): Float = binding.seekBar.progress

    fun setProgress(progress: Float) {
        binding.seekBar.setProgress(progress)
    }

    fun setINEXG2KnobView(i: INEXG2KnobView) {
        this.listener = i
    }

    fun setSeekArcStrokeWidth(width: Int) {
        binding.seekBar.setStrokeWidth(width.toFloat())
    }

    fun setOutImg(resId: Int) {
        binding.ivOut.setImageResource(resId)
    }

    fun setRange(min: Int, max: Int) {
        binding.seekBar.setRange(min.toFloat(), max.toFloat())
    }
}
