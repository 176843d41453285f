/*
 * Runs a paged, filtered music search and reports the outcome to an ISearchMusic view. Success and
 * error both end in onGetSearchInfo, told apart by its first flag. The loading indicator appears
 * only for refresh requests: onStart shows it and onCompletion hides it.
 */
package com.elterio.zentelin.presenter

import com.elterio.enyamusic.common.model.NewMusicModel
import app.network.api.IEnyaApi
import com.haohan.android.common.api.model.ApiPageResult
import com.haohan.android.common.api.model.IRequestObjApi
import com.haohan.android.common.api.mvp.iview.IBaseView
import com.haohan.android.common.api.mvp.presenter.BasePresenter
import kotlinx.coroutines.CoroutineScope
import org.koin.core.component.inject

/**
 *  @desc 搜索
 */
class SearchMusicPresenter(
    val coroutineScope: CoroutineScope,
    val mISearchInfoPresenter: ISearchMusic
) : BasePresenter(coroutineScope) {
    private val iEnyaApi: IEnyaApi by inject()
    interface ISearchMusic : IBaseView {
        fun onGetSearchInfo(isSuccess: Boolean, content: String, searchData: ApiPageResult<NewMusicModel>?, isRefresh: Boolean)
    }

    /**
     * Nullable filters are passed through as given. Page comes first here but last in the API
     * call.
     */
    fun esSearchMusicList(
        page: Int,
        content: String,
        isRefresh: Boolean,
        instrument: String?,
        musicType: String?,
        chargeType: String?,
        difficultyLevel: String?,
        audioTrackFlag: String?
    ) {
        request(
            iEnyaApi.esSearchMusicList(
                content,
                instrument,
                musicType,
                chargeType,
                difficultyLevel,
                audioTrackFlag,
                page
            ),
            object : IRequestObjApi<ApiPageResult<NewMusicModel>>() {
                override fun onSuccess(code: String, result: ApiPageResult<NewMusicModel>?) {
                    // Success is reported as true even when result is null, so the view must
                    // handle a null page.
                    mISearchInfoPresenter.onGetSearchInfo(true, content, result, isRefresh)
                }

                override fun onCompletion() {
                    super.onCompletion()
                    // Both onStart and onCompletion check the same isRefresh flag, so every show
                    // is matched by a hide, and load-more pages never show the indicator.
                    if (isRefresh) {
                        mISearchInfoPresenter.hideLoading()
                    }
                }

                override fun onError(code: String, msg: String) {
                    super.onError(code, msg)
                    // The error path sends null data with false, and passes back the same content
                    // and isRefresh as the success path.
                    mISearchInfoPresenter.onGetSearchInfo(false, content, null, isRefresh)
                }

                override fun onStart() {
                    super.onStart()
                    if (isRefresh) {
                        mISearchInfoPresenter.showLoading()
                    }
                }
            }
        )
    }

}
