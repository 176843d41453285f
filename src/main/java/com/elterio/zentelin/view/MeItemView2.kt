/*
 * A row with an icon and a title, filled in one of two ways: setData takes a drawable resource and
 * an optional click action, while setRightData takes an image URL and a title color. Both write
 * into the same image and text views, so whichever call runs last decides what the row shows.
 */
package com.elterio.zentelin.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.elterio.zentelin.R
import app.lib.common.ext.utils.loadImage
import app.common.utils.ClickGuard
import app.ui.binding2.MeItemBinding

class MeItemView2
@JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    private val viewBinding = MeItemBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData(@DrawableRes imageResId: Int, title: String, clickAction: (()-> Unit)? = null) {
        viewBinding.apply {
            ivMeItem.setImageResource(imageResId)
            tvMeItem.text = title
            // The listener sits on llMeItem, not on this view; with no clickAction a click passes
            // the guard and then does nothing.
            llMeItem.setOnClickListener {
                // Ignore rapid repeated clicks
                if (ClickGuard.isFastClick()) {
                    return@setOnClickListener
                }
                clickAction?.invoke()
            }
        }

    }

    // Sets no click listener, so a listener from an earlier setData call stays in place; the title
    // color defaults to R.color.color_472C1A.
    fun setRightData(imageUrl: String, title: String, @ColorRes titleColorId: Int = R.color.color_472C1A) {
        viewBinding.apply {
            loadImage(imageUrl, ivMeItem)
            tvMeItem.text = title
            tvMeItem.setTextColor(context.resources.getColor(titleColorId))
        }
    }

}
