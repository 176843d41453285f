/*
 * The home screen: it binds the bottom bar to the view pager, registers for dispatcher events, and
 * hands network work to HomeActivityPresenter, whose results come back through the
 * IHomeActivityPresenter callbacks overridden below. Every onResume starts a version check. The
 * home advert and home ad requests follow only when no update is needed, the check fails, or
 * showUpdate returns false. User info is fetched with refresh in initView and without refresh on
 * each later resume, and each result is sent into HomeVM's userIntent channel. Subscribed events
 * trigger user-info refetches, login redirects, tuner navigation, ad display and share toasts, and
 * onDestroy shuts BLE down.
 */
package com.elterio.zentelin.activity

import android.content.Intent
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.clj.fastble.BleManager
import com.elterio.enyamusic.common.activity.BaseBlueToothCheckActivity
import com.elterio.enyamusic.common.event.DeviceShowFlagEvent
import com.elterio.enyamusic.common.event.HomeAdEvent
import com.elterio.enyamusic.common.event.LoginOutEvent
import com.elterio.enyamusic.common.event.PedalDeviceButtonEvent
import com.elterio.enyamusic.common.event.PedalDeviceConnectStatusEvent
import com.elterio.enyamusic.common.event.RefershOssTokenEvent
import com.elterio.enyamusic.common.event.VipPaySuccessEvent
import com.elterio.enyamusic.common.event.WxShareEvent
import com.elterio.enyamusic.common.event.WxShareScent
import com.elterio.enyamusic.common.model.AppSettingModel
import com.elterio.enyamusic.common.model.HomeAdModel
import com.elterio.enyamusic.common.model.HomeAdType
import com.elterio.enyamusic.common.model.User
import com.elterio.enyamusic.common.model.cp.CpSource
import app.router.ARouterUtil
import app.router.FeatureGate
import com.elterio.enyamusic.common.utils.HomeAdManager
import com.elterio.enyamusic.common.utils.PedalDeviceHelper
import app.router.VipChecker
import com.elterio.enyamusic.common.view.dialog.EnyaCommonDialog
import com.elterio.enyamusic.core.router.ActivityRouter
import com.elterio.enyamusic.core.state.RequestResult
import com.elterio.zentelin.R
import com.elterio.zentelin.config.AppConfig
import app.ui.binding2.HomeActivityBinding
import com.elterio.zentelin.event.HomeFindAdEvent
import com.elterio.zentelin.event.HomeSwitchInfoEvent
import com.elterio.zentelin.event.SelectMusical
import com.elterio.zentelin.event.UserInfoErrorEvent
import com.elterio.zentelin.model.HomeAdvertData
import com.elterio.zentelin.model.SwitchInfoModel
import com.elterio.zentelin.model.UpdateData
import com.elterio.zentelin.model.UserIntent
import com.elterio.zentelin.presenter.HomeActivityPresenter
import app.util.HomeDialogManager
import com.elterio.zentelin.util.apk.UpdateManager
import com.elterio.zentelin.viewmodel.HomeVM
import com.haohan.android.common.api.model.TokenInvalidEvent
import com.haohan.android.common.share.ShareHelper
import com.haohan.android.common.utils.AppStatusManager
import com.haohan.android.common.utils.AppUtils
import com.haohan.android.common.utils.DataStoreUtils
import lib.common.utils.DebugConfig
import app.common.util.LogUtils
import com.haohan.android.common.utils.ToastUtils
import app.common.util.event.EventBus as EventDispatcher
import com.haohan.android.common.utils.store.HomeSettingStore
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Route(path = "/app/home")
class HomeActivity : BaseBlueToothCheckActivity<HomeActivityBinding>(), HomeActivityPresenter.IHomeActivityPresenter {

