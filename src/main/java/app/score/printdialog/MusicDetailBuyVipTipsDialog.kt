/*
 * Shows a full-width, content-height dialog with a confirm button and a cancel button. The window,
 * layout and click handlers are all set up in the constructor through initDialogs, so the dialog
 * is ready to show once it is built. Confirm closes the dialog and then calls the callback passed
 * to the constructor. Cancel only closes it. Both buttons use wrappers that ignore a tap when
 * ClickGuard.isFastClick reports a rapid repeat.
 */
package app.score.printdialog

import android.app.Activity
import android.view.Display
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import app.common.dialog.loading.BaseAppDialog
import score.ui.binding.MusicDetailBuyVipTipsDialog as MusicDetailBuyVipTipsDialogLayoutBinding
import com.elterio.enyamusic.biz_calnevel.R
import app.common.utils.ClickGuard
import app.common.util.LogUtils

/**
 * 购买会员弹窗提醒
 */
class MusicDetailBuyVipTipsDialog @JvmOverloads constructor(val mIMusicDetailBuyVipTipsDialog: IMusicDetailBuyVipTipsDialog, private val activity: Activity,
                                  themeResId: Int  = R.style.DialogStyle): BaseAppDialog(activity, themeResId) {

    /**
     * Callback supplied by the caller at construction, run once per accepted confirm tap and only
     * after the dialog has been dismissed.
     */
    interface IMusicDetailBuyVipTipsDialog {
        fun onClickGoToVipCenter()
    }

    /**
     * Stays null if setup throws before bind, so the safe-call block below then wires no buttons.
     */
    private var viewBinding: MusicDetailBuyVipTipsDialogLayoutBinding? = null

    init {
        initDialogs()
    }

    private fun initDialogs(){
        try {
            val windowManager: WindowManager? = if(window != null) window!!.windowManager else null
            val display: Display? = windowManager?.defaultDisplay
            // The !! throws if the dialog has no window; the catch logs it and the dialog is left
            // with no content view.
            val lp = window?.attributes!!
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            // Assigning the modified attributes back is what applies the new width and height to
            // the window.
            window?.attributes = lp

            val view: View = View.inflate(context, R.layout.music_detail_buy_vip_tips_dialog_layout, null)
            viewBinding = MusicDetailBuyVipTipsDialogLayoutBinding.bind(view)

            viewBinding?.let { binding ->
                //确定
                binding.musicDetailBuyVipBtn.setOnClickListener(
                    BuyVipConfirmClickListener({
                        // Dismissing first means the dialog is already closed when the caller's
                        // handler runs.
                        dismiss()
                        mIMusicDetailBuyVipTipsDialog.onClickGoToVipCenter()
                    }, binding.musicDetailBuyVipBtn)
                )

                //取消
                binding.musicDetailCancelBtn.setOnClickListener(
                    BuyVipCancelClickListener({
                        dismiss()
                    }, binding.musicDetailCancelBtn)
                )
            }

            setContentView(view)
        }catch (ex: java.lang.Exception){
            LogUtils.logException(ex)
        }
    }

    /**
     * The view passed to onClick is ignored; the lambda receives the view given at construction.
     * Taps flagged by ClickGuard never reach the lambda.
     */
    class BuyVipConfirmClickListener(private val listener: (view: View) -> Unit,
                                     private val v: View) : View.OnClickListener{
        override fun onClick(v: View?) {
            if (ClickGuard.isFastClick()) {
                return
            }
            listener(this.v)
        }
    }

    /**
     * Behaves exactly like the confirm wrapper and differs only in name.
     */
    class BuyVipCancelClickListener(private val listener: (view: View) -> Unit,
                                     private val v: View) : View.OnClickListener{
        override fun onClick(v: View?) {
            if (ClickGuard.isFastClick()) {
                return
            }
            listener(this.v)
        }
    }

}
