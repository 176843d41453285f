/*
 * Scroll callback from the zoom recycler view that hides the slide view's big view only when
 * direction equals 3, and any other value is ignored.
 */
package com.elterio.enyamusic.biz_calnevel.activity

import com.elterio.enyamusic.biz_calnevel.view.EnyaZoomRecyclerView
import score.ui.binding.MusicDetailPdfBinding

internal class ZoomScrollListener(
    private val binding: MusicDetailPdfBinding
) : EnyaZoomRecyclerView.IEnyaZoomRecyclerView {
    override fun onScroll(direction: Int) {
        if (direction == 3) {
            binding.newMusicDetailSlideView.hideBigView()
        }
    }
}
