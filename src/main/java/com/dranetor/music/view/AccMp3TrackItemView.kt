/*
 * A track row view that owns one Mp3TrackPlayer: it loads an mp3 file at an initial volume, passes
 * playback, seek, pitch and speed calls straight to the player, and maps the row's seek bar and
 * mute and solo buttons onto player volume and listener callbacks. The chosen volume is kept apart
 * from the player, so muting sets the player to zero and unmuting restores the stored level.
 * Events reach the owner only after setmIAccMp3TrackItemView is called. Call setIsAbleToPitch
 * before initMp3FromFile, and call destroy once playback is done.
 */
package com.dranetor.music.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.SeekBar
import app.common.utils.ClickGuard
import app.chord.Mp3TrackPlayer
import kotlin.jvm.JvmOverloads

/**
 * 轨道Item;
 * Mp3TrackPlayer
 * */
class AccMp3TrackItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    AccXmlTrackItemView(context, attrs, defStyleAttr) {

    private val mp3TrackPlayer: Mp3TrackPlayer = Mp3TrackPlayer(context)
    /**
     * User-chosen volume in the range 0 to 1. It is kept while the track is muted so it can be
     * restored later.
     */
    private var mCurVolunm = 1.0f
    private var mIsAbleToPitch = true
     var mMp3Id: String = ""
    private var mIAccMp3TrackItemView: IAccMp3TrackItemView? = null
    private var mStartRunnable: Runnable? = null


    init {
        initViews()
    }

