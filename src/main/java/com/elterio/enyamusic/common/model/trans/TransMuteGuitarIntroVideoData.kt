package com.elterio.enyamusic.common.model.trans

import java.io.Serializable

/**
 * The mute guitar's intro video.
 */
class TransMuteGuitarIntroVideoData(val videoUrl: String, val videoCover: String, val videoTitle: String, val videoSize: String) : Serializable
