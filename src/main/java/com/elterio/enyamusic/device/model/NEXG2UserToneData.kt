package com.elterio.enyamusic.device.model

/** A tone that a user published for the NEXG2. */
class NEXG2UserToneData {
    var id: String = ""
    var name: String = ""
    var imgPath: String = ""
    var author: String = ""
    var toneType: String = ""
}
