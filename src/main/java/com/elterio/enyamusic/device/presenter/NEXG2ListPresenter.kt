/*
 * Wraps the NEXG2 console's server requests: each public method builds its parameters, passes the
 * DeviceApi call to BasePresenter.request and hands the parsed result to one INEXG2ListPresenter
 * callback. Every request goes through the private Call adapter, so every failure is handled the
 * same way, by a toast with the server's message and no view callback. saveTone and
 * saveDeviceDetail report nothing back to the view, and publishTone only reports that it
 * succeeded.
 */
package com.elterio.enyamusic.device.presenter

import app.device.api.DeviceApi
import com.elterio.enyamusic.device.model.DeviceStatusData
import com.elterio.enyamusic.device.model.MuteGuitarOtaData
import com.elterio.enyamusic.device.model.MuteGuitarStateData
import com.elterio.enyamusic.device.model.NEXG2DetailData
import com.elterio.enyamusic.device.model.NEXG2ToneUploadData
import com.elterio.enyamusic.device.model.NEXGCateData
import com.haohan.android.common.api.model.IRequestObjApi
import com.haohan.android.common.api.mvp.iview.IBaseView
import com.haohan.android.common.api.mvp.presenter.BasePresenter
import com.haohan.android.common.utils.ToastUtils
import kotlinx.coroutines.CoroutineScope
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.koin.core.component.inject
import java.io.File

/** The NEXG2 console's server calls: its tone list, tone details, activation, firmware and saves. */
class NEXG2ListPresenter(coroutineScope: CoroutineScope, private val view: INEXG2ListPresenter) :
    BasePresenter(coroutineScope) {

    /**
     * Resolved from Koin lazily, on the first request that uses it.
     */
    private val api: DeviceApi by inject()

    interface INEXG2ListPresenter : IBaseView {
        fun onGetGuitarStateSuccess(data: MuteGuitarStateData?)
        fun onUploadToneSuccess()
        fun onActiveSuccess()
        fun onGetToneListSuccess(dictServerList: ArrayList<NEXGCateData>?)
        fun onSyncToneResult(localList: ArrayList<NEXGCateData>?)
        fun onGetDetailSuccess(data: NEXG2DetailData?)
        fun onGetVersionDataSuccess(appOtaData: MuteGuitarOtaData?)
        fun onImageUploadSuccess(coverList: List<String>?)
        fun onGetDeviceStatus(data: DeviceStatusData?)
    }

    /** A call whose failure shows the server's message. */
    private open inner class Call<T>(private val success: (T?) -> Unit) : IRequestObjApi<T>() {
        /**
         * Hands the possibly null result to the lambda; a lambda that ignores it, as in
         * activeDevice, still runs on any successful response.
         */
        override fun onSuccess(code: String, result: T?) = success(result)

        /**
         * A failure never reaches the lambda, so the view callback bound to that request is not
         * called.
         */
        override fun onError(code: String, msg: String) {
            ToastUtils.showToast(msg)
        }
    }

    /** The server's tone list for this guitar. */
    fun getToneList(deviceId: String) {
        request(api.getNexg2ToneList(deviceId), Call { view.onGetToneListSuccess(it) })
    }

    /** The list kept for this guitar when it was not reset, shown as is. */
    fun getDeviceToneList(deviceId: String) = getToneList(deviceId)

    fun syncToneName(deviceId: String, names: ArrayList<NEXG2ToneUploadData>) {
        // The names go in the body under the key "list", next to deviceId; the server's reply is
        // handed to onSyncToneResult as is.
        request(api.syncToneName(mapOf("deviceId" to deviceId, "list" to names)), Call { view.onSyncToneResult(it) })
    }

    fun getToneDetail(toneId: String) {
        request(api.getNexg2ToneDetail(toneId), Call { view.onGetDetailSuccess(it) })
    }

    fun activeDevice(deviceId: String, deviceLevel: String) {
        // deviceType is fixed to "2" for every activation here, while deviceLevel comes from the
        // caller.
        request(api.onlyActive(mapOf("deviceId" to deviceId, "deviceType" to "2", "deviceLevel" to deviceLevel)),
            Call { view.onActiveSuccess() })
    }

    fun getGuitarState(deviceId: String) {
        request(api.muteGuitarState(deviceId), Call { view.onGetGuitarStateSuccess(it) })
    }

    /** The guitar's product detail: its premium level and the upgrade's product and price. */
    fun getDeviceStatus(deviceId: String) {
        // The same getDeviceDetail endpoint that NEXG2DetailPresenter uses, reported here through
        // onGetDeviceStatus.
        request(api.getDeviceDetail(deviceId), Call { view.onGetDeviceStatus(it) })
    }

    fun getVersionData(deviceId: String, version: String) {
        request(api.getNexg2Version(deviceId, version), Call { view.onGetVersionDataSuccess(it) })
    }

    fun uploadImage(module: String, files: List<File>) {
        // Each file becomes its own part under the field name "file", with the file's own name.
        val parts = files.map {
            MultipartBody.Part.createFormData("file", it.name, it.asRequestBody("multipart/form-data".toMediaTypeOrNull()))
        }
        request(api.uploadImages(module, parts), Call { view.onImageUploadSuccess(it) })
    }

    fun saveTone(deviceId: String, toneType: String, sort: String, id: String, name: String, imgPath: String, operType: String) {
        // operType is sent as given; unlike NEXG2DetailPresenter.saveTone, no deviceType or
        // isChange is sent.
        val params = mapOf("deviceId" to deviceId, "toneType" to toneType, "sort" to sort, "id" to id,
            "name" to name, "imgPath" to imgPath, "operType" to operType)
        // The type argument is spelled out because the empty lambda gives Kotlin nothing to infer
        // T from.
        request(api.saveNexg2Tone(params), Call<Any> { })
    }

    fun publishTone(deviceId: String, toneType: String, sort: String, id: String, name: String, imgPath: String) {
        // The same identifying fields as saveTone without operType, sent to the publish endpoint
        // instead.
        val params = mapOf("deviceId" to deviceId, "toneType" to toneType, "sort" to sort, "id" to id,
            "name" to name, "imgPath" to imgPath)
        request(api.publishNexg2Tone(params), Call<Any> { view.onUploadToneSuccess() })
    }

    /** The tone the guitar plays, as read from it, saved under its bank and preset. */
    fun saveDeviceDetail(deviceId: String, data: NEXG2DetailData) {
        // A null data.eq or data.instrument is replaced by a new empty EqBean or InstrumentBean,
        // so the body always has both keys; no id is sent, unlike saveTone.
        val params = mapOf("deviceId" to deviceId, "toneType" to data.toneType, "sort" to data.sort,
            "name" to data.name, "imgPath" to data.imgPath, "eq" to (data.eq ?: NEXG2DetailData.EqBean()),
            "instrument" to (data.instrument ?: NEXG2DetailData.InstrumentBean()))
        request(api.saveNexg2Tone(params), Call<Any> { })
    }
}
