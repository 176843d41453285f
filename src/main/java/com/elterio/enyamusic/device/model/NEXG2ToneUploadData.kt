package com.elterio.enyamusic.device.model

/** One bank's tone names as the guitar reports them, sent to the server to sync its list. */
class NEXG2ToneUploadData {
    var toneType: String = ""
    var list: ArrayList<NEXG2ToneData> = arrayListOf()

    class NEXG2ToneData {
        var name: String = ""
        var sort: String = ""
    }
}
