/*
 * Sends activation requests through the injected DeviceApi and passes the results to
 * IMuteGuitarActivePresenter. commitUserInfo posts the device and user fields as a map. Its
 * callback calls showLoading in onStart and hideLoading in onCompletion. getShopList fetches a
 * shop list for a given type and overrides only onSuccess and onError, so it makes no loading
 * calls of its own. In both methods a failure only shows the error message as a toast and makes no
 * view callback, so the view is told nothing beyond that toast.
 */
package com.elterio.enyamusic.device.presenter

import com.elterio.enyamusic.common.model.DeviceMacData
import com.elterio.enyamusic.common.model.MuteGuitarActiveShopData
import app.device.api.DeviceApi
import com.haohan.android.common.api.model.IRequestObjApi
import com.haohan.android.common.api.mvp.iview.IBaseView
import com.haohan.android.common.api.mvp.presenter.BasePresenter
import com.haohan.android.common.utils.ToastUtils
import kotlinx.coroutines.CoroutineScope
import org.koin.core.component.inject

class MuteGuitarActivePresenter(
    val coroutineScope: CoroutineScope,
    val iMuteGuitarActivePresenter: IMuteGuitarActivePresenter
) : BasePresenter(coroutineScope) {
    interface IMuteGuitarActivePresenter : IBaseView {
        fun onGetShopListSuccess(result: MuteGuitarActiveShopData?)
        fun onCommitUserInfoSuccess(result: DeviceMacData?)
    }

    /**
     * Koin resolves this lazily through inject(), on first use.
     */
    private val iEnyaApi: DeviceApi by inject()


    /**
     * Every argument except imgPath must be non-null, and each one becomes one entry in the
     * request map.
     */
    fun commitUserInfo(
        deviceId: String,
        deviceType: String,
        username: String,
        tel: String,
        merchantId: String,
        imgPath: String?
    ) {
        // The map is typed String to Any. imgPath passes through orEmpty(), so a null path still
        // sends the "imgPath" key, with an empty string as its value.
        request(
            iEnyaApi.commitUserInfo(
                hashMapOf<String, Any>(
                    "deviceId" to deviceId,
                    "deviceType" to deviceType,
                    "merchantId" to merchantId,
                    "username" to username,
                    "tel" to tel,
                    "imgPath" to imgPath.orEmpty()
                )
            ), object : IRequestObjApi<DeviceMacData>() {
            override fun onStart() {
                iMuteGuitarActivePresenter.showLoading()
            }

            override fun onSuccess(code: String, data: DeviceMacData?) {
                iMuteGuitarActivePresenter.onCommitUserInfoSuccess(data)
            }

            override fun onError(code: String, msg: String) {
                // On failure onCommitUserInfoSuccess is never called, so the view gets no result
                // callback, only the toast.
                ToastUtils.show(msg)
            }

            override fun onCompletion() {
                iMuteGuitarActivePresenter.hideLoading()
            }
        })
    }

    /**
     * 获取激活店铺列表
     */
    fun getShopList(type: String) {
        // This callback does not override onStart or onCompletion, so it never calls showLoading
        // or hideLoading itself.
        request(iEnyaApi.shopList(type), object : IRequestObjApi<MuteGuitarActiveShopData>() {
            override fun onSuccess(code: String, data: MuteGuitarActiveShopData?) {
                iMuteGuitarActivePresenter.onGetShopListSuccess(data)
            }

            // As with commitUserInfo, an error only shows a toast, and onGetShopListSuccess is not
            // called with null.
            override fun onError(code: String, msg: String) {
                ToastUtils.show(msg)
            }
        })
    }
}
