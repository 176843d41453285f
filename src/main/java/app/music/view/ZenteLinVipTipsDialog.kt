/*
 * Builds a full-width dialog that can't be cancelled and passes taps on its cancel and confirm
 * buttons to an optional VipTipsCallback. Construction runs setupView, which sizes the window,
 * inflates and binds the layout, wires both buttons through ClickGuard and sets the content view.
 * Any exception in that setup is logged, not thrown. Neither button dismisses the dialog, so the
 * callback owner must close it.
 */
package app.music.view

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import app.common.dialog.loading.BaseAppDialog
import app.common.utils.ClickGuard
import app.common.util.LogUtils
import app.ui.binding2.VipTipsDialogBinding
import com.elterio.zentelin.R

class ZenteLinVipTipsDialog @JvmOverloads constructor(
    private val activity: Activity,
    dialogStyle: Int = com.dranetor.music.R.style.DialogStyle
) : BaseAppDialog(activity, dialogStyle) {

    private var viewBinding: VipTipsDialogBinding? = null

    /**
     * Read when a click happens, so it may be set after construction; while it is null, clicks do
     * nothing.
     */
    var callback: VipTipsCallback? = null

    init {
        setupView()
    }

    private fun setupView() {
        try {
            val wm = window?.windowManager
            wm?.defaultDisplay

            // The !! throws when there is no window, and the catch below then logs it, leaving the
            // dialog without content or listeners.
            val attributes = window?.attributes!!
            attributes.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            // Assigning the attributes back to the window applies the new width and height.
            window?.attributes = attributes

            val view = View.inflate(
                context, R.layout.music_planet_music_detail_vip_tips_dialog_layout, null
            )
            viewBinding = VipTipsDialogBinding.bind(view)

            viewBinding?.also {
                // Clicks arriving too quickly after the previous one are ignored
                it.musicCancelBtn.setOnClickListener {
                    if (!ClickGuard.isFastClick()) {
                        callback?.onCancelClicked()
                    }
                }

                it.musicConfirmBtn.setOnClickListener {
                    if (!ClickGuard.isFastClick()) {
                        callback?.onGoToVipClicked()
                    }
                }
            }

            setContentView(view)
            setCanceledOnTouchOutside(false)
            // Back presses and outside taps can't close the dialog, so only code outside it can
            // dismiss it.
            setCancelable(false)
        } catch (e: Exception) {
            LogUtils.logException(e)
        }
    }

    interface VipTipsCallback {

        fun onCancelClicked()
        fun onGoToVipClicked()

    }

}
