package com.elterio.enyamusic.device.model

/** A parsed FS pedal frame: command bytes, and per command the key bits, pedal time, battery or id. */
data class FSResponseData(
    val response: String,
    val instructHigh: String,
    val instructLow: String,
    val keyValue: String = "",
    val time: String = "",
    val electric: String = "",
    val deviceId: String = ""
) {
    /** The pedal's timestamp of the key change. */
    val keyDownUpTime: String get() = time
}
