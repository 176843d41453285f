/*
 * Runs a Bluetooth control screen for a wireless device, talking to it only through event-bus
 * events. initView registers on the bus and opens the notify channel. A successful
 * MessageNotifyEvent then sends a batch of queries through WirelessMessageManager. Each
 * WirelessResponseData event is handed to that manager, which calls back into the
 * IWirelessMessageSimpleManager methods here to update controlView and powerView. A disconnect
 * event shows a blocking dialog whose confirm button closes the screen.
 */
package com.elterio.enyamusic.device.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View

import com.clj.fastble.BleManager
import com.elterio.enyamusic.common.activity.BaseBindingActivity
import com.elterio.enyamusic.device.R
import com.elterio.enyamusic.device.event.DeviceDisConnectEvent
import com.elterio.enyamusic.device.event.MessageNotifyEvent
import com.elterio.enyamusic.device.event.MessageResponseEvent
import com.elterio.enyamusic.device.event.MessageWriteEvent
import com.elterio.enyamusic.device.model.WirelessResponseData
import com.elterio.enyamusic.device.view.WirelessControlView

import com.elterio.enyamusic.common.view.dialog.CommonDialog
import app.device.binding.WirelessActivityBinding
import app.device.util.DeviceMessageManager as DeviceCommandSender
import app.device.util.HexFormatter
import com.elterio.enyamusic.device.utils.WirelessMessageManager
import com.elterio.enyamusic.device.utils.WirelessMessageManager.IWirelessMessageSimpleManager

import lib.common.utils.DebugConfig
import app.common.util.event.EventBus as EventBusUtils

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WirelessActivity : BaseBindingActivity<WirelessActivityBinding>(), IWirelessMessageSimpleManager {

    /**
     * Created on first use with this activity as its callback target, so one manager instance
     * handles every query and response for the screen's lifetime.
     */
    private val messageManager: WirelessMessageManager by lazy { WirelessMessageManager(this) }

    // 发送一些命令组成的请求
    private fun requestInitialStatus() {
        // Mode and rate are each queried twice, with arguments 0 and 1; replies come back
        // asynchronously through the onGet callbacks below.
        messageManager.queryElectric()
        messageManager.queryFirmware()
        messageManager.queryStatus()
        messageManager.queryMode(0)
        messageManager.queryMode(1)
        messageManager.queryRate(0)
        messageManager.queryRate(1)
    }


    /**
     * Called by messageManager while it processes a response in handleResponse; binding is
     * null-checked, so a reply arriving without a binding is dropped.
     */
    override fun onGetRate(partType: String, rate1: String, rate2: String, rate3: String) {
        binding?.controlView?.setRate(partType, rate1, rate2, rate3)
    }

    override fun onGetMode(partType: String, mode: String) {
        binding?.controlView?.setMode(partType, mode)
    }

    override fun onGetElectric(partType: String, electric: String) {
        binding?.powerView?.setPower(partType, electric)
    }

    /**
     * Unregistering here stops bus events from reaching this screen as soon as it starts closing;
     * onDestroy covers destruction without finish. RESULT_OK is returned on every exit, including
     * after a disconnect.
     */
    override fun finish() {
        EventBusUtils.getInstance().unregister(this)
        setResult(Activity.RESULT_OK)
        super.finish()
    }

    override fun onDestroy() {
        // finish() has already unregistered when isFinishing is true, so this check keeps the same
        // subscriber from being unregistered twice.
        if (!isFinishing) {
            EventBusUtils.getInstance().unregister(this)
        }
        super.onDestroy()
    }


    override fun initView() {
        // Registration happens before openNotify so that the MessageNotifyEvent produced by
        // opening the channel can reach onNotifySuccess.
        EventBusUtils.getInstance().register(this)

        // 1. 开启蓝牙通道
        DeviceCommandSender.getInstance().openNotify()

        binding?.run {
            // These raw-data views show the hex text set by onResponseSuccess and onWriteSuccess;
            // in non-debug builds they keep their layout visibility.
            if (DebugConfig.isDebug()) {
                testView.visibility = View.VISIBLE
                tvNotify.visibility = View.VISIBLE
                tvWrite.visibility = View.VISIBLE
            }

            controlView.setIWireLessView(object : WirelessControlView.IWireLessView {
                override fun onRecover() {
                    // Recovering the control view discards whatever messages the manager currently
                    // holds.
                    messageManager.clearMessage()
                }
            })
        }
    }


    /**
     * Handles a mode change reported by the manager and updates the view the same way as
     * onGetMode.
     */
    override fun onChangeMode(partType: String, mode: String) {
        binding?.controlView?.setMode(partType, mode)
    }

    // 设备蓝牙断开
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeviceDisconnected(disConnectEvent: DeviceDisConnectEvent?) {
        // No dialog is shown once the screen is closing. The dialog ignores back presses and
        // outside touches; only confirm finishes the screen, and cancel leaves it open.
        if (!isFinishing) {
            CommonDialog.Companion.Builder(this).setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setShowCancelButton(true)
                .setMessage(resources.getString(R.string.nova_disconnect_tip))
                .setTitle(resources.getString(R.string.mute_guitar_active_success_firm))
                .setListener(object : CommonDialog.Listener {
                    override fun onConfirm() {
                        finish()
                    }

                    override fun onCancel() {
                    }
                }).build().show()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageResponse(event: WirelessResponseData) {
        // 4. 收到蓝牙通道数据后, 交给消息管理器处理
        messageManager.handleResponse(event)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNotifySuccess(event: MessageNotifyEvent) {
        // Queries are sent only after the notify channel is confirmed open. On failure every BLE
        // device is disconnected instead.
        if (event.isSuccess) {

            // 2. 打开蓝牙通道成功后, 发起请求
            requestInitialStatus()
        } else {
            // 2.1 打开蓝牙通道失败
            BleManager.getInstance().disconnectAllDevice()
        }
    }


    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onResponseSuccess(responseData: MessageResponseEvent) {
        // Replaced on every response, so it shows only the most recent notify payload.
        binding?.tvNotify?.text = "Notify: ${HexFormatter.toHexString(responseData.response)}"
    }


    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWriteSuccess(writeEvent: MessageWriteEvent) {
        // Same for outgoing data: only the last written bytes are shown.
        binding?.tvWrite?.text = "Write: ${HexFormatter.toHexString(writeEvent.writeData)}"
    }

}
