package com.elterio.enyamusic.common.event

/** The feature switches changed: pages that show or hide device entries read them again. */
class DeviceShowFlagEvent
