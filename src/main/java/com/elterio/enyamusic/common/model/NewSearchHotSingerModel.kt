package com.elterio.enyamusic.common.model

/** One singer of the hot singer board: picture, name and the count of their scores. */
class NewSearchHotSingerModel {
    var mainPic: String? = null
    var name: String? = null
    var total: String? = null
}
