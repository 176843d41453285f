package com.elterio.enyamusic.device.model

/** An ES0/SP1 timbre list page (official or custom timbres) from the server. */
class ES0ListData {
    var records: ArrayList<RecordsBean> = ArrayList()

    /** One timbre; isSelect "1" marks the selected timbre of its tone type, "2" the others. */
    class RecordsBean {
        var id: String = ""
        var name: String = ""
        var imgPath: String = ""
        var toneType: String = ""
        var isSelect: String = "2"
        var isUsing: Boolean = false
    }
}
