package com.elterio.enyamusic.common.model.trans

import com.elterio.enyamusic.common.model.DeviceColorData
import com.elterio.enyamusic.device.R
import java.io.Serializable

/**
 * The connected guitar's model name, and its colour (the picture the lamp screen shows).
 */
class TransNEXGColorData(
    val deviceName: String,
    val deviceColorData: DeviceColorData = DeviceColorData(R.drawable.icon_device_guitar)
) : Serializable
