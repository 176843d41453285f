package com.elterio.enyamusic.common.event

import java.io.Serializable

/**
 * The drum style picked on the drum selection pages: its beat (beatCount/beatDuration, e.g. 4/4),
 * tempo, gain, and whether it is for VIP members only. An empty styleName means no drum.
 */
class NewDrumSelectedEvent(
    var styleName: String = "",
    var styleId: String = "",
    var bpm: Int = 0,
    var gain: Int = 0,
    var isVipType: Boolean = false,
    var beatDuration: Int = 4,
    var beatCount: Int = 4
) : Serializable
