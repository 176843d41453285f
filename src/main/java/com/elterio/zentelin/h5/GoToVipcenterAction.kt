/*
 * Handles the goToVipcenter H5 action by routing to the VIP center with the cp source string from
 * the app settings.
 */
package com.elterio.zentelin.h5

import android.content.Context
import com.elterio.enyamusic.common.model.AppSettingModel
import app.router.ARouterUtil
import com.haohan.android.common.h5.base.BaseAction
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * 跳转VIP中心
 */
class  GoToVipcenterAction : BaseAction(), KoinComponent {
    companion object{
        const val actionName = "goToVipcenter"
    }

    override fun onUrlAction(context: Context) {
        // The settings model is resolved from Koin when the action runs, so the string is read at
        // that moment.
        val cpSourceStr = get<AppSettingModel>().cpSourceStr
        ARouterUtil.goToVip(cpSourceStr)
    }
}
