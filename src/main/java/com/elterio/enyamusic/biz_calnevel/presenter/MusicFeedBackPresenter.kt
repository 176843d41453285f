/*
 * Sends user feedback to the server and uploads files through an IMusicApi injected with Koin,
 * reporting each outcome to a view callback. commit packs its four arguments into a string map and
 * submits it. uploadPics wraps each file as a multipart part and uploads them under a module name.
 * It hands back the list of strings the server returns. Both requests go through
 * BasePresenter.launchRequest with the same handler: show loading on start, toast the error
 * message, call the matching success callback, and hide loading on completion.
 */
package com.elterio.enyamusic.biz_calnevel.presenter

import com.elterio.enyamusic.biz_calnevel.api.IMusicApi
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

class MusicFeedBackPresenter(
    val coroutineScope: CoroutineScope,
    val iMusicFeedBackPresenter: IMusicFeedBackPresenter
) : BasePresenter(coroutineScope) {
    /**
     * The by inject delegate resolves lazily on first use, so Koin must already hold an IMusicApi
     * binding before commit or uploadPics is called.
     */
    private val iEnyaApi by inject<IMusicApi>()

    fun commit(
        tablatureId: String,
        content: String,
        imgPath: String = "",
        videoPath: String = ""
    ) {
        val map = HashMap<String, String>()
        map["tablatureId"] = tablatureId
        map["content"] = content
        // With the empty defaults, the imgPath and videoPath keys are still sent with empty values
        // rather than left out of the map.
        map["imgPath"] = imgPath
        map["videoPath"] = videoPath
        // Errors only produce a toast, so the view gets no failure callback, and hideLoading still
        // runs through onCompletion.
        launchRequest(iEnyaApi.commitFeedback(map), object : IRequestObjApi<Any>() {
            override fun onStart() {
                iMusicFeedBackPresenter.showLoading()
            }

            override fun onError(code: String, msg: String) {
                ToastUtils.show(msg)
            }

            override fun onSuccess(code: String, result: Any?) {
                iMusicFeedBackPresenter.onCommitSuccess()
            }

            override fun onCompletion() {
                iMusicFeedBackPresenter.hideLoading()
            }
        })
    }

    /**
     * An empty files list still launches the upload, just with no parts.
     */
    fun uploadPics(module: String, files: List<File>) {
        val mutableListOf = mutableListOf<MultipartBody.Part>()
        for (file in files) {
            // Each body streams the file from disk with media type multipart/form-data. Every part
            // uses the same form field name, file, with the file's own name as the filename.
            val create =
                file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            mutableListOf.add(
                MultipartBody.Part.createFormData(
                    "file",
                    file.name,
                    create
                )
            )
        }

        launchRequest(iEnyaApi.uploadFile(module, mutableListOf),
            object : IRequestObjApi<List<String>>() {
                override fun onStart() {
                    iMusicFeedBackPresenter.showLoading()
                }

                override fun onError(code: String, msg: String) {
                    ToastUtils.show(msg)
                }

                override fun onSuccess(
                    code: String,
                    result: List<String>?
                ) {
                    // The result may be null and is forwarded to the view unchanged.
                    iMusicFeedBackPresenter.onUploadSuccess(result)
                }

                override fun onCompletion() {
                    iMusicFeedBackPresenter.hideLoading()
                }
            },
            0
        )
    }


    /**
     * The hosting view implements this. showLoading and hideLoading come from IBaseView, since
     * this interface adds only the two success callbacks.
     */
    interface IMusicFeedBackPresenter : IBaseView {
        fun onUploadSuccess(result: List<String>?)

        fun onCommitSuccess()
    }
}
