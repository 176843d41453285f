package com.elterio.enyamusic.device.model

import com.clj.fastble.data.BleDevice

/** A scanned device in the list: its rename, connect status (0 none, 1 connecting, 2 connected, 3 failed, 4 disconnected), last-connected tag. */
class BleDeviceData(device: BleDevice?) {
    /** Scans report found devices only, never null. */
    val bleDevice: BleDevice = device!!
    var deviceName: String = ""
    var connectStatus: Int = 0
    @get:JvmName("isConnectLast")
    var connectLast: Boolean = false
}
