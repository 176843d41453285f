package app.main.common.base.widget.dialog.confirm

import android.app.Activity
import android.app.AlertDialog

interface ConfirmDialogListener {
    fun onConfirm()
    fun onCancel()
}

/**
 * A question with cancel and confirm buttons, made through Builder. Either button closes the
 * dialog and tells the listener; the back key counts as cancel.
 */
object ConfirmDialog {
    class Builder(private val activity: Activity) {
        private var title = ""
        private var cancel = ""
        private var confirm = ""
        private var content = ""
        private var listener: ConfirmDialogListener? = null

        fun title(title: String) = apply { this.title = title }

        fun cancel(cancel: String) = apply { this.cancel = cancel }

        fun confirm(confirm: String) = apply { this.confirm = confirm }

        fun content(content: String) = apply { this.content = content }

        fun listener(listener: ConfirmDialogListener) = apply { this.listener = listener }

        fun build(): AlertDialog = AlertDialog.Builder(activity).setTitle(title).setMessage(content)
            .setNegativeButton(cancel) { _, _ -> listener?.onCancel() }
            .setPositiveButton(confirm) { _, _ -> listener?.onConfirm() }
            .setOnCancelListener { listener?.onCancel() }
            .create()
    }
}
