/*
 * Groups app-wide checks: whether a fixed package is installed, device-brand checks against fixed
 * names, and a gate before VIP-only actions. showVipTipsDialog returns true when it has handled
 * the action itself, so callers proceed only on false. It handles the action either by showing a
 * toast and posting UserInfoErrorEvent when AppConstants.enabled is false, or by showing a login
 * prompt on the UI thread.
 */
package app.util

import android.content.Context
import app.constant.AppConstants
import app.music.view.ZenteLinVipTipsDialog
import app.router.ARouterUtil
import app.router.DeviceInfo
import app.router.VipChecker
import base.utils.ActivityUtils
import com.haohan.android.common.utils.AppUtils
import com.haohan.android.common.utils.ToastUtils
import app.common.util.event.EventBus
import com.elterio.enyamusic.common.activity.BaseBindingActivity
import com.elterio.zentelin.event.UserInfoErrorEvent
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

object ZenteLinUtils  : KoinComponent {
    fun checkHasInstalledMusicApp(context: Context): Boolean {
        return AppUtils.isAppInstalled(context, "com.elterio.enyamusic")
    }

    fun checkIsNeedShowAlertSetting(): Boolean {
        return DeviceInfo.BRAND == "xiaomi" || DeviceInfo.BRAND == "huawei" || DeviceInfo.BRAND == "vivo"
    }

    fun checkIsNeedCheckShowAd(): Boolean {
        return DeviceInfo.BRAND == "vivo"
    }

    fun showVipTipsDialog(): Boolean {
        if (!AppConstants.enabled) {
            ToastUtils.showToast("网络异常，请稍后再试")
            get<EventBus>().post(UserInfoErrorEvent())
            return true
        } else if (!VipChecker.isLogin()) {
            // A user who is not logged in while the current activity is not a BaseBindingActivity
            // gets no prompt, and false is returned.
            if (ActivityUtils.getInstance().curActivity is BaseBindingActivity<*>) {
                ActivityUtils.getInstance().curActivity.runOnUiThread { showLoginPrompt() }
                return true
            }
        }
        return false
    }

    private fun showLoginPrompt() {
        val activity = ActivityUtils.getInstance().curActivity
        val dialog = ZenteLinVipTipsDialog(activity)
        // Both buttons dismiss the dialog; the VIP button first routes to the VIP page through
        // ARouterUtil.
        dialog.callback = object : ZenteLinVipTipsDialog.VipTipsCallback {
            override fun onGoToVipClicked() {
                ARouterUtil.goToVip()
                dialog.dismiss()
            }

            override fun onCancelClicked() {
                dialog.dismiss()
            }
        }
        dialog.show()
    }

}
