package com.haohan.android.common.ui.utils.screen

import android.app.Activity
import android.view.WindowManager
import com.basic.android.core.ui.statusbar.StatusBarUtil

/** Hides or shows the status bar of an activity (landscape score pages). */
object FullScreenUtil {
    fun enterFullScreen(activity: Activity) = StatusBarUtil.hideStatusBar(activity)

    fun exitFullScreen(activity: Activity) {
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }
}
