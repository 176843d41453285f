package com.elterio.enyamusic.common.model.trans

import com.elterio.enyamusic.common.model.Chord
import java.io.Serializable

/**
 * The chords of a score to practise, as written and simplified.
 */
class TransChordMusicPracticeListTypeData(val normalChordList: ArrayList<Chord>, val simpleChordList: ArrayList<Chord>?) : Serializable
