/*
 * Feeds MagicIndicator's CommonNavigator with one title per page and a short line indicator. The
 * count comes from views, and titles is read at the same index, so titles needs at least as many
 * entries as views. Text size is read only when a title view is created.
 */
package com.elterio.enyamusic.device.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.viewpager.widget.ViewPager
import app.router.DensityUtil
import com.elterio.enyamusic.device.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/** One title per page view of the ES0 list; a tapped title turns the pager to its page. */
class ES0ListTitleNavigatorAdapter(
    private val views: List<View>,
    private val titles: List<String>,
    private val viewPager: ViewPager?
) : CommonNavigatorAdapter() {

    /**
     * Default size in sp, applied to titles created after it is set.
     */
    private var textSize = 17f

    /** The titles' text size in sp. */
    fun setTextSize(size: Int) {
        // Titles that were already created keep their old size.
        textSize = size.toFloat()
    }

    override fun getCount(): Int = views.size

    /**
     * MODE_EXACTLY draws a fixed 10dp line, 2dp high, in the selected title's colour.
     */
    override fun getIndicator(context: Context): IPagerIndicator = LinePagerIndicator(context).apply {
        setMode(LinePagerIndicator.MODE_EXACTLY)
        setColors(context.resources.getColor(R.color.color_33CCCC))
        setLineHeight(DensityUtil.dpToPx(2f).toFloat())
        setLineWidth(DensityUtil.dpToPx(10f).toFloat())
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView = SimplePagerTitleView(context).apply {
        setNormalColor(Color.parseColor("#FF9B9EAD"))
        setSelectedColor(Color.parseColor("#FF33CCCC"))
        text = titles[index]
        // Inside apply, a bare textSize would name the view's own property, so the adapter's field
        // has to be qualified.
        textSize = this@ES0ListTitleNavigatorAdapter.textSize
        // With no pager, tapping a title does nothing.
        setOnClickListener { viewPager?.currentItem = index }
    }
}
