package com.elterio.enyamusic.device.model

import java.io.Serializable

/**
 * One tone of a guitar's tone list, as the server lists it (and as the NEXG2 console builds it from
 * the names the device reports). The is* flags are the list's own state.
 */
class NEXGToneData : Serializable {
    var id: String = ""
    var name: String = ""
    var engName: String = ""
    var imgPath: String = ""
    var sort: String = ""
    var toneType: String = ""
    var toneSrc: String = ""
    var fileUrl: String? = null
    var typeName: String = ""
    var uploadFlag: String = ""
    var limitUpdateFlag: String = ""
    var isUsing: Boolean = false
    var isAdd: Boolean = false
    var isDelMode: Boolean = false
    var isSelect: Boolean = false
    var isSelect_2: Boolean = false
    var isSelectDelete: Boolean = false
    var isAuditionPlaying: Boolean = false
}
