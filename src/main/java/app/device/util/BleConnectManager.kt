/*
 * Wraps BleScanManager's scan and connect callbacks into this object's ScanListener and
 * ConnectListener, passing each event on one to one. After a connect, connectWith picks the write
 * and notify characteristic UUIDs by the advertised device name. It then stores the device and
 * both characteristics in one of two shared message engines and opens that model's screen for a
 * result.
 */
package app.device.util

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.bluetooth.BluetoothGattCharacteristic
import android.content.Intent
import app.router.ARouterUtil
import app.shared.core.device.ble.BleScanManager
import com.clj.fastble.data.BleDevice
import com.elterio.enyamusic.common.model.trans.TransNEXGColorData
import com.elterio.enyamusic.device.activity.DeviceScanActivity
import com.elterio.enyamusic.device.activity.ES0ListActivity
import com.elterio.enyamusic.device.activity.NEXG2ListLandActivity
import com.elterio.enyamusic.device.activity.NovaGoTimbreListActivity
import com.elterio.enyamusic.device.activity.WirelessActivity

/** The device scanner's scan and connect, over [BleScanManager], and the hand-over to each model's screen. */
object BleConnectManager {

    /**
     * These are passed on from BleScanManager. onDeviceFound comes from onScanning, once per
     * callback, and may receive null.
     */
    interface ScanListener {
        fun onDeviceFound(device: BleDevice?)
        fun onScanStart()
        fun onScanEnd()
    }

    /**
     * Connect events arrive one to one: start, success as onConnected, failure as onConnectFailed,
     * and disconnect.
     */
    interface ConnectListener {
        fun onConnectStart()
        fun onConnectFailed(device: BleDevice?)
        fun onConnected(device: BleDevice?)
        fun onDisconnected(device: BleDevice?)
    }

    fun setScanNames(names: Array<String>) = BleScanManager.setScanDeviceNames(names)

    /**
     * Each call starts a scan with a new callback, and that scan's events are passed to the
     * listener given here.
     */
    fun startScan(listener: ScanListener) {
        BleScanManager.scan(object : BleScanManager.ScanCallback {
            override fun onScanStarted() = listener.onScanStart()
            override fun onScanning(device: BleDevice?) = listener.onDeviceFound(device)
            override fun onScanFinished() = listener.onScanEnd()
        })
    }

    /**
     * Does the same forwarding for a connect. device may be null and is passed to BleScanManager
     * as it is.
     */
    fun connect(device: BleDevice?, listener: ConnectListener) {
        BleScanManager.connect(device, object : BleScanManager.ConnectCallback {
            override fun onStartConnect() = listener.onConnectStart()
            override fun onConnectSuccess(device: BleDevice?) = listener.onConnected(device)
            override fun onConnectFail(device: BleDevice?) = listener.onConnectFailed(device)
            override fun onDisConnected(device: BleDevice?) = listener.onDisconnected(device)
        })
    }

    /**
     * Both lookups go through BleScanManager by UUID string. connectWith treats a null
     * characteristic as missing.
     */
    fun hasCharacteristic(device: BleDevice?, uuid: String): Boolean = BleScanManager.hasCharacteristic(device, uuid)

    fun getCharacteristic(device: BleDevice?, uuid: String): BluetoothGattCharacteristic? =
        BleScanManager.getCharacteristic(device, uuid)

