package com.elterio.enyamusic.biz_calnevel.activity

import android.view.View
import score.ui.binding.MusicDetailPdfBinding

internal class PlayStopAction(
    private val binding: MusicDetailPdfBinding,
    private val activity: NewMusicPdfDetailActivity
) : () -> Unit {
    /**
     * Shows the drum button as stopped, pauses playback, and hides the seekbar only if it is
     * visible.
     */
    override fun invoke() {
        binding.newMusicPdfDrumOpView.setPlayImageViewBg(true)
        NewMusicPdfDetailActivity.pauseMp3From(activity)
        if (activity.isMp3Visible() && binding.newPdfVerticalSeekbar.visibility == View.VISIBLE) {
            activity.hideViewWithAnimation(binding.newPdfVerticalSeekbar)
        }
    }
}
