package com.elterio.enyamusic.biz_calnevel.ui

import app.common.adapter.BaseAdapter
import app.router.ImageLoader
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elterio.enyamusic.biz_calnevel.R
import com.haohan.android.common.ui.view.AdapterImageView

/** The pages of an image score, one page image (by its URL) per row. */
class ImageMusicAdapter : BaseAdapter<String>(R.layout.item_music_pic_mode) {
    override fun convert(helper: BaseViewHolder, item: String) {
        ImageLoader.load(item, helper.getView<AdapterImageView>(R.id.ivMusic))
    }
}
