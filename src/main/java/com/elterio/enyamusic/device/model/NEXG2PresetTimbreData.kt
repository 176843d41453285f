package com.elterio.enyamusic.device.model

/** A preset tone of the NEXG2 shop list; price is in coins, buyFlag "1" once bought. */
class NEXG2PresetTimbreData {
    var id: String = ""
    var name: String = ""
    var imgPath: String = ""
    var presetName: String = ""
    var price: String = ""
    var buyFlag: String = ""
    var fileUrl: String? = null
}
