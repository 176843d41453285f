package com.haohan.android.common.utils

import android.app.ActivityThread
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import app.common.util.LogUtils

/**
 * Shows toasts with the application context, on the main thread whatever thread calls.
 * Java reaches the members through Companion, INSTANCE or instance.
 */
class ToastUtils private constructor() {
    companion object {
        @JvmField
        val INSTANCE = this

        @JvmField
        val instance = this

        fun show(msg: CharSequence?) = toast(msg, Toast.LENGTH_SHORT)

        fun showToast(msg: CharSequence?) = toast(msg, Toast.LENGTH_SHORT)

        fun showLongToast(msg: CharSequence?) = toast(msg, Toast.LENGTH_LONG)

        fun log(msg: String?) = LogUtils.log(msg)

        /** Draws [bitmap] (its [src] part, or all of it) into [dst]. */
        @JvmStatic
        fun drawBitmap(canvas: Canvas, bitmap: Bitmap, src: Rect?, dst: RectF, paint: Paint?) =
            canvas.drawBitmap(bitmap, src, dst, paint)

        private fun toast(msg: CharSequence?, duration: Int) {
            val app = ActivityThread.currentApplication() ?: return
            if (msg.isNullOrEmpty()) return
            val show = Runnable { Toast.makeText(app, msg, duration).show() }
            if (Looper.myLooper() == Looper.getMainLooper()) show.run()
            else Handler(Looper.getMainLooper()).post(show)
        }
    }
}
