package com.dranetor.music.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.chord.Mp3TrackPlayer
import app.ui.binding.AccMp3TrackPanelBinding
import com.dranetor.music.model.AccMp3TrackItemModel

/**
 * The backing-track panel of the score screens: one AccMp3TrackItemView (a row with its own
 * Mp3TrackPlayer, name, mute, solo and volume) per track of the score, played together; the first
 * track reports the play time and the end of the tracks.
 */
class AccMp3TrackPanelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), AccMp3TrackItemView.IAccMp3TrackItemView {

    interface IAccMp3TrackPanelView {
        fun onTimeUpdate(curTime: Double)
        fun onPlayComplete()
    }

    private val binding = AccMp3TrackPanelBinding.inflate(LayoutInflater.from(context), this, true)
    private val items = ArrayList<AccMp3TrackItemView>()
    private var listener: IAccMp3TrackPanelView? = null
    private var loaded = false
    private var needDownload = false
    private var loadedId = ""

    /** The tracks' length in seconds (the longest track). */
    val mp3Duration: Double
        get() = items.maxOfOrNull { it.getDuration() } ?: 0.0

    fun setMIAccMp3TrackPanelView(listener: IAccMp3TrackPanelView?) {
        this.listener = listener
    }

    /** Set while the track files are still being downloaded. */
    fun setMNeedDownload(needDownload: Boolean) {
        this.needDownload = needDownload
    }

    /**
     * Prepares a row for each track file; [onLoaded] runs once all are prepared. A score whose
     * tracks are already loaded is not loaded again.
     */
    fun loadTracks(id: String, list: List<AccMp3TrackItemModel>, onLoaded: () -> Unit) {
        if (loaded && id == loadedId) {
            onLoaded()
            return
        }
        release()
        loadedId = id
        var prepared = 0
        if (list.isEmpty()) {
            loaded = true
            onLoaded()
            return
        }
        for ((index, track) in list.withIndex()) {
            val item = AccMp3TrackItemView(context)
            items += item
            item.mMp3Id = track.id ?: ""
            item.setTrackName(track.trackName)
            item.setMute(track.mIsDefaultMute)
            item.updateMuteView(track.mIsDefaultMute)
            item.setIsAbleToPitch(track.canPitchChange)
            if (index == 0) item.setmIAccMp3TrackItemView(this)
            else item.setmIAccMp3TrackItemView(object : AccMp3TrackItemView.IAccMp3TrackItemView by this {
                override fun onCurPlayPosition(position: Double) {}
                override fun onPlayEnd() {}
            })
            binding.accMp3TrackPanelContainer.addView(item)
            item.initMp3FromFile(track.getRealPath(), Mp3TrackPlayer.DEFAULT_VOLUMN) {
                item.setIsMute(item.isMute())
                if (++prepared == list.size) {
                    loaded = true
                    onLoaded()
                }
            }
        }
    }

    override fun onCurPlayPosition(position: Double) {
        listener?.onTimeUpdate(position)
    }

    override fun onPlayEnd() {
        pause()
        listener?.onPlayComplete()
    }

    override fun onMute(accMp3TrackItemView: AccMp3TrackItemView, isMute: Boolean) {
        applySolo()
    }

    /** While a track plays solo, the others are silent. */
    override fun onSingle(accMp3TrackItemView: AccMp3TrackItemView, isSingle: Boolean) {
        applySolo()
    }

    override fun onUpdateVolunm() {
        applySolo()
    }

    private fun applySolo() {
        val anySolo = items.any { it.isSingle() }
        items.forEach { it.setIsMute(it.isMute() || (anySolo && !it.isSingle())) }
    }

    fun isLoaded(): Boolean = loaded

    fun isPlaying(): Boolean = items.any { it.isPlaying() }

    /** Whether the tracks can start: loaded, and not already playing unless [havePlaying] allows it. */
    fun canPlay(havePlaying: Boolean): Boolean = loaded && !needDownload && (havePlaying || !isPlaying())

    /** Seeks every track to [time] ms; [cal] runs when all are there, then they play if [autoStart]. */
    fun seekTo(time: Long, cal: () -> Unit, autoStart: Boolean) {
        if (!loaded) return
        var done = 0
        for (item in items) {
            item.seekTo(time) {
                if (++done == items.size) {
                    if (autoStart) start() else pause()
                    cal()
                }
            }
        }
    }

    fun start() {
        if (loaded) items.forEach { it.startPlay() }
    }

    fun pause() {
        items.forEach { it.pause() }
    }

    fun stop() {
        items.forEach { it.pauseAndSeekBack() }
    }

    /** The tracks played to their end: back to the start, paused. */
    fun complete() {
        stop()
        listener?.onTimeUpdate(0.0)
    }

    /** Mutes or unmutes all tracks, keeping each row's own switch. */
    fun setMute(mute: Boolean) {
        items.forEach { it.mIsMuteAll = mute }
        applySolo()
    }

    fun setPitch(pitch: Float) {
        items.forEach { it.setPitch(pitch) }
    }

    fun setSpeed(speed: Float) {
        items.forEach { it.setSpeed(speed) }
    }

    fun release() {
        items.forEach { it.destroy() }
        items.clear()
        binding.accMp3TrackPanelContainer.removeAllViews()
        loaded = false
    }
}
