package com.elterio.common.base.app

import android.os.Handler
import android.os.Looper

/**
 * App-wide state for code that has no host of its own: the main-thread handler.
 */
object BaseApp {
    val mainHandler = Handler(Looper.getMainLooper())
}
