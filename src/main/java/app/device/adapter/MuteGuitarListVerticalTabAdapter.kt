/*
 * Labels each category tab from its toneType code and styles it as selected or unselected. Both
 * text and style are rewritten on every bind because views are recycled.
 */
package app.device.adapter

import android.widget.TextView
import app.common.adapter.BaseAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elterio.enyamusic.device.R
import com.elterio.enyamusic.device.model.NEXGCateData

/**
 * 静音吉他列表适配器
 * 分类导航
 */
class MuteGuitarListVerticalTabAdapter : BaseAdapter<NEXGCateData>(R.layout.item_mute_guitar_list_vertical_tab) {

    override fun convert(helper: BaseViewHolder, item: NEXGCateData) {
        val tvTab = helper.getView<TextView>(R.id.tvTab)
        // Codes outside "1" to "5" give an empty label. For example, toneType "6" leaves the tab
        // blank.
        tvTab.text  = when(item.toneType) {
            "1" -> {
                "Acous"
            }
            "2" -> {
                "Singer"
            }
            "3" -> {
                "Finger"
            }
            "4" -> {
                "Rock"
            }
            "5" -> {
                "Fusion"
            }
            else -> {
                ""
            }
        }
        // Both branches set color and background, so a recycled tab never keeps the previous
        // item's selection styling.
        if (item.isSelect) {
            // 选中状态
            tvTab.setTextColor(tvTab.resources.getColor(R.color.white))
            tvTab.setBackgroundResource(R.drawable.icon_mute_guitar_list_vertical_tab_select)
        } else {
            // 非选中状态
            tvTab.setTextColor(tvTab.resources.getColor(R.color.color_9BB9D3))
            tvTab.setBackgroundResource(R.drawable.icon_mute_guitar_list_vertical_tab_unselect)
        }
    }
}
