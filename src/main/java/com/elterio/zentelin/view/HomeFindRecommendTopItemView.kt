/*
 * A FrameLayout that inflates one title row. setData writes the title and sets a click listener on
 * the whole view that runs the given action unless ClickGuard.isFastClick() returns true.
 */
package com.elterio.zentelin.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.common.utils.ClickGuard
import app.ui.binding2.HomeFindRecommendTopItemBinding

/**
 * One tool entry of the recommend page's top: a title; a click runs the entry's action.
 */
class HomeFindRecommendTopItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val viewBinding = HomeFindRecommendTopItemBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData(title: String, clickAction: () -> Unit) {
        viewBinding.topItemTv.text = title
        // Each call to setData replaces the listener, so only the action from the latest call
        // runs.
        setOnClickListener {
            if (!ClickGuard.isFastClick()) {
                clickAction()
            }
        }
    }
}
