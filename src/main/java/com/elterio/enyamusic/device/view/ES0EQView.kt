/*
 * Builds four ES0EQChildView pages with eqType "1" to "4" and shows them in a view pager bound to
 * a tab view. Pages "1" and "2" are always added, while "3" and "4" are added only when
 * DebugConfig.isDebug() is true. Change tracking, saving and loading go through the "1" and "2"
 * children only.
 */
package com.elterio.enyamusic.device.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.device.binding.Es0EqBinding
import com.elterio.enyamusic.common.view.CustomListViewPagerAdapter
import com.elterio.enyamusic.device.model.ES0DetailData
import lib.common.utils.DebugConfig

/**
 * ES0 设备EQ（均衡）视图封装
 *
 * 按EQ类型创建各个子视图，以分页方式展示。
 */
class ES0EQView @JvmOverloads constructor(
                                            context: Context,
                                            attrs: AttributeSet? = null,
                                            defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var blueView: ES0EQChildView? = null
    private var laBaView: ES0EQChildView? = null
    private var soundView: ES0EQChildView? = null
    private var lineOutView: ES0EQChildView? = null


    private val viewBinding: Es0EqBinding

    /**
     * Inflating before initViews ensures viewPager and tabView exist when the adapter is set.
     */
    init {
        viewBinding = Es0EqBinding.inflate(LayoutInflater.from(context), this, true)
        initViews()
    }

    private fun initViews() {
        val listView = mutableListOf<ES0EQChildView>()
        // All four children are created even when only two are shown, so the nullable fields are
        // always set after init.
        blueView = ES0EQChildView(context, eqType = "1")
        laBaView = ES0EQChildView(context, eqType = "2")
        lineOutView = ES0EQChildView(context, eqType = "3")
        soundView = ES0EQChildView(context, eqType = "4")
        listView.add(blueView!!)
        listView.add(laBaView!!)
        // In non-debug runs the pager holds two pages, so types "3" and "4" are never shown.
        if (DebugConfig.isDebug()) {
            listView.add(lineOutView!!)
            listView.add(soundView!!)
        }

        viewBinding.viewPager.adapter = CustomListViewPagerAdapter(listView)
        viewBinding.tabView.bindViewPager(viewBinding.viewPager)
    }

    fun isParamsChanged(): Boolean {
        // Only the type "1" and "2" children are checked. Changes made on the other two pages are
        // not reported here.
        return blueView?.isParamsChanged() == true || laBaView?.isParamsChanged() == true
    }

    fun getSaveData():List<ES0DetailData.EQ>{
        val dataList = mutableListOf<ES0DetailData.EQ>()
        // The list is always in order type "1" then type "2".
        blueView?.getSaveData()?.let { dataList.add(it) }
        laBaView?.getSaveData()?.let { dataList.add(it) }
        return dataList
    }

    /**
     * Routes each record to a child by its type. Types other than "1" and "2" are ignored, and a
     * repeated type is applied again, so the last one wins.
     */
    fun setData(eq: List<ES0DetailData.EQ>) {
        for (eqItem in eq) {
            val type = eqItem.getType()
            if (type == "1") {
                blueView?.setData(eqItem.getArray())
            } else if (type == "2") {
                laBaView?.setData(eqItem.getArray())
            }
        }
    }
}
