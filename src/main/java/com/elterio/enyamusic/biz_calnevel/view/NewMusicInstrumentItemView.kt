/*
 * A single instrument entry in the score detail screen that shows a name, optional bottom and
 * right divider lines, and a text colour that marks whether it is selected.
 */
package com.elterio.enyamusic.biz_calnevel.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.elterio.enyamusic.biz_calnevel.R
import score.ui.binding.InstrumentItemBinding

/**
 * 谱子详情 乐器 item view
 *
 */
class NewMusicInstrumentItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    private val viewBinding = InstrumentItemBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Mirrors the displayed name; a null name is stored as an empty string, so callers can read it
     * without null checks.
     */
    var mInstrumentName = ""

    fun showBottomDividerView(show: Boolean) {
        // INVISIBLE rather than GONE keeps the divider's space, so the item's size does not change
        // when the divider is hidden.
        viewBinding.dividerBottomView.visibility = if (show) View.VISIBLE else View.INVISIBLE
    }

    fun showRightDividerView(show: Boolean) {
        viewBinding.dividerRightView.visibility = if (show) View.VISIBLE else View.INVISIBLE
    }

    fun setInstrumentName(name: String?) {
        name?.let {
            mInstrumentName = it
            viewBinding.newMusicInstrumentNameTv.text = it
        } ?: let {
            mInstrumentName = ""
            viewBinding.newMusicInstrumentNameTv.text = ""
        }
    }

    fun setInstrumentSelected(selected: Boolean) {
        // Selection only changes the name's text colour; no other state is kept.
        if (selected) {
            viewBinding.newMusicInstrumentNameTv.setTextColor(resources.getColor(R.color.color_33CCCC))
        } else {
            viewBinding.newMusicInstrumentNameTv.setTextColor(resources.getColor(R.color.color_9B9EAD))
        }
    }
}
