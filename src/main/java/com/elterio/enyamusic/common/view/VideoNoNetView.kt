/*
 * A centred text view that shows caller-supplied error text with a fixed retry prompt. Each tap
 * goes to the callback registered through setIVideoNoNetCallBack.
 */
package com.elterio.enyamusic.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/** Cover over a video that cannot play (no network, play error); a tap retries. */
class VideoNoNetView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    private var callBack: IVideoNoNetCallBack? = null

    init {
        gravity = Gravity.CENTER
        // callBack is read when the tap happens, so a callback set after construction still takes
        // effect. While it is null, a tap does nothing.
        setOnClickListener { callBack?.onRetry() }
    }

    fun setNetErrText(text: String) {
        // The fixed prompt always goes on its own second line, below the given text.
        this.text = "$text\n点击重试"
    }

    fun setIVideoNoNetCallBack(callBack: IVideoNoNetCallBack) {
        this.callBack = callBack
    }

    fun interface IVideoNoNetCallBack {
        fun onRetry()
    }
}
