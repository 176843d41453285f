/*
 * Turns each category item into a vertical tab: the item's toneType code picks the label, and its
 * isSelect flag picks the text color and background. A change in selection shows only after the
 * row is bound again.
 */
package app.device.adapter

import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elterio.enyamusic.device.R
import com.elterio.enyamusic.device.model.NEXGCateData
import app.common.adapter.BaseAdapter

class NEXG2ToneTabAdapter : BaseAdapter<NEXGCateData>(R.layout.item_mute_guitar_list_vertical_tab) {

    override fun convert(holder: BaseViewHolder, item: NEXGCateData) {
        val tabView = holder.getView<TextView>(R.id.tvTab)
        // Codes "0" to "4" give the five labels, and any other code gives a blank label. That
        // blank still overwrites whatever label a recycled row was showing.
        val tabName =
            when {
                item.toneType == "0" -> {
                    "Acous"
                }
                item.toneType == "1" -> {
                    "Singer"
                }
                item.toneType == "2" -> {
                    "Finger"
                }
                item.toneType == "3" -> {
                    "Rock"
                }
                item.toneType == "4" -> {
                    "Fusion"
                }

                else -> {
                    ""
                }
            }
        tabView.text = tabName
        // Both branches set the text color and the background together, because a recycled row
        // keeps whatever look the previous item left on it.
        if (item.isSelect) {
            tabView.setTextColor(tabView.resources.getColor(R.color.white))
            tabView.setBackgroundResource(R.drawable.icon_mute_guitar_list_vertical_tab_select)
        } else {
            tabView.setTextColor(tabView.resources.getColor(R.color.color_9BB9D3))
            tabView.setBackgroundResource(R.drawable.icon_mute_guitar_list_vertical_tab_unselect)
        }
    }

}
