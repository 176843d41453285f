package com.elterio.enyamusic.device.model

/** A wireless foot switch that the NEXG2 lists for pairing. */
class NEXG2FsData(var fsName: String = "")
