package com.elterio.enyamusic.biz_calnevel.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import score.ui.binding.NewModeSwitchItemBinding

/**
 * An item of the score's mode panel (accompaniment 900, text 901, simple 902, progression 903):
 * its name, greyed when the mode cannot be used; the simple score's item has a switch for its
 * strum or arpeggio type.
 */
class NewModeSwitchItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val binding = NewModeSwitchItemBinding.inflate(LayoutInflater.from(context), this, true)

    fun bind(type: Int, enabled: Boolean, name: String) {
        binding.newModeSwitchItemContentNameTv.text = name
        alpha = if (enabled) 1f else 0.4f
        binding.switchAutoTypeBtn.visibility = if (type == 902) View.VISIBLE else View.GONE
    }

    fun setItemName(name: String) {
        binding.newModeSwitchItemContentNameTv.text = name
    }

    fun setOnSwitchClickListener(click: () -> Unit) {
        binding.switchAutoTypeBtn.setOnClickListener { click() }
    }
}
