/*
 * Shows an mp3 position bar with a play button and labels for the current and total time.
 * setTotalTime stores the length that setCurTime uses to map a position onto progress 0..100. A
 * finished drag maps progress back to a position and passes it to INewMusicPdfVerticalSeekBarView.
 * Play clicks are throttled by ClickGuard and sent to the same listener, while the icon and
 * mIsMp3Playing change only when a caller invokes setPlayImageViewBg. The thumb grows during a
 * touch and is restored on release.
 */
package com.elterio.enyamusic.biz_calnevel.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.SeekBar
import com.elterio.enyamusic.biz_calnevel.R
import score.ui.binding.NewMusicPdfVerticalSeekbarView
import app.router.FileUtils
import app.common.utils.ClickGuard
import app.router.DensityUtil as DensityUtils
import kotlin.math.min

class NewMusicPdfVerticalSeekBarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    private val viewBinding =
        NewMusicPdfVerticalSeekbarView.inflate(LayoutInflater.from(context), this, true)
    /**
     * Track length from setTotalTime; while it is 0, setCurTime does nothing and every drag
     * reports 0.0.
     */
    private var curTotalTime = 0.0
    /**
     * Changed only by setPlayImageViewBg; clicking the button does not change it.
     */
    var mIsMp3Playing = false

    var mINewMusicPdfVerticalSeekBarView: INewMusicPdfVerticalSeekBarView? = null

    init {
        viewBinding.apply {
            musicVerticalSeekbar.progress = 0
            musicVerticalSeekbar.max = 100
            musicVerticalSeekbar.setOnSeekBarChangeListener((object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar, progress: Int, fromUser: Boolean
                ) {
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    /**
                     * 进度取值 0~100，按比例换算成 mp3 的播放时间：
                     *      f(x) = y*progress/100;
                     */
                    val course = curTotalTime * seekBar.progress / 100
                    // Example: with a total of 200.0 and progress 25, the listener receives 50.0.
                    mINewMusicPdfVerticalSeekBarView?.onStopTrackingTouch(course)
                }
            }))
            musicVerticalSeekbar.setOnTouchListener { _, event ->
                when (event?.action) {
                    MotionEvent.ACTION_DOWN -> {
                        musicVerticalSeekbar.thumb =
                            resources.getDrawable(R.drawable.new_music_audio_track_thumb_big, null)
                        musicVerticalSeekbar.thumbOffset = DensityUtils.dp2px(context, 6F)
                    }

                    MotionEvent.ACTION_MOVE -> {
                    }

                    MotionEvent.ACTION_UP -> {
                        musicVerticalSeekbar.thumb =
                            resources.getDrawable(R.drawable.new_music_audio_track_thumb, null)
                        musicVerticalSeekbar.thumbOffset = DensityUtils.dp2px(context, 3F)
                    }
                }
                // Returning false keeps the SeekBar's own touch handling, so the drag and
                // onStopTrackingTouch still run.
                false
            }
            // The click reaches the listener only when ClickGuard does not report a fast click;
            // the icon is not switched here.
            verticalMp3PlayBtn.setOnClickListener(PlayButtonClickListener({
                mINewMusicPdfVerticalSeekBarView?.onClickVerticalPlayBtn()
            }, verticalMp3PlayBtn))
        }
    }

    interface INewMusicPdfVerticalSeekBarView {
        fun onStopTrackingTouch(newCourse: Double)
        fun onClickVerticalPlayBtn()
    }

    /**
     * Wraps an action so that a click runs it with the fixed target view, but only when
     * ClickGuard.isFastClick returns false, which drops rapid repeat taps.
     */
    internal class PlayButtonClickListener(
        private val action: (View) -> Unit, private val target: View
    ) : OnClickListener {
        override fun onClick(view: View) {
            val canClick = !ClickGuard.isFastClick()
            if (canClick) {
                action(target)
            }
        }
    }

    fun setCurTime(course: Double) {
        // Skips the update until a total is known, which avoids dividing by zero.
        if (curTotalTime > 0) {
            // Adds 1 before truncating and caps the result at 100. A total of 200.0 and a course
            // of 50.0 give 26, and a course equal to the total gives 101, which is capped to 100.
            val progress = min((course / curTotalTime * 100 + 1).toInt(), 100);
            viewBinding.musicVerticalSeekbar.progress = progress
            // Multiplies the position by 1e3 and truncates it to Long before formatting, the same
            // scaling as setTotalTime.
            viewBinding.curTimeTv.text = FileUtils.formatTime((course * 1e3).toLong())
        }
    }


    /**
     * true shows the pause icon and false the play icon, and the flag is set to match.
     */
    fun setPlayImageViewBg(isPlay: Boolean) {
        if (isPlay) {
            mIsMp3Playing = true
            viewBinding.verticalMp3PlayBtn.setImageResource(R.drawable.new_music_pause_btn_icon)
        } else {
            mIsMp3Playing = false
            viewBinding.verticalMp3PlayBtn.setImageResource(R.drawable.new_music_play_btn_icon)
        }
    }

    fun setTotalTime(time: Double) {
        curTotalTime = time
        viewBinding.endTimeTv.text = FileUtils.formatTime((time * 1e3).toLong())
        // Resets the current-time label to zero but leaves the bar's progress where it was.
        viewBinding.curTimeTv.text = FileUtils.formatTime(0)
    }
}
