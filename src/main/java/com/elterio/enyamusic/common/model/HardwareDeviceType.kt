package com.elterio.enyamusic.common.model

/** The app's hardware models, by the name the connected device shows. */
enum class HardwareDeviceType(val shownName: String) {
    NEXG("NEXG_ble")
}
