package com.elterio.enyamusic.tools.tuner

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/** The guitar's strings in a row; the one the tuner hears is marked (green when in tune). */
open class ACCTunerBottomLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    fun setStrings(notes: List<String>) {
        removeAllViews()
        for (note in notes) {
            addView(TextView(context).apply {
                text = note
                textSize = 18f
                gravity = Gravity.CENTER
            }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        select(null)
    }

    /** Marks the string of result, none when null. */
    fun select(result: TunerResult?) {
        for (i in 0 until childCount) {
            (getChildAt(i) as TextView).setTextColor(when {
                result?.stringIndex != i -> Color.parseColor("#363C54")
                result.inTune -> Color.parseColor("#2EB872")
                else -> Color.parseColor("#F2613F")
            })
        }
    }
}
