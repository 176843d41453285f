package com.elterio.enyamusic.device.router

import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Route
import com.elterio.enyamusic.device.view.DeviceScanGlobalView
import com.haohan.android.common.ui.router.IRouterCallAction
import com.lxj.xpopup.XPopup

/**
 * The route-called action that connects the foot pedal from any page (ARouterUtil.callAction with
 * this route): it opens the pedal scan popup over the calling page, which must be a
 * BaseBindingActivity.
 */
@Route(path = "/device/iconnect_foot_step_router_action")
class IConnectFootStepRouterAction : IRouterCallAction {

    override fun init(context: Context?) {}

    override fun call(context: Context?, intent: Intent?): Any? {
        val host = context ?: return null
        return XPopup.Builder(host).dismissOnTouchOutside(false).asCustom(DeviceScanGlobalView(host)).show()
    }
}
