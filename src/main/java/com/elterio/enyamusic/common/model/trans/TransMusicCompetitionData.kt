package com.elterio.enyamusic.common.model.trans

import java.io.Serializable

/**
 * A music competition and where to jump inside it.
 */
class TransMusicCompetitionData(val id: String, val jumpType: String, val jumpId: String, val source: String) : Serializable
