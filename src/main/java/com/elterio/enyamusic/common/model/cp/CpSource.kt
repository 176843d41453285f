package com.elterio.enyamusic.common.model.cp

/**
 * Where a page was opened from; source is the PAGE_SOURCE value pages report.
 */
enum class CpSource(val source: String) {
    OTHER("other"),
    SEARCH("search"),
    MUSIC_DETAIL2("music_detail")
}
