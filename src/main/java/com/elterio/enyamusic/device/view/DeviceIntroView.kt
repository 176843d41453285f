package com.elterio.enyamusic.device.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.device.binding.DeviceIntroBinding
import com.shuyu.gsyvideoplayer.utils.OrientationUtils

/**
 * A device's intro video: the intro player, which shows the no-Wi-Fi or no-network overlay before
 * playing; its back button closes the page.
 */
class DeviceIntroView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface DeviceIntroCallBack {
        fun onClose()
    }

    private val binding = DeviceIntroBinding.inflate(LayoutInflater.from(context), this, true)
    val player: DeviceIntroPlayer = binding.introPlayer
    var orientationUtils1: OrientationUtils? = (context as? Activity)?.let { OrientationUtils(it, player) }
    var deviceIntroCallBack: DeviceIntroCallBack? = null

    init {
        player.findViewById<android.view.View>(com.elterio.enyamusic.device.R.id.back)
            .setOnClickListener { deviceIntroCallBack?.onClose() }
    }

    /** Shows the cover and plays the video, asking first on mobile data (the size is shown then). */
    fun setData(videoUrl: String, cover: String, title: String, size: String) {
        player.playWithCover(videoUrl, cover, title, size)
    }
}
