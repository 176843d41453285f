package com.elterio.enyamusic.device.presenter

import app.device.api.DeviceApi
import com.elterio.enyamusic.device.model.ES0DetailData
import com.elterio.enyamusic.device.model.ES0ListData
import com.haohan.android.common.api.model.IRequestObjApi
import com.haohan.android.common.api.mvp.presenter.BasePresenter
import kotlinx.coroutines.CoroutineScope
import org.koin.core.component.inject

/** The ES0/SP1 official and custom timbre lists, and renaming and deleting a custom timbre, on the server. */
class ES0ListPresenter(coroutineScope: CoroutineScope, private val view: IES0ListPresenter) : BasePresenter(coroutineScope) {
    private val iEnyaApi: DeviceApi by inject()

    /** toneSource "1" the official timbres, "2" the custom ones. */
    fun getList(toneSource: String) {
        request(iEnyaApi.getEs0List(toneSource), object : IRequestObjApi<ES0ListData>() {
            override fun onSuccess(code: String, data: ES0ListData?) {
                view.onGetList(toneSource, true, data)
            }

            override fun onError(code: String, msg: String) {
                view.onGetList(toneSource, false, null)
            }
        })
    }

    /** A timbre's settings, to be written to the device. */
    fun getDetail(id: String) {
        request(iEnyaApi.getEs0Detail(id), object : IRequestObjApi<ES0DetailData>() {
            override fun onSuccess(code: String, data: ES0DetailData?) {
                data?.let(view::onGetDetail)
            }
        })
    }

    fun rename(id: String, name: String) {
        request(iEnyaApi.updateEs0Timbre(mapOf("id" to id, "name" to name)), object : IRequestObjApi<Any>() {
            override fun onSuccess(code: String, data: Any?) {
                view.onRenamed(id, name)
            }
        })
    }

    /** Saves the effects page's EQs as a custom timbre of [toneType], then lists the custom timbres again. */
    fun save(name: String, toneType: String, eq: List<ES0DetailData.EQ>) {
        request(iEnyaApi.saveEs0Timbre(mapOf("name" to name, "toneType" to toneType, "toneSource" to "2", "eq" to eq)), object : IRequestObjApi<Any>() {
            override fun onSuccess(code: String, data: Any?) {
                getList("2")
            }
        })
    }

    fun delete(id: String) {
        request(iEnyaApi.deleteEs0Timbre(mapOf("id" to id)), object : IRequestObjApi<Any>() {
            override fun onSuccess(code: String, data: Any?) {
                view.onDeleted(id)
            }
        })
    }

    /** Restores the factory custom timbres, then lists them again. */
    fun recover() {
        request(iEnyaApi.recoverEs0(emptyMap()), object : IRequestObjApi<Any>() {
            override fun onSuccess(code: String, data: Any?) {
                getList("2")
            }
        })
    }

    /** Tells the server which timbre is in use. */
    fun setUsing(id: String) {
        request(iEnyaApi.setEs0TimbreUsing(mapOf("id" to id)), object : IRequestObjApi<Any>() {})
    }

    interface IES0ListPresenter {
        fun onGetList(toneSource: String, isSuccess: Boolean, data: ES0ListData?)
        fun onRenamed(id: String, name: String)
        fun onDeleted(id: String)
        fun onGetDetail(data: ES0DetailData)
    }
}
