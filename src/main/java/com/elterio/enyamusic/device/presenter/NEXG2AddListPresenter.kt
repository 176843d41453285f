/*
 * Loads a device's preset tone list and a user's paged tone list, replaces a tone on the device,
 * and creates an order for a paid tone. Each outcome is reported to a view callback. Every method
 * builds a call on the injected DeviceApi and hands it to BasePresenter.request with an
 * IRequestObjApi. Its onStart and onCompletion show and hide the view's loading indicator around
 * the call. The list fetches pass null to the view on error, while replace and order show a toast
 * with the server message.
 */
package com.elterio.enyamusic.device.presenter

import com.elterio.enyamusic.common.model.OrderCreateResult
import app.device.api.DeviceApi
import com.elterio.enyamusic.device.model.NEXG2PresetTimbreListData
import com.elterio.enyamusic.device.model.NEXG2UserToneData
import com.haohan.android.common.api.model.ApiPageResult
import com.haohan.android.common.api.model.IRequestObjApi
import com.haohan.android.common.api.mvp.iview.IBaseView
import com.haohan.android.common.api.mvp.presenter.BasePresenter
import com.haohan.android.common.utils.ToastUtils
import kotlinx.coroutines.CoroutineScope
import org.koin.core.component.inject

class NEXG2AddListPresenter(coroutineScope: CoroutineScope,
                            private val iNEXG2AddListView: INEXG2AddListView)
    : BasePresenter(coroutineScope) {

    /**
     * Callbacks the presenter drives, alongside showLoading and hideLoading from IBaseView.
     */
    interface INEXG2AddListView : IBaseView {
        fun onGetPresetList(result: ArrayList<NEXG2PresetTimbreListData>?)
        fun onGetUserToneDataSuccess(result: ApiPageResult<NEXG2UserToneData>?)
        fun onReplaceToneSuccess(toneId: String)
        fun onPaySuccess(result: OrderCreateResult?, productId: String, name: String, imgPath: String)
        fun onPayBalance()
    }

    /**
     * Koin resolves this lazily, on first access inside a request method.
     */
    private val iEnyaApi: DeviceApi by inject()

    /**
     * 获取预设音色列表
     */
    fun getPresetList(
      deviceId: String,
      deviceType: String
    ) {
        request(iEnyaApi.getPresetList(deviceId, deviceType), object : IRequestObjApi<ArrayList<NEXG2PresetTimbreListData>>() {
            override fun onStart() {
                super.onStart()
                iNEXG2AddListView.showLoading()
            }

            override fun onCompletion() {
                super.onCompletion()
                iNEXG2AddListView.hideLoading()
            }

            override fun onError(code: String, msg: String) {
                super.onError(code, msg)
                // A failure reaches the view as null, so the view must handle null as well as an
                // empty list.
                iNEXG2AddListView.onGetPresetList(null)
            }

            override fun onSuccess(code: String, data: ArrayList<NEXG2PresetTimbreListData>?) {
                super.onSuccess(code, data)
                iNEXG2AddListView.onGetPresetList(data)
            }
        })
    }

    /**
     * 获取用户的音色列表
     */
    fun getUserList(
            toneType: String,
            keyWord: String,
            page: Int
    ) {
        request(iEnyaApi.getUserList(toneType, keyWord, page), object : IRequestObjApi<ApiPageResult<NEXG2UserToneData>>() {
            override fun onStart() {
                super.onStart()
                // The loading indicator appears only for the first page, so loading page 2 or
                // later skips it. The matching check in onCompletion uses the same page value,
                // which keeps each show paired with a hide.
                if (page == 1) {
                    iNEXG2AddListView.showLoading()
                }
            }

            override fun onCompletion() {
                super.onCompletion()
                if (page == 1) {
                    iNEXG2AddListView.hideLoading()
                }
            }

            override fun onError(code: String, msg: String) {
                super.onError(code, msg)
                // A failure reaches the view as null, the same way as for the preset list.
                iNEXG2AddListView.onGetUserToneDataSuccess(null)
            }

            override fun onSuccess(code: String, data: ApiPageResult<NEXG2UserToneData>?) {
                super.onSuccess(code, data)
                iNEXG2AddListView.onGetUserToneDataSuccess(data)
            }
        })
    }

    /**
     * 更换音色
     */
    fun replaceTone(
            deviceId: String,
            toneType: String,
            sort: String,
            id: String,
            name: String,
            imgPath: String,
            operType: String
    ) {
        // Every argument is sent as a string under a fixed key.
        val maps = HashMap<String, String>()
        maps.put("deviceId", deviceId)
        maps.put("toneType", toneType)
        maps.put("sort", sort)
        maps.put("id", id)
        maps.put("name", name)
        maps.put("imgPath", imgPath)
        maps.put("operType", operType)

        request(iEnyaApi.updateTone(maps), object : IRequestObjApi<Any>() {
            // Unlike the list fetches, these overrides don't call super, so the base class's own
            // handling of each stage is not run for this request.
            override fun onStart() {
                iNEXG2AddListView.showLoading()
            }

            override fun onCompletion() {
                iNEXG2AddListView.hideLoading()
            }

            override fun onError(code: String, msg: String) {
                ToastUtils.showToast(msg)
            }

            override fun onSuccess(code: String, data: Any?) {
                // The view gets back the id that was sent, not anything from the response; the
                // response data is ignored.
                iNEXG2AddListView.hideLoading()
                iNEXG2AddListView.onReplaceToneSuccess(id)
            }
        })
    }

    /**
     * 下单
     */
    fun timbrePay(
            deviceId: String,
            productId: String,
            name: String,
            imgPath: String
    ) {
        val maps = HashMap<String, String>()
        maps.put("deviceId", deviceId)
        maps.put("productId", productId)
        // These three values are fixed for every order placed here. name and imgPath are not sent;
        // they only travel back to the view on success.
        maps.put("payType", "3")
        maps.put("orderType", "6")
        maps.put("deviceOrderType", "1")
        request(iEnyaApi.createOrder(maps), object : IRequestObjApi<OrderCreateResult>() {
            override fun onStart() {
                iNEXG2AddListView.showLoading()
            }

            override fun onCompletion() {
                iNEXG2AddListView.hideLoading()
            }

            override fun onError(code: String, msg: String) {
                // Code "8000" goes to onPayBalance instead of a toast; any other error code shows
                // the server message.
                when (code) {
                    "8000" -> iNEXG2AddListView.onPayBalance()
                    else -> ToastUtils.showToast(msg)
                }
            }

            // Only code "2000" reaches onPaySuccess; a success with any other code reports nothing
            // to the view.
            override fun onSuccess(code: String, result: OrderCreateResult?) {
                when (code) {
                    "2000" -> iNEXG2AddListView.onPaySuccess(result, productId, name, imgPath)
                }
            }
        })
    }


}
