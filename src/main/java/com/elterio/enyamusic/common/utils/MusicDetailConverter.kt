package com.elterio.enyamusic.common.utils

import com.elterio.enyamusic.common.model.MusicDetailData
import com.elterio.enyamusic.common.model.NewMusicDetailData

object MusicDetailConverter {
    /** The new detail carries the old fields under the same names, so it is the old bean. */
    fun convertToOldMusicBean(data: NewMusicDetailData): MusicDetailData = data
}
