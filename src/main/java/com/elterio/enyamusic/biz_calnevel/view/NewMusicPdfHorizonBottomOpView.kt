/*
 * Builds a horizontal bottom control bar for score playback with a seek bar and its times, a speed
 * stepper, play and MP3 play buttons, and a back button. User actions go out through the optional
 * listener. The host pushes state back in through setTotalTime, setCurTime, setCurSpeed and the
 * two icon setters. setTotalTime reveals the seek and MP3 panels that init hides. Until it gets a
 * positive duration, setCurTime does nothing and every seek reports a time of zero.
 */
package com.elterio.enyamusic.biz_calnevel.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.SeekBar
import app.router.FileUtils
import com.elterio.enyamusic.biz_calnevel.R
import score.ui.binding.NewMusicPdfHorizonBottomOpView2
import app.router.DensityUtil as DensityUtils
import kotlin.jvm.JvmOverloads
import kotlin.math.min

class NewMusicPdfHorizonBottomOpView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflating with attachToRoot set to true adds the layout directly under this FrameLayout.
     */
    private val binding = NewMusicPdfHorizonBottomOpView2.inflate(LayoutInflater.from(context), this, true)
    /**
     * When this is null, user actions still update the bar's own display but reach no one.
     */
    var mINewMusicPdfHorizonBottomOpView: NewMusicPdfHorizonBottomOpViewListener? = null
    /**
     * Track length in the same unit that setCurTime receives; it stays zero until setTotalTime is
     * called.
     */
    private var totalTime = 0.0
    /**
     * Zero-based speed index; the label shows one more than it, so the default of 6 displays "7".
     */
    private var speed = 6
    var mIsMp3Playing = false
    fun setCurSpeed(speed: Int) {
        this.speed = speed
        binding.tiaosuTv.setText((speed + 1).toString())
        // Both icons are reset to normal first, so a button greyed at one end recovers once the
        // speed moves away from that end.
        binding.tiaosuMinusBtn.setImageResource(R.drawable.new_pdf_tiaosu_minus)
        binding.tiaosuAddBtn.setImageResource(R.drawable.new_pdf_tiaosu_add)
        // Speed range is 0..19; grey out the button at either end
        if (this.speed == 0) {
            binding.tiaosuMinusBtn.setImageResource(R.drawable.new_pdf_tiaosu_minus_grey)
        } else if (this.speed == 19) {
            binding.tiaosuAddBtn.setImageResource(R.drawable.new_pdf_tiaosu_add_grey)
        }
    }

    init {
        speed = 6
        setCurSpeed(speed)
        binding.musicHorizonSeekbar.progress = 0
        // A maximum of 100 makes progress a percentage of totalTime.
        binding.musicHorizonSeekbar.max = 100
        binding.musicHorizonSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {

            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // For example, a totalTime of 200 and progress of 25 seek to 50.0. The seek
                // happens only on release, so a drag sends a single seek.
                val curTime = totalTime * seekBar.progress / 100
                mINewMusicPdfHorizonBottomOpView?.onSeekTo(curTime)
            }
        })
        // Enlarges the thumb while the seek bar is pressed and restores it on release
        binding.musicHorizonSeekbar.setOnTouchListener { v, event ->
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    binding.musicHorizonSeekbar
                    .thumb = this.resources.getDrawable(com.dranetor.music.R.drawable.new_music_audio_track_thumb_big, null)
                    binding.musicHorizonSeekbar
                    .setThumbOffset(DensityUtils.dp2px(context, 6f))
                }
                MotionEvent.ACTION_UP -> {
                    binding.musicHorizonSeekbar
                    .thumb = this.resources.getDrawable(com.dranetor.music.R.drawable.new_music_audio_track_thumb, null)
                    binding.musicHorizonSeekbar
                    .setThumbOffset(DensityUtils.dp2px(context, 3f))
                }
                else -> {}
            }
            // Returning false lets the SeekBar handle the touch itself, so dragging still works.
            false
        }
        // The action ignores the view it is passed and only tells the listener to switch back.
        binding.goBackToVerticalImg.setOnClickListener(GoBackClickListener({
            mINewMusicPdfHorizonBottomOpView?.onBackToVertical()
        }, binding.goBackToVerticalImg))
        binding.tiaosuMinusBtn.setOnClickListener {
            // The range check lives here, so the listener hears only real changes.
            if (speed > 0) {
                speed--
                setCurSpeed(speed)
                mINewMusicPdfHorizonBottomOpView?.onSpeedChange(speed)
            }
        }
        binding.tiaosuAddBtn.setOnClickListener {
            if (speed < 19) {
                speed++
                setCurSpeed(speed)
                mINewMusicPdfHorizonBottomOpView?.onSpeedChange(speed)
            }
        }
        binding.horizonPlayImg.setOnClickListener(PlayClickListener({
            mINewMusicPdfHorizonBottomOpView?.onPlayClick()
        }, binding.horizonPlayImg))
        binding.horizonPlayMp3Img.setOnClickListener(PlayMp3ClickListener({
            mINewMusicPdfHorizonBottomOpView?.onPlayMp3Click()
        }, binding.horizonPlayMp3Img))
        // Both panels stay hidden until setTotalTime supplies a duration.
        binding.newHorizonSeekbarPanel.visibility = View.GONE
        binding.horizonPlayMp3BtnPanel.visibility = View.GONE
    }

    fun setCurTime(time: Double) {
        // This guard avoids dividing by zero before a duration is known.
        if (totalTime > 0) {
            // Adding 1 and clamping means 50 of 200 gives 26, and the final position gives 101,
            // which is clamped to 100.
            val progress = min(((time / totalTime) * 100 + 1).toInt(), 100)
            binding.musicHorizonSeekbar.progress = progress
            binding.curTimeTv.text = FileUtils.formatTime((time * 1000).toLong())
        }
    }

    fun setPlayImageViewBg(isStart: Boolean) {
        if (isStart) {
            binding.horizonPlayImg.setImageResource(R.drawable.new_music_pause_btn_icon)
        } else {
            binding.horizonPlayImg.setImageResource(R.drawable.new_music_play_btn_icon)
        }
    }

    fun setPlayMp3ImageViewBg(isStart: Boolean) {
        if (isStart) {
            // mIsMp3Playing follows the icon state set here, not the real player state.
            mIsMp3Playing = true
            binding.horizonPlayMp3Img.setImageResource(R.drawable.new_music_pause_btn_icon)
        } else {
            mIsMp3Playing = false
            binding.horizonPlayMp3Img.setImageResource(R.drawable.new_music_play_btn_icon)
        }
    }

    fun setTotalTime(time: Double) {
        this.totalTime = time
        binding.endTimeTv.text = FileUtils.formatTime((time * 1000).toLong())
        // Only the label is reset; the seek bar keeps its current progress until the next
        // setCurTime.
        binding.curTimeTv.text = FileUtils.formatTime(0L)
        binding.newHorizonSeekbarPanel.visibility = View.VISIBLE
        binding.horizonPlayMp3BtnPanel.visibility = View.VISIBLE
    }

    interface NewMusicPdfHorizonBottomOpViewListener {
        fun onBackToVertical()
        fun onPlayClick()
        fun onPlayMp3Click()
        fun onSpeedChange(speed: Int)
        fun onSeekTo(time: Double)
    }
}
