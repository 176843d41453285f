package com.elterio.enyamusic.tools.tuner

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The equal-temperament bar of the tuner layout; the tuner shows standard tunings only, so it stays hidden. */
class ACCTunerEqualBottomLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs)
