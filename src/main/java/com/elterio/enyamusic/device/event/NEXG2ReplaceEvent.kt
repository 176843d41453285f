package com.elterio.enyamusic.device.event

/** A NEXG2 tone slot was replaced on the server by the tone with this id. */
class NEXG2ReplaceEvent(val toneId: String)
