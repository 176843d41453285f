/*
 * Shows a horizontal speed slider whose raw progress 0..19 is displayed as 1..20. The raw value
 * goes to an INewMusicPdfBottomView listener only when a drag ends. A touch listener enlarges the
 * thumb while the finger is down and restores it on release. Callers read or set the raw value
 * through getSpeed and setCurSpeed.
 */
package com.elterio.enyamusic.biz_calnevel.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.SeekBar
import com.elterio.enyamusic.biz_calnevel.R
import score.ui.binding.PdfBottomSpeedBinding
import app.router.DensityUtil as DensityUtils

class NewMusicPdfSpeedOpView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    /**
     * Inflated with attachToParent true, so the layout is added to this FrameLayout at
     * construction and every later call reads the same bound views.
     */
    private val viewBinding = PdfBottomSpeedBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Gets the raw progress when a drag is released; while it is null, releases are ignored.
     */
    var mINewMusicPdfBottomView: INewMusicPdfBottomView? = null

    init {
        initViews()
    }

    private fun initViews() {
        viewBinding.seekSpeed.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // The label is progress plus one, so raw 0..19 reads as 1..20; it also updates on
                // programmatic changes such as setCurSpeed and the initial value.
                viewBinding.tvSpeed.text = (viewBinding.seekSpeed.progress + 1).toString() + " 速"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                mINewMusicPdfBottomView?.onSeekBarOnStopTrackingTouch(getSpeed())
            }
        })
        // Set while max is still the SeekBar default, so 6 is in range; the listener is already
        // attached, so the label shows 7 from the start.
        viewBinding.seekSpeed.progress = 6
        viewBinding.seekSpeed.max = 19
        viewBinding.seekSpeed.setOnTouchListener { _, event ->
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    viewBinding.seekSpeed.thumb =
                        resources.getDrawable(R.drawable.new_music_audio_track_thumb_big, null)
                    viewBinding.seekSpeed.thumbOffset = DensityUtils.dp2px(context, 6F)
                }

                MotionEvent.ACTION_MOVE -> {
                }

                MotionEvent.ACTION_UP -> {
                    viewBinding.seekSpeed.thumb =
                        resources.getDrawable(R.drawable.new_music_audio_track_thumb, null)
                    viewBinding.seekSpeed.thumbOffset = DensityUtils.dp2px(context, 3F)
                }
            }
            // Returning false leaves the event to the SeekBar, so dragging and onStopTrackingTouch
            // still work after the thumb swap.
            false
        }
    }

    /**
     * Returns the raw progress, one less than the number shown in the label.
     */
    fun getSpeed(): Int {
        return viewBinding.seekSpeed.progress
    }

    fun setCurSpeed(curSpeed: Int) {
        // SeekBar keeps progress within 0..max; this path updates the label but never calls the
        // listener, which fires only on touch release.
        viewBinding.seekSpeed.progress = curSpeed
    }

    interface INewMusicPdfBottomView {
        fun onSeekBarOnStopTrackingTouch(speed: Int)
        fun checkCanClick(): Boolean
    }
}
