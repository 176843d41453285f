package com.elterio.zentelin.model

/**
 * The feature switches; a switch is on when its status is "1" (some carry a value instead).
 */
class SwitchInfoModel {
    var records: ArrayList<RecordsBean> = ArrayList()

    class RecordsBean {
        var switchId: String = ""
        var status: String = ""
    }
}
