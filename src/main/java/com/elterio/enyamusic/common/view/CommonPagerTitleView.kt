/*
 * Extends the indicator library's simple title so that selection also switches the text size. The
 * two sizes are kept in fields and applied from the selection callbacks.
 */
package com.elterio.enyamusic.common.view

import android.content.Context
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * A tab title in the normal or the selected colour and text size (sp).
 */
class CommonPagerTitleView(context: Context) : SimplePagerTitleView(context) {
    private var selectTextSize = 16
    private var unSelectTextSize = 16

    /**
     * Takes effect only from the next onSelected call; the text size shown now stays as it is.
     */
    fun setSelectTextSize(size: Int) {
        selectTextSize = size
    }

    /**
     * Also applied at once, so the title shows this size before any selection callback runs.
     */
    fun setUnSelectTextSize(size: Int) {
        unSelectTextSize = size
        textSize = size.toFloat()
    }

    override fun onSelected(index: Int, totalCount: Int) {
        super.onSelected(index, totalCount)
        textSize = selectTextSize.toFloat()
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        super.onDeselected(index, totalCount)
        textSize = unSelectTextSize.toFloat()
    }
}
