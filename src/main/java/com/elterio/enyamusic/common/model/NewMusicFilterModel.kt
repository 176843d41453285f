package com.elterio.enyamusic.common.model

/**
 * The filters of a score list. An empty value filters nothing; several values are comma-separated.
 */
class NewMusicFilterModel {
    var instrument: String = ""
    var musicType: String = ""
    var chargeType: String = ""
    var difficultyLevel: String = ""
    var audioTrackFlag: String = ""
}
