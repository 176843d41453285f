package com.elterio.zentelin.view

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.common.fragment.BaseBindingFragment
import app.common.utils.ClickGuard
import app.router.ARouterUtil
import app.router.ImageLoader
import app.ui.binding2.HomeMeFragmentBinding
import com.elterio.enyamusic.common.model.RoleModel
import com.elterio.enyamusic.common.model.User
import com.elterio.enyamusic.core.state.RequestResult
import com.elterio.zentelin.viewmodel.HomeVM
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent

/**
 * The home "我的" tab: the user (avatar, name, id, VIP tag) with the open-VIP button (renew for a
 * VIP), and the entries that lead to pages the app has. The user is the Koin property "user" (the
 * one stored) until HomeVM brings the one loaded from the server; a failed load shows the error
 * with a retry. Entries whose pages the app does not have (drafts, published and uploaded scores,
 * feedback, after-sales) stay hidden.
 */
class HomeMeFragment : BaseBindingFragment<HomeMeFragmentBinding>(), KoinComponent {

    private val homeVM: HomeVM by activityViewModels()

    override fun initView() {
        binding?.apply {
            llTablaturePanel.setData("我的曲谱") { ARouterUtil.goToMyNewMusic() }
            itemDevice.setData("我的设备") { ARouterUtil.goToDeviceScan() }
            llAbout.setData(android.R.drawable.ic_menu_info_details, "关于我们") { ARouterUtil.goToAbout() }
            llSetting.setData(android.R.drawable.ic_menu_preferences, "设置") { ARouterUtil.goToMySettingPage() }
            listOf(draftScoreItem, publishScoreItem, uploadScoreItem, llFeedback, llSaleafter).forEach {
                it.visibility = View.GONE
            }
        }
        refreshData()
        viewLifecycleOwner.lifecycleScope.launch {
            homeVM.userState.collect { result ->
                when (result) {
                    is RequestResult.Success -> showUser(result.data.user)
                    is RequestResult.Error -> binding?.errorView?.showError(result.retry)
                    null -> {}
                }
            }
        }
    }

    override fun isNeedAutoLoadData() = false

    /** Shows the latest user again. */
    override fun refreshData() {
        val loaded = homeVM.userState.value as? RequestResult.Success
        showUser(loaded?.data?.user ?: getKoin().getProperty("user"))
    }

    private fun showUser(user: User?) {
        val viewBinding = binding ?: return
        viewBinding.errorView.hide()
        val signedIn = !user?.id.isNullOrEmpty()
        viewBinding.tvName.text = if (signedIn) user?.nickname else "未登录"
        viewBinding.tvDescription.text = if (signedIn) "ID: ${user?.id}" else ""
        ImageLoader.loadImage(user?.avatarUrl, viewBinding.userAvatar)
        val vip = RoleModel.checkUserHasVip(user?.roleVos)
        viewBinding.ivVipTag.visibility = if (vip) View.VISIBLE else View.GONE
        viewBinding.ivKaitong.setOnClickListener {
            if (!ClickGuard.isFastClick()) ARouterUtil.goToVip(isXuFei = vip)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = HomeMeFragment()
    }
}