    /**
     * Points the model's message engine at the connected [device] (NOVA GO: [BleProtocolManager],
     * the others: [DeviceMessageManager]) with its write and notify characteristics, then opens the
     * model's screen for a result by the scanner's request code. False when the model has no screen
     * or the device lacks its characteristics. The NEXG2 console opens no notify itself: it is opened
     * once the console is up, as the console queries the guitar on its MessageNotifyEvent.
     */
    fun connectWith(activity: Activity, device: BleDevice): Boolean {
        // A null or unknown name returns false before any engine or screen is touched.
        val uuids = when (device.name) {
            DeviceConstantUtils.BLE_DEVICE_NOVA_GO_NAME -> DeviceConstantUtils.BLE_DEVICE_NOVA_GO_UUID_READ_WRITE to DeviceConstantUtils.BLE_DEVICE_NOVA_GO_UUID_NOTIFY
            DeviceConstantUtils.BLE_DEVICE_NEXG2_NAME, DeviceConstantUtils.BLE_DEVICE_NEXG2_NAME1, DeviceConstantUtils.BLE_DEVICE_NEXG2_NAME2 ->
                DeviceConstantUtils.BLE_DEVICE_NEXG2_UUID_WRITE to DeviceConstantUtils.BLE_DEVICE_NEXG2_UUID_NOTIFY
            DeviceConstantUtils.BLE_DEVICE_MUTE_GUITAR_NAME -> DeviceConstantUtils.BLE_DEVICE_MUTE_GUITAR_UUID_WRITE to DeviceConstantUtils.BLE_DEVICE_MUTE_GUITAR_UUID_NOTIFY
            DeviceConstantUtils.BLE_DEVICE_ES0_NAME -> DeviceConstantUtils.BLE_DEVICE_ES0_UUID_WRITE to DeviceConstantUtils.BLE_DEVICE_ES0_UUID_NOTIFY
            DeviceConstantUtils.BLE_DEVICE_SP1_NAME -> DeviceConstantUtils.BLE_DEVICE_SP1_UUID_WRITE to DeviceConstantUtils.BLE_DEVICE_SP1_UUID_NOTIFY
            DeviceConstantUtils.BLE_DEVICE_WIRELESS_NAME -> DeviceConstantUtils.BLE_DEVICE_WIRELESS_UUID_WRITE to DeviceConstantUtils.BLE_DEVICE_WIRELESS_UUID_NOTIFY
            else -> return false
        }
        // Both characteristics are found before either engine is changed, so a missing one leaves
        // the engines' earlier settings as they were.
        val write = getCharacteristic(device, uuids.first) ?: return false
        val notify = getCharacteristic(device, uuids.second) ?: return false
        // Only BLE_DEVICE_NOVA_GO_NAME goes to BleProtocolManager. Every other matched name,
        // including all three NEXG2 names, sets DeviceMessageManager.
        if (device.name == DeviceConstantUtils.BLE_DEVICE_NOVA_GO_NAME) {
            BleProtocolManager.getInstance().apply {
                setDevice(device)
                setWriteCharacteristic(write)
                setNotifyCharacteristic(notify)
            }
        } else {
            DeviceMessageManager.getInstance().apply {
                setConnectDevice(device)
                setWriteCharacter(write)
                setNotifyCharacter(notify)
            }
        }
        // Each model's screen is opened by its request code (DeviceScanActivity.REQUEST_START_*).
        return when (device.name) {
            // The plain BLE_DEVICE_NEXG2_NAME shares the detail screen and request code with the
            // mute guitar, unlike the other two NEXG2 names.
            DeviceConstantUtils.BLE_DEVICE_NEXG2_NAME, DeviceConstantUtils.BLE_DEVICE_MUTE_GUITAR_NAME -> {
                ARouterUtil.goToNEXGDetail(TransNEXGColorData(device.name), activity, DeviceScanActivity.REQUEST_START_NEXG)
                true
            }
            DeviceConstantUtils.BLE_DEVICE_NEXG2_NAME1, DeviceConstantUtils.BLE_DEVICE_NEXG2_NAME2 -> {
                // Registered before the console is started, so its first onActivityResumed is
                // seen. The callback holds the Application, not this activity.
                activity.application.registerActivityLifecycleCallbacks(NotifyWhenConsoleResumed(activity.application))
                ARouterUtil.goToNEXG2ListLand(TransNEXGColorData(device.name), activity, DeviceScanActivity.REQUEST_START_NEXG2)
                true
            }
            // These screens are opened directly by class, not through ARouterUtil, each with its
            // own request code.
            DeviceConstantUtils.BLE_DEVICE_NOVA_GO_NAME -> {
                activity.startActivityForResult(Intent(activity, NovaGoTimbreListActivity::class.java), DeviceScanActivity.REQUEST_START_NOVA_GO)
                true
            }
            DeviceConstantUtils.BLE_DEVICE_WIRELESS_NAME -> {
                activity.startActivityForResult(Intent(activity, WirelessActivity::class.java), DeviceScanActivity.REQUEST_START_WIRELESS)
                true
            }
            // The ES0 and SP1 names open the same list screen with the same request code.
            DeviceConstantUtils.BLE_DEVICE_ES0_NAME, DeviceConstantUtils.BLE_DEVICE_SP1_NAME -> {
                activity.startActivityForResult(Intent(activity, ES0ListActivity::class.java), DeviceScanActivity.REQUEST_START_ES0)
                true
            }
            else -> false
        }
    }

    /** Opens the guitar's notify when the NEXG2 console first resumes, then stops following activities. */
    private class NotifyWhenConsoleResumed(private val app: Application) : Application.ActivityLifecycleCallbacks {
        /**
         * Every activity's resume passes through here until the console's does, and other
         * activities are ignored.
         */
        override fun onActivityResumed(activity: Activity) {
            if (activity !is NEXG2ListLandActivity) return
            // Unregistered before openNotify, so a later resume of the console, or of a second
            // console, does not open the notify again.
            app.unregisterActivityLifecycleCallbacks(this)
            DeviceMessageManager.getInstance().openNotify()
        }
        /**
         * The remaining lifecycle events are not needed.
         */
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }
}
