/*
 * A center popup that scans for BLE pedals named "Enya FS", lists them, and connects to one when
 * it is tapped, or on its own when it is the only device found. onCreate registers on the event
 * bus, wires the views, loads the cached renames and last MAC, then starts the scan. A connect
 * sets the ffe1/ffe4 characteristics, arms a 5 s timeout and opens notify. MessageNotifyEvent then
 * unlocks FSResponseData handling, which completes the handshake and asks the presenter for the
 * active status. connectStatus is set to 1 while connecting, 2 on success, 3 on failure and 4 on
 * disconnect.
 */
package com.elterio.enyamusic.device.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.clj.fastble.BleManager
import com.clj.fastble.data.BleDevice
import com.elterio.enyamusic.common.activity.BaseBindingActivity
import com.elterio.enyamusic.common.event.PedalDeviceConnectStatusEvent
import com.elterio.enyamusic.common.model.AppH5UrlModel
import com.elterio.enyamusic.common.model.AppSettingModel
import com.elterio.enyamusic.device.R
import com.elterio.enyamusic.device.event.MessageNotifyEvent
import com.elterio.enyamusic.device.model.BleDeviceData
import com.elterio.enyamusic.device.model.BleDeviceRenameData
import com.elterio.enyamusic.device.model.DeviceOnlyActiveData
import com.elterio.enyamusic.device.model.FSResponseData
import com.elterio.enyamusic.device.model.MuteGuitarStateData
import com.elterio.enyamusic.device.presenter.FsPresenter
import com.haohan.android.common.utils.DataStoreUtils
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupStatus
import app.router.DensityUtil as DensityUtils
import app.router.JsonUtils.toList
import app.shared.core.common.utils.RouterUtils
import app.device.util.DeviceMessageManager as BleMessageManager
import app.shared.core.device.ble.BleScanManager
import app.device.util.HexFormatter.toHexString
import app.common.utils.ClickGuard as ClickUtils
import app.common.util.LogUtils
import com.haohan.android.common.utils.ToastUtils
import app.common.util.event.EventBus as EventBusHelper
import app.base.android.common.utils.hasContent
import com.lxj.xpopup.XPopup
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import java.util.ArrayList

/**
 * The context must be a BaseBindingActivity: the presenter, showLoading and dismissLoading all
 * cast it, so any other Context throws ClassCastException.
 */
@SuppressLint("ViewConstructor")
class DeviceScanGlobalView(context: Context) : CenterPopupView(context), KoinComponent, FsPresenter.IFsPresenter {

    private var deviceScanView: DeviceScanView? = null
    private var rescanView: DeviceRescanView? = null
    private var deviceListView: DeviceScanListView? = null
    private var llTeach: LinearLayout? = null
    private var llBuyPanel: View? = null
    private var llBuyMoney: TextView? = null
    /**
     * The entry in its handshake, set only once its characteristics are found and cleared by
     * connectComplete; while it is null, connectComplete changes nothing.
     */
    private var connectingDevice: BleDeviceData? = null
    /**
     * Gates onMessageResponse: replies that arrive before onNotifySuccess reports success are
     * ignored.
     */
    private var isNotifySuccess = false
    private val presenter = FsPresenter(context as BaseBindingActivity<*>, this)
    /**
     * Filled by getCatchData from stored JSON, then read by setDeviceWithCatch for each scanned
     * device.
     */
    private var renameDataList: MutableList<BleDeviceRenameData> = ArrayList()
    private var lastConnectedDeviceMac: String = ""

    /**
     * Holds the device id from the 22/43 reply, which is passed to the presenter for the
     * active-status lookup.
     */
    private var fsDeviceId: String = ""

