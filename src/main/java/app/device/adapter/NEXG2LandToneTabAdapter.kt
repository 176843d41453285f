/*
 * Shows tone category tabs. It turns each item's toneType code into a fixed English label and
 * styles the tab from the item's isSelect flag.
 */
package app.device.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elterio.enyamusic.device.R
import com.elterio.enyamusic.device.model.NEXGCateData
import app.common.adapter.BaseAdapter
import lib.common.utils.DebugConfig

class NEXG2LandToneTabAdapter: BaseAdapter<NEXGCateData>(R.layout.item_nexg2_land_tone_type) {
    override fun convert(holder: BaseViewHolder, item: NEXGCateData) {
        val tvTab = holder.getView<TextView>(R.id.tvTab)
        tvTab.typeface = if (DebugConfig.isBoldFont()) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        // Only the codes "0" to "3" have labels, and any other value, such as "4", leaves the tab
        // with empty text.
        tvTab.text = when(item.toneType) {
            "0" -> "Acoustic"
            "1" -> "Rock"
            "2" -> "Fusion"
            "3" -> "Lab"
            else -> ""
        }
        // Selection is read from the item alone, so callers must update isSelect and rebind the
        // rows for the highlight to move.
        if (item.isSelect) {
            tvTab.setBackgroundResource(R.drawable.nexg2_land_tone_tab_select)
            tvTab.setTextColor(context.resources.getColor(R.color.color_33CCCC))
            tvTab.paint.isFakeBoldText = true
        } else {
            tvTab.setBackgroundResource(R.drawable.nexg2_land_tone_tab_normal)
            tvTab.setTextColor(Color.parseColor("#838383"))
            tvTab.paint.isFakeBoldText = false
        }
    }
}
