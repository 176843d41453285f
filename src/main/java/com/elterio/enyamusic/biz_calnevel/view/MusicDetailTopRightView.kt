/*
 * The click handlers are wired once in init, and each one forwards to the listener through a null
 * check, so taps do nothing before a listener is set. Print starts disabled and dimmed to 0.4
 * alpha until setPrintBtnEnable(true). updateStatus controls only visibility, so it never touches
 * the more button or the print button's enabled state.
 */
package com.elterio.enyamusic.biz_calnevel.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import score.ui.binding.MusicDetailTopRightViewBinding

/**
 * The buttons at the right of a score screen's title: print, share, more and VIP. In check mode
 * (a user's own score under review) only more shows.
 */
class MusicDetailTopRightView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    interface IMusicDetailTopRightView {
        fun onPrintClick()
        fun onShareClick()
        fun onMoreClick()
        fun onVipClick()
    }

    private val binding = MusicDetailTopRightViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var listener: IMusicDetailTopRightView? = null

    init {
        binding.musicTopRightPrintBtn.setOnClickListener { listener?.onPrintClick() }
        binding.musicTopRightShareBtn.setOnClickListener { listener?.onShareClick() }
        binding.musicTopRightTunerBtn.setOnClickListener { listener?.onMoreClick() }
        binding.musicTopRightHeartBtn.setOnClickListener { listener?.onVipClick() }
        setPrintBtnEnable(false)
    }

    fun setmIMusicDetailTopRightView(listener: IMusicDetailTopRightView) {
        this.listener = listener
    }

    fun updateStatus(isCheckMusicMode: Boolean, showPrint: Boolean) {
        // In check mode share, VIP and print are all hidden. Otherwise share and VIP show, and
        // print shows only when showPrint is true.
        val shown = if (isCheckMusicMode) View.GONE else View.VISIBLE
        binding.musicTopRightShareBtn.visibility = shown
        binding.musicTopRightHeartBtn.visibility = shown
        binding.musicTopRightPrintBtn.visibility = if (!isCheckMusicMode && showPrint) View.VISIBLE else View.GONE
    }

    /** Print works once the score's detail is there. */
    fun setPrintBtnEnable(enable: Boolean) {
        binding.musicTopRightPrintBtn.isEnabled = enable
        // The dimming and the enabled flag always change together, so a disabled print button
        // looks faded.
        binding.musicTopRightPrintBtn.alpha = if (enable) 1f else 0.4f
    }
}
