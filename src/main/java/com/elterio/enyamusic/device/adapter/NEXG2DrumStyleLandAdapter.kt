package com.elterio.enyamusic.device.adapter

import android.widget.TextView
import app.common.adapter.BaseAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elterio.enyamusic.device.R
import com.elterio.enyamusic.device.model.NEXG2DrumStyleData

/** The drum styles of the NEXG2 tools page; the selected one is drawn in the accent colour. */
class NEXG2DrumStyleLandAdapter : BaseAdapter<NEXG2DrumStyleData>(R.layout.item_nexg2_tool_drum_style_land) {
    override fun convert(holder: BaseViewHolder, item: NEXG2DrumStyleData) {
        val tvStyle = holder.getView<TextView>(R.id.tvStyle)
        tvStyle.text = item.styleName
        tvStyle.setTextColor(context.resources.getColor(if (item.isSelect) R.color.color_33CCCC else R.color.color_838383))
    }
}
