package com.elterio.enyamusic.common.model

/**
 * The list a social post detail was opened from.
 */
enum class SocialDetailFromSource {
    GUANGCHANG
}
