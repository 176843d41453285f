package com.elterio.enyamusic.common.model

/**
 * One entry of the home advert list; popupType says where it shows (HomeAdType).
 */
class HomeAdModel {
    var popupType: String = ""
}
