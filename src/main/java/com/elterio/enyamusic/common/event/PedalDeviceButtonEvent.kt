package com.elterio.enyamusic.common.event

/** A pedal key: 0-3 click, +4 long press, +8 release, 12 keys 3 and 4 together. */
class PedalDeviceButtonEvent(val buttonStatus: Int)
