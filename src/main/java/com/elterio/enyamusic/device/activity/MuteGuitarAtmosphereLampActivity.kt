/*
 * Shows and updates the lamp state of a connected guitar device. initView registers for bus events
 * and paints the passed-in colour data on lampView. getData sends a query command whose code
 * depends on the device name. Replies arrive on the main thread and are drawn on lampView, and a
 * disconnect event closes the page.
 */
package com.elterio.enyamusic.device.activity

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import app.device.binding.MuteGuitarLampBinding
import app.device.util.DeviceMessageManager as DeviceCommandSender
import com.elterio.enyamusic.common.activity.BaseBindingActivity
import com.elterio.enyamusic.common.model.HardwareDeviceType
import com.elterio.enyamusic.common.model.trans.TransNEXGColorData
import com.elterio.enyamusic.device.event.DeviceDisConnectEvent
import com.elterio.enyamusic.device.model.NEXG2ResponseData
import com.elterio.enyamusic.device.model.NEXGResponseData
import app.common.util.event.EventBus as EventBusUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/device/nexg_lamp")
class MuteGuitarAtmosphereLampActivity : BaseBindingActivity<MuteGuitarLampBinding>() {

    /**
     * Filled by the router from the launching route's extras. initView and getData both read it,
     * so it must be injected before they run or the lateinit access throws.
     */
    @Autowired
    lateinit var intentData: TransNEXGColorData

    private fun reportLampPage() {
        // Only an exact match with the NEXG shown name sends 1004. Any other name sends 1022. Both
        // use an empty payload.
        if (intentData.deviceName == HardwareDeviceType.NEXG.shownName) {
            DeviceCommandSender.getInstance().writeData("", "1004")
        } else {
            DeviceCommandSender.getInstance().writeData("", "1022")
        }
    }

    override fun initView() {
        // Undone in onDestroy. While registered, the bus delivers the three subscriber methods
        // below on the main thread.
        EventBusUtil.getInstance().register(this)
        binding?.lampView?.setGuitarColor(intentData)
    }

    override fun getData() {
        reportLampPage()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusUtil.getInstance().unregister(this)
    }

    /**
     * 接收响应数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageResponse(bleResponseDataNova: NEXG2ResponseData) {
        // Only a 20/22 reply that carries a lamp block is drawn. Other NEXG2 replies, or one with
        // a null deviceLamp, are ignored.
        if ("20" == bleResponseDataNova.instructHigh && "22" == bleResponseDataNova.instructLow) {
            val deviceLamp = bleResponseDataNova.deviceLamp
            if (deviceLamp != null) {
                binding?.lampView?.setLamp(deviceLamp.mode, deviceLamp.red, deviceLamp.green, deviceLamp.blue)
            }
        }
    }

    /**
     * 接收响应数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onResponseSuccess(bleResponseData: NEXGResponseData) {
        // Type 10 with instruct 04 carries the current lamp state and redraws it. Type 20 with
        // instruct 03 acknowledges a set and only passes its mode to setOptResult. All other
        // combinations are ignored.
        if ("10" == bleResponseData.instructType) {
            if ("04" == bleResponseData.instruct) {   //响应      灯光信息
                binding?.lampView?.setLamp(bleResponseData.atmosphereLamp.lampMode,
                    bleResponseData.atmosphereLamp.red, bleResponseData.atmosphereLamp.green, bleResponseData.atmosphereLamp.blue)
            }
        } else if ("20" == bleResponseData.instructType) {
            if ("03" == bleResponseData.instruct) {  //设置灯光回复
                val lampMode = bleResponseData.atmosphereLamp.lampMode
                binding?.lampView?.setOptResult(lampMode)
            }
        }
    }

    /**
     * 设备断开连接  关闭页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNovaResponseFailed(transNovaDeviceDisConnectEvent: DeviceDisConnectEvent?) {
        finish()
    }
}
