package com.elterio.enyamusic.base.utils

import android.os.Build

object DeviceUtils {
    /** The app runs on the SP1 speaker's own Android board. */
    @JvmStatic
    fun isSpDevice(): Boolean = Build.MODEL.orEmpty().startsWith("SP1")
}
