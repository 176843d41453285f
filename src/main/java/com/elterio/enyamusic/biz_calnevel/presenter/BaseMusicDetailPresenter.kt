/*
 * Loads a score's detail, its pay-dialog and print-pay-dialog data and its share link from the
 * injected music API, and sends like and payment requests and offline saves, reporting results
 * back through one view callback interface. Each network call goes through the inherited request
 * helper with an IRequestObjApi listener. In that listener, onStart and onCompletion usually show
 * and hide the view's loading indicator, and onError shows the message as a toast. The detail
 * fetch has an old and a new endpoint, and the new format is converted so the view always receives
 * MusicDetailData.
 */
package com.elterio.enyamusic.biz_calnevel.presenter

import com.elterio.enyamusic.biz_calnevel.api.IMusicApi
import com.elterio.enyamusic.biz_calnevel.model.MusicDetailPayDialogInfoModel
import com.elterio.enyamusic.biz_calnevel.model.MusicDetailPrintPayDialogInfoModel
import com.elterio.enyamusic.biz_calnevel.model.MusicDetailShareInfoModel
import com.elterio.enyamusic.common.model.AppSettingModel
import com.elterio.enyamusic.common.model.MusicDetailData
import com.elterio.enyamusic.common.model.NewMusicDetailData
import com.elterio.enyamusic.common.utils.MusicDetailConverter
import com.elterio.enyamusic.common.utils.OfflineMusicManager
import com.haohan.android.common.api.model.IRequestObjApi
import com.haohan.android.common.api.mvp.iview.IBaseView
import com.haohan.android.common.api.mvp.presenter.BasePresenter
import com.haohan.android.common.utils.ToastUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.koin.core.component.get
import org.koin.core.component.inject
import java.util.HashMap

/**
 * The scope is handed to BasePresenter for requests and is also used directly by addToOffline. The
 * view interface passed here is the only receiver of every result.
 */
