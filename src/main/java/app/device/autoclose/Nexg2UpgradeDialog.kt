/*
 * Shows a full-width upgrade prompt whose buy button asks the presenter to upgrade the current
 * device, then relays the presenter's callbacks back to the host screen. Device and product ids
 * are read from Nexg2CheckManager when buy is pressed, while the price is read once when the
 * dialog is built. On success it tells the caller's listener, posts an event and closes. When the
 * balance is short, it offers a route to the wallet.
 */
package app.device.autoclose

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import app.common.dialog.loading.BaseEnyaDialog
import com.elterio.enyamusic.common.view.dialog.EnyaCommonDarkDialog
import app.device.binding.Nexg2UpgradeDialogBinding
import app.device.util.Nexg2CheckManager
import app.router.ARouterUtil
import app.common.utils.ClickGuard
import app.common.util.event.EventBus as EventHub
import app.common.util.LogUtils
import com.haohan.android.common.utils.ToastUtils
import com.elterio.enyamusic.common.activity.BaseBindingActivity
import com.elterio.enyamusic.device.R
import com.elterio.enyamusic.device.event.Nexg2UpgradeSucEvent
import com.elterio.enyamusic.device.presenter.Nexg2UpgradePresenter
import kotlinx.coroutines.CoroutineScope

class Nexg2UpgradeDialog @JvmOverloads constructor(
    private val activity: Activity,
    private val mINexg2UpgradeDialog: INexg2UpgradeDialog,
    themeResId: Int = R.style.DialogStyle
) :
    BaseEnyaDialog(activity, themeResId), Nexg2UpgradePresenter.INexg2UpgradePresenter {

    /**
     * Set only in setupDialog; it stays null if setup throws before the bind.
     */
    private var mViewBinding: Nexg2UpgradeDialogBinding? = null

    /**
     * Initialized before the init block, so the buy listener can use it; throws ClassCastException
     * here if the activity is not a CoroutineScope.
     */
    private val presenter = Nexg2UpgradePresenter(activity as CoroutineScope, this)

    init {
        setupDialog()
    }

    private fun setupDialog() {
        // Any failure here, such as a null window hitting the non-null assertion, is logged and
        // swallowed, which leaves the dialog without content.
        try {
            val display = window?.windowManager?.defaultDisplay
            val params: WindowManager.LayoutParams = window!!.attributes
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window?.attributes = params
            val contentView = View.inflate(context, R.layout.nexg2_upgrade_dialog_layout, null)
            mViewBinding = Nexg2UpgradeDialogBinding.bind(contentView)
            mViewBinding!!.upgrdeCancelBtn.setOnClickListener {
                if (!ClickGuard.isFastClick()) {
                    this.dismiss()
                }
            }
            mViewBinding!!.upgrdeBuyBtn.setOnClickListener {
                if (!ClickGuard.isFastClick()) {
                    // The dialog closes before the request starts, so later presenter callbacks
                    // work through the activity rather than this dialog's views.
                    this.dismiss()
                    presenter.upgradeNexg(
                        Nexg2CheckManager.mCurDeviceId,
                        Nexg2CheckManager.mCurProductId
                    )
                }
            }

            // The price is fixed into the label at construction, so a later price change needs a
            // new dialog.
            mViewBinding!!.upgrdeBuyBtn.text = "${Nexg2CheckManager.mCurPrice}乐币 升级"

            setContentView(contentView)
        } catch (e: Exception) {
            LogUtils.logException(e)
        }
    }

    override fun showLoading() {
        // Loading is shown only when the host is a BaseBindingActivity; for other activities
        // nothing appears.
        if (activity is BaseBindingActivity<*>) {
            activity.showLoading()
        }
    }

    override fun onPaySuc() {
        // The caller's listener runs first, then the event reaches other subscribers, then the
        // toast and dismiss follow.
        mINexg2UpgradeDialog.onUpgradeSuc()
        EventHub.getInstance().post(Nexg2UpgradeSucEvent())
        ToastUtils.showToast("升级成功")
        dismiss()
    }

    override fun dismissLoading() {
        if (activity is BaseBindingActivity<*>) {
            activity.dismissLoading()
        }
    }

    /**
     * Builds a separate confirm dialog where only confirm navigates, to the wallet, and cancel
     * does nothing.
     */
    override fun onPayBalance() {
        EnyaCommonDarkDialog.Companion.Builder(activity)
            .setTitle("提示")
            .setCancelText("取消")
            .setConfirmText("确定")
            .setContent("您的乐币不足,请先进行充值后再购买")
            .setCancelable(true)
            .setListener(object : EnyaCommonDarkDialog.IEnyaCommonDialog {
                override fun onClickConfirm() {
                    ARouterUtil.goToWallet()
                }

                override fun onClickCancel() {
                }
            }).build().show()
    }

    /**
     * Implemented by the opener of this dialog; it is invoked once per onPaySuc.
     */
    interface INexg2UpgradeDialog {
        fun onUpgradeSuc()
    }
}
