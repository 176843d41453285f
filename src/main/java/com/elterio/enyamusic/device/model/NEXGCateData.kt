package com.elterio.enyamusic.device.model

import java.io.Serializable

/**
 * One tone category (bank) of a guitar: its type code and its tones; isSelect marks the shown tab.
 */
class NEXGCateData : Serializable {
    var toneType: String = ""
    var list: ArrayList<NEXGToneData> = arrayListOf()
    var isSelect: Boolean = false
}
