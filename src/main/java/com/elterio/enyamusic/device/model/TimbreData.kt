package com.elterio.enyamusic.device.model

import java.io.Serializable

/** The NOVA GO timbre list: from the nova assets or the server's tone list. */
class TimbreData {
    var records: ArrayList<RecordsBean> = ArrayList()

    /** Takes the records as read from a JSON array. */
    fun setRecords(records: Array<RecordsBean>?) {
        this.records = records?.toCollection(ArrayList()) ?: ArrayList()
    }

    /**
     * One timbre: the 3-byte package the app sends to switch to it and the package the device
     * reports for it. The effects entry of the list has isEffector set.
     */
    class RecordsBean : Serializable {
        var id: String = ""
        var name: String = ""
        var timbreSendPackage: String? = null
        var timbreResponsePackage: String = ""
        var isEffector: Boolean = false
        private var effectorEnable: Boolean = false

        fun isEffectorEnable(): Boolean = effectorEnable

        fun setEffectorEnable(enable: Boolean) {
            effectorEnable = enable
        }
    }
}
