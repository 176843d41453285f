/*
 * Shows a dialog with cancel and retry buttons that can't be cancelled, and reports the choice to
 * the UpdateFailCallback given at construction. The init block disables cancelling before
 * setupView inflates and binds the layout and wires both buttons. Each click that ClickGuard lets
 * through dismisses the dialog and then calls the matching callback method.
 */
package app.update.dialog

import android.app.Activity
import android.app.Dialog
import android.view.View
import app.common.utils.ClickGuard
import app.ui.binding2.AppUpdateFailDialogBinding
import com.elterio.zentelin.R

class AppUpdateFailDialog @JvmOverloads constructor(
    private val activity: Activity,
    private val callback: UpdateFailCallback,
    dialogStyle: Int = com.dranetor.music.R.style.CustomDialog,
) : Dialog(activity, dialogStyle) {

    private var viewBinding: AppUpdateFailDialogBinding? = null

    init {
        setCancelable(false)
        setupView()
    }

    private fun setupView() {
        val view = View.inflate(context, R.layout.app_update_fail_dialog_layout, null)
        viewBinding = AppUpdateFailDialogBinding.bind(view)
        setContentView(view)
        setCanceledOnTouchOutside(false)
        viewBinding?.let {
            // Clicks arriving too quickly after the previous one are ignored
            it.cancelBtn?.setOnClickListener {
                if (!ClickGuard.isFastClick()) {
                    // Dismissing before the callback means the dialog is already closed when the
                    // callback runs.
                    dismiss()
                    callback.onCancelClicked()
                }
            }
            it.retryBtn?.setOnClickListener {
                if (!ClickGuard.isFastClick()) {
                    dismiss()
                    callback.onRetryClicked()
                }
            }
        }
    }

    interface UpdateFailCallback {
        fun onRetryClicked()
        fun onCancelClicked()
    }

}
