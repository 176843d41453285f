/*
 * Callback whose playing flag is fixed at construction: when true it sets both play icons with
 * true and pauses the mp3 track panel, and otherwise it does nothing.
 */
package com.elterio.enyamusic.biz_calnevel.activity

import score.ui.binding.MusicDetailPdfBinding

internal class PlayStateUpdater(
    private val isPlaying: Boolean,
    private val binding: MusicDetailPdfBinding
) : () -> Unit {
    override fun invoke() {
        if (isPlaying) {
            binding.newPdfVerticalSeekbar.setPlayImageViewBg(true)
            binding.newMusicPdfHorizonOpView.setPlayMp3ImageViewBg(true)
            binding.mp3TrackPanelView.pause()
        }
    }
}
