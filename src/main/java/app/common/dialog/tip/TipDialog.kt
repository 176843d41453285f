/*
 * Builder collects the title, text, button labels, listener and cancel settings, then makes the
 * dark dialog from them in one step at build, so the setters may be called in any order.
 * Single-button mode and a hidden title are expressed as empty strings. The two cancel flags are
 * applied only when they were set. The TipDialogListener hears the dark dialog's cancel and
 * confirm clicks.
 */
package app.common.dialog.tip

import android.app.Activity
import com.elterio.enyamusic.common.view.dialog.EnyaCommonDarkDialog

/**
 * A question with cancel and confirm (or confirm alone), built through Builder, shown as the dark
 * dialog of the landscape device pages. A hidden title is left empty.
 */
class TipDialog private constructor(private val dialog: EnyaCommonDarkDialog) {

    fun show() = dialog.show()

    class Builder(private val activity: Activity) {
        private var title = ""
        private var content = ""
        private var cancelText = ""
        private var confirmText = ""
        private var showTitle = true
        private var singleButton = false
        private var listener: TipDialogListener? = null
        // Stays null until setCancelable is called. A null leaves the dark dialog's own default in
        // place, and a null outsideCancelable does the same.
        private var cancelable: Boolean? = null
        private var outsideCancelable: Boolean? = null

        fun setTitle(title: String) = apply { this.title = title }

        fun setShowTitle(show: Boolean) = apply { showTitle = show }

        fun setContent(content: String) = apply { this.content = content }

        fun setCancelText(text: String) = apply { cancelText = text }

        fun setConfirmText(text: String) = apply { confirmText = text }

        /** A second action button; the dark dialog has only cancel and confirm, so it adds none. */
        fun setShowBtn2(show: Boolean) = apply { }

        fun setSingleButton(single: Boolean) = apply { singleButton = single }

        fun setListener(listener: TipDialogListener?) = apply { this.listener = listener }

        fun setCancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }

        fun setOutsideCancelable(cancelable: Boolean) = apply { outsideCancelable = cancelable }

        // Single-button mode wins over setCancelText. For example, setCancelText("No") followed by
        // setSingleButton(true) still sends "" as the cancel text.
        fun build(): TipDialog = TipDialog(
            EnyaCommonDarkDialog.Companion.Builder(activity)
                .setTitle(if (showTitle) title else "")
                .setContent(content)
                .setCancelText(if (singleButton) "" else cancelText)
                .setConfirmText(confirmText)
                .setListener(object : EnyaCommonDarkDialog.IEnyaCommonDialog {
                    // With no listener set, this click calls nothing here.
                    override fun onClickCancel() {
                        listener?.onCancel()
                    }

                    override fun onClickConfirm() {
                        listener?.onConfirm()
                    }
                })
                .build().apply {
                    cancelable?.let { setCancelable(it) }
                    outsideCancelable?.let { setCanceledOnTouchOutside(it) }
                }
        )
    }
}
