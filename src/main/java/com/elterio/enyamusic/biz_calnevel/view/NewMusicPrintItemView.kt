/*
 * A list row that inflates its own layout into itself and exposes three independent setters: one
 * for the enabled state together with the name colour, one for the selection indicator image, and
 * one for the name text. The binding is created during construction, so any setter can be called
 * in any order afterwards.
 */
package com.elterio.enyamusic.biz_calnevel.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.elterio.enyamusic.biz_calnevel.R
import score.ui.binding.NewMusicPrintItemView2

class NewMusicPrintItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val viewBinding: NewMusicPrintItemView2

    init {
        // attachToRoot is true, so the inflated views become direct children of this FrameLayout.
        viewBinding = NewMusicPrintItemView2.inflate(LayoutInflater.from(getContext()), this, true)
    }

    /**
     * The view's enabled state and the name's text colour follow the flag.
     */
    fun setItemEnable(enable: Boolean) {
        setEnabled(enable)
        viewBinding.newMusicPrintItemViewNameTv.setTextColor(
            if (enable) resources.getColor(R.color.color_363C54)
            else resources.getColor(R.color.color_9B9EAD)
        )
    }

    /**
     * Only the indicator image is swapped; the enabled state and the name colour are left as they
     * are.
     */
    fun setItemSelected(selected: Boolean) {
        viewBinding.newMusicPrintItemViewSelectedView.setImageResource(
            if (selected) R.drawable.icon_message_edit_select
            else R.drawable.loop_file_list_item_unselected_circlr
        )
    }

    fun setName(name: String?) {
        // A null name becomes an empty string, so a reused row clears its old name instead of
        // keeping it.
        viewBinding.newMusicPrintItemViewNameTv.setText(name ?: "")
    }
}
