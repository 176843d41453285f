/*
 * Builds a tabbed page from a list of titles and a matching list of pages. initIntent may replace
 * the default tab name. initView makes one empty-state EnyaDefaultErrorView per title and puts
 * them in the ViewPager. A MagicIndicator CommonNavigator shows the TitleViews, and
 * ViewPagerHelper keeps tab and page selection in step. With the single title used here, there is
 * one tab and one page.
 */
package com.elterio.zentelin.activity

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.router.ARouterUtil
import app.ui.binding2.MyNewMusicPagerTitleViewBinding
import app.ui.binding2.MyNewMusicsActivityBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.elterio.enyamusic.common.activity.BaseBindingActivity
import com.elterio.enyamusic.common.model.trans.TransMyNewMusicsTypeData
import com.elterio.enyamusic.common.view.CustomListViewPagerAdapter
import com.elterio.enyamusic.common.view.EnyaDefaultErrorView
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 * 我的曲谱: the user's scores in tabs, the tab named by the intentData type ("已弹" by default). The
 * app has no request for the user's scores, so each tab shows the empty state.
 */
@Route(path = "/app/my_new_music")
class MyNewMusicsActivity : BaseBindingActivity<MyNewMusicsActivityBinding>() {

    private var type = "已弹"

    /**
     * The as? cast gives null for a missing extra or one of another type, so type keeps "已弹" then.
     */
    override fun initIntent() {
        (intent.getSerializableExtra(ARouterUtil.TRANS_DATA) as? TransMyNewMusicsTypeData)?.let { type = it.type }
    }

    override fun initView() {
        val titles = listOf(type)
        // Pages are indexed like titles, so tab index i shows page i; both lists must keep the
        // same size.
        val pages = ArrayList<View>(titles.map { EnyaDefaultErrorView(this).apply { showEmptyState() } })
        binding.apply {
            baseTitleLayout.setTitle("我的曲谱")
            vp.adapter = CustomListViewPagerAdapter(pages)
            mi.setNavigator(CommonNavigator(this@MyNewMusicsActivity).apply {
                setAdapter(object : CommonNavigatorAdapter() {
                    override fun getCount() = titles.size

                    // No indicator is drawn, so selection shows only through the title's color and
                    // weight.
                    override fun getIndicator(context: Context): IPagerIndicator? = null

                    // A tap sets the pager's item; the binding below relays that change back to
                    // the navigator, which calls onSelected and onDeselected.
                    override fun getTitleView(context: Context, index: Int): IPagerTitleView =
                        TitleView(context, titles[index], index).apply { setOnClickListener { vp.currentItem = index } }
                })
            })
            // bind forwards the ViewPager's scroll and selection events to the MagicIndicator,
            // keeping the tab highlight on the current page during swipes too.
            ViewPagerHelper.bind(mi, vp)
        }
    }

    /** A tab title: bold and dark while selected; the blank before it separates it from the previous tab. */
    private class TitleView(context: Context, title: String, index: Int) : FrameLayout(context), IPagerTitleView {
        private val titleBinding = MyNewMusicPagerTitleViewBinding.inflate(LayoutInflater.from(context), this, true)

        init {
            titleBinding.tvTitle.text = title
            // The first tab has no leading blank, so the row starts flush.
            titleBinding.frontBlankView.visibility = if (index == 0) GONE else VISIBLE
        }

        override fun onSelected(index: Int, totalCount: Int) {
            titleBinding.tvTitle.setTextColor(Color.parseColor("#363C54"))
            titleBinding.tvTitle.paint.isFakeBoldText = true
        }

        override fun onDeselected(index: Int, totalCount: Int) {
            titleBinding.tvTitle.setTextColor(Color.parseColor("#999999"))
            titleBinding.tvTitle.paint.isFakeBoldText = false
        }

        /**
         * With onLeave and onEnter empty, the style switches at once on selection instead of
         * fading during a swipe.
         */
        override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {}

        override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {}
    }
}
