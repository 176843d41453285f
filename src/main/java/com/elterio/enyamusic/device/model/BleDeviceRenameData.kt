package com.elterio.enyamusic.device.model

/** A user's name for the device with this MAC address, as stored. */
class BleDeviceRenameData {
    var macAddress: String = ""
    var deviceName: String = ""
}
