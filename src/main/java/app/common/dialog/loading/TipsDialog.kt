/*
 * Wraps a ConfirmDialog behind a small builder and a show call. Each setter passes its value
 * straight to ConfirmDialog.Builder, except cancelable, which is kept here and applied to the
 * dialog after it is built. The caller's OnDialogClickListener is adapted to
 * ConfirmDialogListener, so cancel and confirm taps reach it through that interface.
 */
package app.common.dialog.loading

import android.app.Activity
import android.app.AlertDialog
import app.main.common.base.widget.dialog.confirm.ConfirmDialog
import app.main.common.base.widget.dialog.confirm.ConfirmDialogListener

/** A prompt with a title, a text and cancel / confirm buttons (a ConfirmDialog); the listener hears which was tapped. */
class TipsDialog private constructor(private val dialog: AlertDialog) {

    interface OnDialogClickListener {
        fun onConfirm()
        fun onCancel()
    }

    /**
     * Shows the wrapped AlertDialog, which was built once by Builder.
     */
    fun show() = dialog.show()

    companion object {
        class Builder(activity: Activity) {
            private val confirmDialog = ConfirmDialog.Builder(activity)
            /**
             * True unless setCancelable changes it. It is set on the dialog after build, so it
             * overrides whatever ConfirmDialog.Builder chose.
             */
            private var cancelable = true

            fun setCancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }

            fun setTitle(title: String) = apply { confirmDialog.title(title) }

            fun setContent(content: String) = apply { confirmDialog.content(content) }

            fun setCancelText(cancelText: String) = apply { confirmDialog.cancel(cancelText) }

            fun setConfirmText(confirmText: String) = apply { confirmDialog.confirm(confirmText) }

            fun setListener(listener: OnDialogClickListener) = apply {
                confirmDialog.listener(object : ConfirmDialogListener {
                    override fun onConfirm() = listener.onConfirm()
                    override fun onCancel() = listener.onCancel()
                })
            }

            fun build() = TipsDialog(confirmDialog.build().apply { setCancelable(cancelable) })
        }
    }
}
