/*
 * Turns the library's standard player into the course player. init binds the layout's buttons:
 * share, speed, lesson and first-start taps go to the host view, while play, pause and resume stay
 * in the player. Every changeUiTo* override runs through ui(). ui() sets the controls and covers
 * from a few flags and always hides the no-network, mobile-data and lock views, so a cover only
 * stays up if it is made visible after that call. prepareToPlay checks the network before playing,
 * and startAfterPrepared applies and clears seekOnStart once the media is ready.
 */
package com.elterio.zentelin.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.router.ImageLoader
import app.ui.binding2.VideoCourseBinding
import com.elterio.zentelin.R
import com.haohan.android.common.utils.DataStoreUtils
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import com.shuyu.gsyvideoplayer.utils.NetworkUtils
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer

/**
 * The course video player (layout video_course): play/pause, share, speed and lesson buttons that
 * its [host] handles, covers for no network, mobile data and replay. Its full-screen copy keeps
 * the host and cover.
 */
class CoursePlayer : StandardGSYVideoPlayer {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    // set in init(), which runs inside the super constructor: lateinit, so no initializer resets it
    lateinit var binding: VideoCourseBinding
    var host: CoursePlayerView? = null
    var videoSize = ""
    private var cover = ""

    /** Where the next prepared video starts, in ms. */
    var seekOnStart = 0L

    val isFullscreen get() = mIfCurrentIsFullscreen

    override fun getLayoutId() = R.layout.video_course

    override fun init(context: Context) {
        super.init(context)
        // The layout's root is the player's first child after super.init, so the binding is built
        // on that view.
        binding = VideoCourseBinding.bind(getChildAt(0))
        binding.start.setOnClickListener { onClickStart() }
        binding.replayView.setOnClickListener { prepareToPlay() }
        binding.ivShare.setOnClickListener { host?.listener?.onShare() }
        binding.tvSpeed.setOnClickListener { host?.showSpeedPicker(this) }
        binding.tvSelect.setOnClickListener { host?.showLessonPicker(this) }
        // Both back buttons share this listener, which finds the Activity behind the context and
        // sends it a back press.
        val back = OnClickListener { CommonUtil.scanForActivity(context).onBackPressed() }
        binding.back.setOnClickListener(back)
        binding.backTiny.setOnClickListener(back)
    }

    private fun onClickStart() {
        when {
            // With no URL set yet, the host's listener decides what to load instead of starting
            // anything.
            mUrl.isNullOrEmpty() -> host?.listener?.onClickStart()
            mCurrentState == CURRENT_STATE_PLAYING -> onVideoPause()
            mCurrentState == CURRENT_STATE_PAUSE -> onVideoResume()
            // Taps while preparing are ignored; the normal, error and complete states start again
            // through the network checks.
            mCurrentState != CURRENT_STATE_PREPAREING -> prepareToPlay()
        }
    }

    fun setCover(url: String) {
        cover = url
        ImageLoader.loadImage(url, binding.thumbImage)
    }

    /** Plays now, or first shows why not: no network, or mobile data not yet allowed. */
    fun prepareToPlay() {
        if (!NetworkUtils.isAvailable(context)) {
            showNoNet("当前无可用网络，请连接后重试")
        } else if (!CommonUtil.isWifiConnected(context) && !DataStoreUtils.getData(KEY_NETWORK_PLAY, false)) {
            // ui() hides the mobile-data cover, so it has to run before the cover is made visible
            // below.
            ui(controls = false, thumb = true)
            binding.noWifiView.setVideoSize(videoSize)
            binding.noWifiView.setIVideoNoWifiCallBack {
                DataStoreUtils.putData(KEY_NETWORK_PLAY, true)
                startPlayLogic()
            }
            binding.noWifiView.visibility = VISIBLE
        } else {
            startPlayLogic()
        }
    }

    private fun showNoNet(text: String) {
        ui(controls = false, thumb = true)
        binding.noNetView.setNetErrText(text)
        // The retry runs all the checks again, so once the network is back it leads to playback or
        // to the mobile-data cover.
        binding.noNetView.setIVideoNoNetCallBack { prepareToPlay() }
        binding.noNetView.visibility = VISIBLE
    }

