/*
 * Callback that sets the drum panel's play icon with false, then may reveal the vertical seekbar
 * through the activity's animation helper.
 */
package com.elterio.enyamusic.biz_calnevel.activity

import android.content.res.Configuration
import android.view.View
import score.ui.binding.MusicDetailPdfBinding

internal class PlayStartSeekbarShower(
    private val binding: MusicDetailPdfBinding,
    private val activity: NewMusicPdfDetailActivity
) : () -> Unit {
    override fun invoke() {
        binding.newMusicPdfDrumOpView.setPlayImageViewBg(false)
        // All three must hold, so a seekbar that is already visible, disabled mp3 or another
        // requested orientation leaves it untouched.
        if (activity.isMp3Enable() && binding.newPdfVerticalSeekbar.visibility == View.INVISIBLE &&
            activity.requestedOrientation == Configuration.ORIENTATION_PORTRAIT
        ) {
            activity.showViewWithAnimation(binding.newPdfVerticalSeekbar)
        }
    }
}
