package com.elterio.enyamusic.common.model.trans

import java.io.Serializable

/**
 * A folder of collected scores.
 */
class TransCollectMusicDirDetailData(val dirName: String, val dirId: String, val musicalType: Int) : Serializable
