/*
 * Displays a vertical list of categories in a RecyclerView and keeps a ViewPager in step with the
 * tapped row. The binding inflates the layout during construction, and init then attaches the
 * adapter with this view as its click listener. setData marks the first category as selected. A
 * tap calls itemSelect, which clears every flag, sets the chosen one, redraws the list and jumps
 * the bound pager to the same index. If bindViewPager has not been called, only the highlight
 * changes.
 */
package com.elterio.enyamusic.device.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.elterio.enyamusic.device.model.NEXGCateData
import app.device.adapter.MuteGuitarListVerticalTabAdapter
import app.device.binding.ViewMuteGuitarListVerticalTabBinding

/**
 * @description :  上下侧导航布局
 */
class MuteGuitarListVerticalTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    FrameLayout(context, attrs), OnItemClickListener {

    private var viewPager: ViewPager? = null
    private var tabAdapter: MuteGuitarListVerticalTabAdapter? = null
    /**
     * Inflated with attachToRoot true, so the layout becomes this FrameLayout's child. It is
     * declared before init, so it already exists when initAdapter runs.
     */
    private val viewBinding: ViewMuteGuitarListVerticalTabBinding =
        ViewMuteGuitarListVerticalTabBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        initAdapter()
    }

    private fun initAdapter() {
        tabAdapter = MuteGuitarListVerticalTabAdapter()
        tabAdapter?.setOnItemClickListener(this)
        viewBinding.rvTab.layoutManager = LinearLayoutManager(context)
        viewBinding.rvTab.adapter = tabAdapter
    }


    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
       itemSelect(position)
    }

    fun bindViewPager(viewPager: ViewPager){
        this.viewPager = viewPager
    }

    @SuppressLint("NotifyDataSetChanged")
    fun itemSelect(position: Int){
        tabAdapter?.let {
            for (data in it.data) {
                data.isSelect = false
            }
            it.data[position].isSelect = true
            // The whole list is refreshed because both the previously selected row and the new one
            // change.
            it.notifyDataSetChanged()
            // Passing false jumps straight to the page without the scroll animation.
            viewPager?.setCurrentItem(position, false)
        }
    }
    fun setData(cateData: ArrayList<NEXGCateData>){
        // The first category starts selected, so a highlight shows before any tap.
        cateData[0].isSelect = true
        tabAdapter?.setList(cateData)
    }


}
