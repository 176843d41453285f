package app.shared.core.device.ble

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import app.device.util.DeviceMessageManager
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleGattCallback
import com.clj.fastble.callback.BleScanCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException

/** Scans for the devices with the set names and connects to one, over FastBle. */
object BleScanManager {

    interface ScanCallback {
        fun onScanStarted()
        fun onScanning(device: BleDevice?)
        fun onScanFinished()
    }

    interface ConnectCallback {
        fun onStartConnect()
        fun onConnectSuccess(device: BleDevice?)
        fun onConnectFail(device: BleDevice?)
        fun onDisConnected(device: BleDevice?)
    }

    private var scanNames: Array<String> = emptyArray()

    fun setScanDeviceNames(names: Array<String>) {
        scanNames = names
    }

    /** Reports only the devices whose name is one of the scan names (all when none are set). */
    fun scan(callback: ScanCallback) {
        BleManager.getInstance().scan(object : BleScanCallback() {
            override fun onScanStarted(success: Boolean) = callback.onScanStarted()

            override fun onScanning(bleDevice: BleDevice) {
                if (scanNames.isEmpty() || bleDevice.name in scanNames) callback.onScanning(bleDevice)
            }

            override fun onScanFinished(scanResultList: List<BleDevice>) = callback.onScanFinished()
        })
    }

    fun connect(device: BleDevice?, callback: ConnectCallback) {
        BleManager.getInstance().cancelScan()
        BleManager.getInstance().connect(device, object : BleGattCallback() {
            override fun onStartConnect() = callback.onStartConnect()

            override fun onConnectFail(bleDevice: BleDevice?, exception: BleException?) =
                callback.onConnectFail(bleDevice)

            override fun onConnectSuccess(bleDevice: BleDevice?, gatt: BluetoothGatt?, status: Int) {
                // The message engine writes to and hears from the device connected last.
                DeviceMessageManager.getInstance().setConnectDevice(bleDevice)
                callback.onConnectSuccess(bleDevice)
            }

            override fun onDisConnected(isActiveDisConnected: Boolean, bleDevice: BleDevice?, gatt: BluetoothGatt?, status: Int) =
                callback.onDisConnected(bleDevice)
        })
    }

    fun hasCharacteristic(device: BleDevice?, uuid: String): Boolean = getCharacteristic(device, uuid) != null

    /** The characteristic with this uuid among the connected device's services, else null. */
    fun getCharacteristic(device: BleDevice?, uuid: String): BluetoothGattCharacteristic? =
        BleManager.getInstance().getBluetoothGattServices(device)?.flatMap { it.characteristics }
            ?.firstOrNull { it.uuid.toString().equals(uuid, true) }
}
