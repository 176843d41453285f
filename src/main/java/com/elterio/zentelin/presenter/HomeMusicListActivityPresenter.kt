/*
 * Loads one page of the music list that matches a filter and reports it to the view, showing a
 * loading indicator around the request. getList copies the filter fields into a query map and
 * passes the request to the inherited io helper. Its callback then routes the start, success,
 * error and completion events to the view given at construction.
 */
package com.elterio.zentelin.presenter

import com.elterio.enyamusic.common.model.NewMusicFilterModel
import com.elterio.enyamusic.common.model.NewMusicModel
import app.network.api.IEnyaApi
import com.haohan.android.common.api.model.ApiPageResult
import com.haohan.android.common.api.model.IRequestObjApi
import com.haohan.android.common.api.mvp.iview.IBaseView
import com.haohan.android.common.api.mvp.presenter.BasePresenter
import kotlinx.coroutines.CoroutineScope
import org.koin.core.component.inject

/**
 * 音乐星球-乐谱音列表页P
 */
class HomeMusicListActivityPresenter(
    coroutineScope: CoroutineScope,
    private val mIHomeMusicListActivityPresenter: IHomeMusicListActivityPresenter,
) : BasePresenter(coroutineScope) {

    private val iEnyaApi: IEnyaApi by inject()

    /**
     * 获取列表
     * page     :页码
     * filterModel    :筛选条件集合
     */
    fun getList(filterModel: NewMusicFilterModel, page: Int) {
        val map = HashMap<String, Any>()
        map["instrument"] = filterModel.instrument
        map["musicType"] = filterModel.musicType
        map["chargeType"] = filterModel.chargeType
        map["difficultyLevel"] = filterModel.difficultyLevel
        map["audioTrackFlag"] = filterModel.audioTrackFlag
        map["page"] = page
        // The page size is fixed here, and page is treated as 1-based, since only page 1 counts as
        // the first load.
        map["pageSize"] = 20


        io(iEnyaApi.getHomeMusicList(map), object : IRequestObjApi<ApiPageResult<NewMusicModel>>() {

            override fun onStart() {
                super.onStart()
                // Only the first page shows the loader, so loading page 2 or later gives no
                // loading indicator.
                if (page == 1) {
                    mIHomeMusicListActivityPresenter.showLoading() //加载中
                }
            }

            override fun onSuccess(code: String, result: ApiPageResult<NewMusicModel>?) {
                super.onSuccess(code, result)
                // The result can still be null even though the success flag is true.
                mIHomeMusicListActivityPresenter.onGetMusicList(true, result)
            }

            override fun onError(code: String, msg: String) {
                super.onError(code, msg)
                mIHomeMusicListActivityPresenter.onGetMusicList(false, null)
            }

            override fun onCompletion() {
                super.onCompletion()
                // This runs for every page, including pages whose start never showed the loader.
                mIHomeMusicListActivityPresenter.hideLoading() //内容加载完成
            }
        })
    }

    /**
     * P&V
     */
    interface IHomeMusicListActivityPresenter : IBaseView {
        fun onGetMusicList(isSuccess: Boolean, result: ApiPageResult<NewMusicModel>?)
    }
}
