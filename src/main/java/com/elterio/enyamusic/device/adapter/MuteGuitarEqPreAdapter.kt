package com.elterio.enyamusic.device.adapter

import app.common.adapter.BaseAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elterio.enyamusic.device.R
import com.elterio.enyamusic.device.model.MuteGuitarEqPreData

/** The EQ preset chips of a mute-guitar EQ page: name on the preset's background, the chosen one marked. */
class MuteGuitarEqPreAdapter : BaseAdapter<MuteGuitarEqPreData.EqData>(R.layout.item_mute_guitar_eq_pre) {

    override fun convert(holder: BaseViewHolder, item: MuteGuitarEqPreData.EqData) {
        holder.setText(R.id.tvPre, item.name)
        if (item.styleBg != 0) {
            holder.setBackgroundResource(R.id.tvPre, item.styleBg)
        } else {
            holder.setBackgroundResource(R.id.tvPre, 0)
        }
        holder.getView<android.view.View>(R.id.tvPre).isSelected = item.select
    }
}
