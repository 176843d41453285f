package com.dranetor.music.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.haohan.android.common.ui.utils.setOnSingleClickListener

/** A bottom panel that offers capo or tone choices; the choice goes to [mICapoSwitchDialog]. */
open class BaseToneSwitchBottomDialog @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface ICapoSwitchDialog {
        /** [capo] is the step from the score's capo, [rate] the track's pitch factor for it. */
        fun onCapoSwitch(capo: Int, rate: Float, name: String)
    }

    var mICapoSwitchDialog: ICapoSwitchDialog? = null

    open fun showCapoDialog(currentCapo: Int) {
        visibility = VISIBLE
    }

    /** A choice button's click, kept from running again on a fast repeat tap. */
    protected fun View.singleClickListener(action: (View) -> Unit) = setOnSingleClickListener(action)
}
