/*
 * Callback that posts its work to the activity's UI thread, where it shows the vertical seekbar
 * and copies the track panel's mp3 duration into both time displays, reading the duration only
 * when the posted block runs.
 */
package com.elterio.enyamusic.biz_calnevel.activity

import android.view.View
import score.ui.binding.MusicDetailPdfBinding

internal class ShowSeekbarOnUiThread(
    private val activity: NewMusicPdfDetailActivity,
    private val binding: MusicDetailPdfBinding
) : () -> Unit {
    override fun invoke() {
        activity.runOnUiThread {
            binding.newPdfVerticalSeekbar.visibility = View.VISIBLE
            binding.newPdfVerticalSeekbar.setTotalTime(binding.mp3TrackPanelView.mp3Duration)
            binding.newMusicPdfHorizonOpView.setTotalTime(binding.mp3TrackPanelView.mp3Duration)
        }
    }
}
