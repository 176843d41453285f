package com.elterio.enyamusic.device.model

import java.io.Serializable

/** One bank (toneType) of the tone lists with its tones; isSelect marks the tab shown. */
class NEXGCateData : Serializable {
    var toneType: String = ""
    var list: ArrayList<NEXGToneData> = ArrayList()
    var isSelect = false
}
