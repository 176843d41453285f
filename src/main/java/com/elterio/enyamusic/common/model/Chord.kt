package com.elterio.enyamusic.common.model

import java.io.Serializable

/**
 * A chord shape: its name, the fret the diagram starts at and the fret per string (-1 = not played),
 * lowest string first.
 */
class Chord(val name: String, val baseFret: Int, val frets: IntArray) : Serializable
