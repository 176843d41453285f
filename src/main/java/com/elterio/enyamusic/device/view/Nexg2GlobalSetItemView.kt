/*
 * Builds a settings tile whose panel, icon and label size all scale from one item height.
 * setItemInfo sets the icon, the name and whether the connect-state label shows, then sizes
 * everything from itemHeight. setConnectStateText can change that label's text later.
 */
package com.elterio.enyamusic.device.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.device.binding.GlobalSetItemBinding
import lib.common.utils.DebugConfig
import app.router.DensityUtil as DensityUtils

class Nexg2GlobalSetItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private val viewBinding = GlobalSetItemBinding.inflate(LayoutInflater.from(context), this, true)

    fun setItemInfo(resId: Int, name: String, itemHeight: Int, connectStateVisible: Boolean = false) {
        viewBinding.globalSetItemImg.setImageResource(resId)
        viewBinding.globalSetTv.text = name
        // GONE also removes the label's space from the layout.
        viewBinding.tvConnectState.visibility = if (connectStateVisible) VISIBLE else GONE

        val panelParams = viewBinding.itemViewPanel.layoutParams
        panelParams.height = itemHeight
        // The width is 1.9 times the height, so a height of 100 px gives a 190 by 100 panel.
        panelParams.width = (190f * itemHeight / 100f).toInt()
        viewBinding.itemViewPanel.layoutParams = panelParams
        val params = viewBinding.globalSetItemImg.layoutParams
        // The icon is a square at 74% of the height. toInt truncates, so a height of 150 gives
        // 111.
        params.width = (74f * itemHeight / 100f).toInt()
        params.height = (74f * itemHeight / 100f).toInt()
        viewBinding.globalSetItemImg.layoutParams = params
        // The height is turned into sp and 14% of it is used, because textSize is set in sp here.
        // A height worth 100 sp gives 14 sp text.
        viewBinding.globalSetTv.textSize = DensityUtils.pxToSp(context, itemHeight.toFloat()) * 14f / 100f
        if (DebugConfig.isEnglish()) {
            viewBinding.globalSetTv.typeface = Typeface.DEFAULT_BOLD
        }
    }

    fun setConnectStateText(text: String) {
        // Only the text changes. The label still shows only if setItemInfo was given
        // connectStateVisible true.
        viewBinding.tvConnectState.text = text
    }

}
