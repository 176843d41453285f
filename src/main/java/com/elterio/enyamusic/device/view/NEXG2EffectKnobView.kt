/*
 * Wraps an ArcSeekBar in a square knob whose outer image turns with the value, and forwards the
 * seek bar's touch and progress events to an optional EffectKnobListener. Every progress change
 * first rotates ivOut through updateRotation and then notifies the listener. maxEffectValue sets
 * both the seek bar maximum and mCurMaxEffectValue, which rotation and curEffectValue divide by,
 * so the two scales stay equal.
 */
package com.elterio.enyamusic.device.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import com.elterio.enyamusic.common.widget.ArcSeekBar
import app.device.binding.EffectKnobBinding

class NEXG2EffectKnobView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val viewBinding: EffectKnobBinding =
        EffectKnobBinding.inflate(LayoutInflater.from(context), this@NEXG2EffectKnobView)

    /**
     * Divisor for updateRotation and curEffectValue; it stays 100 until maxEffectValue is set.
     */
    private var mCurMaxEffectValue = 100
    private var currentProgress = 0

    /**
     * Events are dropped until iNEXG2KnobView is set.
     */
    var iNEXG2KnobView: EffectKnobListener? = null

    init {
        initViews()
    }

    private fun initViews() {
        // onMuteChanged is left empty, so mute events never reach the listener.
        viewBinding.knobSeekbar.setOnChangeListener(object : ArcSeekBar.SeekBarListener {
            override fun onStartTracking() {
                iNEXG2KnobView?.onStartTrackingTouch(this@NEXG2EffectKnobView)
            }

            override fun onStopTracking(
                seekBar: ArcSeekBar?, isUpProgress: Boolean
            ) {
                iNEXG2KnobView?.onStopTrackingTouch(this@NEXG2EffectKnobView)
            }

            override fun onProgressChanged(
                seekBar: ArcSeekBar?,
                progress: Float,
                max: Float,
                fromUser: Boolean
            ) {
                // Rotation is updated before the listener runs, so the listener sees the image
                // already turned.
                updateRotation()
                iNEXG2KnobView?.onProgressChanged(progress, max, fromUser)
            }

            override fun onMuteChanged() {

            }

        })
        // The listener is still null here, so this reset reaches no EffectKnobListener.
        curEffectValue = 0
    }

    private fun updateRotation() {
        val viewBinding = viewBinding
        // Maps progress 0..max onto -130..130 degrees, a 260 degree sweep. With max 100, progress
        // 0 gives -130, 50 gives 0 and 100 gives 130.
        viewBinding.ivOut.rotation =
            viewBinding.knobSeekbar.progress * 1f / mCurMaxEffectValue * 260f - 130f
    }

    var curEffectValue: Int
        get() {
        val viewBinding = viewBinding
        // Rescales the progress to mCurMaxEffectValue and truncates. maxEffectValue keeps both
        // maxima equal, so progress 30 of 60 returns 30.
        currentProgress =
            (viewBinding.knobSeekbar.progress * 1f / viewBinding.knobSeekbar.max * mCurMaxEffectValue).toInt()
        return currentProgress
    }
        set(curEffect) {
        val viewBinding = viewBinding
        currentProgress = curEffect
        // Writes the raw value to the seek bar without the rescaling the getter applies.
        viewBinding.knobSeekbar.setProgress(curEffect)
    }

    /**
     * 取宽高中较小的有效值，使控件保持正方形
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // super.onMeasure measures the children with the original specs; the calls below replace
        // only this view's own measured size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        var widthSize = MeasureSpec.getSize(widthMeasureSpec)
        var heightSize = MeasureSpec.getSize(heightMeasureSpec)

        // A zero size on one axis falls back to the other; otherwise the smaller side wins, so 300
        // by 200 measures as 200 by 200.
        if (widthSize <= 0) {
            widthSize = heightSize
            this.setMeasuredDimension(heightSize, heightSize)
        } else if (heightSize <= 0) {
            heightSize = widthSize
            this.setMeasuredDimension(widthSize, widthSize)
        } else {
            if (widthSize < heightSize) {
                heightSize = widthSize
                this.setMeasuredDimension(widthSize, widthSize)
            } else {
                widthSize = heightSize
                this.setMeasuredDimension(heightSize, heightSize)
            }
        }

        val viewBinding = viewBinding
        // The thumb is sized to twice the chosen side, so a 200 pixel knob gets a 400 by 400
        // thumb.
        viewBinding.knobSeekbar.setmThumbHeight(heightSize * 2f)
        viewBinding.knobSeekbar.setmThumbWidth(widthSize * 2f)
    }

    @DrawableRes
    var knobViewImageRes: Int = 0
        set(resId) {
        // ivOut is also the image that updateRotation turns.
        field = resId
        val viewBinding = viewBinding
        viewBinding.ivOut.setImageResource(resId)
    }

    /**
     * maxEffect must be greater than zero, because updateRotation and curEffectValue divide by
     * it.
     */
    var maxEffectValue: Int
        get() = mCurMaxEffectValue
        set(maxEffect) {
        // Both maxima change together, so rotation and curEffectValue scale by the same value as
        // the seek bar.
        this.mCurMaxEffectValue = maxEffect
        val viewBinding = viewBinding
        viewBinding.knobSeekbar.setMax(maxEffect)
    }

    /**
     * progress and max passed to onProgressChanged are the seek bar's raw values, not rescaled by
     * mCurMaxEffectValue.
     */
    interface EffectKnobListener {
        fun onStopTrackingTouch(view: NEXG2EffectKnobView)
        fun onStartTrackingTouch(view: NEXG2EffectKnobView)
        fun onProgressChanged(progress: Float, max: Float, fromUser: Boolean)
    }
}
