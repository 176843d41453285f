package com.elterio.enyamusic.device.model

/** Reply to a bare device activation; the callers read nothing from it. */
class DeviceOnlyActiveData
