package com.elterio.enyamusic.device.model

/**
 * A NEXG2's product detail from the server: its premium level (1 = premium) with the upgrade
 * product id and price, and the tone clone's price, bought flag ("1") and tutorial video.
 */
class DeviceStatusData {
    var id: String = ""
    var price: String = ""
    var deviceLevel: Int = 0
    var clonePrice: String = ""
    var cloneTimePrice: String = ""
    var cloneBuyFlag: String = ""
    var coverUrl: String = ""
    var videoUrl: String = ""
}
