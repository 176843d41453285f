/*
 * Shows a strip of four text tabs and can drive a ViewPager attached later. Each tab's click
 * listener calls tabSelect with a fixed index. tabSelect resets all four tabs to the grey colour
 * with no background, highlights the chosen tab, then moves the pager to that page. Until
 * bindViewPager is called, clicks only change the highlight. The test tab is made visible only
 * when DebugConfig reports a debug build.
 */
package com.elterio.enyamusic.device.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.viewpager.widget.ViewPager
import com.elterio.enyamusic.device.R
import app.device.binding.EffectTabBinding
import lib.common.utils.DebugConfig

class ES0EffectTabView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent set to true, so the tab layout becomes this FrameLayout's
     * child; it is declared above init because property initializers and init blocks run in order,
     * and initViews needs it.
     */
    private val viewBinding: EffectTabBinding = EffectTabBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        initViews()
    }

    private fun initViews() {
        // The test tab is only shown in debug builds
        if (DebugConfig.isDebug()) {
            viewBinding.tabTest.visibility = View.VISIBLE
        }

        // The fixed indices (0 console, 1 EQ, 2 effects, 3 test) are used directly as ViewPager
        // page numbers, so they have to follow the pager's page order.
        viewBinding.tabSoundConsole.setOnClickListener(SoundConsoleClickListener({ tabSelect(0) }, viewBinding.tabSoundConsole))
        viewBinding.tabEQ.setOnClickListener(EqClickListener({ tabSelect(1) }, viewBinding.tabEQ))
        viewBinding.tabEffects.setOnClickListener(EffectsClickListener({ tabSelect(2) }, viewBinding.tabEffects))
        viewBinding.tabTest.setOnClickListener(TestClickListener({ tabSelect(3) }, viewBinding.tabTest))
    }

    /**
     * Null until bindViewPager runs; the safe call in tabSelect means a click before binding only
     * restyles the tabs.
     */
    private var mViewPager: ViewPager? = null
    /**
     * Clearing every tab first ensures that only one tab is highlighted for indices 0 to 3; any
     * other index leaves all four plain but still sets the pager page.
     */
    private fun tabSelect(tabIndex: Int) {
        viewBinding.tabSoundConsole.setTextColor(context.resources.getColor(R.color.color_9B9EAD))
        viewBinding.tabEQ.setTextColor(context.resources.getColor(R.color.color_9B9EAD))
        viewBinding.tabEffects.setTextColor(context.resources.getColor(R.color.color_9B9EAD))
        viewBinding.tabTest.setTextColor(context.resources.getColor(R.color.color_9B9EAD))

        viewBinding.tabSoundConsole.background = null
        viewBinding.tabEQ.background = null
        viewBinding.tabEffects.background = null
        viewBinding.tabTest.background = null

        when (tabIndex) {
            0 -> {
                viewBinding.tabSoundConsole.setTextColor(context.resources.getColor(R.color.color_33CCCC))
                viewBinding.tabSoundConsole.setBackgroundResource(R.drawable.background_mute_guitar_eq_title_select)
            }
            1 -> {
                viewBinding.tabEQ.setTextColor(context.resources.getColor(R.color.color_33CCCC))
                viewBinding.tabEQ.setBackgroundResource(R.drawable.background_mute_guitar_eq_title_select)
            }
            2 -> {
                viewBinding.tabEffects.setTextColor(context.resources.getColor(R.color.color_33CCCC))
                viewBinding.tabEffects.setBackgroundResource(R.drawable.background_mute_guitar_eq_title_select)
            }
            3 -> {
                viewBinding.tabTest.setTextColor(context.resources.getColor(R.color.color_33CCCC))
                viewBinding.tabTest.setBackgroundResource(R.drawable.background_mute_guitar_eq_title_select)
            }
        }
        // For example, tapping EQ passes 1, so the pager moves to page 1.
        mViewPager?.currentItem = tabIndex
    }

    /**
     * Only stores the reference; it does not match the highlight to the pager's current page or
     * react to swipes.
     */
    fun bindViewPager(viewPager: ViewPager) {
        mViewPager = viewPager
    }

}
