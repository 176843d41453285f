/*
 * Builds a four-tab landscape header with a back button that keeps one highlighted tab in step
 * with an optional bound pager and an optional callback. Tab clicks and currentItem calls both go
 * through tabSelect, which restyles the tabs, moves the pager without animation and then notifies
 * the callback. The tab 0 selection made during construction happens before bindViewPager or
 * setINEXG2TabLandView can run, so call currentItem after binding to sync them.
 */
package com.elterio.enyamusic.device.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.elterio.enyamusic.device.R
import com.haohan.android.common.ui.view.NoScrollViewPager
import app.device.binding.NexgListTabLandBinding
import lib.common.utils.DebugConfig
import kotlin.jvm.JvmOverloads

class NEXG2ListTabLandView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Declared before the init block so it is inflated first; attaching to this layout adds the
     * inflated children directly under the FrameLayout.
     */
    private val viewBinding: NexgListTabLandBinding =
        NexgListTabLandBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Null until bindViewPager; while null, tab changes only restyle the header.
     */
    private var mViewPager: NoScrollViewPager? = null

    /**
     * Receives tab and back events; null until setINEXG2TabLandView, so earlier events are
     * dropped.
     */
    private var iNEXG2TabLandView: INEXG2TabLandView? = null

    interface INEXG2TabLandView {
        fun onTabSelect(index: Int)
        fun onBackClick()
    }

    init {
        initViews()
    }

    private fun initViews() {
        // The bold typeface set here is separate from the fake-bold paint flag that tabSelect
        // toggles, so it stays on every tab whichever one is selected.
        if (DebugConfig.useBoldTypeface()) {
            viewBinding.tvTab1.typeface = Typeface.DEFAULT_BOLD
            viewBinding.tvTab2.typeface = Typeface.DEFAULT_BOLD
            viewBinding.tvTab3.typeface = Typeface.DEFAULT_BOLD
            viewBinding.tvTab4.typeface = Typeface.DEFAULT_BOLD
        }

        // Each click listener first asks ClickGuard.isFastClick() and skips the action when it
        // reports true.
        viewBinding.flBack.setOnClickListener(SingleClickBackListener({
            iNEXG2TabLandView?.onBackClick()
        }, viewBinding.flBack))

        viewBinding.tab1.setOnClickListener(SingleClickTab1Listener({
            tabSelect(0)
        }, viewBinding.tab1))
        viewBinding.tab2.setOnClickListener(SingleClickTab2Listener({
            tabSelect(1)
        }, viewBinding.tab2))
        viewBinding.tab3.setOnClickListener(SingleClickTab3Listener({
            tabSelect(2)
        }, viewBinding.tab3))
        viewBinding.tab4.setOnClickListener(SingleClickTab4Listener({
            tabSelect(3)
        }, viewBinding.tab4))

        tabSelect(0)
    }

    /**
     * Resets all four tabs to white text, no fake bold and a hidden indicator before highlighting
     * one, so only one tab is styled for indices 0 to 3. For example, tabSelect(2) colours tvTab3
     * with color_33CCCC, fakes bold on it and shows ivTab3. Any other index leaves every tab plain
     * but is still passed to the pager and callback.
     */
    private fun tabSelect(tabIndex: Int) {
        // 重置所有 Tab
        viewBinding.tvTab1.setTextColor(resources.getColor(R.color.white))
        viewBinding.tvTab2.setTextColor(resources.getColor(R.color.white))
        viewBinding.tvTab3.setTextColor(resources.getColor(R.color.white))
        viewBinding.tvTab4.setTextColor(resources.getColor(R.color.white))

        viewBinding.tvTab1.paint.isFakeBoldText = false
        viewBinding.tvTab2.paint.isFakeBoldText = false
        viewBinding.tvTab3.paint.isFakeBoldText = false
        viewBinding.tvTab4.paint.isFakeBoldText = false

        viewBinding.ivTab1.visibility = View.INVISIBLE
        viewBinding.ivTab2.visibility = View.INVISIBLE
        viewBinding.ivTab3.visibility = View.INVISIBLE
        viewBinding.ivTab4.visibility = View.INVISIBLE

        when (tabIndex) {
            0 -> {
                viewBinding.tvTab1.setTextColor(resources.getColor(R.color.color_33CCCC))
                viewBinding.tvTab1.paint.isFakeBoldText = true
                viewBinding.ivTab1.visibility = View.VISIBLE
            }

            1 -> {
                viewBinding.tvTab2.setTextColor(resources.getColor(R.color.color_33CCCC))
                viewBinding.tvTab2.paint.isFakeBoldText = true
                viewBinding.ivTab2.visibility = View.VISIBLE
            }

            2 -> {
                viewBinding.tvTab3.setTextColor(resources.getColor(R.color.color_33CCCC))
                viewBinding.tvTab3.paint.isFakeBoldText = true
                viewBinding.ivTab3.visibility = View.VISIBLE
            }

            3 -> {
                viewBinding.tvTab4.setTextColor(resources.getColor(R.color.color_33CCCC))
                viewBinding.tvTab4.paint.isFakeBoldText = true
                viewBinding.ivTab4.visibility = View.VISIBLE
            }
        }

        // 切换 ViewPager
        mViewPager?.setCurrentItem(tabIndex, false)
        // Runs after the pager switch, so the listener sees the new page already current.
        iNEXG2TabLandView?.onTabSelect(tabIndex)
    }

    fun bindViewPager(viewPager: NoScrollViewPager) {
        this.mViewPager = viewPager
    }

    fun currentItem(index: Int) {
        tabSelect(index)
    }

    fun setBackImageResource(resource: Int) {
        viewBinding.ivBack.setImageResource(resource)
    }

    fun setINEXG2TabLandView(i: INEXG2TabLandView) {
        iNEXG2TabLandView = i
    }

    fun setTab1Text(text: String) {
        viewBinding.tvTab1.text = text
    }

    fun setTab2Text(text: String) {
        viewBinding.tvTab2.text = text
    }

    fun setTab3Text(text: String) {
        viewBinding.tvTab3.text = text
    }

    fun setTab4Text(text: String) {
        viewBinding.tvTab4.text = text
    }
}