    private val mPresenter = HomeActivityPresenter(this, this)
    private val homeVM by viewModel<HomeVM>()
    /**
     * Cleared by the first onResume, so the refresh request made in initView is not repeated by
     * the onResume that directly follows it.
     */
    private var isFirstLoadUserInfo = true
    /**
     * Lazy, so the dialog manager is built only when first touched. Its callback forwards getVip
     * to the presenter.
     */
    private val homeDialogManager by lazy { HomeDialogManager(this, HomeDialogCallback(this)) }
    private val homeAdManager by lazy { HomeAdManager(this) }
    /**
     * Time of the last back press. It starts at 0, so the first press always shows the toast.
     */
    private var mExitTime: Long = 0
    /**
     * Time the last token-invalid or logout event was handled, used by dealWithTokenInvalid to
     * skip repeats.
     */
    private var mTokenInvalidTime: Long = 0
    private var updateManager: UpdateManager? = null

    /**
     * Holds an explicit reference to the activity and only forwards getVip to its presenter.
     */
    private class HomeDialogCallback(private val activity: HomeActivity) : HomeDialogManager.IHomeDialog {
        override fun getVip(isNexgUser: String, rechargeUser: String) {
            activity.mPresenter.getVip(isNexgUser, rechargeUser)
        }
    }

    /**
     * Back first lets the video player leave its full-window mode. Otherwise two presses within
     * 2000 ms exit the app. Example: a press at 10000 ms shows the toast, a press at 11500 ms (gap
     * 1500) exits, and a press at 12500 ms (gap 2500) would show the toast again.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (com.shuyu.gsyvideoplayer.GSYVideoManager.backFromWindowFull(this)) return true
            if (System.currentTimeMillis() - mExitTime > 2000) {
                showToast(getString(R.string.home_press_again_text))
                mExitTime = System.currentTimeMillis()
            } else {
                exitApp()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * 退出应用，这里直接杀死进程或关闭
     */
    private fun exitApp() {
        // The try covers only the posting of the runnable. The runnable itself runs 200 ms later,
        // releases FeatureGate and then kills the process.
        try {
            postDelayed({
                FeatureGate.release()
                Process.killProcess(Process.myPid())
                System.exit(0)
                finish()
            }, 200)
        } catch (e: Exception) {
            LogUtils.printException(e)
        }

    }

    private fun initBottomBar() {
        // Does nothing while binding is null.
        binding?.apply { bottomBar.init(vpHome) }
    }

