package com.elterio.enyamusic.common.model

/** A track's mixer state as saved for a score: mute, solo and volume (0..1). */
class MusicMp3TrackStatusModel {
    @JvmField var trackName: String = ""
    @JvmField var mute: Boolean = false
    @JvmField var solo: Boolean = false
    @JvmField var volumn: Float = 1f
}
