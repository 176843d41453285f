/*
 * Loads one course's detail from the API and passes it to the view. getCourseDetailInfo shows
 * loading when the request starts and hides it in both onSuccess and onError. The view receives
 * the payload on success, which may itself be null, and receives null on error, so
 * onGetCourseDetailInfo must treat null as the failure case.
 */
package com.elterio.zentelin.presenter

import app.network.api.IEnyaApi
import com.elterio.zentelin.model.CourseDetailData
import com.haohan.android.common.api.model.IRequestObjApi
import com.haohan.android.common.api.mvp.iview.IBaseView
import com.haohan.android.common.api.mvp.presenter.BasePresenter
import kotlinx.coroutines.CoroutineScope
import org.koin.core.component.inject

class CourseDetailPresenter(val coroutineScope: CoroutineScope, val mICourseDetailPresenter: ICourseDetailPresenter) : BasePresenter(coroutineScope) {

    private val iEnyaApi: IEnyaApi by inject()

    /**
     * activityId defaults to an empty string and is passed by name to the API call.
     */
    fun getCourseDetailInfo(id: String, activityId: String = "") {
        request(iEnyaApi.getCourseDetailInfo(id, activityId = activityId), object :IRequestObjApi<CourseDetailData>(){

            override fun onStart() {
                super.onStart()
                mICourseDetailPresenter.showLoading()
            }

            override fun onSuccess(code: String,courseDetailData: CourseDetailData?) {
                super.onSuccess(code,courseDetailData)
                mICourseDetailPresenter.hideLoading()
                mICourseDetailPresenter.onGetCourseDetailInfo(courseDetailData)
            }

            override fun onError(code: String,msg: String) {
                super.onError(code, msg)
                mICourseDetailPresenter.hideLoading()
                // Null signals failure here, and a successful response with a null payload looks
                // the same to the view.
                mICourseDetailPresenter.onGetCourseDetailInfo(null)
            }

        })
    }

    interface ICourseDetailPresenter: IBaseView {

        fun onGetCourseDetailInfo(courseDetailData: CourseDetailData?)

    }

}
