/*
 * The 500 ms and 1000 ms windows are both checked against one shared last-accepted time, so an
 * accepted fast-click check also restarts the double-click window. A plain clipboard copy helper
 * sits alongside them.
 */
package app.common.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.SystemClock

/**
 * Guards against repeated taps: a click within the window of the last accepted one is refused.
 */
object ClickGuard {
    private const val FAST_CLICK_WINDOW = 500L
    private const val DOUBLE_CLICK_WINDOW = 1000L
    /**
     * Set far in the past so the first check is accepted without overflow: now minus this value is
     * a huge positive number, outside any window.
     */
    private var lastClickTime = Long.MIN_VALUE / 2

    @JvmStatic
    fun isFastClick(): Boolean = refuse(FAST_CLICK_WINDOW)

    @JvmStatic
    fun isFastDoubleClick(): Boolean = refuse(DOUBLE_CLICK_WINDOW)

    @JvmStatic
    fun copyToClipboard(context: Context, text: String?) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text))
    }

    @Synchronized
    private fun refuse(window: Long): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime in 0 until window) return true
        lastClickTime = now
        return false
    }
}
