package com.elterio.enyamusic.biz_calnevel.activity

import android.view.MotionEvent
import android.view.View
import score.ui.binding.MusicDetailPdfBinding

internal class HorizonOpToggleTouchListener(
    private val binding: MusicDetailPdfBinding
) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // This runs for every touch event, not just taps, so the down, move and up events of one
        // gesture each flip visibility.
        if (binding.newMusicPdfHorizonOpView.visibility == View.VISIBLE) {
            binding.newMusicPdfHorizonOpView.visibility = View.INVISIBLE
        } else {
            binding.newMusicPdfHorizonOpView.visibility = View.VISIBLE
        }
        // The touch is not consumed, so the view below still receives it
        return false
    }
}
