/*
 * Wraps a WlMedia instance to play one audio file with speed, pitch, volume and seek control.
 * initMp3FromFile configures the player, registers a listener and calls prepared(); when
 * mIsSpDevice is true, onPrepared plays muted for DELAY_TIME ms, then pauses, rewinds, restores
 * the volume and seeks to 0 before reporting ready. seekTo uses the same muted warm-up: seek,
 * start muted after DELAY_TIME/3, then pause, seek again and restore the volume after a further
 * DELAY_TIME. mHasSetSlient and mOriVolumeWhenSlient let start() restore the volume if it is
 * called during a muted phase. Every delayed step runs through one Handler, and release() clears
 * it.
 */
package app.chord

import android.content.Context
import android.os.Handler
import app.common.util.LogUtils
import com.ywl5320.wlmedia.WlMedia
import com.ywl5320.wlmedia.enums.WlBufferType
import com.ywl5320.wlmedia.enums.WlComplete
import com.ywl5320.wlmedia.enums.WlPlayModel
import com.ywl5320.wlmedia.listener.WlOnMediaInfoListener

class Mp3TrackPlayer(private val context: Context) {
    /**
     * Listener for playback progress and for the end of the track, which is reported through the
     * loop callback.
     */
    interface IMp3TrackPlayer {
        fun onPlayEnd()

        fun onPlayCurposition(position: Double)
    }

    private var soundPlayer: WlMedia = WlMedia()
    private var filePath: String = ""
    var mIMp3TrackPlayer: IMp3TrackPlayer? = null

    var isPrepare = false

    var mCurSpeed: Float = 1f
    var mCurPitch: Double = 1.0

    // 静音预播放期间为 true，mOriVolumeWhenSlient 保存静音前的音量
    var mHasSetSlient = false
    var mOriVolumeWhenSlient: Double = 0.0
    private var delayRunnable: Runnable? = null
    private var seekPending = false

    /**
     * The no-argument Handler binds to the looper of the constructing thread, so the delayed seek
     * and prepare steps run on that thread.
     */
    private val handler = Handler()
    private var muted = false

    fun getDuration(): Double {
        return soundPlayer.duration//时长  (秒)
    }

    fun setPitch(pitch: Float, canChange: Boolean) {
        mCurPitch = pitch.toDouble()
        if (canChange) {
            soundPlayer.setPitch(mCurPitch)
        }
    }

    /**
     * time is in milliseconds and the player takes seconds. cal always runs once the position is
     * settled. With a duration of 60 s and time = 90000, 90.0 >= 60, so no seek happens and cal
     * runs at once.
     */
    fun seekTo(time: Long, cal: () -> Unit) {
        try {
            if (time < 0 || (time / 1000.0) >= soundPlayer.duration) {
                seekPending = false
                cal.invoke()
                return
            }
            // seekPending stays true until cal runs, so isSeeking() reports an unfinished muted
            // seek.
            seekPending = true
            soundPlayer.seek(time / 1000.0)
            if (mIsSpDevice) {
                // With DELAY_TIME = 150, the muted start comes 50 ms after this first seek, and
                // the final seek comes 150 ms after that.
                handler.postDelayed({ muteAndSeek(time, cal) }, DELAY_TIME / 3)
            } else {
                seekPending = false
                cal.invoke()
            }
        } catch (e: Exception) {
            LogUtils.logException(e)
        }
    }

    private var started = false
    /**
     * Plays muted from the new position and saves the old volume. If start() is called before the
     * restore runs, it can bring the volume back early.
     */
    private fun muteAndSeek(time: Long, cal: () -> Unit) {
        val tempVolume: Double = soundPlayer.getVolume()
        soundPlayer.setVolume(0.0)
        start()
        mHasSetSlient = true
        mOriVolumeWhenSlient = tempVolume
        handler.postDelayed({ seekAndRestore(time, tempVolume, cal) }, DELAY_TIME)
    }

    /**
     * Pauses and repeats the seek, so the muted playback does not move the final position. Only
     * then are the volume and the flags reset and cal invoked.
     */
    private fun seekAndRestore(time: Long, tempVolume: Double, cal: () -> Unit) {
        try {
            pause()
            soundPlayer.seek(time / 1000.0)
            soundPlayer.setVolume(tempVolume)
            mHasSetSlient = false
            mOriVolumeWhenSlient = 0.0
            seekPending = false
            cal.invoke()
        } catch (e: java.lang.Exception) {
            LogUtils.logException(e)
        }
    }

    fun start() {
        // Restores the volume saved during a muted phase. If the saved volume was 0, nothing is
        // restored and the flag stays set.
        if (mHasSetSlient && mOriVolumeWhenSlient > 0) {
            soundPlayer.setVolume(mOriVolumeWhenSlient)
            mHasSetSlient = false
            mOriVolumeWhenSlient = 0.0
        }
        // The first call uses start() and later calls use resume().
        if (started) {
            soundPlayer.resume()
        } else {
            this.started = true
            soundPlayer.start()
        }
    }

