package com.elterio.enyamusic.common.util

/** A frequency in Hz as a band label: 500 stays "500", 2000 reads "2k", 16000 "16k". */
fun Int.format(): String = if (this >= 1000) "${this / 1000}k" else toString()
