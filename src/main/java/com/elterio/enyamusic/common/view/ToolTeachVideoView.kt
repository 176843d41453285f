package com.elterio.enyamusic.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import app.router.ImageLoader
import com.elterio.enyamusic.common.R
import com.elterio.enyamusic.common.model.TeachVideoDetailData
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/**
 * The player of the teaching videos: the cover with a start button until a video plays, then the
 * video with a bottom bar (time, progress, full screen) that hides itself while playing.
 */
class ToolTeachVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : StandardGSYVideoPlayer(context, attrs) {

    override fun getLayoutId(): Int = R.layout.tool_teach_video_layout

    /** Shows the player's idle state: the cover and the start button. */
    fun initPlayer() = setStateAndUi(CURRENT_STATE_NORMAL)

    fun setFullBtVisible(visible: Boolean) {
        findViewById<View>(R.id.fullscreen).visibility = if (visible) VISIBLE else GONE
    }

    fun playVideo(data: TeachVideoDetailData) {
        ImageLoader.loadImage(data.coverUrl, findViewById(R.id.thumbImage))
        setUp(data.videoUrl, true, data.title)
        startPlayLogic()
    }

    /** Stops the video and goes back to the idle state. */
    override fun release() = setStateAndUi(CURRENT_STATE_NORMAL)

    /** True while no video plays; a back press during a video stops the video instead. */
    fun canGoBack(): Boolean {
        if (currentState == CURRENT_STATE_NORMAL || currentState == -1) return true
        release()
        return false
    }

    private fun show(start: Boolean, loading: Boolean, thumb: Boolean, bottom: Boolean) {
        setViewShowState(mStartButton, if (start) VISIBLE else INVISIBLE)
        setViewShowState(mLoadingProgressBar, if (loading) VISIBLE else INVISIBLE)
        setViewShowState(mThumbImageViewLayout, if (thumb) VISIBLE else INVISIBLE)
        setViewShowState(mBottomContainer, if (bottom) VISIBLE else INVISIBLE)
        updateStartImage()
    }

    override fun updateStartImage() {
        (mStartButton as? ImageView)?.setImageResource(
            if (mCurrentState == CURRENT_STATE_PLAYING) R.drawable.icon_course_video_pause else R.drawable.icon_course_vertical_play
        )
    }

    override fun hideAllWidget() = show(false, false, false, false)

    override fun changeUiToNormal() = show(true, false, true, false)

    override fun changeUiToPreparingShow() = show(false, true, true, true)

    override fun changeUiToPrepareingClear() = show(false, true, true, false)

    override fun changeUiToPlayingShow() = show(true, false, false, true)

    override fun changeUiToPlayingClear() = hideAllWidget()

    override fun changeUiToPauseShow() = show(true, false, false, true)

    override fun changeUiToPauseClear() = show(true, false, false, false)

    override fun changeUiToPlayingBufferingShow() = show(false, true, false, true)

    override fun changeUiToPlayingBufferingClear() = show(false, true, false, false)

    override fun changeUiToCompleteShow() = show(true, false, true, true)

    override fun changeUiToCompleteClear() = show(true, false, true, false)

    override fun changeUiToError() = show(true, false, true, false)
}
