/*
 * Builds a dark, rounded two-button dialog in code. Builder gathers the texts, the listener and a
 * single cancelable flag. build() creates the dialog and applies that flag both to back-key cancel
 * and to outside-touch cancel. The constructor stacks the title, the content and a row of
 * equal-width cancel and confirm buttons. Cancel reaches the listener from two places, the cancel
 * button and the dialog's cancel listener. Confirm comes only from its button.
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
 * The dark question dialog of the landscape device pages: a title, a message and two buttons,
 * built through Companion.Builder. Each button closes the dialog and calls its listener method;
 * closing it otherwise (when cancelable) counts as cancel.
 */
class EnyaCommonDarkDialog private constructor(
    activity: Activity,
    title: String,
    content: String,
    cancelText: String,
    confirmText: String,
    private val listener: IEnyaCommonDialog?
) : BaseAppDialog(activity, R.style.DialogStyle) {

    interface IEnyaCommonDialog {
        fun onClickCancel()
        fun onClickConfirm()
    }

    init {
        val density = activity.resources.displayMetrics.density
        fun dp(value: Int) = (value * density).toInt()
        fun text(value: String, size: Float, color: String) = TextView(activity).apply {
            text = value
            textSize = size
            setTextColor(Color.parseColor(color))
            gravity = Gravity.CENTER
            setPadding(dp(8), dp(10), dp(8), dp(10))
        }
        val buttons = LinearLayout(activity).apply {
            orientation = LinearLayout.HORIZONTAL
            // The weight is 1 with zero width. The confirm button gets a copy of these params, so
            // the two buttons share the width equally without sharing one LayoutParams instance.
            val weight = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
            addView(text(cancelText, 16f, "#AAAAAA").apply {
                setOnClickListener {
                    // dismiss, unlike cancel, does not run the cancel listener set below, so
                    // onClickCancel is called once and not twice.
                    dismiss()
                    listener?.onClickCancel()
                }
            }, weight)
            addView(text(confirmText, 16f, "#33CCCC").apply {
                setOnClickListener {
                    // The dialog closes before onClickConfirm runs.
                    dismiss()
                    listener?.onClickConfirm()
                }
            }, LinearLayout.LayoutParams(weight))
        }
        val panel = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(dp(24), dp(20), dp(24), dp(12))
            background = GradientDrawable().apply {
                setColor(Color.parseColor("#2B2B2B"))
                cornerRadius = dp(12).toFloat()
            }
            addView(text(title, 17f, "#FFFFFF"))
            addView(text(content, 15f, "#DDDDDD"))
            addView(buttons)
        }
        // The panel is 300 dp wide and as tall as its content.
        setContentView(panel, LinearLayout.LayoutParams(dp(300), LinearLayout.LayoutParams.WRAP_CONTENT))
        // This runs only when the dialog is cancelled rather than dismissed, by the back key or an
        // outside touch when cancelable, or by an explicit cancel() call.
        setOnCancelListener { listener?.onClickCancel() }
    }

    companion object {
        class Builder(private val activity: Activity) {
            /**
             * cancelable defaults to false, so unless setCancelable(true) is called, only the
             * buttons close the dialog.
             */
            private var cancelable = false
            private var title = ""
            private var content = ""
            /**
             * Both button texts start empty, and the buttons stay clickable whatever text they
             * show.
             */
            private var cancelText = ""
            private var confirmText = ""
            private var listener: IEnyaCommonDialog? = null

            fun setTitle(title: String) = apply { this.title = title }

            fun setContent(content: String) = apply { this.content = content }

            fun setCancelText(cancelText: String) = apply { this.cancelText = cancelText }

            fun setConfirmText(confirmText: String) = apply { this.confirmText = confirmText }

            fun setCancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }

            fun setListener(listener: IEnyaCommonDialog?) = apply { this.listener = listener }

            fun build(): EnyaCommonDarkDialog =
                EnyaCommonDarkDialog(activity, title, content, cancelText, confirmText, listener).apply {
                    setCancelable(cancelable)
                    // One flag drives both back-key cancel and outside-touch cancel.
                    setCanceledOnTouchOutside(cancelable)
                }
        }
    }
}
