/*
 * Landscape lamp page for the guitar. initView registers this page on the event bus, sets up the
 * tab header and hands the route's colour data to the lamp view. getData then sends the lamp
 * query, and the matching answers reach onMessageResponse until the page is destroyed or the
 * device disconnects.
 */
package com.elterio.enyamusic.device.activity

import android.content.pm.ActivityInfo
import android.view.View
import app.common.util.event.EventBus
import app.device.binding.LandLampActivityBinding
import app.device.util.DeviceMessageManager as DeviceCommandSender
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.elterio.enyamusic.common.activity.BaseBindingActivity
import com.elterio.enyamusic.common.model.trans.TransNEXGColorData
import com.elterio.enyamusic.device.R
import com.elterio.enyamusic.device.event.DeviceDisConnectEvent
import com.elterio.enyamusic.device.model.NEXG2ResponseData
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * NEXG2 灯光页 横屏: asks the guitar for its lamp (1022) and shows it; each change in the lamp view
 * is written (0022) and its answer (20 22) shows the result.
 */
@Route(path = "/device/nexg2_lamp_land")
class Nexg2LandLampActivity : BaseBindingActivity<LandLampActivityBinding>() {

    @Autowired
    lateinit var intentData: TransNEXGColorData

    /**
     * This base-class hook locks the page to landscape.
     */
    override fun setCurOrientation() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }

    override fun initView() {
        EventBus.getInstance().register(this)
        // Only the first tab is shown. INVISIBLE, unlike GONE, keeps the space of tabs 2 and 3 so
        // the first tab stays in place.
        binding?.tabView?.apply {
            setTab1Text(resources.getString(R.string.mute_guitar_lamp_title))
            setTab2Visible(View.INVISIBLE)
            setTab3Visible(View.INVISIBLE)
        }
        // intentData has already been filled from the route's extra by the generated injector.
        binding?.nexg2LampLandView?.setGuitarColor(intentData)
    }

    override fun getData() {
        // Only the query is sent here; the reply comes back through the bus as an
        // NEXG2ResponseData.
        DeviceCommandSender.getInstance().writeData("", "1022")
    }

    override fun onDestroy() {
        EventBus.getInstance().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageResponse(event: NEXG2ResponseData) {
        val lamp = event.deviceLamp
        // Other instructions on the same bus, and answers without lamp data, are ignored.
        if ("20" == event.instructHigh && "22" == event.instructLow && lamp != null) {
            binding?.nexg2LampLandView?.setLamp(lamp.mode, lamp.red, lamp.green, lamp.blue)
            binding?.nexg2LampLandView?.setOptResult(lamp.mode)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeviceDisconnected(event: DeviceDisConnectEvent?) {
        // Losing the device closes the page, because nothing more can be read or written.
        finish()
    }
}
