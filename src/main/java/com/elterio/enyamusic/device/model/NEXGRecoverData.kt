package com.elterio.enyamusic.device.model

/** The guitar's factory tones from the server (one-key recover), written to it one after another. */
class NEXGRecoverData {
    var records: ArrayList<NEXGDetailData> = arrayListOf()
}
