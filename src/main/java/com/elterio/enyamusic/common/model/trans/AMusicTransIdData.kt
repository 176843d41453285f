package com.elterio.enyamusic.common.model.trans

import com.elterio.enyamusic.common.model.MusicDetailData
import java.io.Serializable

/**
 * Opens a score page: the score, its file type, the mode to show and, offline, its stored detail.
 */
class AMusicTransIdData(
    val tablatureId: String,
    val fileType: Int,
    val showType: Int = 0,
    val checkMusicMode: Int = 0,
    val model: MusicDetailData? = null
) : Serializable
