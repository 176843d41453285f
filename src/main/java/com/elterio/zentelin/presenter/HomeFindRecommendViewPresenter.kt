/*
 * Fetches home recommendation data, a banner page and a course list, and reports each result to
 * the view interface declared inside the presenter. Each public method passes one API request to
 * the inherited io helper with a callback object, and that callback forwards the outcome to the
 * view given at construction. The two requests are independent of each other.
 */
package com.elterio.zentelin.presenter

import com.elterio.enyamusic.common.model.AppSettingModel
import app.network.api.IEnyaApi
import com.elterio.zentelin.model.ZenteLinHomeCourseModel
import com.elterio.zentelin.model.ResourceBannerRecordBean
import com.haohan.android.common.api.model.ApiPageResult
import com.haohan.android.common.api.model.IRequestObjApi
import com.haohan.android.common.api.mvp.iview.IBaseView
import com.haohan.android.common.api.mvp.presenter.BasePresenter
import kotlinx.coroutines.CoroutineScope
import org.koin.core.component.get
import org.koin.core.component.inject
import java.util.ArrayList

/**
 * 音乐星球-发现推荐P
 */
class HomeFindRecommendViewPresenter(
    coroutineScope: CoroutineScope,
    private val mIHomeFindRecommendViewPresenter: IHomeFindRecommendViewPresenter,
) : BasePresenter(coroutineScope) {

    /**
     * Resolved lazily from Koin through inject, so the lookup happens on first use.
     */
    private val iEnyaApi: IEnyaApi by inject()

    /**
     * 获取banner
     */
    fun getBanner() {
        io(iEnyaApi.getBanner(""), object : IRequestObjApi<ApiPageResult<ResourceBannerRecordBean>>() {
            override fun onSuccess(code: String, result: ApiPageResult<ResourceBannerRecordBean>?) {
                // A null result is dropped here, so the view gets no callback at all for an empty
                // body.
                result?.run {
                    mIHomeFindRecommendViewPresenter.onBannerResult(this)
                }
            }

            override fun onCompletion() {

            }
        })
    }

    /**
     * 获取课程
     */
    fun getCourseInfo() {
        // The instrument is read from the Koin-held settings on each call, so the course list
        // follows whichever instrument is current when the request starts.
        io(iEnyaApi.getHomeRecommendCourseInfo(get<AppSettingModel>().currentInstrument.typeStr), object :
            IRequestObjApi<ArrayList<ZenteLinHomeCourseModel>>() {
            override fun onSuccess(code: String, result: ArrayList<ZenteLinHomeCourseModel>?) {
                mIHomeFindRecommendViewPresenter.onGetCourseResult(result)
            }

            override fun onError(code: String, msg: String) {
                // Failure also reports null, so the view cannot tell an error apart from a success
                // with an empty body.
                mIHomeFindRecommendViewPresenter.onGetCourseResult(null)
            }
        })
    }

    /**
     * P&V
     */
    interface IHomeFindRecommendViewPresenter : IBaseView {
        fun onBannerResult(resourceBannerData: ApiPageResult<ResourceBannerRecordBean>)
        fun onGetCourseResult(arrayList: ArrayList<ZenteLinHomeCourseModel>?)
    }
}
