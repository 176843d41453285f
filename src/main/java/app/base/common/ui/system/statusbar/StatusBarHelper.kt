package app.base.common.ui.system.statusbar

import android.annotation.SuppressLint
import android.content.Context

/** The system status bar. */
object StatusBarHelper {

    /** Its height in px as the system declares it, or 0 where it declares none. */
    @SuppressLint("DiscouragedApi", "InternalInsetResource")
    fun getHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }
}
