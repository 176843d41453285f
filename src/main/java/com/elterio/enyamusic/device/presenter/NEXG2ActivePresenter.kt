/*
 * Runs a device activation flow. Each public method starts one DeviceApi request through
 * BasePresenter.launch and hands the outcome to the view through the INEXG2ActivePresenter
 * callbacks. Only the user-info lookup acts on a missing result, by calling loginOut. Shop-list
 * and commit errors are shown as toasts, and only the commit request shows a loading indicator.
 */
package com.elterio.enyamusic.device.presenter

import com.elterio.enyamusic.common.model.DeviceMacData
import com.elterio.enyamusic.common.model.MuteGuitarActiveShopData
import com.elterio.enyamusic.common.model.User
import app.device.api.DeviceApi
import com.haohan.android.common.api.model.IRequestObjApi
import com.haohan.android.common.api.mvp.iview.IBaseView
import com.haohan.android.common.api.mvp.presenter.BasePresenter
import com.haohan.android.common.utils.ToastUtils
import kotlinx.coroutines.CoroutineScope
import org.koin.core.component.inject

class NEXG2ActivePresenter(
    coroutineScope: CoroutineScope,
    private val iPresenter: INEXG2ActivePresenter
) : BasePresenter(coroutineScope) {
    /**
     * Resolved by Koin's inject delegate on first access, so a DeviceApi binding must be
     * registered before any request method runs.
     */
    private val iEnyaApi: DeviceApi by inject()

    /**
     * The hosting view implements these callbacks. Shop-list and commit results may arrive null,
     * while onPersonInfoResult is only called with a non-null User.
     */
    interface INEXG2ActivePresenter : IBaseView {
        fun onPersonInfoResult(result: User)
        fun onGetShopListResult(result: MuteGuitarActiveShopData?)
        fun onCommitInfoResult(result: DeviceMacData?)
    }

    fun getPersonInfo() {
        launch(
            iEnyaApi.getUserInfo(),
            object : IRequestObjApi<User>() {
                override fun onSuccess(code: String, result: User?) {
                    if (result != null) {
                        iPresenter.onPersonInfoResult(result)
                    } else {
                        // No user returned for the current session
                        loginOut()
                    }
                }
            }
        )
    }

    /**
     * A null shop-list result is passed on unchanged, so the view must handle an empty response
     * itself.
     */
    fun getShopList(type: String) {
        launch(
            iEnyaApi.getShopList(type),
            object : IRequestObjApi<MuteGuitarActiveShopData>() {
                override fun onSuccess(code: String, result: MuteGuitarActiveShopData?) {
                    iPresenter.onGetShopListResult(result)
                }

                override fun onError(code: String, msg: String) {
                    ToastUtils.showToast(msg)
                }
            }
        )
    }

    fun commitInfo(
        deviceId: String,
        deviceType: String,
        username: String,
        tel: String,
        merchantId: String,
        deviceLevel: String = ""
    ) {
        // Every key is always sent. When the caller omits deviceLevel, it goes out as an empty
        // string.
        val params = hashMapOf<String, Any>()
        params["deviceId"] = deviceId
        params["deviceType"] = deviceType
        params["merchantId"] = merchantId
        params["username"] = username
        params["tel"] = tel
        params["deviceLevel"] = deviceLevel
        launch(
            iEnyaApi.commitActiveInfo(params),
            object : IRequestObjApi<DeviceMacData>() {
                override fun onSuccess(code: String, result: DeviceMacData?) {
                    iPresenter.onCommitInfoResult(result)
                }

                // showLoading here is paired with hideLoading in onCompletion, so any change to
                // one callback must keep the other in step.
                override fun onStart() {
                    iPresenter.showLoading()
                }

                override fun onCompletion() {
                    iPresenter.hideLoading()
                }

                override fun onError(code: String, msg: String) {
                    ToastUtils.showToast(msg)
                }
            }
        )
    }
}
