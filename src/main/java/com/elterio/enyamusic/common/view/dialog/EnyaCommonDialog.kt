/*
 * Builds a white, rounded single-button dialog in code. Builder gathers the content, the button
 * text, the listener and a cancelable flag. build() applies that flag to both back-key cancel and
 * outside-touch cancel. The constructor stacks the message over a text button that closes the
 * dialog and then calls onClickConfirm. The cancel listener calls onClickCancel.
 */
package com.elterio.enyamusic.common.view.dialog

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import app.common.dialog.loading.BaseAppDialog
import com.elterio.enyamusic.common.R

/**
 * A message with one confirm button, built through Companion.Builder. The confirm button closes
 * the dialog and calls onClickConfirm; closing it otherwise (back key or outside, when cancelable)
 * calls onClickCancel.
 */
class EnyaCommonDialog private constructor(
    activity: Activity,
    content: String,
    confirmText: String,
    private val listener: IEnyaCommonDialog?
) : BaseAppDialog(activity, R.style.DialogStyle) {

    interface IEnyaCommonDialog {
        fun onClickCancel()
        fun onClickConfirm()
    }

    init {
        val density = activity.resources.displayMetrics.density
        // dp converts dp to pixels by truncation. For example, 20 dp at density 3 gives 60 px.
        fun dp(value: Int) = (value * density).toInt()
        val contentView = TextView(activity).apply {
            text = content
            textSize = 15f
            setTextColor(Color.parseColor("#333333"))
            gravity = Gravity.CENTER
        }
        val confirmView = TextView(activity).apply {
            text = confirmText
            textSize = 16f
            setTextColor(Color.parseColor("#33CCCC"))
            gravity = Gravity.CENTER
            // Only the top is padded, which puts the button 20 dp below the message.
            setPadding(0, dp(20), 0, 0)
            setOnClickListener {
                // dismiss does not trigger the cancel listener, so a confirm click never also
                // reports onClickCancel.
                dismiss()
                listener?.onClickConfirm()
            }
        }
        val panel = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(dp(24), dp(24), dp(24), dp(20))
            background = GradientDrawable().apply {
                setColor(Color.WHITE)
                cornerRadius = dp(12).toFloat()
            }
            addView(contentView)
            addView(confirmView)
        }
        setContentView(panel, LinearLayout.LayoutParams(dp(280), LinearLayout.LayoutParams.WRAP_CONTENT))
        // This runs when the dialog is cancelled rather than dismissed. With cancelable false, the
        // Builder default, that happens only through an explicit cancel() call.
        setOnCancelListener { listener?.onClickCancel() }
    }

    companion object {
        class Builder(private val activity: Activity) {
            /**
             * The dialog defaults to not cancelable, and the content and button text default to
             * empty strings.
             */
            private var cancelable = false
            private var content = ""
            private var confirmText = ""
            private var listener: IEnyaCommonDialog? = null

            fun setCancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }

            fun setContent(content: String) = apply { this.content = content }

            fun setConfirmText(confirmText: String) = apply { this.confirmText = confirmText }

            fun setListener(listener: IEnyaCommonDialog?) = apply { this.listener = listener }

            fun build(): EnyaCommonDialog =
                EnyaCommonDialog(activity, content, confirmText, listener).apply {
                    setCancelable(cancelable)
                    // One flag drives both back-key cancel and outside-touch cancel.
                    setCanceledOnTouchOutside(cancelable)
                }
        }
    }
}
