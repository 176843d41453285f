package com.elterio.enyamusic.device.event

/** The NEXG2 premium upgrade was paid. */
class Nexg2UpgradeSucEvent
