/*
 * Issues the mute guitar tone list's requests through BasePresenter.request and answers the
 * INEXGListView. Only getToneList drives the loading indicator, and only its failure is reported
 * to the view besides a toast. Detail, recover and cover results reach the view only when the body
 * is not null, while getToneList turns a missing page into an empty list. deleteTones sends one
 * request per id and reloads the list once the last of them has completed.
 */
package com.elterio.enyamusic.device.presenter

import app.device.api.DeviceApi
import com.elterio.enyamusic.common.model.UploadResult
import com.elterio.enyamusic.device.model.MuteGuitarStateData
import com.elterio.enyamusic.device.model.NEXGDetailData
import com.elterio.enyamusic.device.model.NEXGRecoverData
import com.elterio.enyamusic.device.model.NEXGToneData
import com.haohan.android.common.api.model.ApiPageResult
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
 * Drives the mute guitar's tone list: the guitar's tones from the server, a tone's detail to write
 * to the guitar, and the tone in use once it is written.
 */
class NEXGListPresenter(coroutineScope: CoroutineScope, private val view: INEXGListView) :
    BasePresenter(coroutineScope) {

    /**
     * Resolved from Koin lazily, on the first request that uses it.
     */
    private val api by inject<DeviceApi>()

    /** 获取音色列表 */
    fun getToneList(deviceId: String) {
        request(api.getMuteGuitarList(deviceId), object : IRequestObjApi<ApiPageResult<NEXGToneData>>() {
            override fun onStart() {
                view.showLoading()
            }

            // Paired with showLoading in onStart; it sits in onCompletion rather than in the
            // success or error callback.
            override fun onCompletion() {
                view.hideLoading()
            }

            override fun onError(code: String, msg: String) {
                ToastUtils.show(msg)
                // Unlike the other calls here, the view is told of the failure as well as the
                // toast.
                view.onGetToneListFailed()
            }

            override fun onSuccess(code: String, data: ApiPageResult<NEXGToneData>?) {
                // A null page or null records gives a new empty ArrayList, so the view always gets
                // a list, never null.
                view.onGetToneListSuccess(data?.records ?: arrayListOf())
            }
        })
    }

    /** 吉他的激活状态 */
    fun getGuitarState(deviceId: String) {
        request(api.muteGuitarState(deviceId), object : IRequestObjApi<MuteGuitarStateData>() {
            override fun onSuccess(code: String, data: MuteGuitarStateData?) {
                // A null body is dropped, so the view is only called with a real state object.
                data?.let { view.onGetGuitarStateSuccess(it) }
            }
        })
    }

    /** 获取音色详情，写入吉他 */
    fun getDetail(id: String) {
        request(api.getDetail(id), object : IRequestObjApi<NEXGDetailData>() {
            override fun onError(code: String, msg: String) {
                ToastUtils.show(msg)
            }

            override fun onSuccess(code: String, data: NEXGDetailData?) {
                data?.let { view.onGetDetailSuccess(it) }
            }
        })
    }

    /** 设为当前使用的音色 */
    fun setUsingTone(deviceId: String, id: String) {
        // There is no success callback, so the view is never told the outcome; only a failure
        // shows a toast.
        request(api.setUsingTone(mapOf("deviceId" to deviceId, "id" to id)), object : IRequestObjApi<Any>() {
            override fun onError(code: String, msg: String) {
                ToastUtils.show(msg)
            }
        })
    }

    /** 一键恢复: 获取吉他的出厂音色，写入吉他 */
    fun recover(deviceId: String) {
        request(api.recoverMuteGuitar(mapOf("deviceId" to deviceId)), object : IRequestObjApi<NEXGRecoverData>() {
            override fun onError(code: String, msg: String) {
                ToastUtils.show(msg)
            }

            override fun onSuccess(code: String, data: NEXGRecoverData?) {
                // A null body is dropped, so onGetRecoverDataSuccess always receives data.
                data?.let { view.onGetRecoverDataSuccess(it) }
            }
        })
    }

    /** 删除用户音色，全部删完后重新获取列表 */
    fun deleteTones(deviceId: String, ids: List<String>) {
        // Counts the requests still open; each completion takes one off, and only the one that
        // brings it to zero reports. With 3 ids the completions take left to 2, 1, then 0, and the
        // third calls onDeleteComplete and getToneList. An empty ids list sends nothing and never
        // reports.
        var left = ids.size
        for (id in ids) {
            // Every request starts without waiting for the previous one, so they can finish in any
            // order; the counter, not the loop, decides when the list reloads.
            request(api.deleteMuteGuitarTone(mapOf("id" to id)), object : IRequestObjApi<Any>() {
                override fun onError(code: String, msg: String) {
                    ToastUtils.show(msg)
                }

                override fun onCompletion() {
                    // The count is taken in onCompletion, not onSuccess, and onDeleteComplete has
                    // no arguments, so the view learns only that all requests finished, not which
                    // deletes succeeded.
                    if (--left == 0) {
                        view.onDeleteComplete()
                        // Reloads with the deviceId passed to deleteTones, so the list shows
                        // whatever the server kept.
                        getToneList(deviceId)
                    }
                }
            })
        }
    }

    /** 修改音色名称和封面 */
    fun rename(tone: NEXGToneData) {
        // name, engName and imgPath are all read from tone, so the caller sets the new values on
        // it first; imgPath may be null and is sent as is.
        val params = mapOf("id" to tone.id, "name" to tone.name, "engName" to tone.engName, "imgPath" to tone.imgPath)
        request(api.updateData(params), object : IRequestObjApi<Any>() {
            override fun onError(code: String, msg: String) {
                ToastUtils.show(msg)
            }
        })
    }

    /** 上传封面 */
    fun uploadPic(module: String, file: File) {
        // Sends the single file as one part under the field name "file"; the result reaches
        // onUploadPicSuccess only when it is not null.
        val body = MultipartBody.Part.createFormData("file", file.name, file.asRequestBody("multipart/form-data".toMediaTypeOrNull()))
        request(api.uploadPic(module, body), object : IRequestObjApi<UploadResult>() {
            override fun onError(code: String, msg: String) {
                ToastUtils.show(msg)
            }

            override fun onSuccess(code: String, data: UploadResult?) {
                data?.let { view.onUploadPicSuccess(it) }
            }
        })
    }

    interface INEXGListView : IBaseView {
        fun onUploadPicSuccess(result: UploadResult)

        fun onGetDetailSuccess(detail: NEXGDetailData)

        fun onGetRecoverDataSuccess(data: NEXGRecoverData)

        fun onDeleteComplete()

        fun onGetGuitarStateSuccess(state: MuteGuitarStateData)


        /**
         * getToneList always passes a non-null list here, possibly empty.
         */
        fun onGetToneListSuccess(tones: ArrayList<NEXGToneData>)

        fun onGetToneListFailed()
    }
}
