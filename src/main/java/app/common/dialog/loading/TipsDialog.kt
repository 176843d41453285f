package app.common.dialog.loading

import android.app.Activity
import android.app.AlertDialog

/** A prompt with a title, a text and cancel / confirm buttons; the listener hears which was tapped. */
class TipsDialog private constructor(private val dialog: AlertDialog) {

    interface OnDialogClickListener {
        fun onConfirm()
        fun onCancel()
    }

    fun show() = dialog.show()

    companion object {
        class Builder(private val activity: Activity) {
            private var title = ""
            private var content = ""
            private var cancelText = ""
            private var confirmText = ""
            private var listener: OnDialogClickListener? = null

            fun setTitle(title: String) = apply { this.title = title }

            fun setContent(content: String) = apply { this.content = content }

            fun setCancelText(cancelText: String) = apply { this.cancelText = cancelText }

            fun setConfirmText(confirmText: String) = apply { this.confirmText = confirmText }

            fun setListener(listener: OnDialogClickListener?) = apply { this.listener = listener }

            fun build() = TipsDialog(
                AlertDialog.Builder(activity).setTitle(title).setMessage(content)
                    .setNegativeButton(cancelText) { _, _ -> listener?.onCancel() }
                    .setPositiveButton(confirmText) { _, _ -> listener?.onConfirm() }
                    .create()
            )
        }
    }
}
