package com.elterio.enyamusic.common.model

/**
 * One score of a score list or search result; fileType picks the score screen.
 */
class NewMusicModel {
    var id: String = ""
    var name: String = ""
    var musicianName: String = ""
    var fileType: Int = 0
}
