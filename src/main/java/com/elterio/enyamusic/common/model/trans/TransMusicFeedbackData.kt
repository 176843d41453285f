package com.elterio.enyamusic.common.model.trans

import com.elterio.enyamusic.common.model.MusicDetailData
import java.io.Serializable

/**
 * The score a feedback or teaching page is about.
 */
class TransMusicFeedbackData(val type: Int, val model: MusicDetailData) : Serializable
