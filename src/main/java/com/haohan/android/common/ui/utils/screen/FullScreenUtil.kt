package com.haohan.android.common.ui.utils.screen

import android.app.Activity
import android.view.WindowManager

/** Hides or shows the status bar of an activity (landscape score pages). */
object FullScreenUtil {
    fun enterFullScreen(activity: Activity) {
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    fun exitFullScreen(activity: Activity) {
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }
}
