package app.common.android.ui.util

import com.haohan.android.common.utils.toSafeInt

object DrumUtils {
    /** The drum style's place in the style list, from the type number the guitar reports. */
    fun toStyleIndex(drumType: String?): Int = drumType.toSafeInt()
}
