package com.elterio.enyamusic.common.model

/**
 * One teaching video: its title, video and cover URLs, and its kind.
 */
data class TeachVideoDetailData(
    val title: String,
    val videoUrl: String,
    val coverUrl: String,
    val type: Int
)
