package com.elterio.enyamusic.device.model

/** A device's activation state from the server: status "2" = activated, messages for the prompt. */
class MuteGuitarStateData(
    val status: String? = null,
    val tel: String? = null,
    val message1: String? = null,
    val message2: String? = null
)
