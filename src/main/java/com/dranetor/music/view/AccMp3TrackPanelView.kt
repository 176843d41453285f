package com.dranetor.music.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CheckBox
import android.widget.FrameLayout
import app.chord.Mp3TrackPlayer
import app.ui.binding.AccMp3TrackPanelBinding
import com.dranetor.music.model.AccMp3TrackItemModel

/**
 * The backing-track panel of the score screens: one Mp3TrackPlayer per track of the score, played
 * together. Each track is a row with its name and a mute switch; the first track reports the play
 * time and the end of the tracks.
 */
class AccMp3TrackPanelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface IAccMp3TrackPanelView {
        fun onTimeUpdate(curTime: Double)
        fun onPlayComplete()
    }

    private val binding = AccMp3TrackPanelBinding.inflate(LayoutInflater.from(context), this, true)
    private val players = ArrayList<Mp3TrackPlayer>()
    private val tracks = ArrayList<AccMp3TrackItemModel>()
    private val mutes = ArrayList<CheckBox>()
    private var listener: IAccMp3TrackPanelView? = null
    private var loaded = false
    private var allMuted = false
    private var needDownload = false
    private var loadedId = ""

    /** The tracks' length in seconds (the longest track). */
    val mp3Duration: Double
        get() = players.maxOfOrNull { it.getDuration() } ?: 0.0

    fun setMIAccMp3TrackPanelView(listener: IAccMp3TrackPanelView?) {
        this.listener = listener
    }

    /** Set while the track files are still being downloaded. */
    fun setMNeedDownload(needDownload: Boolean) {
        this.needDownload = needDownload
    }

    /**
     * Prepares a player for each track file; [onLoaded] runs once all are prepared. A score whose
     * tracks are already loaded is not loaded again.
     */
    fun loadTracks(id: String, list: List<AccMp3TrackItemModel>, onLoaded: () -> Unit) {
        if (loaded && id == loadedId) {
            onLoaded()
            return
        }
        release()
        loadedId = id
        tracks.addAll(list)
        var prepared = 0
        for ((index, track) in list.withIndex()) {
            val player = Mp3TrackPlayer(context)
            players += player
            if (index == 0) {
                player.mIMp3TrackPlayer = object : Mp3TrackPlayer.IMp3TrackPlayer {
                    override fun onPlayEnd() {
                        pause()
                        listener?.onPlayComplete()
                    }

                    override fun onPlayCurposition(position: Double) {
                        listener?.onTimeUpdate(position)
                    }
                }
            }
            val mute = CheckBox(context).apply {
                text = track.trackName
                isChecked = !track.mIsDefaultMute
                setOnCheckedChangeListener { _, on -> applyVolume(index, on) }
            }
            mutes += mute
            binding.accMp3TrackPanelContainer.addView(mute)
            player.initMp3FromFile(track.getRealPath(), if (track.mIsDefaultMute) 0f else Mp3TrackPlayer.DEFAULT_VOLUMN, track.canPitchChange) {
                if (++prepared == list.size) {
                    loaded = true
                    onLoaded()
                }
            }
        }
    }

    private fun applyVolume(index: Int, on: Boolean) {
        val volume = if (on && !allMuted) Mp3TrackPlayer.DEFAULT_VOLUMN else 0f
        players[index].setVolunm(volume, volume)
    }

    fun isLoaded(): Boolean = loaded

    fun isPlaying(): Boolean = players.any { it.isPlaying() }

    /** Whether the tracks can start: loaded, and not already playing unless [havePlaying] allows it. */
    fun canPlay(havePlaying: Boolean): Boolean = loaded && !needDownload && (havePlaying || !isPlaying())

    /** Seeks every track to [time] ms; [cal] runs when all are there, then they play if [autoStart]. */
    fun seekTo(time: Long, cal: () -> Unit, autoStart: Boolean) {
        if (!loaded) return
        var done = 0
        for (player in players) {
            player.seekTo(time) {
                if (++done == players.size) {
                    if (autoStart) start() else pause()
                    cal()
                }
            }
        }
    }

    fun start() {
        if (loaded) players.forEach { it.start() }
    }

    fun pause() {
        players.forEach { it.pause() }
    }

    fun stop() {
        players.forEach { it.pauseAndSeekBack() }
    }

    /** The tracks played to their end: back to the start, paused. */
    fun complete() {
        stop()
        listener?.onTimeUpdate(0.0)
    }

    /** Mutes or unmutes all tracks, keeping each row's own switch. */
    fun setMute(mute: Boolean) {
        allMuted = mute
        for (i in players.indices) applyVolume(i, mutes[i].isChecked)
    }

    fun setPitch(pitch: Float) {
        for ((i, player) in players.withIndex()) player.setPitch(pitch, tracks[i].canPitchChange)
    }

    fun setSpeed(speed: Float) {
        players.forEach { it.setSpeed(speed) }
    }

    fun release() {
        players.forEach { it.release() }
        players.clear()
        tracks.clear()
        mutes.clear()
        binding.accMp3TrackPanelContainer.removeAllViews()
        loaded = false
    }
}
