package com.elterio.enyamusic.device

import android.os.Looper
import app.shared.core.device.ble.BleScanManager
import com.clj.fastble.data.BleDevice
import org.robolectric.Shadows.shadowOf

/** Finds the stand-in device of this model and connects to it, as the scan screen does before connectWith. */
fun connectStandIn(name: String): BleDevice {
    System.setProperty("ble.device", name)
    BleScanManager.setScanDeviceNames(arrayOf(name))
    var found: BleDevice? = null
    BleScanManager.scan(object : BleScanManager.ScanCallback {
        override fun onScanStarted() {}
        override fun onScanning(device: BleDevice?) {
            found = device
        }
        override fun onScanFinished() {}
    })
    shadowOf(Looper.getMainLooper()).idle()
    BleScanManager.connect(found, object : BleScanManager.ConnectCallback {
        override fun onStartConnect() {}
        override fun onConnectSuccess(device: BleDevice?) {}
        override fun onConnectFail(device: BleDevice?) {}
        override fun onDisConnected(device: BleDevice?) {}
    })
    shadowOf(Looper.getMainLooper()).idle()
    return checkNotNull(found) { "no stand-in $name in range" }
}
