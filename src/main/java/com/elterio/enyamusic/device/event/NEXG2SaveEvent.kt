package com.elterio.enyamusic.device.event

/** A NEXG2 tone was saved to the server. */
class NEXG2SaveEvent(val toneId: String, val presetLevel1: String, val presetLevel2: String)
