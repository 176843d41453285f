/*
 * Wraps ConfirmDialog.Builder: the text and listener setters pass straight through to it, while
 * the cancelable and touch-outside flags are kept here and put onto the AlertDialog once it is
 * built. Both flags default to true.
 */
package com.elterio.enyamusic.base.ui.dialog

import android.app.Activity
import android.app.AlertDialog
import app.main.common.base.widget.dialog.confirm.ConfirmDialog
import app.main.common.base.widget.dialog.confirm.ConfirmDialogListener

/** The app's confirm dialog under the names the score views use: ConfirmDialog, plus cancel rules. */
object CommonDialog {
    interface Listener : ConfirmDialogListener

    object Confirm {
        class Builder(activity: Activity) {
            private val builder = ConfirmDialog.Builder(activity)
            private var cancelable = true
            private var outside = true

            fun title(title: String) = apply { builder.title(title) }
            fun message(message: String) = apply { builder.content(message) }
            fun positiveText(text: String) = apply { builder.confirm(text) }
            fun negativeText(text: String) = apply { builder.cancel(text) }
            fun cancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }
            fun canceledOnTouchOutside(outside: Boolean) = apply { this.outside = outside }
            fun listener(listener: Listener) = apply { builder.listener(listener) }

            /**
             * These setters run after builder.build(), so they are the last to set the two flags
             * and their values decide.
             */
            fun build(): AlertDialog = builder.build().apply {
                setCancelable(cancelable)
                setCanceledOnTouchOutside(outside)
            }
        }
    }
}
