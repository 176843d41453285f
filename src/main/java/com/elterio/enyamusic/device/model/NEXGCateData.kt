package com.elterio.enyamusic.device.model

import java.io.Serializable

/** One bank (toneType) of a guitar's tone list with its tones. */
class NEXGCateData : Serializable {
    var toneType: String = ""
    var list: ArrayList<NEXGToneData> = arrayListOf()
    var isSelect: Boolean = false
}
