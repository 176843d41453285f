/*
 * Inflates the WirelessRightBinding layout into this FrameLayout when it is built, and adds no
 * behaviour, state or public methods of its own.
 */
package com.elterio.enyamusic.device.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.device.binding.WirelessRightBinding

class WireLessRightView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {
    private val viewBinding = WirelessRightBinding.inflate(LayoutInflater.from(context),this,true)


}
