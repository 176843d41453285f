/*
 * Builds a white, rounded dialog entirely in code. Builder collects the title, message,
 * cancel-button choice, listener and cancel flags. build() passes the content to the private
 * constructor and then applies the two cancel flags to the new dialog. The constructor stacks the
 * title, the message and a row of equal-width buttons. When the cancel button is shown, it comes
 * first.
 */
package com.elterio.enyamusic.common.view.dialog

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.common.dialog.loading.BaseAppDialog
import com.elterio.enyamusic.common.R

/**
 * A title and a message with a confirm button and, if asked for, a cancel button, built through
 * Companion.Builder. Either button closes the dialog and tells the listener.
 */
class CommonDialog private constructor(activity: Activity, title: String, message: String, showCancel: Boolean, listener: Listener?) :
    BaseAppDialog(activity, R.style.DialogStyle) {

    interface Listener {
        fun onConfirm()
        fun onCancel()
    }

    init {
        // dp converts dp to pixels by truncation. For example, 24 dp at density 2.75 gives 66 px.
        val density = activity.resources.displayMetrics.density
        fun dp(value: Int) = (value * density).toInt()
        fun text(value: String, size: Float, color: String) = TextView(activity).apply {
            text = value
            textSize = size
            setTextColor(Color.parseColor(color))
            gravity = Gravity.CENTER
            setPadding(0, dp(10), 0, dp(10))
        }
        // The row is created before the button helper, so each button adds itself to the row as it
        // is built. The call order below therefore fixes the left-to-right order.
        val buttons = LinearLayout(activity)
        fun button(label: Int, color: String, action: () -> Unit) = text(activity.getString(label), 16f, color).apply {
            setOnClickListener {
                dismiss()
                action()
            }
            // Zero width with weight 1 splits the row equally among the buttons. A lone confirm
            // button spans the full width.
            buttons.addView(this, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        }
        // The labels come from the platform's own cancel and ok strings, so they follow the device
        // language.
        if (showCancel) button(android.R.string.cancel, "#9B9EAD") { listener?.onCancel() }
        button(android.R.string.ok, "#33CCCC") { listener?.onConfirm() }
        val panel = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(dp(24), dp(16), dp(24), dp(8))
            background = GradientDrawable().apply {
                setColor(Color.WHITE)
                cornerRadius = dp(12).toFloat()
            }
            // An empty title is hidden, so it does not leave a padded blank line above the
            // message.
            addView(text(title, 17f, "#363C54").apply { visibility = if (title.isEmpty()) View.GONE else View.VISIBLE })
            addView(text(message, 15f, "#333333"))
            addView(buttons)
        }
        // The panel is fixed at 280 dp wide and is as tall as its content.
        setContentView(panel, LinearLayout.LayoutParams(dp(280), LinearLayout.LayoutParams.WRAP_CONTENT))
    }

    companion object {
        class Builder(private val activity: Activity) {
            /**
             * The defaults are cancelable by back key and by outside touch, no cancel button, an
             * empty title and message, and no listener.
             */
            private var cancelable = true
            private var canceledOnTouchOutside = true
            private var showCancel = false
            private var title = ""
            private var message = ""
            private var listener: Listener? = null

            fun setCancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }

            fun setCanceledOnTouchOutside(cancel: Boolean) = apply { canceledOnTouchOutside = cancel }

            fun setShowCancelButton(show: Boolean) = apply { showCancel = show }

            fun setTitle(title: String) = apply { this.title = title }

            fun setMessage(message: String) = apply { this.message = message }

            fun setListener(listener: Listener?) = apply { this.listener = listener }

            /**
             * Each build() call creates a new dialog from the Builder's current values. The cancel
             * flags are dialog settings rather than layout, so they are set on the finished
             * instance.
             */
            fun build(): CommonDialog = CommonDialog(activity, title, message, showCancel, listener).apply {
                setCancelable(cancelable)
                setCanceledOnTouchOutside(canceledOnTouchOutside)
            }
        }
    }
}
