/*
 * Clock-style time labels; minutes are not capped, so 6000 s gives 100:00.
 */
package com.elterio.enyamusic.common.utils

import java.util.Locale

object DurationUtils {
    /** Seconds as "mm:ss": 125 is "02:05". */
    fun formatDuration(seconds: Int): String =
        String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60)
}
