/*
 * Sends the NOVA GO timbre requests through BasePresenter.request and reports to
 * INovaGoTimebreListPresenter. getTimbreList passes the parsed TimbreData on, null included.
 * editTimbreName sends only id and name, and on success hands back the new name together with the
 * RecordsBean the caller gave.
 */
package com.elterio.enyamusic.device.presenter

import app.device.api.DeviceApi
import com.elterio.enyamusic.device.model.TimbreData
import com.haohan.android.common.api.model.IRequestObjApi
import com.haohan.android.common.api.mvp.presenter.BasePresenter
import kotlinx.coroutines.CoroutineScope
import org.koin.core.component.inject

/** The NOVA GO timbre list from the server, and renaming a timbre there. */
class NovaGoTimbreListPresenter(coroutineScope: CoroutineScope, private val view: INovaGoTimebreListPresenter) :
    BasePresenter(coroutineScope) {
    /**
     * Resolved from Koin lazily, on the first request that uses it.
     */
    private val iEnyaApi: DeviceApi by inject()

    fun getTimbreList() {
        request(iEnyaApi.getTimbreList(), object : IRequestObjApi<TimbreData>() {
            override fun onSuccess(code: String, data: TimbreData?) {
                view.onGetNovaGoTimebreListInfo(data)
            }
        })
    }

    /**
     * recordsBean is not sent to the server; it is only carried through to onUpdateName. A failed
     * rename does not reach the view from here.
     */
    fun editTimbreName(id: String, name: String, recordsBean: TimbreData.RecordsBean) {
        request(iEnyaApi.updateTimbre(mapOf("id" to id, "name" to name)), object : IRequestObjApi<Any>() {
            override fun onSuccess(code: String, data: Any?) {
                view.onUpdateName(name, recordsBean)
            }
        })
    }

    interface INovaGoTimebreListPresenter {
        fun onGetNovaGoTimebreListInfo(timbreData: TimbreData?)
        fun onUpdateName(name: String, recordsBean: TimbreData.RecordsBean)
    }
}
