/*
 * Scans for the app's Bluetooth LE devices, lists them, and connects the one the user taps.
 * startScan checks permissions, then Bluetooth support and state, then location services, and only
 * then starts a name-filtered scan whose results fill deviceListView. A tap leads to
 * BleConnectManager.connect, and connectCallBack reports back by MAC. For devices with the
 * 0000ffe1 characteristic, the connection counts as done only after a notify event and an
 * instruction handshake over EventBus, all within a 5-second timeout. connectComplete is the
 * single place that ends that handshake, and on success it marks the pedal connected and opens its
 * detail page.
 */
package com.elterio.enyamusic.device.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import app.common.dialog.loading.TipsDialog
import app.router.ARouterUtil
import app.router.FileUtils
import app.router.JsonUtils
import app.common.utils.PermissionUtils
import app.device.binding.DeviceScanBinding
import app.device.util.BleConnectManager
import app.device.util.DeviceMessageManager as BleMessageManager
import app.device.util.HexFormatter as HexFormatUtil
import app.common.util.event.EventBus as EventBusUtils
import app.platform.android.base.util.StringUtils
import com.haohan.android.common.utils.ToastUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.clj.fastble.BleManager
import com.clj.fastble.data.BleDevice
import com.clj.fastble.data.BleScanState
import com.elterio.enyamusic.common.activity.BaseBindingActivity
import com.elterio.enyamusic.common.event.PedalDeviceConnectStatusEvent
import com.elterio.enyamusic.common.model.AppSettingModel
import com.elterio.enyamusic.device.R
import com.elterio.enyamusic.device.event.DeviceDisConnectEvent
import com.elterio.enyamusic.device.event.MessageNotifyEvent
import com.elterio.enyamusic.device.model.BleDeviceData
import com.elterio.enyamusic.device.model.BleDeviceRenameData
import com.elterio.enyamusic.device.model.FSResponseData
import com.elterio.enyamusic.device.view.DeviceRescanView
import com.elterio.enyamusic.device.view.DeviceScanListView
import com.elterio.enyamusic.device.view.DeviceScanView
import com.haohan.android.common.utils.DataStoreUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Description: 设备扫描列表
 * 设备连接
 */
@Route(path = "/device/scan")
class DeviceScanActivity : BaseBindingActivity<DeviceScanBinding>(), KoinComponent {

    /**
     * Request codes for startActivityForResult; onActivityResult tells the callers apart by these
     * values.
     */
    companion object {
        const val REQUEST_ENABLE_BT = 1
        const val REQUEST_LOCATION_BT = 2

        const val REQUEST_START_ES0 = 3
        const val REQUEST_START_NEXG = 4
        const val REQUEST_START_NEXG2 = 5
        const val REQUEST_START_NOVA_GO = 6
        const val REQUEST_START_WIRELESS = 7
    }

    private var guitarColor = 0

    /**
     * Created in initView and added to the title bar; the scan callbacks switch it between its
     * scanning and idle states.
     */
    private var rescanView: DeviceRescanView? = null

    /**
     * Set only on the characteristic path of onConnected and cleared by connectComplete; while it
     * is null, connectComplete and the timeout do nothing.
     */
    private var connectingDevice: BleDeviceData? = null

    /**
     * Set by onNotifySuccess; onMessageResponse ignores every message until it is true.
     */
    private var isNotifySuccess = false

    /**
     * Rename entries loaded from the store by getCatchData; empty when nothing is stored.
     */
    private var renameDataList: MutableList<BleDeviceRenameData> = ArrayList()
    /**
     * Loaded once in getCatchData; saveLastConnectDevice writes only to the store, so the
     * connectLast flags keep the value from when the screen opened.
     */
    private var lastConnectedDeviceMac = ""

