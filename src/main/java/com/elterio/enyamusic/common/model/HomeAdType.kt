package com.elterio.enyamusic.common.model

/** The page an ad shows on (HomeAdModel.popupType); CLEAR_TIME asks to forget when ads were shown. */
enum class HomeAdType(val type: String) {
    HOME_AD("1"), CLEAR_TIME("0")
}
