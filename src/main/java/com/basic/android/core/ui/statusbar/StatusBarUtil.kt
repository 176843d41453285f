package com.basic.android.core.ui.statusbar

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.WindowManager

object StatusBarUtil {
    /** The system status bar height in px, 0 when the system declares none. */
    @SuppressLint("InternalInsetResource", "DiscouragedApi")
    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    /** Full screen: the status bar is hidden while the activity's window shows. */
    @JvmStatic
    fun hideStatusBar(activity: Activity) {
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }
}
