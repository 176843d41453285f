package app.common.ui.screen

import android.app.Activity
import android.view.WindowManager

object ScreenHelper {
    /** Shows the activity full screen, over the status bar. */
    fun setFullScreen(activity: Activity) {
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }
}
