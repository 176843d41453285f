package com.elterio.enyamusic.device.model

/** The server's answer to saving a mute-guitar tone: the saved tone's id. */
class MuteGuitarSaveData {
    var id: String = ""
}
