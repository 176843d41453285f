package com.elterio.enyamusic.biz_calnevel.model

/** What buying one score costs, and what the user holds. */
class MusicDetailPayDialogInfoModel {
    var price: String = ""
    var remainingAmount: String = ""
}
