/*
 * Pages are built only by setData, which rebuilds itemViews, and the PagerAdapter reads that list
 * directly, so every change to the list must be followed by notifyDataSetChanged. The stored
 * callback is passed on to the pages in two places: to those that already exist when setCallback
 * runs and to each page setData creates later. Because of this, setCallback and setData can be
 * called in either order. deviceAuditionPlayer is only created and held here.
 */
package com.elterio.enyamusic.device.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewpager.widget.PagerAdapter
import app.device.adapter.MuteGuitarItemAdapter
import app.device.binding.MuteGuitarListBinding2
import app.device.util.DeviceAuditionPlayer
import com.elterio.enyamusic.device.model.NEXGCateData

/**
 * The mute guitar's tone list: the category tabs on one side, one page of tones per category
 * (MuteGuitarListItemView), the device number and the one-key recover button.
 */
class MuteGuitarListVerticalView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val binding: MuteGuitarListBinding2 =
        MuteGuitarListBinding2.inflate(LayoutInflater.from(context), this, true)
    /**
     * Every entry is a MuteGuitarListItemView, because setCallback casts each one. Any other kind
     * of view placed here would make that cast throw.
     */
    val itemViews = arrayListOf<View>()
    val deviceAuditionPlayer = DeviceAuditionPlayer()
    /**
     * Kept so that pages created by a later setData get the same callback.
     */
    private var callback: MuteGuitarItemAdapter.MuteGuitarListCallback? = null

    init {
        binding.tabView.bindViewPager(binding.viewPager)
        binding.viewPager.adapter = object : PagerAdapter() {
            override fun getCount() = itemViews.size

            override fun isViewFromObject(view: View, any: Any) = view === any

            // Returning POSITION_NONE for a page that is no longer in itemViews makes the pager
            // remove it when notified. Without this, the pages from the previous category list
            // would stay on screen after setData.
            override fun getItemPosition(any: Any): Int {
                val index = itemViews.indexOf(any)
                return if (index >= 0) index else PagerAdapter.POSITION_NONE
            }

            // The page view itself is the key object, which isViewFromObject then matches by
            // identity.
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                container.addView(itemViews[position])
                return itemViews[position]
            }

            override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
                container.removeView(any as View)
            }
        }
    }

    fun setCallback(callback: MuteGuitarItemAdapter.MuteGuitarListCallback) {
        this.callback = callback
        itemViews.forEach { (it as MuteGuitarListItemView).setCallback(callback) }
    }

    fun setOneKeyRecoverClick(click: () -> Unit) {
        binding.llOneKeyRecover.setOnClickListener(SingleClickListener({ click() }, binding.llOneKeyRecover))
    }

    fun setDeviceNum(text: String) {
        binding.tvDeviceNum.text = text
    }

    /** One page per category, the first one shown; an empty list shows no page. */
    fun setData(cateData: ArrayList<NEXGCateData>) {
        itemViews.clear()
        for (cate in cateData) {
            val itemView = MuteGuitarListItemView(context)
            callback?.let { itemView.setCallback(it) }
            itemView.setList(cate.list)
            itemViews.add(itemView)
        }
        // The pager is notified before the tabs and the current item are set, so its page count
        // already matches the new list. For example, three categories give three pages and page 0
        // is shown without animation. An empty list leaves the tabs and the current item
        // unchanged.
        binding.viewPager.adapter?.notifyDataSetChanged()
        if (cateData.isNotEmpty()) {
            binding.tabView.setData(cateData)
            binding.viewPager.setCurrentItem(0, false)
        }
    }

    /** The page of the category shown now, or null before data came. */
    fun currentItemView(): MuteGuitarListItemView? =
        itemViews.getOrNull(binding.viewPager.currentItem) as? MuteGuitarListItemView
}
