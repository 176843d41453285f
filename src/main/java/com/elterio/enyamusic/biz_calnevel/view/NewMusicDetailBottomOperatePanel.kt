/*
 * A bottom bar that inflates its binding into itself and sends taps on six button panels to one
 * listener. Every tap goes through click, which calls the listener method only when a listener is
 * set and its isClickable returns true at that moment; otherwise the tap is dropped. The host
 * drives the look from outside: selected flags, video and full-score availability, the mode label,
 * play state and progress. mp3Ready is shared state, written by setMp3DownloadStatus and read by
 * refreshState and setPlayImageViewBg.
 */
package com.elterio.enyamusic.biz_calnevel.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.elterio.enyamusic.biz_calnevel.R
import score.ui.binding.MusicDetailBottomOperatorPanelBinding

/**
 * The bottom bar of the MusicXML score: play (with the play progress ring), sound tracks, mode
 * (accompaniment), full score, teaching video and the right menu. Taps reach the listener only
 * while it says the screen can be used.
 */
class NewMusicDetailBottomOperatePanel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    interface INewMusicDetailBottomOperatePanel {
        fun isClickable(): Boolean
        fun onClickPlay()
        fun onClickYingui()
        fun onClickRightMenu()
        fun onClickBanzou()
        fun onClickZongpu()
        fun onClickVideo()
    }

    private val binding = MusicDetailBottomOperatorPanelBinding.inflate(LayoutInflater.from(context), this, true)
    private var listener: INewMusicDetailBottomOperatePanel? = null
    /**
     * Starts true, so until setMp3DownloadStatus(false) arrives the play icon and the track and
     * mode panels look ready.
     */
    private var mp3Ready = true

    init {
        click(binding.newPlayBtnPanel) { onClickPlay() }
        click(binding.newMusicTrackBtnPanel) { onClickYingui() }
        click(binding.newMusicModeChangeBtnPanel) { onClickBanzou() }
        click(binding.newMusicScoreChangeBtnPanel) { onClickZongpu() }
        click(binding.newMusicTeachBtnPanel) { onClickVideo() }
        click(binding.newMusicSpeedChangeBtnPanel) { onClickRightMenu() }
    }

    /**
     * action is an extension on the listener, so each lambda above names the method to call on
     * whichever listener is set when the tap happens, not the one set when init ran.
     */
    private fun click(view: View, action: INewMusicDetailBottomOperatePanel.() -> Unit) {
        view.setOnClickListener { listener?.takeIf { it.isClickable() }?.action() }
    }

    /**
     * Replaces any earlier listener; until the first call every tap is ignored.
     */
    fun setMINewMusicDetailBottomOperatePanel(listener: INewMusicDetailBottomOperatePanel) {
        this.listener = listener
    }

    fun setBanzouSelected(selected: Boolean) {
        binding.newMusicModeChangeBtnPanel.isSelected = selected
    }

    fun setZongpuSelected(selected: Boolean) {
        binding.newMusicScoreChangeBtnPanel.isSelected = selected
    }

    fun setYinguiSelected(selected: Boolean) {
        binding.newMusicTrackBtnPanel.isSelected = selected
    }

    fun setHasVideo(hasVideo: Boolean) {
        // Only dims the panel to 40% alpha; taps on it still reach onClickVideo.
        binding.newMusicTeachBtnPanel.alpha = if (hasVideo) 1f else 0.4f
    }

    fun setHasZongpu(hasZongpu: Boolean) {
        // GONE rather than INVISIBLE, so the hidden panel takes no room in the bar.
        binding.newMusicScoreChangePanel.visibility = if (hasZongpu) View.VISIBLE else View.GONE
    }

    fun getSwitchModeContent(): String = binding.newMusicModeChangeTv.text.toString()

    fun setSwitchModeContent(content: String?) {
        binding.newMusicModeChangeTv.text = content.orEmpty()
    }

    /** Buttons look usable only once the tracks are downloaded. */
    fun refreshState() {
        // Touches only the track and mode panels; the play icon is switched by
        // setMp3DownloadStatus and setPlayImageViewBg.
        val alpha = if (mp3Ready) 1f else 0.4f
        binding.newMusicTrackBtnPanel.alpha = alpha
        binding.newMusicModeChangeBtnPanel.alpha = alpha
    }

    fun setMp3DownloadStatus(ready: Boolean) {
        mp3Ready = ready
        binding.newPlayBtn.setImageResource(if (ready) R.drawable.new_music_play_btn_icon else R.drawable.new_music_play_btn_icon_grey)
        refreshState()
    }

    fun setPlayImageViewBg(playing: Boolean) {
        binding.newPlayBtn.isSelected = playing
        // While playing, the pause icon is shown whatever mp3Ready says; when stopped, the icon is
        // grey if the tracks are not ready.
        binding.newPlayBtn.setImageResource(if (playing) R.drawable.new_music_pause_btn_icon else if (mp3Ready) R.drawable.new_music_play_btn_icon else R.drawable.new_music_play_btn_icon_grey)
    }

    fun setProgress(progress: Float) {
        // Multiplies by 100, e.g. 0.25 becomes 25f.
        binding.newPlayProgressView.setProgress(progress * 100, 0)
    }
}
