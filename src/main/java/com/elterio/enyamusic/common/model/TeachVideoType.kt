package com.elterio.enyamusic.common.model

/** The kinds of teaching video, as TeachVideoDetailData.type. */
enum class TeachVideoType(val type: Int) {
    NEXG2_CLONE(1)
}
