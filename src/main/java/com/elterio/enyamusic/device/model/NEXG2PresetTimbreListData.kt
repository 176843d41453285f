package com.elterio.enyamusic.device.model

/** One preset group (a tab of the add-tone page) with its tones. */
class NEXG2PresetTimbreListData {
    var presetName: String = ""
    var isSelect: Boolean = false
    var list: ArrayList<NEXG2PresetTimbreData> = arrayListOf()
}
