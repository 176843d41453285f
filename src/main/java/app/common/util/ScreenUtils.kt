/*
 * Holds two screen helpers: a screen-size check for tablets, and a toggle between landscape full
 * screen and portrait with bars.
 */
package app.common.util

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.view.WindowManager
import com.shuyu.gsyvideoplayer.utils.CommonUtil

object ScreenUtils {
    /** A large or extra-large screen. */
    @JvmStatic
    fun isTablet(context: Context): Boolean =
        (context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE

    /** Turns the context's activity to landscape full screen, or back to portrait with its bars. */
    @JvmStatic
    fun switchFullscreen(context: Context) {
        // A context with no activity behind it changes nothing.
        val activity: Activity = CommonUtil.scanForActivity(context) ?: return
        // Any orientation other than landscape counts as not full screen, so an unspecified or
        // sensor orientation switches to landscape. A second call then goes to portrait, not back
        // to the starting value.
        val toFull = activity.requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        activity.requestedOrientation =
            if (toFull) ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        if (toFull) activity.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        else activity.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }
}
