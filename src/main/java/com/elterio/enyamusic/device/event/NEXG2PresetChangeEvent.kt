package com.elterio.enyamusic.device.event

/** The guitar now plays this tone (its bank and preset). */
class NEXG2PresetChangeEvent(val toneId: String, val toneBank: String, val tonePreset: String, val name: String, val imgPath: String?)
