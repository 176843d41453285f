package com.elterio.enyamusic.common.model

/**
 * One entry of the home advert list; popupType says where it shows (HomeAdType), mainPic is its
 * image and jumpLink what a tap on it opens.
 */
class HomeAdModel {
    var popupType: String = ""
    var mainPic: String = ""
    var jumpLink: String = ""
}