    override fun startAfterPrepared() {
        super.startAfterPrepared()
        // The seek waits until the media is prepared. For example, a progress of "90" becomes
        // 90000 ms here; resetting to 0 makes a later replay start from the beginning.
        if (seekOnStart > 0) GSYVideoManager.instance().seekTo(seekOnStart)
        seekOnStart = 0
    }

    override fun onAutoCompletion() {
        super.onAutoCompletion()
        host?.onComplete()
    }

    override fun startWindowFullscreen(context: Context, actionBar: Boolean, statusBar: Boolean): GSYBaseVideoPlayer {
        // Called before the copy is made, so the host can request landscape first.
        host?.onEnterFullscreen()
        // The cast relies on the full-screen copy being a CoursePlayer; its own init has already
        // bound its views, but host, size and cover must be copied.
        val full = super.startWindowFullscreen(context, actionBar, statusBar) as CoursePlayer
        full.host = host
        full.videoSize = videoSize
        full.setCover(cover)
        // Only the label is copied; the speed itself is applied to both players by the host's
        // picker.
        full.binding.tvSpeed.text = binding.tvSpeed.text
        return full
    }

    override fun updateStartImage() {
        binding.start.setImageResource(
            if (mCurrentState == CURRENT_STATE_PLAYING) R.drawable.icon_course_video_pause else R.drawable.icon_course_vertical_play
        )
    }

    /** Shows the controls (top, bottom, start) or the thin progress line, and the given covers. */
    private fun ui(controls: Boolean, loading: Boolean = false, thumb: Boolean = false, replay: Boolean = false) {
        val shown = if (controls) VISIBLE else INVISIBLE
        setViewShowState(mTopContainer, shown)
        setViewShowState(mBottomContainer, shown)
        // The start button gives way to the loading spinner.
        setViewShowState(mStartButton, if (controls && !loading) VISIBLE else INVISIBLE)
        // The thin progress line shows only when neither the controls nor the thumbnail cover the
        // player.
        setViewShowState(mBottomProgressBar, if (controls || thumb) INVISIBLE else VISIBLE)
        setViewShowState(mLoadingProgressBar, if (loading) VISIBLE else INVISIBLE)
        setViewShowState(mThumbImageViewLayout, if (thumb) VISIBLE else INVISIBLE)
        setViewShowState(binding.replayView, if (replay) VISIBLE else GONE)
        setViewShowState(binding.noNetView, View.GONE)
        setViewShowState(binding.noWifiView, View.GONE)
        setViewShowState(mLockScreen, View.GONE)
        updateStartImage()
    }

    /**
     * When the controls auto-hide, the spinner stays up while preparing or buffering, and the
     * thumbnail stays up while preparing.
     */
    override fun hideAllWidget() = ui(
        controls = false,
        loading = mCurrentState == CURRENT_STATE_PREPAREING || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START,
        thumb = mCurrentState == CURRENT_STATE_PREPAREING
    )

    override fun changeUiToNormal() = ui(controls = true, thumb = true)
    override fun changeUiToPreparingShow() = ui(controls = false, loading = true, thumb = true)
    override fun changeUiToPrepareingClear() = ui(controls = false, loading = true, thumb = true)
    override fun changeUiToPlayingShow() = ui(controls = true)
    override fun changeUiToPlayingClear() = ui(controls = false)
    override fun changeUiToPauseShow() = ui(controls = true)
    override fun changeUiToPauseClear() = ui(controls = false)
    override fun changeUiToPlayingBufferingShow() = ui(controls = true, loading = true)
    override fun changeUiToPlayingBufferingClear() = ui(controls = false, loading = true)
    /**
     * The replay cover's tap calls prepareToPlay, so replaying passes the network checks again.
     */
    override fun changeUiToCompleteShow() = ui(controls = false, thumb = true, replay = true)
    override fun changeUiToCompleteClear() = ui(controls = false, thumb = true, replay = true)
    /**
     * Playback errors reuse the no-network cover, whose retry calls prepareToPlay.
     */
    override fun changeUiToError() = showNoNet("播放错误!")

    companion object {
        /** Set once the user allowed playing on mobile data (shared with the device intro video). */
        private const val KEY_NETWORK_PLAY = "KEY_NETWORK_PLAY"
    }
}
