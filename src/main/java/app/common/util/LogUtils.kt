/*
 * Every logging name here ends in one of three calls: Log.d or Log.i for messages, and Log.e for
 * throwables, with the throwable attached. The many aliases differ only in their names and in
 * whether they take a tag. A null tag falls back to TAG.
 */
package app.common.util

import android.util.Log

/**
 * The app's logger: messages go to Logcat under one tag, throwables with their stack trace.
 */
object LogUtils {
    private const val TAG = "Zentelin"

    @JvmStatic
    fun log(msg: String?) {
        // A null message is logged as the text "null", because toString on a null String? gives
        // that text.
        Log.d(TAG, msg.toString())
    }

    @JvmStatic
    fun log(tag: String?, msg: String?) {
        Log.d(tag ?: TAG, msg.toString())
    }

    @JvmStatic
    fun d(msg: String?) = log(msg)

    @JvmStatic
    fun d(tag: String?, msg: String?) = log(tag, msg)

    @JvmStatic
    fun debug(msg: String?) = log(msg)

    @JvmStatic
    fun logDebug(msg: String?) = log(msg)

    @JvmStatic
    fun print(msg: String?) = log(msg)

    @JvmStatic
    fun printLog(msg: String?) = log(msg)

    @JvmStatic
    fun printWithTag(tag: String?, msg: String?) = log(tag, msg)

    @JvmStatic
    fun logInfo(msg: String?) {
        Log.i(TAG, msg.toString())
    }

    @JvmStatic
    fun info(tag: String?, msg: String?) {
        Log.i(tag ?: TAG, msg.toString())
    }

    @JvmStatic
    fun i(source: Class<*>, msg: String?) = info(source.simpleName, msg)

    @JvmStatic
    fun e(t: Throwable?) {
        // When the throwable has no message, the log line reads "null". The throwable itself is
        // still passed on for its stack trace.
        Log.e(TAG, t?.message.toString(), t)
    }

    @JvmStatic
    fun error(t: Throwable?) = e(t)

    @JvmStatic
    fun logError(t: Throwable?) = e(t)

    @JvmStatic
    fun logException(t: Throwable?) = e(t)

    @JvmStatic
    fun printError(t: Throwable?) = e(t)

    @JvmStatic
    fun printException(t: Throwable?) = e(t)

    @JvmStatic
    fun printStackTrace(t: Throwable?) = e(t)
}
