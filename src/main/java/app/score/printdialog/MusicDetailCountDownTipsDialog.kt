/*
 * Shows a full-width countdown prompt with three buttons: cancel, close this countdown, and close
 * it always. Each button forwards to one method of an optional listener that can be attached after
 * construction. None of the button handlers dismiss the dialog, so closing it is left to the
 * listener. Setup runs in the constructor, and touches outside the dialog do not cancel it. Any
 * exception during setup is logged and swallowed.
 */
package app.score.printdialog

import android.app.Activity
import android.view.Display
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import app.common.dialog.loading.BaseAppDialog
import score.ui.binding.MusicDetailCountDownTipsDialog as MusicDetailCountDownTipsDialogLayoutBinding
import com.elterio.enyamusic.biz_calnevel.R
import app.common.utils.ClickGuard
import app.common.util.LogUtils

/**
 * 倒计时提示弹窗
 */
class MusicDetailCountDownTipsDialog @JvmOverloads constructor(private val activity: Activity,
                                     themeResId: Int  = R.style.DialogStyle): BaseAppDialog(activity, themeResId) {
    /**
     * One method per button. The dialog never calls these on its own, only in response to accepted
     * taps.
     */
    interface IMusicDetailCountDownTipsDialog {
        fun onClickCancel()        //取消弹窗
        fun onClickAlwayClose()    //一直关闭倒计时
        fun onClickCurClose()      //关闭本次倒计时

    }
    private var viewBinding: MusicDetailCountDownTipsDialogLayoutBinding? = null

    /**
     * Until the setter runs, every button tap is accepted but does nothing, because each lambda
     * uses a safe call on this field.
     */
    private var dialogListener: IMusicDetailCountDownTipsDialog? = null

    init {
        initDialogs()
    }

    /**
     * The lambdas read dialogListener when a tap happens, not when they are created. The listener
     * can therefore be set or replaced after construction, even while the dialog is showing.
     */
    fun setmIMusicDetailCountDownTipsDialog(i: IMusicDetailCountDownTipsDialog){
        this.dialogListener = i
    }
    private fun initDialogs(){
        try {
            val windowManager: WindowManager? = if(window != null) window!!.windowManager else null
            val display: Display? = windowManager?.defaultDisplay
            // If there is no window, the !! throws here. The catch then logs it and no buttons or
            // content are set.
            val lp = window?.attributes!!
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window?.attributes = lp

            val view: View = View.inflate(context, R.layout.music_detail_count_down_tips_dialog_layout, null)
            viewBinding = MusicDetailCountDownTipsDialogLayoutBinding.bind(view)

            //取消
            viewBinding?.cancelCloseBtn?.setOnClickListener(
                CountDownCancelClickListener({
                    dialogListener?.onClickCancel()
                }, viewBinding?.cancelCloseBtn!!)
            )

            //关闭本次倒计时
            viewBinding?.curCloseBtn?.setOnClickListener(
                CountDownCurCloseClickListener({
                    dialogListener?.onClickCurClose()
                }, viewBinding?.curCloseBtn!!)
            )

            //不再提醒 一直关闭倒计时
            viewBinding?.alwaysCloseBtn?.setOnClickListener(
                CountDownAlwaysCloseClickListener({
                    dialogListener?.onClickAlwayClose()
                }, viewBinding?.alwaysCloseBtn!!)
            )

            // Only outside touches are blocked here; this line does not change cancelable, so the
            // back key is unaffected.
            setCanceledOnTouchOutside(false)
            setContentView(view)
        }catch (ex: java.lang.Exception){
            LogUtils.logException(ex)
        }
    }


    //点击取消
    class CountDownCancelClickListener(private val listener: (view: View) -> Unit,
                                     private val v: View) : View.OnClickListener{
        /**
         * Ignores the onClick argument and uses the stored view. The other two wrappers work the
         * same way.
         */
        override fun onClick(v: View?) {
            if (ClickGuard.isFastClick()) {
                return
            }
            listener(this.v)
        }
    }

    //关闭本次倒计时
    class CountDownCurCloseClickListener(private val listener: (view: View) -> Unit,
                                       private val v: View) : View.OnClickListener{
        override fun onClick(v: View?) {
            if (ClickGuard.isFastClick()) {
                return
            }
            listener(this.v)
        }
    }

    //一直关闭倒计时
    class CountDownAlwaysCloseClickListener(private val listener: (view: View) -> Unit,
                                            private val v: View) : View.OnClickListener{
        override fun onClick(v: View?) {
            if (ClickGuard.isFastClick()) {
                return
            }
            listener(this.v)
        }
    }


}
