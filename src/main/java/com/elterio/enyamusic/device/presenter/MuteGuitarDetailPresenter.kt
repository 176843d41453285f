/*
 * Drives a device detail screen's network calls: it fetches detail data, saves a new record,
 * updates an existing one and uploads an image through the injected DeviceApi. Each method hands
 * an API call and an IRequestObjApi callback object to the inherited request. The callbacks toggle
 * the view's loading indicator, show error messages as toasts and forward results to the
 * IMuteGuitarDetailPresenter view. Boolean flags passed to each call decide whether loading is
 * shown and whether a completion callback fires.
 */
package com.elterio.enyamusic.device.presenter

import com.elterio.enyamusic.common.model.UploadResult
import app.device.api.DeviceApi
import com.elterio.enyamusic.device.model.MuteGuitarSaveData
import com.elterio.enyamusic.device.model.MuteGuitarUploadData
import com.elterio.enyamusic.device.model.NEXGDetailData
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

/**
 * The view passed in receives every result callback, and the scope is handed on to BasePresenter.
 */
class MuteGuitarDetailPresenter(val coroutineScope: CoroutineScope, val iMuteGuitarDetailPresenter: IMuteGuitarDetailPresenter) :
    BasePresenter(coroutineScope) {

    /**
     * Koin resolves this lazily on first use, so DeviceApi must be registered before any request
     * method runs.
     */
    private val iEnyaApi by inject<DeviceApi>()

    /**
     * 获取设备明细
     */
    fun getDetail(id: String, needLoading: Boolean = false) {
        // Loading is shown only when needLoading is true, so a default call refreshes without an
        // indicator. A failure only shows a toast, and the view gets no detail callback.
        request(iEnyaApi.getDetail(id), object : IRequestObjApi<NEXGDetailData>() {
            override fun onStart() {
                if(needLoading){
                    iMuteGuitarDetailPresenter.showLoading()
                }
            }

            override fun onCompletion() {
                if(needLoading) {
                    iMuteGuitarDetailPresenter.hideLoading()
                }
            }

            override fun onError(code: String, msg: String) {
                ToastUtils.show(msg)
            }

            override fun onSuccess(code: String, data: NEXGDetailData?) {
                iMuteGuitarDetailPresenter.onGetDetailSuccess(data)
            }

        })
    }

    /**
     * 保存数据
     */
    fun save(deviceId: String, muteGuitarUploadData: MuteGuitarUploadData,toneType:String, needFinish: Boolean = false,isChange: Boolean = false) {
        // The body sends muteGuitarUploadData.toneType. The toneType parameter is not put in the
        // map and is only passed back to onSaveDataSuccess. Null fields stay in the map as null
        // values.
        val map =
            hashMapOf<String, Any?>(
                "deviceId" to deviceId,
                "toneType" to muteGuitarUploadData.toneType,
                "engName" to muteGuitarUploadData.engName,
                "name" to muteGuitarUploadData.name,
                "imgPath" to muteGuitarUploadData.imgPath,
                "soundConsole" to muteGuitarUploadData.soundConsole,
                "eq" to muteGuitarUploadData.eq,
                "instruments" to muteGuitarUploadData.instruments,
                "voice" to muteGuitarUploadData.voice
            )
        request(iEnyaApi.saveData(map), object : IRequestObjApi<MuteGuitarSaveData>() {
            override fun onStart() {
                // When isChange is true the save runs without a loading indicator. isChange is
                // also forwarded to onSaveDataSuccess so the view can tell the two cases apart.
                if(!isChange){
                    iMuteGuitarDetailPresenter.showLoading()
                }
            }

            override fun onCompletion() {
                if(!isChange) {
                    iMuteGuitarDetailPresenter.hideLoading()
                }
                // onSaveDataComplete is tied to completion rather than to success, and here it
                // runs after hideLoading.
                if(needFinish){
                    iMuteGuitarDetailPresenter.onSaveDataComplete()
                }
            }

            override fun onError(code: String, msg: String) {
                ToastUtils.show(msg)
            }

            override fun onSuccess(code: String, data: MuteGuitarSaveData?) {
                iMuteGuitarDetailPresenter.onSaveDataSuccess(data,toneType,isChange)
            }

        })
    }

    /**
     * 更新数据
     */
    fun update(muteGuitarUploadData: MuteGuitarUploadData,needFinish: Boolean = false,isChange:Boolean = false) {
        // Update identifies the record by id and sends neither deviceId nor toneType, so those two
        // values are not changed by this call.
        val map =
            hashMapOf<String, Any?>(
                "id" to muteGuitarUploadData.id,
                "engName" to muteGuitarUploadData.engName,
                "name" to muteGuitarUploadData.name,
                "imgPath" to muteGuitarUploadData.imgPath,
                "soundConsole" to muteGuitarUploadData.soundConsole,
                "eq" to muteGuitarUploadData.eq,
                "instruments" to muteGuitarUploadData.instruments,
                "voice" to muteGuitarUploadData.voice
            )
        request(iEnyaApi.updateData(map), object : IRequestObjApi<Any>() {
            override fun onStart() {
                if(!isChange) {
                    iMuteGuitarDetailPresenter.showLoading()
                }
            }

            override fun onCompletion() {
                // Unlike save, this calls onUpdateComplete before hideLoading.
                if(needFinish) {
                    iMuteGuitarDetailPresenter.onUpdateComplete()
                }
                if(!isChange) {
                    iMuteGuitarDetailPresenter.hideLoading()
                }
            }

            override fun onError(code: String, msg: String) {
                ToastUtils.show(msg)
            }

            override fun onSuccess(code: String, data: Any?) {
                iMuteGuitarDetailPresenter.onUpdateSuccess(isChange)
            }

        })
    }


    /**
     * 上传图片
     */
    fun uploadPics(module: String, file: File) {
        // The file is sent as a multipart part under the form field "file" with its own file name.
        // module is passed to uploadPic separately.
        val requestFile = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val body = MultipartBody.Part.createFormData("file", file.name, requestFile)
        request(iEnyaApi.uploadPic(module, body), object : IRequestObjApi<UploadResult>() {
            override fun onStart() {
                iMuteGuitarDetailPresenter.showLoading()
            }

            override fun onCompletion() {
                iMuteGuitarDetailPresenter.hideLoading()
            }

            override fun onError(code: String, msg: String) {
                ToastUtils.show(msg)
            }

            override fun onSuccess(code: String, data: UploadResult?) {
                // A success with no body goes to the inherited onEmptyResult instead. So
                // onUpLoadPicSuccess only receives a non-null result here, even though its
                // parameter is nullable.
                if (data == null) {
                    onEmptyResult()
                } else {
                    iMuteGuitarDetailPresenter.onUpLoadPicSuccess(data)
                }
            }
        })
    }

    /**
     * These are the callbacks the presenter invokes on the screen. Results arrive only through the
     * success and completion handlers above, and errors never reach this interface.
     */
    interface IMuteGuitarDetailPresenter : IBaseView {

        /**
         * 保存设备成功
         */
        fun onSaveDataSuccess(result: MuteGuitarSaveData?,toneType: String,isChange:Boolean)

        /**
         * 上传图片成功
         */
        fun onUpLoadPicSuccess(result: UploadResult?)

        /**
         * 更新数据成功
         */
        fun onUpdateSuccess(isChange: Boolean)

        /**
         * 更新数据完成
         */
        fun onUpdateComplete()

        /**
         * 保存数据完成
         */
        fun onSaveDataComplete()

        /**
         * 获取设备明细成功
         */
        fun onGetDetailSuccess(result: NEXGDetailData?)
    }
}
