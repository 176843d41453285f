package com.elterio.enyamusic.me.view

import android.content.Context
import android.util.AttributeSet
import android.widget.VideoView

/**
 * The sign-in pages' background video: a VideoView that fills the box it is given instead of
 * keeping the video's proportions.
 */
class FullVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : VideoView(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec))
    }
}
