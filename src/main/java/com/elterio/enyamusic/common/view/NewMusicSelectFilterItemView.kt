package com.elterio.enyamusic.common.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.widget.TextView

/**
 * One choice of the score filter: its label, in the accent colour while it is selected.
 */
class NewMusicSelectFilterItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextView(context, attrs) {
    init {
        setTextColor(
            ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf()),
                intArrayOf(Color.parseColor("#33CCCC"), Color.parseColor("#363C54"))
            )
        )
    }
}
