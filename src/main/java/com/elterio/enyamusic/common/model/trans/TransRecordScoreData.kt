package com.elterio.enyamusic.common.model.trans

import java.io.Serializable

/**
 * A practice result to record.
 */
class TransRecordScoreData(val name: String, val score: Int, val jisu: Int) : Serializable
