/*
 * Hosts the search results as a tabbed pager that currently holds a single score tab. Construction
 * fills the shared fragment list, wires the tab navigator and ViewPager to it, and listens for
 * page changes. show sends a query to every fragment after a short delay, and switching pages
 * repeats the search in the newly selected fragment using searchString and that fragment's type.
 */
package com.elterio.zentelin.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.elterio.common.base.app.BaseApp
import com.elterio.enyamusic.common.activity.BaseBindingActivity
import com.elterio.enyamusic.common.adapter.CommonViewPagerAdapter
import app.zentelin.adapter.FragmentTabAdapter
import app.ui.binding2.SearchResultViewBinding
import app.music.view.BaseSearchFragment
import app.music.view.SearchMusicFragment
import com.elterio.zentelin.model.NewSearchType
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class SearchResultView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(
        context, attrs, defStyleAttr) {
    private val viewBinding: SearchResultViewBinding = SearchResultViewBinding.inflate(LayoutInflater.from(
            getContext()), this, true)
    /**
     * Titles and fragments are parallel lists indexed by page position; the tab adapter and the
     * pager adapter both receive these same list objects.
     */
    private val mCateTitles: ArrayList<String> = arrayListOf("曲谱")
    private val mFragments: ArrayList<Fragment> = ArrayList()
    private var currentSearchType: NewSearchType = NewSearchType.QUPU
    /**
     * Read only when a page is selected; show does not assign it, so tab switches search whatever
     * text was last set here.
     */
    var searchString: String = ""

    private fun initTab() {
        val commonNavigator = CommonNavigator(getContext())
        commonNavigator.setAdapter(FragmentTabAdapter(mFragments, mCateTitles, viewBinding.vpSearchResult))
        viewBinding.mi.setNavigator(commonNavigator)
        ViewPagerHelper.bind(viewBinding.mi, viewBinding.vpSearchResult)
    }

    private fun initVp() {
        mFragments.add(SearchMusicFragment.getInstance(NewSearchType.QUPU))
    }

    fun show(searchString: String, isAddRecord: Boolean) {
        // Runs 200 ms later on the main handler; every fragment must be a BaseSearchFragment or
        // the cast throws.
        BaseApp.mainHandler.postDelayed({
            for (f in mFragments) {
                (f as BaseSearchFragment<*>).gotoSearch(searchString, currentSearchType, isAddRecord)
            }
        }, 200)
    }

    init {
        // The hosting context must be a BaseBindingActivity or this cast throws; the adapter is
        // built before initVp fills mFragments and is given that same list.
        val adapter = CommonViewPagerAdapter((context as BaseBindingActivity<*>).supportFragmentManager, mFragments, mCateTitles)
        initVp()
        initTab()
        // Set after initVp so that the limit equals the filled list size, 1 here, rather than 0.
        viewBinding.vpSearchResult.setOffscreenPageLimit(mFragments.size)
        viewBinding.vpSearchResult.setAdapter(adapter)
        viewBinding.vpSearchResult.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                val baseSearchFragment = mFragments[position] as BaseSearchFragment<*>
                currentSearchType = baseSearchFragment.searchType
                // Switching tabs searches with isAddRecord false, so only an explicit show call
                // can pass true.
                baseSearchFragment.gotoSearch(searchString, currentSearchType, false)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }
}
