/*
 * The about page asks AboutActivityPresenter for version info on tap. The answer comes back
 * through the two IAboutActivityPresenter callbacks, which update the status row and then either
 * open UpdateManager or show a toast. The agreement links read their URLs from the Koin
 * AppH5UrlModel, whose pages sit under the API host.
 */
package com.elterio.zentelin.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import app.router.ARouterUtil
import app.ui.binding2.ActivityAboutBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.elterio.enyamusic.common.activity.BaseBindingActivity
import com.elterio.enyamusic.common.model.AppH5UrlModel
import com.elterio.zentelin.model.UpdateData
import com.elterio.zentelin.presenter.AboutActivityPresenter
import com.elterio.zentelin.util.apk.UpdateManager
import com.haohan.android.common.ui.utils.setOnSingleClickListener
import com.haohan.android.common.utils.AppUtils
import org.koin.android.ext.android.get

/**
 * 关于: the app's version, a check for a newer one (offered through UpdateManager), the app-market
 * page and the two agreements.
 */
@Route(path = "/app/about")
class AboutActivity : BaseBindingActivity<ActivityAboutBinding>(), AboutActivityPresenter.IAboutActivityPresenter {

    /**
     * Built with this activity, so the presenter's answers arrive at onGetAppVersionInfoSuc and
     * onGetAppVersionInfoFail below.
     */
    private val mPresenter = AboutActivityPresenter(this, this)

    override fun initView() {
        binding.apply {
            baseTitle.setTitle("关于我们")
            tvVersion.text = "V${AppUtils.getVersionName(this@AboutActivity)}"
            checkAppVersion.setOnSingleClickListener { mPresenter.getAppVersionInfo() }
            goToAppMarket.setOnSingleClickListener {
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
                } catch (e: ActivityNotFoundException) {
                    showToast("未找到应用市场")
                }
            }
            // get() resolves the AppH5UrlModel single at tap time, so both links use URLs built
            // from the host set at startup.
            tvProtocolPermit.setOnSingleClickListener { ARouterUtil.goToWeb("用户服务条款", get<AppH5UrlModel>().permitUrl) }
            tvProtocolPrivacy.setOnSingleClickListener { ARouterUtil.goToWeb("隐私保护指引", get<AppH5UrlModel>().privateUrl) }
        }
    }

    override fun onGetAppVersionInfoSuc(updateData: UpdateData) {
        // checkIsNeedUpdate alone decides: it drives the dot, the status text, and whether
        // UpdateManager's dialog opens or only a toast shows.
        val hasUpdate = updateData.checkIsNeedUpdate()
        binding.newAppVersionImg.visibility = if (hasUpdate) View.VISIBLE else View.GONE
        binding.checkAppVersionStatus.text = if (hasUpdate) "发现新版本" else "已是最新版本"
        if (hasUpdate) {
            UpdateManager(this).showUpdate(updateData, false)
        } else {
            showToast("已是最新版本")
        }
    }

    override fun onGetAppVersionInfoFail() {
        // A failure leaves the dot and status text as the last answer set them.
        showToast("检查更新失败，请稍后再试")
    }
}
