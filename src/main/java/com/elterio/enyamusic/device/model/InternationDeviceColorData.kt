package com.elterio.enyamusic.device.model

/**
 * A colour chip of the device home page: deviceType 2 the mute guitar, 1 NOVA GO; color is a colour
 * resource, or with isGradient a drawable numbered by position (1 to 3).
 */
class InternationDeviceColorData(
    val deviceType: Int,
    val color: Int,
    @get:JvmName("isDrawable") val isGradient: Boolean = false,
    @get:JvmName("getDrawableType") val position: Int = 0
) {
    var isSelect = false
}