    /**
     * 扫描监听
     */
    private val scanCallBack = object : BleConnectManager.ScanListener {
        // Advertised names are first mapped to display names, such as "NEXG II_ble" to "NEXG2
        // System". setDeviceWithCatch runs afterwards, so a stored rename for the same MAC
        // overrides that mapping.
        override fun onDeviceFound(device: BleDevice?) {
            val data = BleDeviceData(device)
            when (data.bleDevice.name) {
                "NEXG_ble" -> {
                    data.deviceName = "NEXG"
                }
                "NEXG II_ble" -> {
                    data.deviceName = "NEXG2 System"
                }
            }
            setDeviceWithCatch(data)
            mBind?.deviceListView?.addData(data)
        }

        override fun onScanStart() {
            rescanView?.onScanStart()
            mBind?.deviceScanView?.onScanStart()
            // Each scan starts from an empty list, which stays after the scan's end: a tap ends the
            // scan before the connect callbacks look the tapped device up in it.
            mBind?.deviceListView?.setData(ArrayList())
        }

        override fun onScanEnd() {
            rescanView?.onScanEnd()
            mBind?.deviceScanView?.onScanEnd()
        }
    }

    /**
     * 连接监听
     */
    private val connectCallBack = object : BleConnectManager.ConnectListener {
        override fun onConnectStart() {

        }

        // Sets status 4 on the matching list item. A device not in the current list is ignored,
        // apart from closing the loading dialog.
        override fun onConnectFailed(device: BleDevice?) {
            // Callbacks can arrive after finish(); returning early avoids touching the dialog or
            // list on a closing screen.
            if (isFinishing) {
                // 连接失败
                return
            }
            dismissLoading()
            val deviceData = getBleDeviceData(device)
            if (deviceData != null) {
                deviceData.connectStatus = 4
                mBind?.deviceListView?.notifyItem(deviceData)
            }
        }

        override fun onConnected(device: BleDevice?) {
            if (isFinishing) {
                return
            }
            dismissLoading()
            val deviceData = getBleDeviceData(device)
            // Devices exposing the 0000ffe1 characteristic get the notify handshake that
            // connectComplete ends. Any other device is finished at once through connectWith,
            // whose boolean picks status 2 or 3.
            deviceData?.let {
                // 保存上一次连接成功的设备
                saveLastConnectDevice(deviceData.bleDevice.mac)
                // 设置参数
                if (BleConnectManager.hasCharacteristic(deviceData.bleDevice, "0000ffe1-0000-1000-8000-00805f9b34fb")) {
                    // 设置写入特征
                    BleMessageManager.getInstance()
                        .setWriteCharacter(
                            BleConnectManager.getCharacteristic(
                                device,
                                "0000ffe1-0000-1000-8000-00805f9b34fb"
                            )
                        )
                    // 设置通知特征
                    BleMessageManager.getInstance()
                        .setNotifyCharacter(
                            BleConnectManager.getCharacteristic(
                                device,
                                "0000ffe4-0000-1000-8000-00805f9b34fb"
                            )
                        )
                    // 开启超时处理
                    postDelayed(connectTimeOutRunnable, 5000L)
                    // connectingDevice is set before openNotify, so a failure event or the timeout
                    // can find the device to mark and disconnect.
                    connectingDevice = deviceData
                    BleMessageManager.getInstance().openNotify()
                } else {
                    val connectSuccess = BleConnectManager.connectWith(
                        this@DeviceScanActivity,
                        deviceData.bleDevice
                    )
                    deviceData.connectStatus = if (connectSuccess) 2 else 3
                    mBind?.deviceListView?.notifyItem(deviceData)
                }
            }
        }

        // Sets status 4 and posts DeviceDisConnectEvent only for a device found in the current
        // list.
        override fun onDisconnected(device: BleDevice?) {
            if (isFinishing) {
                // 断开连接
                return
            }
            dismissLoading()
            val deviceData = getBleDeviceData(device)
            if (deviceData != null) {
                deviceData.connectStatus = 4
                mBind?.deviceListView?.notifyItem(deviceData)
                EventBusUtils.getDefault().post(DeviceDisConnectEvent())
            }
        }
    }

    //连接超时处理
    private val connectTimeOutRunnable = Runnable {
        // Posted for 5000 ms in onConnected. If the handshake has not finished by then, the
        // attempt is marked failed and all devices are disconnected.
        connectComplete(false)
    }

    override fun initIntent() {
        guitarColor = intent.getIntExtra("guitarColor", 0)
    }

