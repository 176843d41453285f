package com.elterio.enyamusic.device.model

import java.io.Serializable

/**
 * A tone of the mute guitar / NEXG2 tone lists: its server fields (toneType is the bank, sort the
 * place in it; toneSrc 1, 2 and 4 are official tones) and the list's own row state.
 */
class NEXGToneData : Serializable {
    var id: String = ""
    var name: String = ""
    var engName: String = ""
    var imgPath: String? = null
    var sort: String = ""
    var toneType: String = ""
    var toneSrc: String = ""
    var fileUrl: String? = null
    var typeName: String = ""
    var uploadFlag: String = ""
    var limitUpdateFlag: String = ""
    var isUsing = false
    var isAdd = false
    var isDelMode = false
    var isSelect = false
    var isSelect_2 = false
    var isSelectDelete = false
    var isAuditionPlaying = false
}
