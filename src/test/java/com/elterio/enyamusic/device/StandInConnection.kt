package com.elterio.enyamusic.device

import app.device.util.BleConnectManager
import android.app.Activity
import android.content.Intent
import android.os.Looper
import app.device.util.BleProtocolManager
import app.device.util.DeviceConstantUtils
import app.device.util.DeviceMessageManager
import app.device.util.HexFormatter
import app.shared.core.device.ble.BleScanManager
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException
import com.elterio.zentelin.AppHost
import org.greenrobot.eventbus.EventBus
import org.koin.core.context.stopKoin
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Finds the stand-in device of this model and connects to it, as the scan screen does before connectWith. */
fun connectStandIn(name: String): BleDevice {
    System.setProperty("ble.device", name)
    // a scan left running by an earlier screen would answer this one with nothing
    BleManager.getInstance().cancelScan()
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

/** Connects the stand-in [name] and hands it to connectWith, which opens the model's [screen] as the scanner's tap does. */
fun openConnected(name: String, screen: Class<out Activity>): AppHost {
    val device = connectStandIn(name)
    val host = AppHost().launch()
    check(BleConnectManager.connectWith(host.current, device))
    return host.settle().also { check(screen.isInstance(it.current)) { "${it.shown}" } }
}

/** After a test: the bus outlives it, so the screens of [host] must not hear the next test's device. */
fun disconnect(host: AppHost?) {
    host?.shown?.forEach { if (EventBus.getDefault().isRegistered(it)) EventBus.getDefault().unregister(it) }
    DeviceMessageManager.getInstance().destroy()
    BleManager.getInstance().disconnectAllDevice()
    System.clearProperty("ble.device")
    stopKoin()
}

/** The connected device's last notification (its answer to the last frame written), as hex. */
fun lastAnswer(writeUuid: String): String {
    var hex = ""
    val device = BleManager.getInstance().allConnectedDevice[0]
    val write = BleScanManager.getCharacteristic(device, writeUuid)!!
    BleManager.getInstance().read(device, write.service.uuid.toString(), write.uuid.toString(), object : BleReadCallback() {
        override fun onReadSuccess(data: ByteArray) {
            hex = HexFormatter.bytesToHex(data)
        }

        override fun onReadFailure(exception: BleException) {}
    })
    shadowOf(Looper.getMainLooper()).idle()
    return hex
}