    /**
     * 初始化View
     */
    override fun initView() {
        // Registered here and unregistered in finish() (or onDestroy without finish), so events
        // reach this screen only while it is open.
        EventBusUtils.getDefault().register(this)
        mBind?.apply {
            baseTitleLayout.setTitleBackgroundColor(R.color.color_F8F8F8)

            rescanView = DeviceRescanView(this@DeviceScanActivity)
            rescanView?.setIDeviceRescanView(object : DeviceRescanView.IDeviceRescanView {
                override fun onRescan() {
                    startScan()
                }
            })
            baseTitleLayout.addRightView(rescanView!!)

            deviceScanView.setIDeviceScanView(object : DeviceScanView.IDeviceScanView {
                override fun onScan() {
                    startScan()
                }
            })

            deviceListView.setIDeviceScanListView(object : DeviceScanListView.IDeviceScanListView {
                // Status 1 is set here, and a second tap while an item has status 1 is ignored, so
                // one item cannot start two connects.
                override fun onDeviceConnect(deviceData: BleDeviceData) {
                    if (deviceData.connectStatus == 1) {
                        return
                    }
                    showLoading(resources.getString(R.string.device_connecting), true)
                    deviceData.connectStatus = 1
                    mBind?.deviceListView?.notifyItem(deviceData)
                    val bleDevice = deviceData.bleDevice
                    BleConnectManager.connect(bleDevice, connectCallBack)
                }
            })
        }

        // The name filter and the cached renames and last MAC must be in place before the first
        // scan, so that found devices are filtered and labeled.
        init()

        getCatchData()

        startScan()
    }

    /**
     * The rescan button, the scan view and the results of the enable and location screens all
     * re-enter here, so every check runs again each time.
     */
    private fun startScan() {
        if (checkBluePermission()) {
            checkBluetooth()
        } else {
            requestPermission()
        }
    }

