package com.elterio.enyamusic.device.model

import java.io.Serializable

/**
 * One tone of a guitar's list (mute guitar and NEXG2): what the server sends, plus the list
 * screens' own flags (in use, add button, delete mode, audition playing).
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
    var isUsing: Boolean = false
    var isAdd: Boolean = false
    var isDelMode: Boolean = false
    var isSelect: Boolean = false
    var isSelect_2: Boolean = false
    var isSelectDelete: Boolean = false
    var isAuditionPlaying: Boolean = false
}
