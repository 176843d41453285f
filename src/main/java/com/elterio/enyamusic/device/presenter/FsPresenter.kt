/*
 * Sends two device requests through the injected DeviceApi and passes each result to the view held
 * in iPresenter. active posts a map with the device id, while getActiveStatus queries by the
 * uppercased device id. Each request is wrapped in request() with an IRequestObjApi callback whose
 * onStart calls showLoading and whose onCompletion calls hideLoading. The two differ on failure:
 * active shows the error message as a toast, while getActiveStatus reports null to the view, so
 * the view must accept a null status.
 */
package com.elterio.enyamusic.device.presenter

import app.device.api.DeviceApi
import com.elterio.enyamusic.device.model.DeviceOnlyActiveData
import com.elterio.enyamusic.device.model.MuteGuitarStateData
import com.haohan.android.common.api.model.IRequestObjApi
import com.haohan.android.common.api.mvp.iview.IBaseView
import com.haohan.android.common.api.mvp.presenter.BasePresenter
import com.haohan.android.common.utils.ToastUtils
import kotlinx.coroutines.CoroutineScope
import org.koin.core.component.inject

/**
 * Every callback result, loading call and error-as-null goes to iPresenter.
 */
class FsPresenter(val coroutineScope: CoroutineScope, val iPresenter: IFsPresenter) :
    BasePresenter(coroutineScope) {
    interface IFsPresenter : IBaseView {
        fun onGetActiveStatusSuccess(result: MuteGuitarStateData?)
        fun onActiveSuccess(result: DeviceOnlyActiveData?)
    }

    /**
     * Koin resolves this lazily through inject(), on first use.
     */
    private val iEnyaApi: DeviceApi by inject()

    fun active(deviceId: String) {
        // deviceType is always "3" here, whereas MuteGuitarActivePresenter.commitUserInfo takes it
        // from its caller.
        request(iEnyaApi.onlyActive(hashMapOf("deviceId" to deviceId,
            "deviceType" to "3")), object : IRequestObjApi<DeviceOnlyActiveData>() {
            override fun onStart() {
                iPresenter.showLoading()
            }

            override fun onSuccess(code: String, data: DeviceOnlyActiveData?) {
                iPresenter.onActiveSuccess(data)
            }

            override fun onError(code: String, msg: String) {
                ToastUtils.show(msg)
            }

            override fun onCompletion() {
                iPresenter.hideLoading()
            }
        })
    }

    fun getActiveStatus(deviceId: String) {
        // The id is uppercased before the query, so "ab12" is sent as "AB12".
        request(iEnyaApi.muteGuitarState(deviceId.uppercase()), object :
            IRequestObjApi<MuteGuitarStateData>() {
            override fun onStart() {
                iPresenter.showLoading()
            }

            override fun onSuccess(code: String, data: MuteGuitarStateData?) {
                iPresenter.onGetActiveStatusSuccess(data)
            }

            override fun onError(code: String, msg: String) {
                // A failure reaches the view as null through the same callback as a success with
                // no data, and the error message is not shown.
                iPresenter.onGetActiveStatusSuccess(null)
            }

            override fun onCompletion() {
                iPresenter.hideLoading()
            }
        })
    }
}
