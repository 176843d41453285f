package com.elterio.zentelin.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.ui.binding2.NewSearchRecommendWordFlowBinding
import com.elterio.zentelin.model.NewSearchRecommendWordModel
import com.elterio.zentelin.widget.flowlayout.TagAdapter
import com.elterio.zentelin.widget.flowlayout.TagFlowLayout

/**
 * The hot search words as tags: each tag shows its keyword.
 */
class NewSearchRecommendAdapter(private val context: Context, list: List<NewSearchRecommendWordModel>) :
    TagAdapter<NewSearchRecommendWordModel>(list) {

    override fun getView(parent: TagFlowLayout, position: Int, t: NewSearchRecommendWordModel): View =
        NewSearchRecommendWordFlowBinding.inflate(LayoutInflater.from(context), parent, false).apply {
            newSearchRecommendTv.text = t.keyword
        }.root
}
