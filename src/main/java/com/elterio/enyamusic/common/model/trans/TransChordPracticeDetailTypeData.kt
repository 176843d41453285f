package com.elterio.enyamusic.common.model.trans

import com.elterio.enyamusic.common.model.Chord
import java.io.Serializable

/**
 * The chords picked for practice.
 */
class TransChordPracticeDetailTypeData(val selectChordList: ArrayList<Chord>, val pageSource: String) : Serializable
