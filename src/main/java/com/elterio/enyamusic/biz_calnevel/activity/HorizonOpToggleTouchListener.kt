package com.elterio.enyamusic.biz_calnevel.activity

import android.view.MotionEvent
import android.view.View
import score.ui.binding.MusicDetailPdfBinding

internal class HorizonOpToggleTouchListener(
    private val binding: MusicDetailPdfBinding
) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // This runs for every touch event, not just taps, so visibility is flipped only on the
        // down event of each gesture.
        if (event?.actionMasked != MotionEvent.ACTION_DOWN) return false
        if (binding.newMusicPdfHorizonOpView.visibility == View.VISIBLE) {
            binding.newMusicPdfHorizonOpView.visibility = View.INVISIBLE
        } else {
            binding.newMusicPdfHorizonOpView.visibility = View.VISIBLE
        }
        // The touch is not consumed, so the view below still receives it
        return false
    }
}
