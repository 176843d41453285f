/*
 * Adapter with one row per bitmap. convert puts each row's bitmap straight into its
 * previewItemView; the adapter does no loading or scaling.
 */
package com.elterio.enyamusic.biz_calnevel.view

import android.graphics.Bitmap
import app.common.adapter.BaseAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elterio.enyamusic.biz_calnevel.R
import com.haohan.android.common.ui.view.AdapterImageView

/** The print preview's pages, one A4 page bitmap per row. */
class MusicPreviewAdapter : BaseAdapter<Bitmap>(R.layout.music_preview_adapter_layout) {
    override fun convert(helper: BaseViewHolder, item: Bitmap) {
        helper.getView<AdapterImageView>(R.id.previewItemView).setImageBitmap(item)
    }
}
