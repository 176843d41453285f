/*
 * Shows a tips dialog that fills the screen width and wraps its content height. Its layout is
 * inflated, bound and set as content from the constructor, so it is ready before show is called.
 * Its close button dismisses it through a click-guarded listener. Any exception during setup is
 * logged instead of thrown, which can leave the dialog without content.
 */
package app.score.printdialog

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.elterio.enyamusic.biz_calnevel.R
import score.ui.binding.PedalFirstShowTipsDialogBinding
import app.common.dialog.loading.BaseEnyaDialog
import app.common.utils.ClickGuard
import app.common.util.LogUtils

class PedalFirstShowInMusicTipsDialog @JvmOverloads constructor(
    private val activity: Activity, themeResId: Int = R.style.DialogStyle
) : BaseEnyaDialog(activity, themeResId) {

    /**
     * Held after setup so the bound views stay reachable from the dialog.
     */
    private var mViewBinding: PedalFirstShowTipsDialogBinding? = null

    init {
        initDialogs()
    }

    private fun initDialogs() {
        try {
            val wm = window?.windowManager
            val display = wm?.defaultDisplay
            val params = window?.attributes
            // The !! throws if there is no window, and the catch below only logs that.
            params!!.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window?.attributes = params
            /*设置加载布局界面*/
            val view = View.inflate(
                context,
                R.layout.pedal_first_show_in_music_tips_dialog_layout,
                null
            )
            mViewBinding = PedalFirstShowTipsDialogBinding.bind(view)
            mViewBinding?.apply {
                closeDialogBtn.setOnClickListener(
                    DialogClickListener({
                        dismiss()
                    }, closeDialogBtn)
                )
            }
            // Set only after the close listener is wired, so the content never appears without it.
            setContentView(view)
        } catch (e: Exception) {
            LogUtils.logException(e)
        }
    }

    // Ignores clicks that the click guard rejects
    class DialogClickListener(private val callback: (v: View) -> Unit, private val view: View) :
        View.OnClickListener {
        override fun onClick(v: View) {
            // The callback receives the view given to the constructor, not the clicked v.
            if (!ClickGuard.isFastClick()) {
                callback(view)
            }
        }
    }
}