    @SuppressLint("CheckResult")
    private fun checkBluePermission(): Boolean {
        // From Android 12 (S), Bluetooth scan, connect and advertise are runtime permissions in
        // addition to the two location ones; all must be granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val permissions = RxPermissions(this@DeviceScanActivity)
            return permissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)
                    && permissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)
                    && permissions.isGranted(Manifest.permission.BLUETOOTH_SCAN)
                    && permissions.isGranted(Manifest.permission.BLUETOOTH_CONNECT)
                    && permissions.isGranted(Manifest.permission.BLUETOOTH_ADVERTISE)
        } else {
            val permissions = RxPermissions(this@DeviceScanActivity)
            return permissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)
                    && permissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)
        }
    }

    /**
     * requestEachCombined emits one Permission that counts as granted only when every requested
     * permission is. If the system still allows asking again, a toast is shown. Otherwise a dialog
     * points the user to the app's settings.
     */
    @SuppressLint("CheckResult")
    private fun requestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            RxPermissions(this@DeviceScanActivity)
                .requestEachCombined(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_ADVERTISE,
                    Manifest.permission.BLUETOOTH_CONNECT
                )
                .subscribe { permission ->
                    if (permission.granted) {
                        checkBluetooth()
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        ToastUtils.show(resources.getString(R.string.nova_go_permission_tips))
                    } else {
                        PermissionUtils.showPermissionDialog(
                            this@DeviceScanActivity,
                            resources.getString(R.string.device_scan_tips_permission)
                        )
                    }
                }
        } else {
            RxPermissions(this@DeviceScanActivity)
                .requestEachCombined(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
                .subscribe { permission -> // will emit 1 combined Permission object
                    if (permission.granted) {
                        checkBluetooth()
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        ToastUtils.show(resources.getString(R.string.nova_go_permission_tips))
                    } else {
                        PermissionUtils.showPermissionDialog(
                            this@DeviceScanActivity,
                            resources.getString(R.string.nova_go_ble_location)
                        )
                    }
                }
        }
    }

    /**
     * 检测蓝牙
     */
    private fun checkBluetooth() {
        // The checks run in order: LE support, then an adapter, then Bluetooth on, then location
        // services on. The first one that fails stops the scan and asks the user to fix it.
        if (!packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            ToastUtils.show(resources.getString(R.string.ble_not_supported))
            return
        }
        val bluetoothAdapter: BluetoothAdapter? =
            (getSystemService(BLUETOOTH_SERVICE) as BluetoothManager).adapter
        if (bluetoothAdapter == null) {
            ToastUtils.show(resources.getString(R.string.error_bluetooth_not_supported))
            return
        }
        if (!bluetoothAdapter.isEnabled) {
            val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            // The user's answer arrives in onActivityResult as REQUEST_ENABLE_BT.
            startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT)
        } else {
            if (!FileUtils.isLocationEnabled(this@DeviceScanActivity)) {
                showLocationView()
            } else {
                // 开启扫描
                postDelayed({
                    // Existing connections are dropped before scanning unless a pedal is already
                    // marked as connected, which keeps that pedal connected.
                    if (!get<AppSettingModel>().mFootStepDeviceConnect) {
                        BleManager.getInstance().disconnectAllDevice()
                    }
                    BleConnectManager.startScan(scanCallBack)
                }, 100)
            }
        }
    }

    private fun init() {
        // Only devices advertising one of these names are reported; names outside this list never
        // reach onDeviceFound.
        BleConnectManager.setScanNames(
            arrayOf(
                "NOVA GO",
                "NEXG_ble",
                "ES0_BLE",
                "ENYA-Wireless Box",
                "SP1-G_BLE",
                "Enya FS",
                "ENYA_Module_BLE",
                "NEXG II_ble",
                "NEXG2 System"
            )
        )
    }


    private fun showLocationView() {
        // 内容自定义
        TipsDialog.Companion.Builder(this@DeviceScanActivity).setTitle(
            resources.getString(R.string.nova_go_tips_title)
        ).setCancelText(resources.getString(R.string.permission_utils_cancel_title))
            .setConfirmText(resources.getString(R.string.permission_utils_go_title))
            .setContent(resources.getString(R.string.nova_go_setting_tips_title))
            .setListener(object : TipsDialog.OnDialogClickListener {
                override fun onConfirm() {
                    // 进入到设置界面
                    val intent = Intent()
                    intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
                    // Whatever the user does in settings, onActivityResult restarts startScan,
                    // which checks location again.
                    startActivityForResult(intent, REQUEST_LOCATION_BT)
                }

                override fun onCancel() {

                }
            }).build().show()
    }

    /**
     * 设置上一次连接记录
     */
    private fun getCatchData() {
        lastConnectedDeviceMac = DataStoreUtils.getString("KEY_BLE_DEVICE_CONNECTED_LAST", "")
        val renameStr = DataStoreUtils.getString("KEY_BLE_DEVICE_RENAME", "")
        if (StringUtils.isNotEmpty(renameStr)) {
            // The store holds the renames as a JSON array; with no stored string, the list stays
            // empty.
            renameDataList = JsonUtils.toList(renameStr, Array<BleDeviceRenameData>::class.java)
        }
    }

    /**
     * 保存上一次连接成功的设备
     */
    private fun saveLastConnectDevice(mac: String) {
        DataStoreUtils.putString("KEY_BLE_DEVICE_CONNECTED_LAST", mac)
    }

    /**
     * 设置扫描到的设备信息
     */
    private fun setDeviceWithCatch(data: BleDeviceData) {
        // Entries with an empty name or MAC are skipped. There is no break, so if several entries
        // match one MAC, the last one wins.
        for (renameData in renameDataList) {
            if ("" != renameData.deviceName
                && "" != renameData.macAddress
                && renameData.macAddress == data.bleDevice.mac
            ) {
                // 缓存的数据
                data.deviceName = renameData.deviceName
            }
        }
        // True only when a last MAC is stored and equals this device's MAC; an empty stored MAC
        // never matches.
        data.connectLast = (!TextUtils.isEmpty(lastConnectedDeviceMac)
                && lastConnectedDeviceMac == data.bleDevice.mac)
    }


    /**
     * Looks the item up by MAC in the current list. Returns null for a null device, a missing
     * binding or list, or a device no longer listed, and the callbacks then change nothing.
     */
    private fun getBleDeviceData(device: BleDevice?): BleDeviceData? {
        if (null == device) {
            return null
        }
        mBind?.let {
            val data = it.deviceListView.data ?: return null
            for (deviceData in data) {
                if (device.mac == deviceData.bleDevice.mac) {
                    return deviceData
                }
            }
        }
        return null
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_ENABLE_BT -> {
                if (resultCode == Activity.RESULT_OK) {
                    // On RESULT_OK the whole check chain runs again, now with Bluetooth on; a
                    // cancel only shows a toast.
                    startScan()
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    showToast(getString(R.string.please_open_bluetooth_to_use_ble_function))
                }
            }
            REQUEST_LOCATION_BT -> {
                startScan()
            }
            REQUEST_START_ES0,
            REQUEST_START_NEXG,
            REQUEST_START_NEXG2,
            REQUEST_START_NOVA_GO,
            REQUEST_START_WIRELESS -> {
                // A child screen started with one of these codes that returns RESULT_OK closes
                // this screen as well.
                if (resultCode == Activity.RESULT_OK) {
                    this@DeviceScanActivity.finish()
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun finish() {
        // The pending timeout is removed first, so it cannot call connectComplete after the screen
        // has gone.
        removeCallbacks(connectTimeOutRunnable)
        EventBusUtils.getDefault().unregister(this)
        if (BleManager.getInstance().scanSate == BleScanState.STATE_SCANNING) {
            BleManager.getInstance().cancelScan()
        }

        // 判断是否连接
        if (!get<AppSettingModel>().mFootStepDeviceConnect) {
            // 关闭所有连接
            BleManager.getInstance().disconnectAllDevice()
            // Runs only when no pedal is marked connected. connectComplete(true) sets that flag
            // before calling finish(), so a pedal that has just connected is not dropped here.
            BleManager.getInstance().destroy()
        }

        super.finish()
    }

    override fun onDestroy() {
        // When finish() ran, it has already unregistered; otherwise, for example when the system
        // destroys the screen, unregistering happens here.
        if (!isFinishing) {
            EventBusUtils.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    /**
     * 通知成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNotifySuccess(event: MessageNotifyEvent) {
        // A failed notify ends the attempt at once. A success only unlocks onMessageResponse, and
        // the timeout keeps running until the handshake finishes.
        if (!event.isSuccess) {
            connectComplete(false)
        } else {
            isNotifySuccess = true
        }
    }

    /**
     * 消息回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageResponse(data: FSResponseData) {
        // Instruction "12"/"04" is answered by writing under instruction "2204" a value built by
        // HexFormatUtil.toHexString(2, 2). A later "22"/"04" message completes the connection as a
        // success.
        if (isNotifySuccess) {
            if ("12" == data.instructHigh) {
                if ("04" == data.instructLow) {
                    BleMessageManager.getInstance().writeData(
                        HexFormatUtil.toHexString(2, 2),
                        "2204"
                    )
                }
            } else if ("22" == data.instructHigh) {
                if ("04" == data.instructLow) {
                    connectComplete(true)
                }
            }
        }
    }

    /**
     * 操作连接结果
     */
    private fun connectComplete(success: Boolean) {
        // Both the timeout and the handshake lead here; removing the timeout first keeps one
        // attempt from completing twice.
        removeCallbacks(connectTimeOutRunnable)
        connectingDevice?.let {
            it.connectStatus = if (success) 2 else 3
            if (success) {
                DataStoreUtils.putString("KEY_BLE_DEVICE_CONNECTED_LAST", it.bleDevice.mac)
            }
            mBind?.deviceListView?.notifyItem(it)
            connectingDevice = null
            if (success) {
                // 置为已连接脚踢
                get<AppSettingModel>().mFootStepDeviceConnect = true
                DataStoreUtils.putBooleanValue("PEDAL_HAS_CONNECT_STATUS", true)
                EventBusUtils.getDefault().post(PedalDeviceConnectStatusEvent())
                ARouterUtil.goToFootStepDetailPage(true)
                finish()
            } else {
                BleManager.getInstance().disconnectAllDevice()
            }
        }
    }
}
