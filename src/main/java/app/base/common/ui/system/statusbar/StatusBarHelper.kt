package app.base.common.ui.system.statusbar

import android.content.Context
import com.basic.android.core.ui.statusbar.StatusBarUtil

/** The system status bar. */
object StatusBarHelper {

    /** Its height in px as the system declares it, or 0 where it declares none. */
    fun getHeight(context: Context): Int = StatusBarUtil.getStatusBarHeight(context)
}
