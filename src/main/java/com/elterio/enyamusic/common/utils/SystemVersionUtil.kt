package com.elterio.enyamusic.common.utils

import app.router.FeatureGate

/** Whether this Android version runs the playing tools (the drum machine). */
object SystemVersionUtil {
    fun isSystemVersionSupported(): Boolean = FeatureGate.isSupported()
}
