/*
 * Shows one auto-score style choice as an icon plus a label, inflated from a view binding into
 * this FrameLayout at construction. setItemType picks the icon from the type and from guitar
 * versus ukulele, and sets the label text. setItemSelected toggles the selected state of the two
 * panels and switches the label between white and black. The two calls are independent, so a
 * caller sets the type and the selection separately.
 */
package com.elterio.enyamusic.biz_calnevel.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.elterio.enyamusic.biz_calnevel.R
import score.ui.binding.MusicAutoScoreTypeItemBinding

/**
 * 样式条目
 *   0: 扫弦样式
 *   1: 和弦分解样式
 */
class MusicAutoScoreTypeItemView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet) {
    private var mIsGuitar: Boolean = true
    private var mCurType = 0//样式类型
    /**
     * Passing true attaches the inflated layout to this view as its child during construction.
     */
    private val viewBinding = MusicAutoScoreTypeItemBinding.inflate(LayoutInflater.from(context), this, true)
    fun setItemType(type: Int, isGuitar: Boolean) {
        mCurType = type
        mIsGuitar = isGuitar
        // A type other than 0 or 1 still updates the stored fields but leaves the icon and label
        // as they were.
        when (type) {
            0 -> {
                if (isGuitar) {
                    viewBinding.musicAutoImg.setImageResource(R.drawable.simple_auto_brush44_icon)
                } else {
                    viewBinding.musicAutoImg.setImageResource(R.drawable.simple_auto_brush44_ukulele_icon)
                }
                viewBinding.musicAutoTypeNameTv.setText("扫弦样式")
            }

            1 -> {
                // Example: type 1 with isGuitar false shows simple_auto_32123212_icon with the
                // 和弦分解样式 label.
                if (isGuitar) {
                    viewBinding.musicAutoImg.setImageResource(R.drawable.simple_auto_t3231323_icon)
                } else {
                    viewBinding.musicAutoImg.setImageResource(R.drawable.simple_auto_32123212_icon)
                }
                viewBinding.musicAutoTypeNameTv.setText("和弦分解样式")
            }

            else -> {}
        }
    }

    /**
     * Each branch sets both panels and the label colour, so repeated calls with the same value
     * leave the view in the same state.
     */
    fun setItemSelected(selected: Boolean) {
        if (selected) {
            viewBinding.musicAutoTypePanel.setSelected(true)
            this.viewBinding.musicAutoTypePicPanel.setSelected(true)
            this.viewBinding.musicAutoTypeNameTv.setTextColor(getResources().getColor(R.color.white))
        } else {
            this.viewBinding.musicAutoTypePanel.setSelected(false)
            this.viewBinding.musicAutoTypePicPanel.setSelected(false)
            this.viewBinding.musicAutoTypeNameTv.setTextColor(getResources().getColor(R.color.black))
        }
    }
}
