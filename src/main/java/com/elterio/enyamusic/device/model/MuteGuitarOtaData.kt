package com.elterio.enyamusic.device.model

/** A firmware offer: status "1" offers fileUrl, forceUpdateStatus "1" forces it. */
class MuteGuitarOtaData {
    var fileUrl: String? = null
    var status: String = ""
    var forceUpdateStatus: String = ""
    var message: String = ""
    var copyMessage: String = ""
}
