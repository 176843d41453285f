package app.shared.core.base.util

import com.haohan.android.common.utils.AppStatusManager

/** Whether the app already runs (its home screen is alive), so a link can open in place. */
class AppRunState private constructor() {
    fun isAppRunning(): Boolean = AppStatusManager.getInstance().isHomeAlive

    companion object {
        private val INSTANCE = AppRunState()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