open class BaseMusicDetailPresenter(
    val coroutineScope: CoroutineScope,
    val mIBaseMusicDetailPresenter: IBaseMusicDetailPresenter
) : BasePresenter(coroutineScope) {

    /**
     * Resolved lazily from Koin on first access, so an IMusicApi binding must be registered before
     * any request method runs.
     */
    val iEnyaApi: IMusicApi by inject()

    /**
     * Callbacks the hosting view implements. It also inherits showLoading and dismissLoading from
     * IBaseView, which most requests here call around the network call.
     */
    interface IBaseMusicDetailPresenter : IBaseView {

        // Also called with null when either detail request fails, so implementers must treat a
        // null result as a failed load and still honour needRefresh.
        fun onGetMusicDetailSuccess(result: MusicDetailData?, needRefresh: Boolean)

        // Receives null when the request fails, and may also receive null on success if the server
        // returns no body.
        fun onGetPayDialogInfo(musicDetailPayDialogInfoModel: MusicDetailPayDialogInfoModel?)

        fun onGetPrintPayDialogInfo(model: MusicDetailPrintPayDialogInfoModel)

        fun onClickHeartInfoSuc()

        fun onGetShareInfoSuc(result: MusicDetailShareInfoModel)

        /**
         * 用于普通曲谱的任意支付方式支付
         */
        fun onPayMusicSuc()

        /**
         * 用于纯打印曲谱的支付
         */
        fun onPayPrintMusicSuc()

    }

    /**
     * 获取曲谱详情
     *@param needRefresh 是否需要做页面的刷新
     */
    fun getMusicDetailInfo(
        id: String,
        checkMusicMode: Boolean,
        needRefresh: Boolean,
        showLoading: Boolean = true,
        autoDismissLoading: Boolean = true
    ) {
        //根据模式获取数据
        if (checkMusicMode) {
            // Old-format endpoint, used when checkMusicMode is true: its MusicDetailData is passed
            // straight to the view.
            request(iEnyaApi.getMusicDetail(id), object : IRequestObjApi<MusicDetailData>() {
                override fun onSuccess(code: String, data: MusicDetailData?) {
                    mIBaseMusicDetailPresenter.onGetMusicDetailSuccess(data, needRefresh)
                }

                override fun onError(code: String, msg: String) {
                    ToastUtils.showToast(msg)
                    // The view is still called, with null, so it can leave its waiting state even
                    // though the load failed.
                    mIBaseMusicDetailPresenter.onGetMusicDetailSuccess(null, needRefresh)
                }

                // showLoading and autoDismissLoading let a caller keep one spinner across several
                // calls. For example, false and false leaves the indicator untouched, so the
                // caller must manage it.
                override fun onStart() {
                    if (showLoading) {
                        mIBaseMusicDetailPresenter.showLoading()
                    }
                }

                override fun onCompletion() {
                    if (autoDismissLoading) {
                        mIBaseMusicDetailPresenter.dismissLoading()
                    }
                }
            })
        } else {
            // New-format endpoint: NewMusicDetailData is converted to the old bean, and a null
            // body stays null without calling the converter.
            request(iEnyaApi.getNewMusicDetail(id), object : IRequestObjApi<NewMusicDetailData>() {
                override fun onSuccess(code: String, data: NewMusicDetailData?) {
                    mIBaseMusicDetailPresenter.onGetMusicDetailSuccess(
                        data?.let { MusicDetailConverter.convertToOldMusicBean(it) },
                        needRefresh
                    )
                }

                override fun onError(code: String, msg: String) {
                    ToastUtils.showToast(msg)
                    mIBaseMusicDetailPresenter.onGetMusicDetailSuccess(null, needRefresh)
                }

                override fun onStart() {
                    if (showLoading) {
                        mIBaseMusicDetailPresenter.showLoading()
                    }
                }

                override fun onCompletion() {
                    if (autoDismissLoading) {
                        mIBaseMusicDetailPresenter.dismissLoading()
                    }
                }
            })
        }

    }

    /**
     * 点赞或取消
     */
    fun clickHeartInfo(id: String) {
        // The liked-list reload flag is set before the request is sent, so it is raised even if
        // the like call fails.
        get<AppSettingModel>().needReloadMyLikeMusic = true

        val map = HashMap<String, String>()
        // The like endpoint takes the score id under the key tablatureId; this one call both likes
        // and unlikes.
        map["tablatureId"] = id

        request(iEnyaApi.clickHeart(map), object : IRequestObjApi<Any>() {

            override fun onSuccess(code: String, data: Any?) {
                // A successful response with a null body is routed to onDataEmpty instead of the
                // view's success callback.
                if (data != null) {
                    mIBaseMusicDetailPresenter.onClickHeartInfoSuc()
                } else {
                    onDataEmpty()
                }
            }

            override fun onError(code: String, msg: String) {
                ToastUtils.showToast(msg)
            }

            override fun onStart() {
                mIBaseMusicDetailPresenter.showLoading()
            }

            override fun onCompletion() {
                mIBaseMusicDetailPresenter.dismissLoading()
            }

        })
    }

    fun getBuyPayMusicDialogInfo(id: String) {
        // No onStart or onCompletion override here, so this request does not toggle the view's
        // loading indicator itself.
        request(iEnyaApi.getPayDialogInfo(id), object : IRequestObjApi<MusicDetailPayDialogInfoModel>() {
            override fun onSuccess(code: String, model: MusicDetailPayDialogInfoModel?) {
                super.onSuccess(code, model)
                mIBaseMusicDetailPresenter.onGetPayDialogInfo(model)
            }

            override fun onError(code: String, msg: String) {
                super.onError(code, msg)
                ToastUtils.showToast(msg)
                // On failure the view gets null so it can close or skip the pay dialog;
                // super.onError still runs first.
                mIBaseMusicDetailPresenter.onGetPayDialogInfo(null)
            }
        })
    }

    /**
     * 获取打印支付信息
     */
    fun getPrintBuyInfo(id: String) {
        request(iEnyaApi.getPrintPayDialogInfo(id), object : IRequestObjApi<MusicDetailPrintPayDialogInfoModel>() {
            override fun onSuccess(code: String, model: MusicDetailPrintPayDialogInfoModel?) {
                super.onSuccess(code, model)
                // A null model goes to onDataEmpty, and the view's print-pay callback is not
                // invoked.
                if (model != null) {
                    mIBaseMusicDetailPresenter.onGetPrintPayDialogInfo(model)
                } else {
                    onDataEmpty()
                }
            }

            override fun onCompletion() {
                super.onCompletion()
                mIBaseMusicDetailPresenter.dismissLoading()
            }

            override fun onError(code: String, msg: String) {
                super.onError(code, msg)
                ToastUtils.showToast(msg)
            }

            override fun onStart() {
                super.onStart()
                mIBaseMusicDetailPresenter.showLoading()
            }
        })
    }

    /**
     * 获取曲谱的分享链接信息
     */
    fun getShareInfo(id: String, fileType: String) {
        request(iEnyaApi.getShareInfo(id, fileType), object : IRequestObjApi<MusicDetailShareInfoModel>() {
            override fun onSuccess(code: String, model: MusicDetailShareInfoModel?) {
                // A model whose shareLink is null or empty counts as empty data, so the view only
                // ever receives a usable link.
                if (model != null && !model.shareLink.isNullOrEmpty()) {
                    mIBaseMusicDetailPresenter.onGetShareInfoSuc(model)
                } else {
                    onDataEmpty()
                }
            }

            override fun onCompletion() {
                mIBaseMusicDetailPresenter.dismissLoading()
            }

            override fun onError(code: String, msg: String) {
                ToastUtils.showToast(msg)
            }

            override fun onStart() {
                mIBaseMusicDetailPresenter.showLoading()
            }
        })
    }

    /**
     * 用于普通曲谱的任意支付方式支付
     */
    fun payMusicBySelectedType(id: String, type: Int, pageSource :String) {
        // Request body for a normal purchase: payType is the caller's int as a decimal string,
        // orderType is always "3", and source is the calling page.
        val map = HashMap<String, String?>()
        map["productId"] = id
        map["payType"] = "$type"
        map["orderType"] = "3"
        map["source"] = pageSource
        request(iEnyaApi.payMusic(map), object : IRequestObjApi<Any>() {
            override fun onSuccess(code: String, data: Any?) {
                super.onSuccess(code, data)
                // Success is reported whatever the response body holds; the view callback runs
                // before the unlock toast.
                mIBaseMusicDetailPresenter.onPayMusicSuc()


                ToastUtils.showToast("曲谱解锁成功！")
            }

            override fun onError(code: String, msg: String) {
                super.onError(code, msg)
                ToastUtils.showToast(msg)
            }

            override fun onStart() {
                super.onStart()
                mIBaseMusicDetailPresenter.showLoading()
            }

            override fun onCompletion() {
                super.onCompletion()
                mIBaseMusicDetailPresenter.dismissLoading()
            }
        })
    }

    /**
     * 用于支付打印后可打印的曲谱的给支付接口传递的信息
     */
    fun payMusicPrintMoney(id: String, pageSource: String) {
        // Print purchase: unlike payMusicBySelectedType, payType is fixed to "3" and printableFlag
        // "1" is added, so the caller cannot choose the pay method. The result goes to
        // onPayPrintMusicSuc.
        val map = HashMap<String, String?>()
        map["productId"] = id
        map["payType"] = "3"
        map["orderType"] = "3"
        map["printableFlag"] = "1"
        map["source"] = pageSource
        request(iEnyaApi.payMusic(map), object : IRequestObjApi<Any>() {
            override fun onSuccess(code: String, data: Any?) {
                super.onSuccess(code, data)
                mIBaseMusicDetailPresenter.onPayPrintMusicSuc()
                ToastUtils.showToast("支付成功！")
            }

            override fun onError(code: String, msg: String) {
                super.onError(code, msg)
                ToastUtils.showToast(msg)
            }

            override fun onStart() {
                super.onStart()
                mIBaseMusicDetailPresenter.showLoading()
            }

            override fun onCompletion() {
                super.onCompletion()
                mIBaseMusicDetailPresenter.dismissLoading()
            }
        })
    }
    /**
     * Launches in the presenter's scope and runs the save inside an async block on Dispatchers.IO,
     * awaiting it at once. The toast appears only when saveOfflineMusic returns true; a false
     * result gives the user no feedback.
     */
    fun addToOffline(model: MusicDetailData) {
        coroutineScope.launch {
            async(Dispatchers.IO) {
                if (OfflineMusicManager.saveOfflineMusic(model)) {
                    ToastUtils.showToast("已添加至离线谱架")
                }
            }.await()
        }
    }

}
