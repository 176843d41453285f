package com.elterio.enyamusic.tools.tuner

import android.content.Context
import android.util.AttributeSet

/** The ukulele's strings in a row. */
class ACCTunerUkuleleBottomLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ACCTunerBottomLayout(context, attrs)