    private val connectCallback = object : BleScanManager.ConnectCallback {
        override fun onStartConnect() {
            LogUtils.logDebug("alex onStartConnect ")
        }

        override fun onConnectFail(device: BleDevice?) {
            LogUtils.logDebug("alex onConnectFail ${device?.name}")
            // A device that is not in the list gives null, so failures for unknown devices are
            // ignored.
            getBleDeviceData(device)?.apply {
                connectStatus = 3
                deviceListView?.notifyItem(this)
            }
        }

        override fun onConnectSuccess(device: BleDevice?) {
            LogUtils.logDebug("alex onConnectSuccess ${device?.name}")
            getBleDeviceData(device)?.apply {
                // Without the ffe1 characteristic the connection is treated as failed, with status
                // 3; with it, ffe1 becomes the notify channel and ffe4 the write channel.
                if (BleScanManager.hasCharacteristic(bleDevice, "0000ffe1-0000-1000-8000-00805f9b34fb")) {
                    // Removing the timeout before posting it again keeps only one timeout pending
                    // for repeated successes.
                    removeCallbacks(connectTimeOutRunnable)
                    BleMessageManager.getInstance().setNotifyCharacter(
                        BleScanManager.getCharacteristic(device, "0000ffe1-0000-1000-8000-00805f9b34fb")
                    )
                    BleMessageManager.getInstance().setWriteCharacter(
                        BleScanManager.getCharacteristic(device, "0000ffe4-0000-1000-8000-00805f9b34fb")
                    )
                    // If no 22/04 reply arrives within 5 s, connectComplete(false) marks the entry
                    // failed and disconnects all devices.
                    postDelayed(connectTimeOutRunnable, 5 * 1000L)
                    // Set before openNotify, so the notify result and replies that follow can
                    // resolve the device being connected.
                    connectingDevice = this
                    BleMessageManager.getInstance().openNotify()
                } else {
                    connectStatus = 3
                    deviceListView?.notifyItem(this)
                }
            }
        }

        override fun onDisConnected(device: BleDevice?) {
            LogUtils.logDebug("alex onDisConnected ${device?.name}")
            getBleDeviceData(device)?.apply {
                connectStatus = 4
                deviceListView?.notifyItem(this)
            }
        }

    }

    /**
     * Runs after 100 ms and first disconnects every device, so an old connection cannot linger
     * into the new scan. Every callback checks isDismiss and popupStatus so views are not touched
     * once the popup is closing.
     */
    private fun startScan() {
        postDelayed({
            BleManager.getInstance().disconnectAllDevice()
            BleScanManager.scan(object : BleScanManager.ScanCallback {
                override fun onScanning(device: BleDevice?) {
                    if (!isDismiss && popupStatus != PopupStatus.Dismissing) {
                        val data = BleDeviceData(device)
                        setDeviceWithCatch(data)
                        deviceListView?.addData(data)
                    }
                }

                override fun onScanFinished() {
                    LogUtils.logDebug("alex onScanFinished ")
                    if (!isDismiss && popupStatus != PopupStatus.Dismissing) {
                        llTeach?.visibility = View.INVISIBLE
                        rescanView?.onScanEnd()
                        deviceScanView?.onScanEnd()
                        // Example: if the finished list holds one "Enya FS" entry with status 0, 3
                        // or 4, it is set to 1 and connected. Status 1 or 2 is skipped to avoid a
                        // second connect.
                        deviceListView?.data?.let {
                            // Connect right away when the only device found is an FS pedal
                            if (it.size == 1 && it[0].bleDevice.name == "Enya FS"
                                && it[0].connectStatus != 1 && it[0].connectStatus != 2
                            ) {
                                it[0].connectStatus = 1
                                deviceListView?.notifyItem(it[0])
                                BleScanManager.connect(it[0].bleDevice, connectCallback)
                            }
                        }
                    }
                }

                override fun onScanStarted() {
                    if (!isDismiss && popupStatus != PopupStatus.Dismissing) {
                        llTeach?.visibility = View.VISIBLE
                        rescanView?.onScanStart()
                        deviceScanView?.onScanStart()
                        // Each scan starts from an empty list, so entries from earlier scans are
                        // dropped.
                        deviceListView?.setData(ArrayList())
                    }
                }
            })
        }, 100L)
    }

    /**
     * The name arguments are unused; only the activation page is opened.
     */
    private fun showActiveView(name1: String?, name2: String?) {
        RouterUtils.openActivePage()
    }

    private fun showActiveSuccessView(name1: String, name2: String) {
        val activeSuccess = PedalActiveSuccessView(context)
        activeSuccess.setText(name1, name2)
        // Touching outside does not dismiss this success popup.
        XPopup.Builder(context).dismissOnTouchOutside(false).asCustom(activeSuccess).show()
    }

    /**
     * A fallback armed 3 s after a successful connect that closes the popup when no 22/43 reply
     * cancels it.
     */
    private val deviceIdRunnable = Runnable {
        dismissLoading()
        dismiss()
    }

    private val connectTimeOutRunnable = Runnable {
        connectComplete(false)
    }

    /**
     * Linear search by MAC in the current list; it returns null for a null device or one not
     * listed.
     */
    private fun getBleDeviceData(bleDevice: BleDevice?): BleDeviceData? {
        if (bleDevice == null) {
            return null
        }
        deviceListView?.data?.forEach {
            if (bleDevice.mac == it.bleDevice.mac) {
                return it
            }
        }
        return null
    }

