package com.elterio.enyamusic.biz_calnevel.ui

import android.graphics.Bitmap
import app.common.adapter.BaseAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elterio.enyamusic.biz_calnevel.R
import com.haohan.android.common.ui.view.AdapterImageView

/** The pages of a PDF score, one rendered page bitmap per row. */
class PdfMusicAdapter : BaseAdapter<Bitmap>(R.layout.item_music_pdf) {
    override fun convert(helper: BaseViewHolder, item: Bitmap) {
        helper.getView<AdapterImageView>(R.id.ivMusic).setImageBitmap(item)
    }
}
