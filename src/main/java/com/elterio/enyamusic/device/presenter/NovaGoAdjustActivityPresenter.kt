/*
 * Fetches timbre details by id through DeviceApi.getTimbreDetail and hands them to the view passed
 * in the constructor. Both outcomes go through the single onGetNovaGoToneDetail callback, so the
 * view tells success from failure by its arguments.
 */
package com.elterio.enyamusic.device.presenter

import app.device.api.DeviceApi
import com.elterio.enyamusic.device.model.TimbreDetailData
import com.haohan.android.common.api.model.IRequestObjApi
import com.haohan.android.common.api.mvp.presenter.BasePresenter
import kotlinx.coroutines.CoroutineScope
import org.koin.core.component.inject

class NovaGoAdjustActivityPresenter(val coroutineScope: CoroutineScope, val mINovaGoAdjustActivityPresenter: INovaGoAdjustActivityPresenter) : BasePresenter(
    coroutineScope
) {
    private val iEnyaApi: DeviceApi by inject()

    fun getNovaGoToneDetailById(id: String) {
        request(
            iEnyaApi.getTimbreDetail(id),
            object : IRequestObjApi<TimbreDetailData?>() {
                override fun onSuccess(code: String, data: TimbreDetailData?) {
                    super.onSuccess(code, data)
                    // Success passes an empty message, and data may still be null because the type
                    // is nullable.
                    mINovaGoAdjustActivityPresenter.onGetNovaGoToneDetail(data, "")
                }

                override fun onError(code: String, msg: String) {
                    super.onError(code, msg)
                    // Failure sends null data with the server message after the base handler has
                    // run.
                    mINovaGoAdjustActivityPresenter.onGetNovaGoToneDetail(null, msg)
                }
            })
    }

    interface INovaGoAdjustActivityPresenter {
        fun onGetNovaGoToneDetail(data: TimbreDetailData?, msg: String?)
    }

}
