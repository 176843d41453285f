/*
 * Fetches the app version info from the API and reports the outcome to a view callback.
 * getAppVersionInfo hands the call to BasePresenter.request with a listener that shows loading on
 * start and hides it on completion. A non-null payload goes to onGetAppVersionInfoSuc, while a
 * null payload or an error both go to onGetAppVersionInfoFail.
 */
package com.elterio.zentelin.presenter

import app.network.api.IEnyaApi
import com.elterio.zentelin.model.UpdateData
import com.haohan.android.common.api.model.IRequestObjApi
import com.haohan.android.common.api.mvp.iview.IBaseView
import com.haohan.android.common.api.mvp.presenter.BasePresenter
import kotlinx.coroutines.CoroutineScope
import org.koin.core.component.inject

class AboutActivityPresenter(val coroutineScope: CoroutineScope, val mIAboutActivityPresenter: IAboutActivityPresenter) : BasePresenter(coroutineScope) {

    /**
     * Resolved lazily from Koin on first access.
     */
    private val iEnyaApi: IEnyaApi by inject()

    fun getAppVersionInfo() {
        request(iEnyaApi.getUserVersionAppVersionInfo(), object :IRequestObjApi<UpdateData>(){

            override fun onStart() {
                super.onStart()
                mIAboutActivityPresenter.showLoading()
            }

            override fun onSuccess(code: String,data: UpdateData?) {
                super.onSuccess(code, data)
                data?.let {
                    mIAboutActivityPresenter.onGetAppVersionInfoSuc(it)
                }?:let{
                    mIAboutActivityPresenter.onGetAppVersionInfoFail()
                }
            }

            override fun onCompletion() {
                super.onCompletion()
                // Loading is hidden only here, not in the success or error branches.
                mIAboutActivityPresenter.hideLoading()
            }

            override fun onError(code: String,msg: String) {
                super.onError(code, msg)
                mIAboutActivityPresenter.onGetAppVersionInfoFail()
            }

        })
    }

    interface IAboutActivityPresenter: IBaseView {

        fun onGetAppVersionInfoSuc(updateData: UpdateData)

        fun onGetAppVersionInfoFail()

    }

}
