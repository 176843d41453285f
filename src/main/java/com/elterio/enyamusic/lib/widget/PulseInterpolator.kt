package com.elterio.enyamusic.lib.widget

import android.view.animation.Interpolator
import kotlin.math.sin

/** One pulse per cycle: rises from 0 to 1 at half time and falls back to 0. */
class PulseInterpolator : Interpolator {
    override fun getInterpolation(input: Float): Float = sin(Math.PI * input).toFloat()
}
