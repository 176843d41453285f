/*
 * One labelled item with a cover image and a circular progress bar; setData and setProgress update
 * them independently, so either may be called first or repeatedly.
 */
package com.elterio.enyamusic.device.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import app.device.binding.ViewWirelessPowerItemBinding

class WirelessPowerItemView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    private val viewBinding = ViewWirelessPowerItemBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    fun setData(title:String, @DrawableRes imageResId:Int){
        viewBinding.tvTitle.text = title
        viewBinding.ivCover.setImageResource(imageResId)
    }

    fun setProgress(progress:Float){
        // The progress is forwarded unchanged, with 100 as the bar's second argument.
        viewBinding.circleBar.setProgress(progress,100)
    }
}
