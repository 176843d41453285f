package com.elterio.enyamusic.device.util

/**
 * The mute guitar's ten EQ band frequencies in Hz, in band order, as its EQ frames carry them
 * (and as its saved tones key the bands: 31 … 3000, 8000, 16000).
 */
object EqRateTable {
    val rates = intArrayOf(31, 62, 125, 250, 500, 1000, 2000, 3000, 8000, 16000)
}
