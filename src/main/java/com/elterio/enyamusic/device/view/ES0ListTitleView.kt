/*
 * A title strip that links a tab indicator to a ViewPager of views supplied by the caller. Nothing
 * is set up at construction. bindViewPager stores the pager and view list, then initTab sets the
 * pager adapter, builds a navigator with three titles, and binds the indicator to the pager's
 * scrolling.
 */
package com.elterio.enyamusic.device.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.viewpager.widget.ViewPager
import com.elterio.enyamusic.device.adapter.ES0ListTitleNavigatorAdapter
import app.device.binding.ViewEs0ListTitleBinding
import com.elterio.enyamusic.common.view.CustomListViewPagerAdapter
import com.elterio.enyamusic.device.R
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import java.util.ArrayList

class ES0ListTitleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private var viewPager: ViewPager? = null
    private var viewList: MutableList<View> = ArrayList()

    private val viewBinding = ViewEs0ListTitleBinding.inflate(LayoutInflater.from(context), this, true)

    private fun initTab() {
        viewPager?.adapter = CustomListViewPagerAdapter(viewList)

        // The titles are always these three in this order, whatever the size of viewList.
        val titleData: MutableList<String> = ArrayList()
        val offical = resources.getString(R.string.es0_title_official)
        titleData.add(offical)
        val custom = resources.getString(R.string.es0_title_custom)
        titleData.add(custom)
        val effect = resources.getString(R.string.es0_title_effect)
        titleData.add(effect)

        // With adjust mode off, each tab keeps its own width instead of sharing the bar's width
        // evenly.
        val commonNavigator = CommonNavigator(context).apply { setAdjustMode(false) }
        val mAdapter = ES0ListTitleNavigatorAdapter(viewList, titleData, viewPager)

        commonNavigator.adapter = mAdapter
        viewBinding.mgTab.navigator = commonNavigator

        ViewPagerHelper.bind(viewBinding.mgTab, viewPager)
    }

    /**
     * Calling this again rebuilds the adapter, the navigator and the indicator binding for the new
     * pager and list.
     */
    fun bindViewPager(viewPager: ViewPager, views: MutableList<View>) {
        this.viewPager = viewPager
        this.viewList = views

        // This must run after both fields are assigned, because initTab reads them.
        initTab()
    }
}
