/*
 * Holds one inline CoursePlayer, makes itself its host, and passes user actions on to an
 * ICoursePlayer listener owned by the screen. The library's shared manager tells which player is
 * active: player() and isOurs() compare that player's host to this view, so a full-screen copy
 * made from the inline player counts as ours. reportProgress reads playType and playId, so play()
 * reports the lesson being left before it changes them. Speed picks update both the inline player
 * and the player that opened the picker. setData fills the lesson list that the pickers show.
 */
package com.elterio.zentelin.view

import android.content.Context
import android.content.pm.ActivityInfo
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.binding2.CoursePlayerBinding
import com.elterio.enyamusic.common.view.CourseSpeedView
import com.elterio.enyamusic.common.view.CourseVerticalSpeedView
import com.elterio.zentelin.model.CourseDetailData
import com.lxj.xpopup.XPopup
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer

/**
 * The course's video: the intro (type 3) or a lesson (type 1). It reports the watched seconds of a
 * lesson when leaving it, pausing or finishing it, then asks for the next one. Speed and lesson
 * pickers are drawers in landscape full screen, bottom sheets otherwise.
 */
class CoursePlayerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val binding = CoursePlayerBinding.inflate(LayoutInflater.from(context), this, true)
    var listener: ICoursePlayer? = null
        private set
    /**
     * Replaced by each setData; the pickers show these same objects.
     */
    private var lessons: MutableList<CourseDetailData.CourseLessonListBean> = ArrayList()
    /**
     * Stays 0 until the first play(); only while it is 0 does setData set the cover and title.
     */
    private var playType = 0
    private var playId = ""
    private var isVertical = false
    /**
     * The last chosen speed, preselected when a picker opens.
     */
    private var speed = 1f

    init {
        // Without the host, the player's share, speed and lesson taps and its completion would
        // reach nobody.
        binding.coursePlayer.host = this
    }

    fun setICoursePlayer(listener: ICoursePlayer) {
        this.listener = listener
    }

    /** The player on screen: the full-screen copy while it shows, else the inline one. */
    private fun player(): CoursePlayer =
        (GSYVideoManager.instance().listener() as? CoursePlayer)?.takeIf { it.host === this } ?: binding.coursePlayer

    /**
     * False when the manager's active player is missing or belongs to another host, because the
     * manager is shared across the app.
     */
    private fun isOurs() = (GSYVideoManager.instance().listener() as? CoursePlayer)?.host === this

    fun setData(data: CourseDetailData) {
        lessons = data.courseLessonList
        // When setData comes after play(), this marks the lesson that is already playing.
        lessons.firstOrNull { it.id == playId }?.isPlaying = true
        if (playType == 0) {
            binding.coursePlayer.setCover(data.coursePic)
            binding.coursePlayer.binding.title.text = data.musicName
        }
    }

    /** [progress] is the second to start at. */
    fun play(
        type: Int, id: String, url: String, title: String, size: String, progress: String,
        cover: String, isVertical: Boolean, autoPlay: Boolean = true
    ) {
        // Runs before the fields change, so the seconds are credited to the lesson being left.
        reportProgress()
        playType = type
        playId = id
        this.isVertical = isVertical
        val current = player()
        // setOf merges the two when no full screen shows; otherwise the inline player gets the new
        // video too, to hold it once full screen is left.
        setOf(binding.coursePlayer, current).forEach {
            it.setUp(url, false, title)
            it.setCover(cover)
            it.videoSize = size
        }
        // For example, "75" gives 75000 ms; an empty or non-numeric progress starts at 0.
        current.seekOnStart = (progress.toIntOrNull() ?: 0) * 1000L
        if (autoPlay) current.prepareToPlay()
    }

    private fun reportProgress(seconds: Int? = null) {
        // Only lessons (type 1) that have an id report watched time; the intro never does.
        if (playType != 1 || playId.isEmpty()) return
        val state = player().currentState
        // Without explicit seconds, nothing is sent unless our player is playing or paused, so the
        // manager's position is never taken from another video or from a stopped one.
        if (seconds == null && (!isOurs() || state != GSYBaseVideoPlayer.CURRENT_STATE_PLAYING && state != GSYBaseVideoPlayer.CURRENT_STATE_PAUSE)) return
        // The position in ms becomes whole seconds, for example 125400 → 125.
        listener?.onVideoProgressChange(playId, seconds ?: (GSYVideoManager.instance().currentPosition / 1000))
    }

    /** The video ended: a lesson counts as watched, then the next one plays; after the last the details reload. */
    fun onComplete() {
        if (playType != 1) return
        // Reporting the full duration marks the lesson complete in the list; an unknown lesson
        // reports 0.
        reportProgress(lessons.firstOrNull { it.id == playId }?.duration ?: 0)
        // The details reload when onPlayNext returns false, meaning there is no next lesson.
        if (listener?.onPlayNext(playId, playType) != true) listener?.onFresh()
    }

    fun onEnterFullscreen() {
        // Vertical videos keep the current orientation in full screen.
        if (!isVertical) {
            CommonUtil.scanForActivity(context).requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        }
    }

    private fun isLandscapeFullscreen() = player().isFullscreen && !isVertical

    fun showSpeedPicker(from: CoursePlayer) {
        val onSpeed = { value: Float ->
            speed = value
            setOf(binding.coursePlayer, from).forEach { it.setSpeed(value, true) }
            setOf(binding.coursePlayer, from).forEach { it.binding.tvSpeed.text = "${value}X" }
        }
        if (isLandscapeFullscreen()) {
            val view = CourseSpeedView(context)
            view.setICourseSpeedView(object : CourseSpeedView.ICourseSpeedView {
                override fun onDismiss() {}
                override fun onShow() {}
                override fun onSpeedSelect(speed: Float) = onSpeed(speed)
            })
            (XPopup.Builder(context).asCustom(view) as CourseSpeedView).show(speed)
        } else {
            val view = CourseVerticalSpeedView(context)
            view.setICourseVerticalSpeedView(object : CourseVerticalSpeedView.ICourseVerticalSpeedView {
                override fun onDismiss() {}
                override fun onShow() {}
                override fun onSpeedSelect(speed: Float) = onSpeed(speed)
            })
            (XPopup.Builder(context).asCustom(view) as CourseVerticalSpeedView).show(speed)
        }
    }

    fun showLessonPicker(from: CoursePlayer) {
        // Before setData brings lessons there is nothing to pick, so no picker opens.
        if (lessons.isEmpty()) return
        if (isLandscapeFullscreen()) {
            val view = CourseSelectLessonView(from.context)
            view.setData(lessons)
            view.setICourseVerticalSelectLessonView(object : CourseSelectLessonView.ICourseSelectLessonView {
                override fun onDismiss() {}
                override fun onShow() {}
                override fun onLessonClick(lesson: CourseDetailData.CourseLessonListBean?) {
                    listener?.onVideoLessonClick(lesson)
                }
            })
            XPopup.Builder(context).asCustom(view).show()
        } else {
            val view = CourseVerticalSelectLessonView(from.context)
            view.setData(lessons)
            view.setICourseVerticalSelectLessonView(object : CourseVerticalSelectLessonView.ICourseVerticalSelectLessonView {
                override fun onDismiss() {}
                override fun onShow() {}
                override fun onLessonClick(lesson: CourseDetailData.CourseLessonListBean?) {
                    listener?.onVideoLessonClick(lesson)
                }
            })
            XPopup.Builder(context).asCustom(view).show()
        }
    }

    /** Leaves full screen if it shows: true if it did. */
    fun handleBack(): Boolean {
        // Returns false when no full screen shows, so the caller handles back itself.
        if (!GSYVideoManager.backFromWindowFull(context)) return false
        CommonUtil.scanForActivity(context).requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        listener?.onExitFullScreen()
        return true
    }

    fun pause() {
        // Reports first, so the position is taken from the video that is still active.
        reportProgress()
        player().onVideoPause()
    }

    fun resume() {
        player().onVideoResume()
    }

    fun release() {
        reportProgress()
        // The shared manager is only released when the active player is ours, so another view's
        // video keeps playing.
        if (!isOurs()) return
        GSYVideoManager.instance().apply {
            releaseMediaPlayer()
            // Clearing the listeners makes player() fall back to the inline player and isOurs()
            // return false.
            setListener(null)
            setLastListener(null)
        }
    }

    interface ICoursePlayer {
        fun onVideoProgressChange(lessonId: String, currentTime: Int)
        /**
         * Returns true when the listener started another lesson; false makes onComplete reload the
         * details.
         */
        fun onPlayNext(playId: String, playType: Int): Boolean
        fun onFresh()
        fun onShare()
        fun onExitFullScreen()
        fun onClickStart()
        fun onVideoLessonClick(lessonBean: CourseDetailData.CourseLessonListBean?)
    }
}
