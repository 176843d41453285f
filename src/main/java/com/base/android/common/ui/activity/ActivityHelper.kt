package com.base.android.common.ui.activity

import android.app.Activity
import android.view.WindowManager

object ActivityHelper {
    /** Sets the screen up full screen, as the landscape device pages are shown. */
    fun init(activity: Activity) {
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }
}
