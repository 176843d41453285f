package com.elterio.enyamusic.common.model

/** Reply to a device activation with user details; the callers read nothing from it. */
class DeviceMacData
