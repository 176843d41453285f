/*
 * Draws a two-tab switcher that stays in step with a ViewPager, with index 0 for tabMusical and 1
 * for tabVoice. A tab click restyles both tabs and moves the pager. A page change reported by the
 * pager restyles the tabs without moving the pager again, so the two never drive each other in a
 * loop. Until bindViewPager is called, clicks only restyle the tabs.
 */
package com.elterio.enyamusic.device.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.viewpager.widget.ViewPager
import com.elterio.enyamusic.device.R
import app.device.binding.MuteGuitarEffectsTabBinding
import com.haohan.android.common.ui.utils.setOnSingleClickListener

class MuteGuitarDetailEffectsTabView
 constructor(context: Context, attributeSet: AttributeSet) : FrameLayout(context, attributeSet) {

    // Inflated with attachToParent set to true, so the tab layout becomes this FrameLayout's child
    // during construction.
    private val viewBinding = MuteGuitarEffectsTabBinding.inflate(LayoutInflater.from(context), this, true)

    // Set by bindViewPager and null until then, which makes tabSelect skip setCurrentItem.
    private var viewPager: ViewPager? = null

    init {
        initViews()
    }

    private fun initViews() {
        viewBinding.tabMusical.setOnSingleClickListener { tabSelect(0) }
        viewBinding.tabVoice.setOnSingleClickListener { tabSelect(1) }
    }

    // Resets both tabs to the unselected look first, then highlights only the tab matching index.
    // Any index other than 0 or 1 leaves both tabs unselected but is still passed to
    // setCurrentItem when shouldVpSelect is true.
    private fun tabSelect(index: Int, shouldVpSelect: Boolean = true) {
        viewBinding.tabMusical.setBackgroundResource(R.drawable.background_mute_guitar_detail_effects_tab_left_unselect)
        viewBinding.tabVoice.setBackgroundResource(R.drawable.background_mute_guitar_detail_effects_tab_right_unselect)
        viewBinding.tabMusical.setTextColor(resources.getColor(R.color.color_9B9EAD))
        viewBinding.tabVoice.setTextColor(resources.getColor(R.color.color_9B9EAD))
        when (index) {
            0 -> {
                viewBinding.tabMusical.setBackgroundResource(R.drawable.background_mute_guitar_detail_effects_tab_left_select)
                viewBinding.tabMusical.setTextColor(resources.getColor(R.color.white))
            }

            1 -> {
                viewBinding.tabVoice.setBackgroundResource(R.drawable.background_mute_guitar_detail_effects_tab_right_select)
                viewBinding.tabVoice.setTextColor(resources.getColor(R.color.white))
            }
        }
        // This is false when the pager itself reported the change, which avoids calling
        // setCurrentItem for the page already shown.
        if (shouldVpSelect) {
            viewPager?.setCurrentItem(index)
        }
    }

    fun bindViewPager(viewPager: ViewPager) {
        this.viewPager = viewPager
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // For example, swiping to page 1 calls tabSelect(1, false), which gives tabVoice
                // the right selected background and white text and greys out tabMusical.
                tabSelect(position, shouldVpSelect = false)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
    }


}