    private fun setDeviceWithCatch(bleDeviceData: BleDeviceData) {
        // The loop keeps going after a match, so the last matching rename wins; entries with an
        // empty name or MAC are skipped.
        renameDataList.forEach {
            if ("" != it.deviceName && "" != it.macAddress && it.macAddress == bleDeviceData.bleDevice.mac) {
                bleDeviceData.deviceName = it.deviceName
            }
        }
        // Flags the last-connected device; when no MAC is stored, every device gets false.
        bleDeviceData.connectLast =
            if (!TextUtils.isEmpty(lastConnectedDeviceMac)) lastConnectedDeviceMac == bleDeviceData.bleDevice.mac else false
    }

    /**
     * Must run before startScan so the renames and last MAC are loaded when scan results are
     * decorated; onCreate keeps this order.
     */
    private fun getCatchData() {
        lastConnectedDeviceMac =
            DataStoreUtils.getString("KEY_BLE_DEVICE_CONNECTED_LAST", "")
        val renameJson = DataStoreUtils.getString("KEY_BLE_DEVICE_RENAME", "")
        if (renameJson.hasContent()) renameDataList = toList(renameJson, Array<BleDeviceRenameData>::class.java)
    }

    /**
     * Example success: status 2, MAC stored as last connected, row refreshed, connectingDevice
     * cleared, 3 s close fallback armed, 1243 sent, connect flags set, event posted, toast shown.
     * On failure: status 3 and all devices disconnected.
     */
    private fun connectComplete(isSuccess: Boolean) {
        removeCallbacks(connectTimeOutRunnable)
        connectingDevice?.apply {
            connectStatus = if (isSuccess) 2 else 3
            if (isSuccess) DataStoreUtils.putString(
                "KEY_BLE_DEVICE_CONNECTED_LAST", bleDevice.mac
            )
            deviceListView?.notifyItem(this)
            connectingDevice = null
            if (isSuccess) {
                removeCallbacks(deviceIdRunnable)
                dismissLoading()
                postDelayed(deviceIdRunnable, 3 * 1000L)
                // Sends instruction 1243 with an empty payload; the 22/43 reply handled in
                // onMessageResponse carries the device id.
                BleMessageManager.getInstance().writeData("", "1243")
                get<AppSettingModel>().mFootStepDeviceConnect = true
                // This stored flag hides the buy panel the next time onCreate runs.
                DataStoreUtils.putBooleanValue("PEDAL_HAS_CONNECT_STATUS", true)
                get<EventBusHelper>().post(PedalDeviceConnectStatusEvent())
                ToastUtils.show("连接成功")
            } else {
                BleManager.getInstance().disconnectAllDevice()
            }
        }
    }

    override fun dismissLoading() {
        (context as BaseBindingActivity<*>).dismissLoading()
    }

    override fun dismiss() {
        // Stops a pending connect timeout or device-id fallback from firing after the popup is gone.
        removeCallbacks(connectTimeOutRunnable)
        removeCallbacks(deviceIdRunnable)
        try {
            BleManager.getInstance().cancelScan()
        } catch (e: Exception) {
            LogUtils.logError(e)
        }
        // Unregistering before super.dismiss stops bus events from reaching the popup as it
        // closes.
        get<EventBusHelper>().unregister(this)
        super.dismiss()
    }

    override fun showLoading() {
        (context as BaseBindingActivity<*>).showLoading()
    }

    override fun getImplLayoutId(): Int {
        return com.elterio.enyamusic.device.R.layout.view_device_scan_global
    }

    override fun getMaxWidth(): Int {
        // Caps the popup width at 319 dp, converted to pixels.
        return DensityUtils.dp2px(319F)
    }

