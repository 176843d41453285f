package com.base.android.lib.utils

import app.common.util.LogUtils

/**
 * Reports a handled error that should not stop the app: it is logged with its stack trace.
 */
object ErrorReporter {
    @JvmStatic
    fun report(error: Throwable?) = LogUtils.e(error)
}