    fun stop() {
        soundPlayer.stop()
    }


    fun getCurPosition(): Double {
        return soundPlayer.nowTime
    }

    fun initMp3FromFile(
        filePath: String,
        defaultVolunm: Float,
        needCapo: Boolean,
        onPrepareSuc: () -> Unit
    ) {
        // Repeat calls are ignored once preparation has finished. isPrepare becomes true only
        // inside onPrepared.
        if (isPrepare) {
            return
        }

        // Values outside 0..1 fall back to the default. For example, 1.5 becomes 0.7.
        val volume = if (defaultVolunm >= 0 && defaultVolunm <= 1) {
            defaultVolunm
        } else {
            DEFAULT_VOLUMN
        }


        this.filePath = filePath
        try {

            soundPlayer.setPlayModel(WlPlayModel.PLAYMODEL_ONLY_AUDIO)

            mIsSpDevice = true
            soundPlayer.setBufferSize(WlBufferType.BUFFER_QUEUE_SIZE, 200.0)
            soundPlayer.setIoBufferSize(soundPlayer.getIoBufferSize() * 2)
            soundPlayer.setUseSoundTouch(true)

            soundPlayer.setLoopPlay(true)

            soundPlayer.setSmoothTime(true)

            soundPlayer.setOnMediaInfoListener(object : WlOnMediaInfoListener {
                override fun onTimeInfo(timeSecs: Double, totalSecs: Double) {
                    mIMp3TrackPlayer?.onPlayCurposition(timeSecs)
                }

                override fun onComplete(complete: WlComplete?, msg: String?) {}

                override fun onPrepared() {

                    // A pending warm-up runnable is removed first, so repeated prepared callbacks
                    // do not stack.
                    if (mIsSpDevice) {
                        delayRunnable?.let { handler.removeCallbacks(it) }
                        soundPlayer.setVolume(0.0)
                        start()
                        delayRunnable = Runnable {
                            pauseAndSeekBack()
                            // Keeps a mute set by setVolunm during the warm-up, instead of
                            // overwriting it with the initial volume.
                            if (muted) {
                                setVolunm(0f, 0f)
                            } else {
                                setVolunm(volume, volume)
                            }
                            seekTo(0) {
                                isPrepare = true
                                onPrepareSuc.invoke()
                            }
                        }
                        handler.postDelayed(delayRunnable!!, DELAY_TIME)
                    } else {
                        isPrepare = true
                        onPrepareSuc.invoke()
                    }
                }

                override fun onLoopPlay(code: Int) {
                    LogUtils.logDebug("lina mp3命中了循环  " + code)
                    // Looping is enabled, so the end of the track arrives here. The listener is
                    // told, and the player is paused.
                    mIMp3TrackPlayer?.onPlayEnd()
                    pause()
                }

                override fun decryptBuffer(audioData: ByteArray?): ByteArray {
                    return ByteArray(0)
                }

                override fun onLoad(play: Boolean) {}

                override fun onError(code: Int, msg: String?) {
                    LogUtils.logDebug("lina onError  " + msg)
                }

                override fun onSeekFinish() {}

                override fun readBuffer(audioDataSize: Int): ByteArray {
                    return ByteArray(0)
                }

                override fun onPause(play: Boolean) {}
            })

            setVolunm(volume, volume)
            soundPlayer.source = this.filePath
            // Set before prepared() so isPrepare stays false until the prepared callback finishes.
            isPrepare = false
            soundPlayer.prepared()
        } catch (e: java.lang.Exception) {
            LogUtils.logException(e)
        }
    }

    fun isPlaying(): Boolean {
        return soundPlayer.isPlaying
    }

    fun isSeeking(): Boolean {
        return seekPending
    }

    fun pause() {
        try {
            soundPlayer.pause()
        } catch (e: java.lang.Exception) {
            LogUtils.logException(e)
        }
    }

    fun pauseAndSeekBack() {
        pause()
        soundPlayer.seek(0.0)
    }

    fun release() {
        try {
            delayRunnable?.let { handler.removeCallbacks(it) }
            handler.removeCallbacksAndMessages(null)
            soundPlayer.release()
        } catch (e: Exception) {
            LogUtils.logException(e)
        }
    }

    fun setSpeed(speed: Float) {
        this.mCurSpeed = speed
        soundPlayer.setSpeed(speed)
    }


    fun setVolunm(left: Float, right: Float) {
        // Only the left value is used. 0.7 becomes 70.0 on the player's scale, and any value <= 0
        // counts as muted.
        muted = left <= 0
        soundPlayer.setVolume(left * 100.0)
    }

    companion object {
        // 为 true 时，seek 与 prepare 会先静音播放一段再回退
        var mIsSpDevice = true
        /**
         * Milliseconds. Used as the length of the muted playback, and one third of it as the pause
         * before the seek warm-up.
         */
        var DELAY_TIME = 150L

        val DEFAULT_VOLUMN = 0.7f
    }
}
