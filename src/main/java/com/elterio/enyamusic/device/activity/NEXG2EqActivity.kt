/*
 * Shows a landscape equalizer screen for the EQ type injected into intentData and fills it from
 * device answers. initView registers on the event bus, sets up the tab and EQ view for the type,
 * then calls getEqData, which writes one or two query commands and raises isQueryingData. Answers
 * reach setData through onMessageResponse on the main thread and are routed to the matching EQ
 * view setter. A 3000 ms timeout lowers the flag, and a disconnect event closes the screen.
 */
package com.elterio.enyamusic.device.activity

import android.content.pm.ActivityInfo
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import app.common.util.event.EventBus as EventBusHelper
import com.basic.android.core.ui.statusbar.StatusBarUtil
import com.elterio.enyamusic.common.activity.BaseBindingActivity
import com.elterio.enyamusic.common.model.trans.TransNEXG2EqData
import com.elterio.enyamusic.device.R
import app.device.binding.NexgEqBinding
import com.elterio.enyamusic.device.event.DeviceDisConnectEvent
import com.elterio.enyamusic.device.model.NEXG2ResponseData
import app.device.util.DeviceMessageManager as DeviceCommandSender
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.get

@Route(path = "/device/nexg2_eq")
class NEXG2EqActivity : BaseBindingActivity<NexgEqBinding>() {

  @Autowired
  lateinit var intentData: TransNEXG2EqData

  /**
   * Gates setData. It is true from getEqData until the last expected answer or the timeout, so
   * answers that arrive outside that window are ignored.
   */
  private var isQueryingData = false

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onDeviceDisconnected(disConnectEvent: DeviceDisConnectEvent) {
    finish()
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onMessageResponse(event: NEXG2ResponseData) {
    setData(event)
  }

  private fun getEqData() {
    showLoading()
    isQueryingData = true
    // For type "2" the two commands go out in order. The "26" answer leaves the flag set so that
    // the later "25" answer is still accepted. A type other than "1", "2" or "3" sends nothing and
    // only shows loading until the timeout.
    when (intentData.eqType) {
      "1" -> {
        DeviceCommandSender.getInstance().writeData("", "1011")
      }
      "2" -> {
        DeviceCommandSender.getInstance().writeData("", "1026")
        DeviceCommandSender.getInstance().writeData("", "1025")
      }
      "3" -> {
        DeviceCommandSender.getInstance().writeData("", "1027")
      }
    }
    // Stop waiting if the device does not answer in time
    runDelayed({
      hideLoading()
      isQueryingData = false
    }, 3000)
  }

  private fun setData(data: NEXG2ResponseData) {
    // An answer is handled only when a query is pending and its high part is "20". Loading is
    // hidden on the first matching answer.
    if (isQueryingData && "20" == data.instructHigh) {
      hideLoading()
      when (data.instructLow) {
        "11" -> {
          isQueryingData = false
          data.eq?.let {
            getBinding()?.eqView?.setData(it.guitarEq)
          }
        }
        "26" -> {
          data.eq?.let {
            getBinding()?.eqView?.setData(it.voiceEq)
          }
        }
        "25" -> {
          isQueryingData = false
          data.instrumentBean?.voiceInstrument?.voice?.let {
            getBinding()?.eqView?.setSoundReverbData(it)
          }
        }
        "27" -> {
          isQueryingData = false
          data.eq?.let {
            getBinding()?.eqView?.setData(it.blueToothEq)
          }
        }
      }
    }
  }

  override fun setCurOrientation() {
    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
  }

  /**
   * Unregistering here stops further events once closing starts, for example after a disconnect.
   * onDestroy then repeats the call.
   */
  override fun finish() {
    get<EventBusHelper>().unregister(this)
    super.finish()
  }

  override fun onDestroy() {
    // Also covers destruction by the system or a configuration change, where finish() is not called.
    get<EventBusHelper>().unregister(this)
    super.onDestroy()
  }

  override fun initView() {
    // Registration comes before getEqData at the end of initView so that answers to the query are
    // not missed.
    get<EventBusHelper>().register(this)
    StatusBarUtil.hideStatusBar(this@NEXG2EqActivity)

    getBinding()?.apply {
      // Type "2" gets the sound label and title drawable, and every other type gets the Bluetooth
      // ones. Only tab 1 stays visible.
      tabView.setTab1Text(
        if (intentData.eqType == "2") resources.getString(R.string.nexg2_eq_sound_tone)
        else resources.getString(R.string.nexg2_eq_bluetooth_tone)
      )
      tabView.setTab2Visible(View.INVISIBLE)
      tabView.setTab3Visible(View.INVISIBLE)
      tabView.setTab1TextSize(13.0f)
      eqView.setEqType(intentData.eqType)
      eqView.initTitle(
        if (intentData.eqType == "2") R.drawable.nexg2_land_detail_eq_sound_title
        else R.drawable.nexg2_land_detail_eq_bluetooth_title,
        intentData.eqType == "2",
        false
      )
    }
    getEqData()
  }

}
