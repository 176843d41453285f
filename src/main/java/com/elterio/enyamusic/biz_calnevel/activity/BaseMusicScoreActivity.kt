package com.elterio.enyamusic.biz_calnevel.activity

import android.app.Activity
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.TranslateAnimation
import androidx.viewbinding.ViewBinding
import app.common.util.event.EventBus
import app.router.ARouterUtil
import app.router.VipChecker
import app.score.printdialog.MusicDetailPrintBuyTipsDialog
import app.shared.core.base.util.track.EventTracker
import com.elterio.enyamusic.biz_calnevel.model.MusicDetailPrintPayDialogInfoModel
import com.elterio.enyamusic.biz_calnevel.model.MusicDetailShareInfoModel
import com.elterio.enyamusic.biz_calnevel.ui.MusicDetailPayDialog
import com.elterio.enyamusic.biz_calnevel.view.MusicDetailCourseTipsDialog
import com.elterio.enyamusic.common.activity.BaseBindingActivity
import com.elterio.enyamusic.common.event.MusicLikeEvent
import com.elterio.enyamusic.common.model.MusicDetailData
import com.elterio.enyamusic.common.model.cp.CpSource
import com.elterio.enyamusic.common.view.EnyaCommonShareView
import org.koin.android.ext.android.getKoin

/**
 * Base of the score screens: the score's id, file type and mode from the caller, its detail once
 * loaded, the pay and course gates' dialogs, share, collect, the sliding panels, and the screen's
 * event-bus registration (its @Subscribe methods). clearAll runs when the screen goes.
 */
abstract class BaseMusicScoreActivity<VB : ViewBinding> : BaseBindingActivity<VB>() {

    /** Decides access to a loaded score in place of the course and charge checks, when one is set. */
    interface MusicDetailInterceptor {
        fun intercept(data: MusicDetailData, fileType: Int, activity: Activity)
    }

    /** Collecting the score: the screen flips its collect state on MusicLikeEvent. */
    inner class CollectMusicBottomView {
        fun showCollect(type: Int, id: String) {
            EventBus.post(MusicLikeEvent())
        }

        fun cancelCollect(id: String) {
            EventBus.post(MusicLikeEvent())
        }
    }

    private val handler = Handler(Looper.getMainLooper())
    private var tablatureId = ""
    private var fileType = -1
    private var checkMusicMode = false
    private var musicDetailData: MusicDetailData? = null
    private var hasLocalData = false
    private var hasMp3 = false
    private var payDialog: MusicDetailPayDialog? = null
    private var courseDialog: MusicDetailCourseTipsDialog? = null
    private var goToPay = false
    private var stayTime = 0
    private var paused = false
    private var resumedOnce = false
    private val collectMusicBottomView = CollectMusicBottomView()

    override fun onCreate(savedInstanceState: Bundle?) {
        EventBus.register(this)
        super.onCreate(savedInstanceState)
    }

    /** The screen's own views are set up by the subclass. */
    override fun initView() {
    }

    fun getTablatureId(): String = tablatureId
    fun setTablatureId(id: String) {
        tablatureId = id
    }

    fun getFileType(): Int = fileType
    fun setFileType(type: Int) {
        fileType = type
    }

    fun isCheckMusicMode(): Boolean = checkMusicMode
    fun setCheckMusicMode(mode: Boolean) {
        checkMusicMode = mode
    }

    fun getMusicDetailData(): MusicDetailData? = musicDetailData
    fun setMusicDetailData(data: MusicDetailData?) {
        musicDetailData = data
    }

    fun setHasLocalData(local: Boolean) {
        hasLocalData = local
    }

    fun setHasMp3(has: Boolean) {
        hasMp3 = has
    }

    /** The backing tracks can be used: the score has them and the user may use the score. */
    fun isMp3Enable(): Boolean = hasMp3 && musicDetailData?.checkIsEnableToUsePdf() == true

    fun getPayDialog(): MusicDetailPayDialog? = payDialog
    fun setPayDialog(dialog: MusicDetailPayDialog?) {
        payDialog = dialog
    }

    fun setGoToPay(go: Boolean) {
        goToPay = go
    }

    /** How long (s) the user must stay for the score to count as read. */
    fun setStayTime(time: Int) {
        stayTime = time
    }

    fun isPaused(): Boolean = paused

    /** The first resume comes with the first load, so it refreshes nothing. */
    fun isSkipRefresh(): Boolean = !resumedOnce

    fun getCollectMusicBottomView(): CollectMusicBottomView = collectMusicBottomView

    open fun onLoadFailed() {
        hideLoading()
        showToast("曲谱加载失败")
    }

