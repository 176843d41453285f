package com.elterio.enyamusic.common.model

import android.content.Context
import com.elterio.enyamusic.common.R

/**
 * The instrument the app is set to; typeInt/typeStr are its code in the API ("1" guitar,
 * "2" ukulele).
 */
enum class InstrumentType(val typeInt: Int, val typeStr: String, private val nameRes: Int) {
    GUITAR(1, "1", R.string.instrument_guitar),
    UKULELE(2, "2", R.string.instrument_ukulele);

    fun getTypeName(context: Context): String = context.getString(nameRes)
}
