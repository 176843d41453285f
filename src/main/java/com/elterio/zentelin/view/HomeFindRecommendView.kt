package com.elterio.zentelin.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.binding2.HomeFindRecommendViewBinding
import com.elterio.enyamusic.common.model.RoleModel
import com.elterio.enyamusic.core.state.RequestResult
import com.elterio.zentelin.model.ResourceBannerRecordBean
import com.elterio.zentelin.model.ZenteLinHomeCourseModel
import com.elterio.zentelin.presenter.HomeFindRecommendViewPresenter
import com.elterio.zentelin.viewmodel.HomeVM
import com.haohan.android.common.api.model.ApiPageResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The discover tab's "推荐" page: the search entry, the banner, tools and courses of the current
 * instrument, and the score list. It loads on the first enter(), again on refresh() (instrument
 * changed) and when another user or VIP state comes in (HomeVM). The banner turns while the
 * page is started and resumed. The host's context must be a CoroutineScope (a BaseBindingActivity).
 */
class HomeFindRecommendView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), HomeFindRecommendViewPresenter.IHomeFindRecommendViewPresenter {

    private val viewBinding = HomeFindRecommendViewBinding.inflate(LayoutInflater.from(context), this, true)
    private val presenter = HomeFindRecommendViewPresenter(context as CoroutineScope, this)
    private var entered = false
    private var userKey: String? = null

    /** Loads again when a user loaded with needRefresh is another user or has another VIP state. */
    fun setHomeVm(homeVM: HomeVM) {
        (context as CoroutineScope).launch {
            homeVM.userState.collect {
                if (it !is RequestResult.Success || !it.data.needRefresh) return@collect
                val user = it.data.user
                val key = user.id + RoleModel.checkUserHasVip(user.roleVos)
                if (userKey != null && key != userKey && entered) load()
                userKey = key
            }
        }
    }

    fun enter() {
        if (!entered) {
            entered = true
            load()
        }
    }

    fun refresh() {
        viewBinding.searchView.refresh()
        if (entered) load()
    }

    private fun load() {
        presenter.getBanner()
        presenter.getCourseInfo()
        viewBinding.newQupuView.load()
    }

    fun start() = viewBinding.homeFindRecommendTopView.startBanner()

    fun resume() = viewBinding.homeFindRecommendTopView.startBanner()

    fun pause() = viewBinding.homeFindRecommendTopView.stopBanner()

    fun stop() = viewBinding.homeFindRecommendTopView.stopBanner()

    fun release() = viewBinding.homeFindRecommendTopView.releaseBanner()

    override fun onBannerResult(resourceBannerData: ApiPageResult<ResourceBannerRecordBean>) {
        viewBinding.homeFindRecommendTopView.setBanner(resourceBannerData.records)
    }

    /** null: the courses failed to load; the error view offers to load the page again. */
    override fun onGetCourseResult(arrayList: ArrayList<ZenteLinHomeCourseModel>?) {
        viewBinding.homeFindRecommendTopView.setCourses(arrayList)
        if (arrayList == null) {
            viewBinding.homeFindRecommendErrorView.showError { load() }
        } else {
            viewBinding.homeFindRecommendErrorView.hide()
        }
    }
}
