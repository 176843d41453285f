/*
 * A bottom toolbar for a score screen with five tappable panels: play, track, speed, horizon and
 * drum. Each panel's click is first filtered by ClickGuard.isFastClick(), then by the host's
 * checkCanClick(), and only then forwarded to the host callback. The host is set through
 * mINewMusicPdfBottomOperateView; until then every tap is dropped. setMp3DownloadStatus switches
 * all five panels between the enabled and the greyed-out, disabled look, and the set…Selected
 * methods show or hide the highlight images.
 */
package com.elterio.enyamusic.biz_calnevel.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.common.utils.ClickGuard
import com.elterio.enyamusic.biz_calnevel.R
import score.ui.binding.PdfBottomOperateBinding

class NewMusicPdfBottomOperateView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * This stays null until the host assigns it. Every click handler reads it with ?.let, so taps
     * before that do nothing.
     */
    private var listener: INewMusicPdfBottomOperateView? = null
    /**
     * Passing attachToRoot = true adds the layout as this FrameLayout's child during construction.
     * This initializer must stay above init, because property initializers run in declaration
     * order and init reads binding.
     */
    private val binding: PdfBottomOperateBinding =
        PdfBottomOperateBinding.inflate(LayoutInflater.from(context), this, true)

    //默认已下载
    private var hasMp3Download: Boolean = true

    /**
     * Each panel gets its own listener instance, and each lambda rechecks listener at tap time
     * rather than capturing it at construction.
     */
    init {
        binding.newPlayBtnPanel.setOnClickListener(
            PlayPanelClickListener({
                listener?.let {
                    // Play is the only panel that does not clear the track and speed highlights
                    // before calling back.
                    if (it.checkCanClick()) it.onClickPlayBtn()
                }
            }, binding.newPlayBtnPanel)
        )
        binding.newMusicTrackBtnPanel.setOnClickListener(
            TrackPanelClickListener({
                listener?.let {
                    if (it.checkCanClick()) {
                        // The highlights are cleared before the callback, so any highlight the
                        // host sets inside onClickTrackSwitchBtn survives.
                        resetAllSelectedStatus()
                        it.onClickTrackSwitchBtn()
                    }
                }
            }, binding.newMusicTrackBtnPanel)
        )
        binding.newMusicSpeedChangeBtnPanel.setOnClickListener(
            SpeedPanelClickListener({
                listener?.let {
                    if (it.checkCanClick()) {
                        resetAllSelectedStatus()
                        it.onClickSpeedChangeBtn()
                    }
                }
            }, binding.newMusicSpeedChangeBtnPanel)
        )
        binding.newMusicHorizonBtnPanel.setOnClickListener(
            HorizonPanelClickListener({
                listener?.let {
                    if (it.checkCanClick()) {
                        resetAllSelectedStatus()
                        it.onClickHorizonBtn()
                    }
                }
            }, binding.newMusicHorizonBtnPanel)
        )
        binding.newMusicDrumBtnPanel.setOnClickListener(
            DrumPanelClickListener({
                listener?.let {
                    if (it.checkCanClick()) {
                        resetAllSelectedStatus()
                        it.onClickDrumBtn()
                    }
                }
            }, binding.newMusicDrumBtnPanel)
        )
    }

    /**
     * This hides only the track and speed highlights. The drum highlight from setDrumSelected is
     * left as it is.
     */
    fun resetAllSelectedStatus() {
        setYinguiSelected(false)
        setSpeedSelected(false)
    }

    /**
     * checkCanClick() is asked on every tap that passes ClickGuard. Returning false swallows the
     * tap, and the highlights are not reset either.
     */
    interface INewMusicPdfBottomOperateView {
        fun onClickPlayBtn()
        fun onClickTrackSwitchBtn()
        fun onClickSpeedChangeBtn()
        fun onClickDrumBtn()
        fun onClickHorizonBtn()

        fun checkCanClick(): Boolean
    }

    /**
     * With true, the normal icons and dark text are restored and the panels are enabled. With
     * false, grey variants are used and the panels are disabled. A disabled View does not dispatch
     * onClick, so no listener here fires.
     */
    fun setMp3DownloadStatus(hasDownload: Boolean) {
        binding.apply {
            hasMp3Download = hasDownload
            if (hasMp3Download) {
                newMusicHorizonImg.setImageResource(R.drawable.new_music_bottom_operate_hengping)
                newMusicHorizonBtnPanel.isEnabled = true

                newMusicDrumImg.setImageResource(R.drawable.new_music_bottom_operate_guji)
                newMusicDrumBtnPanel.isEnabled = true

                musicDetailBottomTrackBtnImg.setImageResource(R.drawable.new_music_bottom_operate_yingui)
                newMusicTrackBtnPanel.isEnabled = true

                newMusicSpeedChangeImgPanel.setImageResource(R.drawable.new_music_bottom_operate_tiaosu)
                newMusicSpeedChangeBtnPanel.isEnabled = true

                // This always shows the play icon, so calling this during playback hides a pause
                // icon set by setPlayImageViewBg(true).
                newPlayBtn.setImageResource(R.drawable.new_music_play_btn_icon)
                newPlayBtnPanel.isEnabled = true

                musicDetailBottomTrackBtnTv.setTextColor(resources.getColor(R.color.color_363C54))
                musicDetailBottomSpeedBtnTv.setTextColor(resources.getColor(R.color.color_363C54))

                newMusicHorizonBtnTv.setTextColor(resources.getColor(R.color.color_363C54))

                newMusicDrumBtnTv.setTextColor(resources.getColor(R.color.color_363C54))
            } else {
                newMusicHorizonImg.setImageResource(R.drawable.new_music_bottom_operate_hengping_grey)
                newMusicHorizonBtnPanel.isEnabled = false

                newMusicDrumImg.setImageResource(R.drawable.new_music_bottom_operate_guji_grey)
                newMusicDrumBtnPanel.isEnabled = false

                musicDetailBottomTrackBtnImg.setImageResource(R.drawable.new_music_bottom_operate_yingui_grey)
                newMusicTrackBtnPanel.isEnabled = false

                newMusicSpeedChangeImgPanel.setImageResource(R.drawable.new_music_bottom_operate_tiaosu_grey)
                newMusicSpeedChangeBtnPanel.isEnabled = false

                newPlayBtn.setImageResource(R.drawable.new_music_play_btn_icon_grey)
                newPlayBtnPanel.isEnabled = false

                musicDetailBottomTrackBtnTv.setTextColor(resources.getColor(R.color.color_9b9ead))
                musicDetailBottomSpeedBtnTv.setTextColor(resources.getColor(R.color.color_9b9ead))

                newMusicHorizonBtnTv.setTextColor(resources.getColor(R.color.color_9b9ead))

                newMusicDrumBtnTv.setTextColor(resources.getColor(R.color.color_9b9ead))
            }
        }
    }

    /**
     * With start = true the button shows the pause icon, and with false it shows the play icon.
     * The panel's enabled state is not changed.
     */
    fun setPlayImageViewBg(start: Boolean) {
        binding.apply {
            if (start) {
                newPlayBtn.setImageResource(R.drawable.new_music_pause_btn_icon)
            } else {
                newPlayBtn.setImageResource(R.drawable.new_music_play_btn_icon)
            }
        }
    }

    /**
     * This changes only the track icon and text colour. newMusicTrackBtnPanel stays enabled or
     * disabled as before, so taps can still reach the host.
     */
    fun setYinguiEnable(enable: Boolean) {
        binding.apply {
            if (enable) {
                musicDetailBottomTrackBtnImg.setImageResource(R.drawable.new_music_bottom_operate_yingui)
                musicDetailBottomTrackBtnTv.setTextColor(resources.getColor(R.color.color_363C54))
            } else {
                musicDetailBottomTrackBtnImg.setImageResource(R.drawable.new_music_bottom_operate_yingui_grey)
                musicDetailBottomTrackBtnTv.setTextColor(resources.getColor(R.color.color_9b9ead))
            }
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the image's layout space, so showing or hiding the
     * highlight does not shift the bar.
     */
    fun setYinguiSelected(selected: Boolean) {
        binding.apply {
            if (selected) {
                newMusicTrackBtnBgImg.visibility = View.VISIBLE
            } else {
                newMusicTrackBtnBgImg.visibility = View.INVISIBLE
            }
        }
    }

    fun setSpeedSelected(selected: Boolean) {
        binding.apply {
            if (selected) {
                newMusicSpeedChangeBtnImg.visibility = View.VISIBLE
            } else {
                newMusicSpeedChangeBtnImg.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Nothing in this view calls this. The host alone controls the drum highlight.
     */
    fun setDrumSelected(selected: Boolean) {
        binding.apply {
            if (selected) {
                newMusicDrumBtnImg.visibility = View.VISIBLE
            } else {
                newMusicDrumBtnImg.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Setting this replaces the listener read by every panel's click handler. Setting null
     * silences all five panels.
     */
    var mINewMusicPdfBottomOperateView: INewMusicPdfBottomOperateView?
        get() = listener
        set(value) {
            this@NewMusicPdfBottomOperateView.listener = value
        }

    /**
     * The block receives the panel given at construction, not the v passed to onClick. A tap is
     * dropped whenever ClickGuard.isFastClick() returns true.
     */
    class PlayPanelClickListener(private val block: (View) -> Unit, private val view: View) :
            View.OnClickListener {
        override fun onClick(v: View?) {
            if (!ClickGuard.isFastClick()) {
                block(view)
            }
        }

    }

    /**
     * This works the same way as PlayPanelClickListener, filtering through ClickGuard before
     * invoking the track block.
     */
    class TrackPanelClickListener(private val block: (View) -> Unit, private val view: View) :
            View.OnClickListener {
        override fun onClick(v: View?) {
            if (!ClickGuard.isFastClick()) {
                block(view)
            }
        }

    }

    /**
     * This works the same way for the speed panel: fast taps are dropped before the block runs.
     */
    class SpeedPanelClickListener(private val block: (View) -> Unit, private val view: View) :
            View.OnClickListener {
        override fun onClick(v: View?) {
            if (!ClickGuard.isFastClick()) {
                block(view)
            }
        }

    }

    /**
     * This works the same way for the horizon panel, passing the stored panel view to the block.
     */
    class HorizonPanelClickListener(private val block: (View) -> Unit, private val view: View) :
            View.OnClickListener {
        override fun onClick(v: View?) {
            if (!ClickGuard.isFastClick()) {
                block(view)
            }
        }

    }

    /**
     * This works the same way for the drum panel; ClickGuard filtering is the only gate before the
     * block.
     */
    class DrumPanelClickListener(private val block: (View) -> Unit, private val view: View) :
            View.OnClickListener {
        override fun onClick(v: View?) {
            if (!ClickGuard.isFastClick()) {
                block(view)
            }
        }
    }
}
