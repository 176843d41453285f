package com.elterio.enyamusic.biz_calnevel.model

/** A section of a score in the section bar; mCurSelect marks the one being played. */
class MusicSectionItemModel {
    var sectionName: String = ""
    var mCurSelect: Boolean = false
    var mCurUserClick: Boolean = false
}
