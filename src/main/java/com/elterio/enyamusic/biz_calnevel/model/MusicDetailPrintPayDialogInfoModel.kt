package com.elterio.enyamusic.biz_calnevel.model

/** What printing a score costs in coins; coinFlag 1 when the user may pay it. */
class MusicDetailPrintPayDialogInfoModel {
    var coinAmount: String = ""
    var coinFlag: Int = 0
    var remainingAmount: String = ""
}
