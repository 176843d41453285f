package com.elterio.enyamusic.device.model

/** One NOVA GO EQ band: its number, filter type, gain (dB), centre frequency (Hz) and Q. */
class TimbreEQData(
    var eqNumber: Int,
    var eqType: Int,
    var gain: Float,
    var rate: Int,
    var qValue: Float
)
