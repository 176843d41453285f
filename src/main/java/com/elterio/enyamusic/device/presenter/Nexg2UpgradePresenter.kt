/*
 * Creates an order for a device upgrade through DeviceApi.createOrder and reports the outcome to
 * the view passed in the constructor. The request callbacks show and hide loading around the call
 * and map particular response codes to view callbacks.
 */
package com.elterio.enyamusic.device.presenter

import app.device.api.DeviceApi
import com.elterio.enyamusic.common.model.OrderCreateResult
import com.haohan.android.common.api.model.IRequestObjApi
import com.haohan.android.common.api.mvp.iview.IBaseView
import com.haohan.android.common.api.mvp.presenter.BasePresenter
import com.haohan.android.common.utils.ToastUtils
import kotlinx.coroutines.CoroutineScope
import org.koin.core.component.inject
import java.util.HashMap

class Nexg2UpgradePresenter(val coroutineScope: CoroutineScope, val iPresenter: INexg2UpgradePresenter) : BasePresenter(coroutineScope) {
    private val iEnyaApi: DeviceApi by inject()
    fun upgradeNexg(nexgDeviceId:String,productId:String) {
        // The caller supplies deviceId and productId, while payType, orderType and deviceOrderType
        // are fixed strings sent with every call.
        val params = HashMap<String, String>()
        params["deviceId"] = nexgDeviceId
        params["productId"] = productId
        params["payType"] = "3"
        params["orderType"] = "6"
        params["deviceOrderType"] = "2"

        request(
            iEnyaApi.createOrder(params),
            object : IRequestObjApi<OrderCreateResult>() {
                override fun onStart() {
                    iPresenter.showLoading()
                }

                override fun onCompletion() {
                    iPresenter.hideLoading()
                }

                override fun onSuccess(code: String, result: OrderCreateResult?) {
                    // Only code 2000 triggers onPaySuc. Any other code on this path gives no view
                    // callback, and the result body is never read.
                    if (code == "2000") {
                        iPresenter.onPaySuc()
                    }
                }

                override fun onError(code: String, msg: String) {
                    // Code 8000 goes to onPayBalance instead of a toast, and every other error
                    // shows its message to the user.
                    if (code == "8000") {
                        iPresenter.onPayBalance()
                    } else {
                        ToastUtils.show(msg)
                    }
                }
            })
    }

    interface INexg2UpgradePresenter : IBaseView {
        fun onPaySuc()
        fun onPayBalance()
    }
}