    private fun jumpFromSplash() {
        if (null != intent) {
            val targetUrl = intent.getStringExtra("TARGET_URL")
            if (!TextUtils.isEmpty(targetUrl)) {
                // cpSourceStr is set to the OTHER source only for the duration of the openLink
                // call and then reset to an empty string.
                get<AppSettingModel>().cpSourceStr = CpSource.OTHER.source
                ShareHelper.openLink(this, targetUrl)
                get<AppSettingModel>().cpSourceStr = ""
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // This override and the two below forward lifecycle calls to the bottom bar, which skips
        // them when binding is null.
        binding?.bottomBar?.onNewIntent(intent)
    }

    override fun onRestart() {
        super.onRestart()
        binding?.bottomBar?.onRestart()
    }

    override fun onPause() {
        super.onPause()
        binding?.bottomBar?.onPause()
    }

    override fun initView() {
        // Registration comes before the requests below, and onDestroy unregisters.
        get<EventDispatcher>().register(this)
        // The router attach is queued on the main dispatcher through GlobalScope, so it runs after
        // initView returns and is not tied to this activity's lifecycle.
        GlobalScope.launch(Dispatchers.Main) {
            ActivityRouter.getInstance()?.attach(this@HomeActivity)
        }
        initBottomBar()
        jumpFromSplash()
        showDebugTips()
        AppStatusManager.getInstance().setHomeAlive(true)
        mPresenter.requestSwitchInfo()
        get<HomeSettingStore>().put("current_instrument", get<AppSettingModel>().currentInstrument.getTypeName(this))
        // The first user-info load asks for a refresh, and onResume skips its own request on that
        // first pass.
        mPresenter.requestPersonInfo(true)
    }

    override fun onResume() {
        super.onResume()
        // Because the version-check chain ends in the advert requests, those requests also run on
        // every resume.
        checkUpdateInfo()
        binding?.bottomBar?.onResume()
        if (!isFirstLoadUserInfo) {
            mPresenter.requestPersonInfo(false)
        }
        isFirstLoadUserInfo = false
    }

    /**
     * 检查更新信息
     */
    private fun checkUpdateInfo() {
        mPresenter.checkAppVersion()
    }

    override fun onDestroy() {
        super.onDestroy()
        AppStatusManager.getInstance().setHomeAlive(false)
        // Leaving the home screen disconnects every BLE device and destroys the manager.
        BleManager.getInstance().disconnectAllDevice()
        BleManager.getInstance().destroy()
        get<EventDispatcher>().unregister(this)
    }

    override fun onGetHomeAdvertResult(data: HomeAdvertData?) {
        // 设置首页活动数据
        homeDialogManager.homeAdvertData = data
    }

    override fun onPersonInfoResult(needRefresh: Boolean, result: User?) {
        // The sends run in viewModelScope because channel send suspends. A failure sends an Error
        // with an empty message and a retry lambda that refetches user info with refresh.
        homeVM.viewModelScope.launch {
            if (result != null) {
                AppConfig.isLoggedIn = true
                VipChecker.saveUser(result)
                homeVM.userIntent.send(RequestResult.Success(UserIntent(needRefresh, result)))
            } else {
                AppConfig.isLoggedIn = false
                // 失败时可重新查询用户信息
                homeVM.userIntent.send(RequestResult.Error("") {
                    mPresenter.requestPersonInfo(true)
                })
            }
        }
    }

    override fun onGetAppVersionInfoSuc(updateData: UpdateData) {
        // 新版本升级信息
        if (!isFinishing) {
            // Nothing happens while the activity is finishing. The UpdateManager is created once
            // and reused on later resumes.
            if (updateData.checkIsNeedUpdate()) {
                if (updateManager == null) {
                    updateManager = UpdateManager(this)
                }

                val isUpdating = updateManager?.showUpdate(updateData, false) ?: true

                // When showUpdate reports an update in progress, the ad requests are skipped for
                // this resume.
                if (isUpdating) return
                afterGetAppVersion()
            } else {
                afterGetAppVersion()
            }
        }
    }

    /**
     * A failed version check still goes on to the ad requests.
     */
    override fun onGetAppVersionInfoFail() {
        // 检查版本失败
        afterGetAppVersion()
    }

    private fun afterGetAppVersion() {
        mPresenter.requestHomeAdvert()
        mPresenter.requestHomeAd()
    }

    override fun onGetHomeAdSuccess(list: ArrayList<HomeAdModel>?) {
        // A null or empty list leaves the stored homeAdList unchanged. One HomeFindAdEvent is
        // posted if any entry has the HOME_AD popup type.
        if (list != null && list.size > 0) {
            get<AppSettingModel>().homeAdList = list
            list.firstOrNull { it.popupType == HomeAdType.HOME_AD.type }?.let {
                get<EventDispatcher>().post(HomeFindAdEvent())
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun selectMusical(selectMusical: SelectMusical) {
        // Changing the musical instrument refetches user info with refresh, while
        // UserInfoErrorEvent below refetches without it.
        mPresenter.requestPersonInfo(true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserErrorEvent(userInfoErrorEvent: UserInfoErrorEvent) {
        // 重新查询用户信息
        mPresenter.requestPersonInfo(false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshOssToken(refershOssTokenEvent: RefershOssTokenEvent) {
        // 重新查询OSS Token
        mPresenter.refreshOssToken()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun tokenInvalid(event: TokenInvalidEvent?) {
        // Token expiry and logout share the same debounced handling.
        dealWithTokenInvalid()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun logout(logoutEvent: LoginOutEvent) {
        dealWithTokenInvalid()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVipPaySuc(vipPaySuccessEvent: VipPaySuccessEvent) {
        // The refetch only happens while binding is non-null.
        binding?.let {
            mPresenter.requestPersonInfo(true)
        }
    }

    /**
     * TOKEN 过期的处理
     */
    @Throws(InterruptedException::class)
    private fun dealWithTokenInvalid() {
        // 1 秒内只处理一次
        if (System.currentTimeMillis() - mTokenInvalidTime > 1000) {
            // Example: events at 5000 ms and 5600 ms mean the second is ignored (gap 600), while
            // one at 6100 ms is handled (gap 1100). Handling clears the login and opens the login
            // page.
            mTokenInvalidTime = System.currentTimeMillis()
            VipChecker.clearLogin(this)
            ARouterUtil.goToLogin(true)
        }
    }

    private fun showDebugTips() {
        // Only debug builds show the dialog. It names the current backend environment and mentions
        // proxy checking when that is enabled.
        if (DebugConfig.isDebugBuild()) {
            var tipsStr = "当前安装的是内部开发包，连接的后端环境是"
                    .plus(get<AppSettingModel>().currentEnv.envName)
                    .plus("环境")
            if (DebugConfig.isProxyCheckEnabled()) {
                tipsStr += "，并开启了wifi代理检测"
            }
            EnyaCommonDialog.Companion.Builder(this@HomeActivity)
                    .setCancelable(true).setContent(tipsStr).setConfirmText("我知道了")
                    .setListener(DebugTipsDialogListener())
                    .build().show()
        }
    }

    /**
     * Both buttons do nothing; the dialog simply closes.
     */
    private class DebugTipsDialogListener : EnyaCommonDialog.IEnyaCommonDialog {
        override fun onClickCancel() {}

        override fun onClickConfirm() {}
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Throws(JSONException::class)
    fun onPedalDeviceConnectStatusEvent(pedalDeviceConnectStatusEvent: PedalDeviceConnectStatusEvent) {
        // The status check is given an empty callback.
        PedalDeviceHelper.checkConnectStatus({})
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Throws(JSONException::class)
    fun onFootStepDeviceEvent(pedalDeviceButtonEvent: PedalDeviceButtonEvent) {
        PedalDeviceHelper.handleButtonEvent(pedalDeviceButtonEvent)
        // For buttonStatus 12, the tuner opens unless the tuner or pedal-use page is already
        // flagged as top. The flag is set before navigating, so repeated events do not open a
        // second tuner.
        if (pedalDeviceButtonEvent.buttonStatus == 12) {
            //调音器
            if (!get<AppSettingModel>().mIsCurTopPageIsTunerActivity && !get<AppSettingModel>().mIsCurTopPageIsPedalUseActivity) {
                get<AppSettingModel>().mIsCurTopPageIsTunerActivity = true
                ARouterUtil.goToTuner(get<AppSettingModel>().isUkulele)
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWxShareEvent(wxShareEvent: WxShareEvent) {
        // SHARE_H5 shows nothing, and every other scene shows the same success toast.
        when (wxShareEvent.scent) {
            WxShareScent.SHARE_H5 -> {
            }
            WxShareScent.SHARE_QUPU -> {
                ToastUtils.show("分享成功")
            }
            else -> {
                ToastUtils.show("分享成功")
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHomeAdEvent(adEvent: HomeAdEvent) {
        // A CLEAR_TIME resource only resets the ad show time and is never displayed.
        if (adEvent.pageResource.type == HomeAdType.CLEAR_TIME.type) {
            homeAdManager.clearShowTime()
        } else {
            homeAdManager.showAd(adEvent.pageResource)
        }
    }

    override fun onGetSwtichInfo(model: SwitchInfoModel?) {
        // A null model leaves the switch list untouched. Otherwise its contents are replaced by
        // the new records.
        if (model != null) {
            val list = get<AppSettingModel>().switchList
            list.clear()
            list.addAll(model.records)
            list.forEach {
                // Only an enabled SHOW_RESOURCE_SWITCH writes to the data store, so the stored
                // flag is always true when written, and the current version name is saved with it.
                if (it.switchId == "SHOW_RESOURCE_SWITCH" && "1" == it.status) {
                    //资源页面显示
                    DataStoreUtils.put("OPEN_RESOURCE_SWITCH", "1" == it.status)
                    val currentVersionName = AppUtils.getVersionName(this)
                    //更换版本标识
                    DataStoreUtils.put("LAST_APP_VERSION", currentVersionName)
                }
            }
            // Both events are posted after the switch list is replaced, so their subscribers read
            // the new values.
            get<EventDispatcher>().post(DeviceShowFlagEvent())
            get<EventDispatcher>().post(HomeSwitchInfoEvent())
        }
    }
}
