/*
 * Loads recommended search words and live keyword hints for the search screen, and passes any
 * non-null result lists to the ISearchActivityPresenter callback. Each method hands an API call
 * plus a callback object to the inherited request. Null lists are dropped, so the callback does
 * not fire for them.
 */
package com.elterio.zentelin.presenter

import com.elterio.enyamusic.common.model.AppSettingModel
import app.network.api.IEnyaApi
import com.elterio.zentelin.model.NewSearchRecommendWordModel
import com.elterio.zentelin.model.NewSearchWordHintData
import com.haohan.android.common.api.model.IRequestObjApi
import com.haohan.android.common.api.mvp.presenter.BasePresenter
import kotlinx.coroutines.CoroutineScope
import org.json.JSONException
import org.koin.core.component.get
import org.koin.core.component.inject

class SearchActivityPresenter(
    val coroutineScope: CoroutineScope, val mISearchActivityPresenter: ISearchActivityPresenter
) : BasePresenter(coroutineScope) {
    /**
     * Koin's inject() is lazy, so the API instance is looked up on first use rather than at
     * construction.
     */
    private val iEnyaApi: IEnyaApi by inject()

    interface ISearchActivityPresenter {
        fun onGetSearchHintWordSuc(content: String, systemTime: Long, dataList: ArrayList<NewSearchWordHintData>?)
        fun onGetSearchRecommendInfo(recommendData: ArrayList<NewSearchRecommendWordModel>)
    }

    /**
     * 获取推荐搜索
     */
    fun getNewSearchRecommendInfo(type: Int) {
        // The type value goes straight to the recommendation endpoint without any check.
        request(iEnyaApi.getSearchRecommendInfoData(type),
            object : IRequestObjApi<ArrayList<NewSearchRecommendWordModel>>() {
                @Throws(JSONException::class)
                override fun onSuccess(code: String, list: ArrayList<NewSearchRecommendWordModel>?) {
                    // The base onSuccess runs before the list is forwarded.
                    super.onSuccess(code, list)
                    list?.let {
                        mISearchActivityPresenter.onGetSearchRecommendInfo(it)
                    }
                }
            })
    }


    /**
     * 搜索词提示
     */
    fun searchText(content: String, systemTime: Long) {
        // AppSettingModel is fetched from Koin on every call, so hints always match the instrument
        // selected at request time.
        request(iEnyaApi.getSearchHintWord(content, get<AppSettingModel>().currentInstrument.typeInt),
            object : IRequestObjApi<ArrayList<NewSearchWordHintData>>() {
                override fun onSuccess(code: String, list: ArrayList<NewSearchWordHintData>?) {
                    list?.let {
                        // The query text and systemTime are passed back unchanged, so the receiver
                        // can tell which query these hints answer.
                        mISearchActivityPresenter.onGetSearchHintWordSuc(content,systemTime,it)
                    }
                }
            })
    }
}