    private fun initViews() {
        mViewBinding.trackSubNameTv.visibility = View.GONE
        mViewBinding.xmlTrackSeekBar.max = 100
        mViewBinding.xmlTrackSeekBar.progress = 100
        mViewBinding.xmlTrackSeekBar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                seekBar ?: return
                // Volume is the bar position over its maximum, so 50 of 100 gives 0.5. While
                // muted, the value is only stored, and setIsMute applies it when the track is
                // unmuted.
                mCurVolunm = (seekBar.progress * 1.0f / seekBar.max)
                if (!isMute() && !mIsMuteAll) {
                    mp3TrackPlayer.setVolunm(mCurVolunm, mCurVolunm)
                    mIAccMp3TrackItemView?.onUpdateVolunm()
                }
            }
        })
        mViewBinding.muteTv.setOnClickListener {
            //禁止快速点击
            if (ClickGuard.isFastClick()) {
                return@setOnClickListener
            }
            // Flips the mute flag, then onClickMp3Mute pushes the new state to the player, the
            // button view and the listener.
            setMute(!isMute())
            onClickMp3Mute(isMute())
        }
        //点击单独
        mViewBinding.singleTv.setOnClickListener {
            //禁止快速点击
            if (ClickGuard.isFastClick()) {
                return@setOnClickListener
            }
            // Same toggle-then-notify pattern as mute. Solo only updates the view and the
            // listener; it does not change this track's volume.
            setSingle(!isSingle())
            onClickMp3Solo(isSingle())
        }

        // Player position and end events are forwarded to the listener and are dropped if none is
        // set.
        mp3TrackPlayer.mIMp3TrackPlayer = (object : Mp3TrackPlayer.IMp3TrackPlayer {
            override fun onPlayEnd() {
                mIAccMp3TrackItemView?.onPlayEnd()
            }

            override fun onPlayCurposition(position: Double) {
                mIAccMp3TrackItemView?.onCurPlayPosition(position)
            }

        })
    }

    fun setmIAccMp3TrackItemView(i: IAccMp3TrackItemView) {
        mIAccMp3TrackItemView = i
    }

    fun setTrackName(name: String?) {
        mViewBinding.trackNameTv.text = name
    }

    fun setSubName(subName: String?) {
        mViewBinding.trackSubNameTv.text = subName
    }


    fun getDuration(): Double {
        return mp3TrackPlayer.getDuration()
    }

    fun getCurPosition(): Double {
        return mp3TrackPlayer.getCurPosition()
    }


    /**
     * Stops the player before releasing it. Once released, this view can no longer play.
     */
    override fun destroy() {
        removeCallbacks(mStartRunnable)
        mp3TrackPlayer.stop()
        mp3TrackPlayer.release()
    }

    fun getIsPrepare(): Boolean {
        return mp3TrackPlayer.isPrepare
    }


    /**
     * Volume is applied both to the seek bar and to the player load. onPrepareSuc runs when the
     * player reports that it is ready.
     */
    fun initMp3FromFile(
        filePath: String,
        defaultVolunm: Float,   //0~1
        onPrepareSuc: (() -> Unit)
    ) {
        //外部传入
        if (defaultVolunm in 0F..1F) {
            // Seek bar shows the volume times 100, truncated, so 0.456 shows as 45.
            mCurVolunm = defaultVolunm
            mViewBinding.xmlTrackSeekBar.progress = (mCurVolunm * 100).toInt()
        } else {
            // 使用默认音量
            mCurVolunm = Mp3TrackPlayer.DEFAULT_VOLUMN
            mViewBinding.xmlTrackSeekBar.progress = (mCurVolunm * 100).toInt()
        }

        mp3TrackPlayer.initMp3FromFile(filePath, mCurVolunm, mIsAbleToPitch) {
            onPrepareSuc()
        }
    }


    fun setIsAbleToPitch(isAbleToPitch: Boolean) {
        mIsAbleToPitch = isAbleToPitch
    }

    fun onClickMp3Mute(mute: Boolean) {
        setMute(mute)
        setIsMute(isMute())
        updateMuteView(isMute())
        mIAccMp3TrackItemView?.onMute(this, isMute())
    }

    fun onClickMp3Solo(single: Boolean) {
        setSingle(single)
        updateSingleView(isSingle())
        mIAccMp3TrackItemView?.onSingle(this, isSingle())
    }

    /**
     * 设置静音
     * */
    fun setIsMute(isM: Boolean) {
        // Mute-all from the base view silences this track even when its own mute flag is false.
        if (isM || mIsMuteAll) {
            mp3TrackPlayer.setVolunm(0F, 0F)
        } else {
            mp3TrackPlayer.setVolunm(mCurVolunm, mCurVolunm)
        }
    }

    /**
     * 播放
     * */
    fun startPlay() {
        mp3TrackPlayer.start()
    }

    fun stop() {
        mp3TrackPlayer.stop()
    }

    fun pause() {
        mp3TrackPlayer.pause()
    }

    fun pauseAndSeekBack() {
        mp3TrackPlayer.pauseAndSeekBack()
    }

    fun isPlaying(): Boolean {
        return mp3TrackPlayer.isPlaying()
    }

    fun isSeeking(): Boolean {
        return mp3TrackPlayer.isSeeking()
    }

    /**
     * 播放定位
     * */
    fun seekTo(time: Long, callback: (() -> Unit)) {
        mp3TrackPlayer.seekTo(time, callback)
    }

    /**
     * 升降调
     * */
    fun setPitch(pitch: Float) {
        // The pitch flag is passed on every call, so changing it with setIsAbleToPitch affects
        // later pitch changes as well as loading.
        mp3TrackPlayer.setPitch(pitch, mIsAbleToPitch)
    }

    /**
     * 升降速
     * */
    fun setSpeed(speed: Float) {
        mp3TrackPlayer.setSpeed(speed)
    }


    interface IAccMp3TrackItemView {
        fun onCurPlayPosition(position: Double)
        fun onPlayEnd()
        fun onMute(accMp3TrackItemView: AccMp3TrackItemView, isMute: Boolean)
        fun onSingle(accMp3TrackItemView: AccMp3TrackItemView, isSingle: Boolean)
        fun onUpdateVolunm()
    }

}
