package com.elterio.enyamusic.common.event

/** The backing tracks of the open score: 1 = being checked or downloaded, 2 = ready, 0 = nothing to fetch. */
class MusicMp3DownloadStatusEvent(val status: Int)
