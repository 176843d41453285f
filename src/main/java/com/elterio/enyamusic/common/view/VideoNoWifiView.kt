/*
 * A centred text view that warns before playing on mobile data, naming the size of the data when
 * it is known. Each tap goes to the continue-play callback; with no callback set, a tap does
 * nothing.
 */
package com.elterio.enyamusic.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/** Cover over a video on mobile data: names the video's size; a tap plays it anyway. */
class VideoNoWifiView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    private var callBack: IVideoNoWifiCallBack? = null

    init {
        gravity = Gravity.CENTER
        setOnClickListener { callBack?.onContinuePlay() }
    }

    fun setVideoSize(size: String?) {
        // A null or empty size picks the shorter fixed text with no amount. Any other size is
        // inserted exactly as given, with no formatting.
        text = if (size.isNullOrEmpty()) "当前为非WiFi网络，点击继续播放"
        else "当前为非WiFi网络，播放将消耗${size}流量，点击继续播放"
    }

    fun setIVideoNoWifiCallBack(callBack: IVideoNoWifiCallBack) {
        this.callBack = callBack
    }

    fun interface IVideoNoWifiCallBack {
        fun onContinuePlay()
    }
}
