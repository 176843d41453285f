package app.common.ui.screen

import android.app.Activity
import com.basic.android.core.ui.statusbar.StatusBarUtil

object ScreenHelper {
    /** Shows the activity full screen, over the status bar. */
    fun setFullScreen(activity: Activity) = StatusBarUtil.hideStatusBar(activity)
}
