package com.elterio.enyamusic.me.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.common.utils.ClickGuard
import app.ui.binding2.MeItemBinding

/**
 * An entry of the me page's own lists (scores, devices): a title; a click runs the entry's action.
 */
class MeItemView1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val viewBinding = MeItemBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData(title: String, clickAction: () -> Unit) {
        viewBinding.tvMeItem.text = title
        viewBinding.llMeItem.setOnClickListener {
            if (!ClickGuard.isFastClick()) {
                clickAction()
            }
        }
    }
}
