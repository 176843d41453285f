/*
 * Builds a detail-screen title bar that leaves room for the status bar, passes back taps to a
 * listener, and drives a tab strip for a pager that is supplied later. Construction only sizes the
 * bar and wires the back button. The tabs stay empty until bindViewPager runs: it adds the three
 * titles, gives the pager an adapter over the supplied views, and then builds a CommonNavigator
 * tied to that same pager.
 */
package com.elterio.enyamusic.device.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.base.common.ui.system.statusbar.StatusBarHelper
import app.common.utils.ClickGuard
import app.router.DensityUtil as DensityUtils
import com.elterio.enyamusic.device.adapter.ES0ListTitleNavigatorAdapter as TitleNavigatorAdapter
import com.elterio.enyamusic.common.view.CustomListViewPagerAdapter
import com.elterio.enyamusic.device.R
import app.device.binding.MuteGuitarDetailTitleBinding
import com.haohan.android.common.ui.view.NoScrollViewPager
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class MuteGuitarDetailTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(
    context,
    attrs,
    defStyleAttr
) {
    private val viewBinding: MuteGuitarDetailTitleBinding =
        MuteGuitarDetailTitleBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Stays null until setIMuteGuitarDetailTitleView is called, so back taps before then do
     * nothing.
     */
    private var iMuteGuitarDetailTitleView: IMuteGuitarDetailTitleView? = null

    private var viewList: MutableList<View> = ArrayList()
    private val titles = mutableListOf<String>()

    /**
     * Null until bindViewPager runs, which is why the adapter is set with a safe call.
     */
    private var viewPager: NoScrollViewPager? = null

    init {
        initView()
    }

    private fun initTab() {
        val commonNavigator = CommonNavigator(context)
        // With adjust mode off, each tab keeps its own width instead of sharing the strip's width
        // evenly.
        commonNavigator.isAdjustMode = false
        val titleNavigatorAdapter = TitleNavigatorAdapter(viewList, titles, viewPager)
        titleNavigatorAdapter.setTextSize(23)
        commonNavigator.adapter = titleNavigatorAdapter
        viewBinding.mgTab.navigator = commonNavigator
        // Links pager scrolling and page selection to the indicator so the highlighted tab follows
        // swipes.
        ViewPagerHelper.bind(viewBinding.mgTab, viewPager)
    }

    private fun initView() {
        val layoutParams = viewBinding.rlTitle.layoutParams
        // The height is the status bar height, or 25dp when that reports 0, plus 50dp for the bar
        // itself. The same top value is applied as padding below so the bar's content sits beneath
        // the status bar.
        layoutParams.height = (
                (if (StatusBarHelper.getHeight(context) != 0) {
                    StatusBarHelper.getHeight(context)
                } else {
                    DensityUtils.dpToPx(context, 25f)
                }) + DensityUtils.dpToPx(
            context,
            50f
        ))

        viewBinding.rlTitle.setPadding(
            0, if (StatusBarHelper.getHeight(context) != 0) {
                StatusBarHelper.getHeight(context)
            } else {
                DensityUtils.dpToPx(context, 25f)
            }, 0, 0
        )

        viewBinding.btBack.setOnClickListener {
            // ignore rapid repeated taps
            if (!ClickGuard.isFastClick()) {
                iMuteGuitarDetailTitleView?.onBackClick()
            }
        }
    }

    private fun initViewPager() {
        titles.add(resources.getString(R.string.mute_guitar_detail_tab_sound_console))
        titles.add(resources.getString(R.string.mute_guitar_detail_tab_eq))
        titles.add(resources.getString(R.string.mute_guitar_detail_tab_effects))

        val viewPagerAdapter = CustomListViewPagerAdapter(viewList)
        viewPager?.adapter = viewPagerAdapter
    }

    /**
     * Call this once the pager exists. Titles and the pager adapter are set before initTab so that
     * the navigator adapter and ViewPagerHelper receive an already populated pager.
     */
    fun bindViewPager(viewPager: NoScrollViewPager, views: MutableList<View>) {
        this.viewPager = viewPager
        this.viewList = views
        initViewPager()
        initTab()
    }

    fun setCurTone(tone: String) {
        viewBinding.tvTone.text = tone
    }

    fun setIMuteGuitarDetailTitleView(i: IMuteGuitarDetailTitleView) {
        this.iMuteGuitarDetailTitleView = i
    }

    interface IMuteGuitarDetailTitleView {
        fun onBackClick()
    }
}
