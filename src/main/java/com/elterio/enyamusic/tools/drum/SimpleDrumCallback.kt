package com.elterio.enyamusic.tools.drum

import com.elterio.enyamusic.drum.EnyaMidiFile

/** What the drum player asks its host: the fill to play from [beatPosition] of a beatCount/beatDuration bar; null for none. */
open class SimpleDrumCallback {
    open fun getFlower(index: Int, beatPosition: Int, beatCount: Int, beatDuration: Int): EnyaMidiFile? = null
}