    /** True (and the login page opens) when the user must sign in first. */
    fun checkNeedLogin(): Boolean {
        if (VipChecker.isLogin()) return false
        ARouterUtil.goToLogin()
        return true
    }

    fun showPedalConnect() {
        ARouterUtil.goToFootStepDetailPage()
    }

    fun showCannotOfflineTip() {
        showToast("购买后可添加至离线谱架")
    }

    /** The pay page gave no link: buying goes through the VIP page. */
    fun onPayUrlEmpty() {
        ARouterUtil.goToVip(CpSource.MUSIC_DETAIL2.source)
    }

    open fun onPayPrintMusicSuc() {
        getKoin().get<EventTracker>().onEvent("music_print_paid:$tablatureId")
    }

    fun showPrintPayDialog(model: MusicDetailPrintPayDialogInfoModel, onPay: () -> Unit) {
        MusicDetailPrintBuyTipsDialog(object : MusicDetailPrintBuyTipsDialog.IMusicDetailPrintBuyTipsDialog {
            override fun onClickBuyPrint() = onPay()
            override fun onClickGoToVip() = ARouterUtil.goToVip(CpSource.MUSIC_DETAIL2.source)
            override fun onClickGoToWallet() = ARouterUtil.goToWallet(CpSource.MUSIC_DETAIL2.source)
        }, this).showDialog(model)
    }

    fun showShareDialog(model: MusicDetailShareInfoModel) {
        EnyaCommonShareView.show(this, object : EnyaCommonShareView.ShareListener {
            override fun onSaveImage(bitmap: Bitmap) {}
            override fun onShare(title: String?, desc: String?, url: String?, newIconUrl: String?, bitmapIcon: Bitmap?, shareChannel: String) {
                getKoin().get<EventTracker>().onEvent("music_share:$shareChannel:$tablatureId")
            }
        }, musicDetailData?.flagName, model.shareTitle, model.shareLink, "")
    }

    /** A course attachment the user cannot see yet: the course dialog (VIP course or bought course). */
    fun showCourseBuyView() {
        val data = musicDetailData ?: return
        if (courseDialog == null) {
            courseDialog = MusicDetailCourseTipsDialog(object : MusicDetailCourseTipsDialog.IMusicDetailCourseTipsDialog {
                override fun onClickCancel() = finish()
                override fun onClickGoToCourseDetail() = ARouterUtil.goToCourseDetail(data.courseId, CpSource.MUSIC_DETAIL2.source)
                override fun onClickGoToVipCenter() = ARouterUtil.goToVip(CpSource.MUSIC_DETAIL2.source)
            }, this)
        }
        courseDialog?.showCourseTips(data.vipType)
    }

    fun hideCourseBuyView() {
        courseDialog?.dismiss()
    }

    fun updateCpData(data: MusicDetailData?) {
        if (data != null) getKoin().get<EventTracker>().onEvent("music_detail_show:${data.id}:$fileType:$pageSource")
    }

    fun showPanel(panel: View, mask: View) {
        mask.visibility = View.VISIBLE
        showViewWithAnimation(panel)
    }

    fun hidePanel(panel: View, mask: View) {
        mask.visibility = View.GONE
        hideViewWithAnimation(panel)
    }

    fun showViewWithAnimation(view: View) {
        view.visibility = View.VISIBLE
        view.startAnimation(TranslateAnimation(0f, 0f, view.height.toFloat(), 0f).apply { duration = PANEL_ANIM_MS })
    }

    fun hideViewWithAnimation(view: View) {
        view.startAnimation(AlphaAnimation(1f, 0f).apply { duration = PANEL_ANIM_MS })
        view.visibility = View.INVISIBLE
    }

    fun postRunnable(runnable: Runnable) {
        handler.post(runnable)
    }

    override fun onResume() {
        super.onResume()
        paused = false
        resumedOnce = true
        goToPay = false
    }

    override fun onPause() {
        paused = true
        super.onPause()
    }

    /** Releases what the screen holds; runs once as the screen is destroyed. */
    open fun clearAll() {
        handler.removeCallbacksAndMessages(null)
        payDialog?.dismiss()
        courseDialog?.dismiss()
    }

    override fun onDestroy() {
        EventBus.unregister(this)
        clearAll()
        super.onDestroy()
    }

    companion object {
        private const val PANEL_ANIM_MS = 200L
        private var musicDetailInterceptor: MusicDetailInterceptor? = null

        fun getMusicDetailInterceptor(): MusicDetailInterceptor? = musicDetailInterceptor
    }
}
