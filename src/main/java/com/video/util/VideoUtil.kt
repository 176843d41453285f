package com.video.util

import android.content.Context
import com.shuyu.gsyvideoplayer.GSYVideoManager

object VideoUtil {
    /** Leaves a full-screen video shown in this context's activity: true if there was one. */
    @JvmStatic
    fun backFromFullScreen(context: Context): Boolean = GSYVideoManager.backFromWindowFull(context)
}
