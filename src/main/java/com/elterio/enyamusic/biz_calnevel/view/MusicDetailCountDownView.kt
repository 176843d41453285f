/*
 * Shows a spinning ring and a beat-by-beat number countdown over other content before audio
 * starts, clicking a tick sound on each shown number and then calling back a listener.
 * startCountDown derives the beat interval from the tempo and runs a coroutine flow that emits
 * half-beat steps. It either lets the flow's last step fire the callback or posts that callback on
 * a Handler ahead of time, depending on the computed playDelay. pause, resume and finishCountDown
 * hide the view and clear isCountDowning, which startCountDown checks to refuse overlapping runs;
 * destroy releases the SoundPool and pending callbacks.
 */
package com.elterio.enyamusic.biz_calnevel.view

import android.content.Context
import android.media.SoundPool
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import app.chord.Mp3TrackPlayer
import com.elterio.enyamusic.base.utils.AudioUtils
import com.elterio.enyamusic.base.utils.DeviceUtils
import app.common.util.LogUtils
import com.dranetor.music.model.EnyaMusicConfigModel
import com.dranetor.music.model.render.MusicConfig
import com.elterio.enyamusic.biz_calnevel.R
import score.ui.binding.MusicDetailCountdownBinding
import com.elterio.enyamusic.common.config.BizCommonConstants
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class MusicDetailCountDownView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding = MusicDetailCountdownBinding.inflate(
        LayoutInflater.from(getContext()),
        this,
        true
    )
    /**
     * Both tick sounds are loaded into this pool once, in init; their ids stay -1 until load
     * assigns them.
     */
    private val beatSoundPool = SoundPool.Builder().setMaxStreams(20).build()
    private var weakSourceId = -1
    private var strongSourceId = -1
    private var currentSoundId = -1

    private val handler = Handler()
    private var playRunnable: Runnable? = null

    interface IMusicDetailCountDownView {
        fun onCountDownFinish()
    }

    /**
     * Set at the end of startCountDown and cleared by finishCountDown, so a second start is
     * ignored until the view is hidden.
     */
    private var isCountDowning = false
    var mBeatType = 4
    var mBeatCount = 4
    private var countDownJob: Job? = null
    private var progressAnimation: RotateAnimation? = null


    init {
        weakSourceId = beatSoundPool.load(
            BizCommonConstants.getAppContext(),
            R.raw.qupu_tick_weak,
            1
        )
        strongSourceId = beatSoundPool.load(
            BizCommonConstants.getAppContext(),
            R.raw.qupu_tick_strong,
            1
        )
    }

    /**
     * The first shown number gets the strong tick and the rest get the weak one; a sound whose id
     * is still -1 is skipped silently.
     */
    private fun playBeat(isStrong: Boolean) {
        if (isStrong) {
            if (strongSourceId != -1) {
                currentSoundId = beatSoundPool.play(strongSourceId, 0.8f, 0.8f, 1, 0, 1f)
            }
        } else if (weakSourceId != -1) {
            currentSoundId = beatSoundPool.play(weakSourceId, 0.8f, 0.8f, 1, 0, 1f)
        }
    }


    //释放资源
    fun destroy() {
        // Exceptions here are logged rather than thrown.
        try {
            countDownJob?.cancel()
            if (currentSoundId != -1) {
                beatSoundPool.stop(currentSoundId)
            }
            beatSoundPool.release()

            playRunnable?.run { handler.removeCallbacks(this) }
            handler.removeCallbacksAndMessages(null)
        } catch (e: Exception) {
            LogUtils.logException(e)
        }
    }

    fun finishCountDown() {
        visibility = View.GONE
        isCountDowning = false
    }

    fun pause() {
        countDownJob?.cancel()
        playRunnable?.run { handler.removeCallbacks(this) }
        finishCountDown()

    }

    fun resume() {
        countDownJob?.cancel()
        finishCountDown()
    }

    //开始音频播放时，倒数几秒
    fun startCountDown(
        musicConfig: MusicConfig?,
        iMusicDetailCountDownView: IMusicDetailCountDownView
    ) {
        if (isCountDowning) return
        visibility = View.VISIBLE
        val currentTempo = musicConfig?.currentTempo ?: EnyaMusicConfigModel.MusicTempo
        // Milliseconds per beat; with tempo 120 and mBeatType 4 this is 240000 / 120 / 4 = 500.
        val duration = 240000 / currentTempo / mBeatType
        val totalDuration = musicConfig?.run { 240000 / currentTempo / mBeatType } ?: duration
        // The flow counts in half-beats; with mBeatCount 4 this gives steps 7 down to 0.
        val count = mBeatCount * 2 - 1

        // Below tempo 70 there is one extra step, so numbers fall on even steps 8, 6, 4, 2 instead
        // of odd steps 7, 5, 3, 1.
        val totalCount =
            if (currentTempo < 70) mBeatCount * 2
            else count
        // Length of the whole countdown, e.g. 4 × 500 = 2000 ms, before subtracting the player
        // delay and output latency.
        val playCount = mBeatCount * duration

        var playDelay = playCount - (Mp3TrackPlayer.DELAY_TIME * 2.1 + AudioUtils.getOutputLatency(44100))
        // With a config that is not MP3 playback, or on a device DeviceUtils.isSpDevice accepts,
        // the early Handler callback is dropped and the flow's final step fires it instead.
        if (musicConfig != null && (!musicConfig.isPlayByMp3 || DeviceUtils.isSpDevice())) {
            playDelay = 0.0
        }
        // The animation is built and attached once, then reset and restarted on every run.
        if (progressAnimation == null) {
            progressAnimation = RotateAnimation(
                0f,
                360f,
                RotateAnimation.RELATIVE_TO_SELF,
                0.5f,
                RotateAnimation.RELATIVE_TO_SELF,
                0.5f
            ).apply {
                interpolator = LinearInterpolator()
                this.duration = 1500
                repeatCount = Animation.INFINITE
            }
            binding.progressImg.animation = progressAnimation
        }
        progressAnimation?.reset()
        progressAnimation?.start()
        countDownJob?.cancel()
        // Half a beat per flow step, e.g. 250 ms at tempo 120.
        val interval = totalDuration / 2
        var currentCount = mBeatCount
        GlobalScope.launch(Dispatchers.Main) {
            // 延迟通知倒数结束
            if (playDelay > 0) {
                playRunnable?.run { handler.removeCallbacks(this) }
                playRunnable = Runnable {
                    iMusicDetailCountDownView.onCountDownFinish()
                }
                // Any earlier pending callback was removed just above, so only one finish callback
                // stays queued.
                handler.postDelayed(playRunnable!!, playDelay.toLong())
            }

            countDownJob = launch {
                flow {
                    // Each value is emitted before its delay, so step 0 arrives after totalCount
                    // intervals.
                    for (i in totalCount downTo 0) {
                        emit(i)
                        delay(interval.toLong())
                    }
                }.flowOn(Dispatchers.Default)
                    .collect { countDown ->
                        if (countDown == 0) {
                            finishCountDown()
                            // Only one path reports completion: the Handler when playDelay > 0,
                            // otherwise this branch.
                            if (playDelay <= 0) {
                                iMusicDetailCountDownView.onCountDownFinish()
                            }
                            post {
                                progressAnimation?.cancel()
                            }
                        } else {
                            if (currentTempo < 70) {
                                if (countDown % 2 == 0) {
                                    binding.countdownTv.text = currentCount--.toString()
                                    playBeat(countDown == totalCount)
                                }
                            } else {
                                // For tempo 120 the odd steps 7, 5, 3, 1 show 4, 3, 2, 1, and step
                                // 7 equals totalCount, so it plays the strong tick.
                                if ((countDown + 1) % 2 == 0) {
                                    binding.countdownTv.text = currentCount--.toString()
                                    playBeat(countDown == totalCount)
                                }
                            }
                        }
                    }
            }
        }

        // Runs right after launch is called, so isCountDowning is already true while the flow is
        // still running.
        isCountDowning = true
    }


    // 消费掉所有触摸事件，防止事件向下传播
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return true
    }

}
