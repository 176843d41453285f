package com.elterio.enyamusic.device.event

/** The NEXG2 was activated with its owner's details. */
class NEXG2ActiveSuccessEvent
