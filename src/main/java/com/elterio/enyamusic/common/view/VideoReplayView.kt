package com.elterio.enyamusic.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/** Replay button over a finished video; its player sets the click. */
class VideoReplayView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    init {
        gravity = Gravity.CENTER
        if (text.isNullOrEmpty()) text = "重播"
    }
}
