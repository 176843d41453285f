/*
 * Binds preset timbre entries to tab labels. A preset tab is highlighted only while the separate
 * user tab is not active, and toggling that state redraws every row.
 */
package app.device.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elterio.enyamusic.device.R
import com.elterio.enyamusic.device.model.NEXG2PresetTimbreListData
import app.common.adapter.BaseAdapter
import lib.common.utils.DebugConfig

class NEXG2AddTabAdapter : BaseAdapter<NEXG2PresetTimbreListData>(R.layout.item_nexg2_add_tab_land) {
    /**
     * Starts true, so no preset tab is highlighted until setUserTabSelect(false) is called.
     */
    private var userTabSelect = true

    @SuppressLint("NotifyDataSetChanged")
    fun setUserTabSelect(select: Boolean) {
        userTabSelect = select
        // Each row's highlight depends on this flag, so all rows are rebound rather than one.
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: NEXG2PresetTimbreListData) {
        val tvTab = holder.getView<TextView>(R.id.tvTab)
        tvTab.typeface = if (DebugConfig.isBoldFont()) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        tvTab.text = item.presetName
        // An item whose isSelect is true still draws as normal while the user tab is selected.
        if (item.isSelect && !userTabSelect) {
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
