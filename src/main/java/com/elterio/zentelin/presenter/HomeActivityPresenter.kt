package com.elterio.zentelin.presenter

import app.network.api.IEnyaApi
import app.router.JsonUtils
import com.elterio.enyamusic.common.model.HomeAdModel
import com.elterio.enyamusic.common.model.HomeAdType
import com.elterio.enyamusic.common.model.OssInitModel
import com.elterio.enyamusic.common.model.User
import com.elterio.zentelin.model.HomeAdvertData
import com.elterio.zentelin.model.SwitchInfoModel
import com.elterio.zentelin.model.UpdateData
import com.haohan.android.common.api.model.IRequestObjApi
import com.haohan.android.common.api.mvp.iview.IBaseView
import com.haohan.android.common.api.mvp.presenter.BasePresenter
import com.haohan.android.common.utils.DataStoreUtils
import com.haohan.android.common.utils.ToastUtils
import kotlinx.coroutines.CoroutineScope
import org.koin.core.component.inject

/**
 * 首页P: version check, feature switches, the user, the popup advert and ads, the trial VIP and
 * the object-storage credentials.
 */
class HomeActivityPresenter(
    coroutineScope: CoroutineScope,
    private val mIHomeActivityPresenter: IHomeActivityPresenter,
) : BasePresenter(coroutineScope) {

    private val iEnyaApi: IEnyaApi by inject()

    /** A failure and a success without data both end in onGetAppVersionInfoFail. */
    fun checkAppVersion() {
        request(iEnyaApi.getUserVersionAppVersionInfo(), object : IRequestObjApi<UpdateData>() {
            override fun onSuccess(code: String, data: UpdateData?) {
                data?.let { mIHomeActivityPresenter.onGetAppVersionInfoSuc(it) } ?: mIHomeActivityPresenter.onGetAppVersionInfoFail()
            }

            override fun onError(code: String, msg: String) {
                mIHomeActivityPresenter.onGetAppVersionInfoFail()
            }
        })
    }

    fun requestSwitchInfo() {
        request(iEnyaApi.getSwitchInfo(), object : IRequestObjApi<SwitchInfoModel>() {
            override fun onSuccess(code: String, data: SwitchInfoModel?) {
                mIHomeActivityPresenter.onGetSwtichInfo(data)
            }
        })
    }

    /** A failure gives a null user. */
    fun requestPersonInfo(needRefresh: Boolean) {
        request(iEnyaApi.userDetail(), object : IRequestObjApi<User>() {
            override fun onSuccess(code: String, data: User?) {
                mIHomeActivityPresenter.onPersonInfoResult(needRefresh, data)
            }

            override fun onError(code: String, msg: String) {
                mIHomeActivityPresenter.onPersonInfoResult(needRefresh, null)
            }
        })
    }

    fun requestHomeAdvert() {
        request(iEnyaApi.getHomeAdvert(), object : IRequestObjApi<HomeAdvertData>() {
            override fun onSuccess(code: String, data: HomeAdvertData?) {
                mIHomeActivityPresenter.onGetHomeAdvertResult(data)
            }
        })
    }

    /** The ads of the home page (HomeAdType.HOME_AD); each one's popupType says where it shows. */
    fun requestHomeAd() {
        request(iEnyaApi.getHomeAd(HomeAdType.HOME_AD.type), object : IRequestObjApi<ArrayList<HomeAdModel>>() {
            override fun onSuccess(code: String, data: ArrayList<HomeAdModel>?) {
                mIHomeActivityPresenter.onGetHomeAdSuccess(data)
            }
        })
    }

    /** Claims the trial VIP the popup offered, then loads the user again to show it. */
    fun getVip(isNexgUser: String, rechargeUser: String) {
        request(iEnyaApi.getTrialVip(isNexgUser, rechargeUser), object : IRequestObjApi<Any>() {
            override fun onSuccess(code: String, data: Any?) {
                ToastUtils.show("领取成功")
                requestPersonInfo(true)
            }

            override fun onError(code: String, msg: String) {
                ToastUtils.show(msg)
            }
        })
    }

    /** Keeps the new credentials under KEY_OSS_INIT (JSON) for the uploads. */
    fun refreshOssToken() {
        request(iEnyaApi.getOssInitInfo(), object : IRequestObjApi<OssInitModel>() {
            override fun onSuccess(code: String, data: OssInitModel?) {
                data?.let { DataStoreUtils.put(KEY_OSS_INIT, JsonUtils.toJson(it)) }
            }
        })
    }

    interface IHomeActivityPresenter : IBaseView {
        fun onGetHomeAdvertResult(data: HomeAdvertData?)

        fun onPersonInfoResult(needRefresh: Boolean, result: User?)

        fun onGetAppVersionInfoSuc(updateData: UpdateData)

        fun onGetAppVersionInfoFail()

        fun onGetHomeAdSuccess(list: ArrayList<HomeAdModel>?)

        fun onGetSwtichInfo(model: SwitchInfoModel?)
    }

    companion object {
        const val KEY_OSS_INIT = "KEY_OSS_INIT"
    }
}
