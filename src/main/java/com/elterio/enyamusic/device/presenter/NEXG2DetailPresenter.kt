/*
 * Sends the NEXG2 tone detail page's requests through BasePresenter.request and reports each
 * result to the INEXG2DetailPresenter view. The paid clone runs in steps: getDeviceDetail or
 * buyClone reads the guitar's paid state, payOrder creates the order, and getCloneData sends the
 * given audio map for clone values. Most failures only show the server's message as a toast;
 * getCloneData reports its failure to the view, and payOrder sends error code "8000" to
 * onPayBalance.
 */
package com.elterio.enyamusic.device.presenter

import app.device.api.DeviceApi
import com.elterio.enyamusic.common.model.OrderCreateResult
import com.elterio.enyamusic.device.model.DeviceStatusData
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

/** The NEXG2 tone detail's server calls: the tone save, the cover upload and the paid tone clone. */
class NEXG2DetailPresenter(coroutineScope: CoroutineScope, private val view: INEXG2DetailPresenter) :
    BasePresenter(coroutineScope) {

    /**
     * Resolved from Koin lazily, on the first request that uses it.
     */
    private val api: DeviceApi by inject()

    interface INEXG2DetailPresenter : IBaseView {
        fun onSaveToneComplete()
        // Gets back the bank and preset saveTone was called with, so the view learns where the
        // tone was stored.
        fun onSaveToneSuccess(presetLevel1: String, presetLevel2: String)
        fun onImageUploadSuccess(mCommonUrlList: List<String>?)
        // The result is nullable in IRequestObjApi and is passed on as is, so the view must accept
        // null.
        fun onGetCloneDataSuccess(map: HashMap<String, String>?)
        fun onGetCloneDataFailed()
        // reCheckTime carries buyTime through unchanged: 0 when called from getDeviceDetail, the
        // caller's value from buyClone.
        fun onGetDeviceDetail(bean: DeviceStatusData?, reCheckTime: Int)
        fun onPaySuccess()
        fun onPayBalance()
    }

    /** The guitar's clone price and paid state. */
    fun getDeviceDetail(deviceId: String) = buyClone(deviceId, 0)

    /** Asks again for the paid state; buyTime tells the view why (1: the user wants to record). */
    fun buyClone(deviceId: String, buyTime: Int) {
        request(api.getDeviceDetail(deviceId), object : IRequestObjApi<DeviceStatusData>() {
            // One callback serves both entry points; buyTime tells a plain lookup (0) from a
            // re-check such as 1.
            override fun onSuccess(code: String, result: DeviceStatusData?) = view.onGetDeviceDetail(result, buyTime)

            // A failed lookup never calls onGetDeviceDetail; only the toast shows.
            override fun onError(code: String, msg: String) {
                ToastUtils.showToast(msg)
            }
        })
    }

    fun payOrder(deviceId: String, buyId: String) {
        // payType "3" and orderType "6" are fixed here, so every order from this page is sent with
        // them; productId is the caller's buyId.
        val params = mapOf("deviceId" to deviceId, "productId" to buyId, "payType" to "3", "orderType" to "6")
        request(api.createOrder(params), object : IRequestObjApi<OrderCreateResult>() {
            override fun onSuccess(code: String, result: OrderCreateResult?) {
                // Only code "2000" counts as paid; any other success code calls neither
                // onPaySuccess nor onPayBalance, so the view hears nothing.
                if (code == "2000") view.onPaySuccess()
            }

            override fun onError(code: String, msg: String) {
                // Error code "8000" goes to the view instead of a toast; for example "8000" calls
                // onPayBalance, while any other code shows msg.
                if (code == "8000") view.onPayBalance() else ToastUtils.showToast(msg)
            }
        })
    }

    fun getCloneData(audioData: HashMap<String, Any>) {
        request(api.getCloneData(audioData), object : IRequestObjApi<HashMap<String, String>>() {
            override fun onSuccess(code: String, result: HashMap<String, String>?) = view.onGetCloneDataSuccess(result)

            // Unlike the other calls here, a failure is reported to the view and no toast is
            // shown.
            override fun onError(code: String, msg: String) = view.onGetCloneDataFailed()
        })
    }

    fun uploadImage(module: String, files: List<File>) {
        // Each file becomes its own part under the field name "file", with the file's own name;
        // two files send two parts of the same field name.
        val parts = files.map {
            MultipartBody.Part.createFormData("file", it.name, it.asRequestBody("multipart/form-data".toMediaTypeOrNull()))
        }
        request(api.uploadImages(module, parts), object : IRequestObjApi<List<String>>() {
            override fun onSuccess(code: String, result: List<String>?) = view.onImageUploadSuccess(result)

            override fun onError(code: String, msg: String) {
                ToastUtils.showToast(msg)
            }
        })
    }

    /** Saves the tone under its bank and preset; changed is "1" when the edits differ from the tone read. */
    fun saveTone(deviceId: String, bank: String, preset: String, id: String, name: String, imgPath: String,
                 deviceType: String, changed: String) {
        // bank and preset go to the server under the keys toneType and sort, and changed under
        // isChange.
        val params = mapOf("deviceId" to deviceId, "toneType" to bank, "sort" to preset, "id" to id,
            "name" to name, "imgPath" to imgPath, "deviceType" to deviceType, "isChange" to changed)
        request(api.saveNexg2Tone(params), object : IRequestObjApi<Any>() {
            override fun onSuccess(code: String, result: Any?) {
                // onSaveToneSuccess runs before onSaveToneComplete, and both only on success; a
                // failed save shows a toast and calls neither.
                view.onSaveToneSuccess(bank, preset)
                view.onSaveToneComplete()
            }

            override fun onError(code: String, msg: String) {
                ToastUtils.showToast(msg)
            }
        })
    }
}
