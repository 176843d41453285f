/*
 * Holds a score's share link and title; only the link may be null.
 */
package com.elterio.enyamusic.biz_calnevel.model

class MusicDetailShareInfoModel {
    var shareLink: String? = ""
    var shareTitle: String = ""
}
