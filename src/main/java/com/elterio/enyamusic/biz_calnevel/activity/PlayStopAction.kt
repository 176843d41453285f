/*
 * Callback that sets the drum play icon with true, pauses mp3 through the activity, then hides the
 * vertical seekbar with animation.
 */
package com.elterio.enyamusic.biz_calnevel.activity

import android.view.View
import score.ui.binding.MusicDetailPdfBinding

internal class PlayStopAction(
    private val binding: MusicDetailPdfBinding,
    private val activity: NewMusicPdfDetailActivity
) : () -> Unit {
    override fun invoke() {
        binding.newMusicPdfDrumOpView.setPlayImageViewBg(true)
        activity.pauseMp3()
        // The hide is skipped when mp3 is disabled or the seekbar is not visible, but pauseMp3
        // still runs.
        if (activity.isMp3Enable() && binding.newPdfVerticalSeekbar.visibility == View.VISIBLE) {
            activity.hideViewWithAnimation(binding.newPdfVerticalSeekbar)
        }
    }
}
