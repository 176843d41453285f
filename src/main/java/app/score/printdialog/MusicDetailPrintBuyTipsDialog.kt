/*
 * Shows a dialog with the coin cost of printing a score and lets the user pay, open the wallet or
 * open the VIP center. The constructor inflates and binds the layout once and wires the wallet and
 * VIP buttons. showDialog then fills in the amounts and the pay button's state on each call, and
 * shows the dialog. Every user choice goes out through the IMusicDetailPrintBuyTipsDialog passed
 * in.
 */
package app.score.printdialog

import android.app.Activity
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.view.View
import android.view.WindowManager
import app.common.dialog.loading.BaseEnyaDialog
import com.elterio.enyamusic.biz_calnevel.R
import score.ui.binding.MusicDetailPrintBuyTipsDialogBinding
import com.elterio.enyamusic.biz_calnevel.model.MusicDetailPrintPayDialogInfoModel
import app.common.util.LogUtils
import com.haohan.android.common.ui.utils.setOnSingleClickListener

class MusicDetailPrintBuyTipsDialog @JvmOverloads constructor(
    val mIMusicDetailPrintBuyTipsDialog: IMusicDetailPrintBuyTipsDialog,
    private val activity: Activity,
    themeResId: Int = R.style.DialogStyle,
) :
    BaseEnyaDialog(activity, themeResId) {

    /**
     * Null until initDialogs binds the layout. It stays null if that step throws, which turns
     * showDialog's updates into no-ops.
     */
    private var mViewBinding: MusicDetailPrintBuyTipsDialogBinding? = null

    init {
        initDialogs()
    }

    private fun initDialogs() {
        try {
            val display = window?.windowManager?.defaultDisplay
            // `!!` throws when there is no window. The outer catch logs it, and the dialog is left
            // without content.
            val wl = window?.attributes!!
            wl.width = WindowManager.LayoutParams.MATCH_PARENT
            wl.height =
                WindowManager.LayoutParams.WRAP_CONTENT //设置窗口高度为包裹内容
            window?.attributes = wl
            val rootView = View.inflate(
                context,
                R.layout.music_detail_print_buy_tips_dialog_layout,
                null
            )
            mViewBinding = MusicDetailPrintBuyTipsDialogBinding.bind(rootView)
            mViewBinding?.apply {
                // Horizontal gradient across the width of the tip text
                val startColor = Color.parseColor("#232323")
                val endColor = Color.parseColor("#545454")
                try {
                    printBuyTopTipTv.text = "打印该曲谱需花费"
                    // The gradient runs from x=0 to the measured width of the string, so its
                    // colors span exactly the text. CLAMP repeats the end color past that width.
                    val gradient = LinearGradient(
                        0f,
                        0f,
                        printBuyTopTipTv.paint.measureText("打印该曲谱需花费"),
                        0f,
                        startColor,
                        endColor,
                        Shader.TileMode.CLAMP
                    )
                    // A shader on the paint takes over from the text color, and invalidate redraws
                    // with it.
                    printBuyTopTipTv.paint.shader = gradient
                    printBuyTopTipTv.invalidate()
                } catch (e: Exception) {
                    LogUtils.logException(e)
                }
                // The wallet and VIP buttons report first, then dismiss. Both VIP buttons call
                // onClickGoToVip.
                goToMyWalletBtn.setOnSingleClickListener {
                    mIMusicDetailPrintBuyTipsDialog.onClickGoToWallet()
                    dismiss()
                }
                goToVipCenterBtn.setOnSingleClickListener {
                    mIMusicDetailPrintBuyTipsDialog.onClickGoToVip()
                    dismiss()
                }
                musicDetailBuyVipBtn.setOnSingleClickListener {
                    mIMusicDetailPrintBuyTipsDialog.onClickGoToVip()
                    dismiss()
                }
            }
            setContentView(rootView)
        } catch (e: Exception) {
            LogUtils.logException(e)
        }
    }

    fun showDialog(
        model: MusicDetailPrintPayDialogInfoModel,
    ) {
        // Everything is reset on each call, so one instance can be shown again with a new model.
        mViewBinding?.apply {
            musicPrintMoneyTv.text = "${model.coinAmount}乐币"
            musicDetailPayPrintMoneyBtn.text = "${model.coinAmount}乐币打印"
            closePrintDialogBtn.setOnSingleClickListener {
                dismiss()
            }
            // When coinFlag is 1, the pay button is enabled with the green background. Any other
            // value disables it, so clicks are ignored even if a listener from an earlier call
            // remains.
            if (model.coinFlag == 1) {
                musicDetailPayPrintMoneyBtn.setOnSingleClickListener {
                    // Paying does not dismiss; closing is left to the callback's owner.
                    mIMusicDetailPrintBuyTipsDialog.onClickBuyPrint()
                }
                musicDetailPayPrintMoneyBtn.isEnabled = true
                musicDetailPayPrintMoneyBtn.setBackgroundResource(R.drawable.new_common_green_large_corner_btn_bg)
                userRemainMoneyTv.setTextColor(context.resources.getColor(R.color.color_9b9ead))
            } else {
                musicDetailPayPrintMoneyBtn.isEnabled = false
                musicDetailPayPrintMoneyBtn.setBackgroundResource(R.drawable.music_print_buy_disable_btn_bg)
                userRemainMoneyTv.setTextColor(context.resources.getColor(R.color.color_E65D32))
            }
            userRemainMoneyTv.text = model.remainingAmount
        }
        // Runs even when the binding is null.
        show()
    }

    interface IMusicDetailPrintBuyTipsDialog {
        fun onClickBuyPrint()
        fun onClickGoToVip()
        fun onClickGoToWallet()
    }
}
