package com.haohan.android.common.utils

/** Whether the home screen is alive, i.e. the app is running past its start. */
class AppStatusManager private constructor() {
    @Volatile
    var isHomeAlive = false
        private set

    fun setHomeAlive(alive: Boolean) {
        isHomeAlive = alive
    }

    companion object {
        private val INSTANCE = AppStatusManager()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