    /**
     * Runs on the main thread and dispatches on instructHigh, then instructLow. Example: 12/04
     * sends 2204, 22/04 completes the connection, 22/43 starts the active-status check. Other
     * codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageResponse(data: FSResponseData) {
        if (isNotifySuccess) {
            when {
                data.instructHigh == "12" -> {
                    when {
                        data.instructLow == "04" -> {
                            // Builds the payload with toHexString(2, 2) and writes it under
                            // instruction 2204.
                            val st = toHexString(2, 2)
                            BleMessageManager.getInstance().writeData(st, "2204")
                        }
                    }
                }

                data.instructHigh == "22" -> {
                    when (data.instructLow) {
                        "04" -> {
                            connectComplete(true)
                        }

                        "43" -> {
                            // Cancels the 3 s fallback so the presenter's answer decides when the
                            // popup closes.
                            removeCallbacks(deviceIdRunnable)
                            fsDeviceId = data.deviceId
                            presenter.getActiveStatus(fsDeviceId)
                        }
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNotifySuccess(event: MessageNotifyEvent) {
        // A failed notify ends the attempt as failed; success only sets the flag and leaves
        // completion to the 22/04 reply.
        if (!event.isSuccess) {
            connectComplete(false)
        } else {
            isNotifySuccess = true
        }
    }

    /**
     * Status "2" is treated as active; any other status opens the activation page. The popup
     * closes in every case, even with null data.
     */
    override fun onGetActiveStatusSuccess(data: MuteGuitarStateData?) {
        data?.let {
            if (it.status != "2") {
                showActiveView(it.message1, it.message2)
            }
        }
        dismiss()
    }

    override fun onActiveSuccess(result: DeviceOnlyActiveData?) {
    }

    /**
     * Registers on the bus first so notify and response events reach the popup once a connect
     * starts.
     */
    override fun onCreate() {
        super.onCreate()
        get<EventBusHelper>().register(this)
        deviceScanView = findViewById(R.id.deviceScanView)
        rescanView = findViewById(R.id.rescanView)
        deviceListView = findViewById(R.id.deviceListView)
        llTeach = findViewById(R.id.llTeach)
        llBuyPanel = findViewById(R.id.buyLinkPanel)
        llBuyMoney = findViewById(R.id.buyLinkMoneyTv)
        findViewById<View>(R.id.ivClose).setOnClickListener {
            if (!ClickUtils.isFastClick()) dismiss()
        }
        // The buy panel is hidden once a pedal has connected at least once, judged by the stored
        // flag.
        if ((DataStoreUtils.getBoolean("PEDAL_HAS_CONNECT_STATUS", false))) {
            llBuyPanel?.visibility = View.GONE
        } else {
            llBuyPanel?.visibility = View.VISIBLE
            llBuyPanel?.setOnClickListener {
                if (!ClickUtils.isFastClick())
                    // The link comes from the switch list entry "youzanPedalBuyUrl"; its status is
                    // passed on as is, even if null.
                    RouterUtils.openLink(get<AppSettingModel>().switchList.find { it.switchId == "youzanPedalBuyUrl" }?.status)
            }
            val str = get<AppSettingModel>().switchList
                .find { it.switchId == "pedalBuyMoney" }?.status
            // With no "pedalBuyMoney" value, the price label is hidden.
            if (str.isNullOrEmpty()) {
                llBuyMoney?.visibility = View.GONE
            } else {
                llBuyMoney?.visibility = View.VISIBLE
                llBuyMoney?.text = "${str}元"
            }
        }
        llTeach?.setOnClickListener {
            if (!ClickUtils.isFastClick())
                RouterUtils.openWebPage("使用说明", get<AppH5UrlModel>().pedalUseUrl)
        }
        rescanView?.apply {
            setRescanIconSize(15, 15)
            setTvRescanSize(12)
        }
        deviceScanView?.apply {
            setContentBackgroundColor(this.resources.getColor(R.color.color_F4F5F7))
            setScanIconSize(192, 192)
            setTipsIconSize(12, 12)
            setTvTipsSize(12)
            setTvScanningSize(16)
            setTvScanningTypeFace(Typeface.DEFAULT_BOLD)
            setTvScanEndSize(16)
            setTvScanEndTypeFace(Typeface.DEFAULT_BOLD)
        }
        rescanView?.setIDeviceRescanView(object : DeviceRescanView.IDeviceRescanView {
            override fun onRescan() {
                startScan()
            }
        })
        deviceListView?.setIDeviceScanListView(object : DeviceScanListView.IDeviceScanListView {
            override fun onDeviceConnect(deviceData: BleDeviceData) {
                // A tap on an entry that is already connecting is ignored, so no second connect
                // starts.
                if (deviceData.connectStatus == 1) {
                    return
                }
                deviceData.connectStatus = 1
                deviceListView?.notifyItem(deviceData)
                BleScanManager.connect(deviceData.bleDevice, connectCallback)
            }
        })
        // The name filter is set before getCatchData and startScan, so only "Enya FS" devices are
        // listed.
        BleScanManager.setScanDeviceNames(arrayOf("Enya FS"))
        getCatchData()
        startScan()
    }
}
