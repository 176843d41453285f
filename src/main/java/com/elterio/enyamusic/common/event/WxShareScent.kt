package com.elterio.enyamusic.common.event

/** Where a WeChat share was started. */
enum class WxShareScent {
    SHARE_H5, SHARE_QUPU, SHARE_COURSE
}
