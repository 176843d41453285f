/*
 * Renders one search-suggestion row: the suggestion text with each occurrence of the current query
 * highlighted, a hot badge, and an icon picked from the model's content type.
 */
package com.elterio.zentelin.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.router.FileUtils
import com.elterio.zentelin.R
import app.ui.binding2.NewSearchTipsCommonItemBinding
import com.elterio.zentelin.model.NewSeachTipsWordModel

class NewSearchTipsCommonItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val viewBinding: NewSearchTipsCommonItemBinding = NewSearchTipsCommonItemBinding.inflate(LayoutInflater.from(getContext()), this, true)
    /**
     * Wraps text in an HTML font tag so that the HTML text setter shows it in the accent colour.
     */
    private fun getHighlightContent(content: String): String {
        return "<font color=\"#33cccc\">$content</font>"
    }

    fun setDataInfo(model: NewSeachTipsWordModel, mCurSearchData: String) {
        // The replace is case-sensitive and covers every occurrence, so the query ab in Abab
        // highlights only the second pair; a null tipWord is shown as empty text.
        val s = (model.tipWord ?: "").replace(mCurSearchData, getHighlightContent(mCurSearchData))
        FileUtils.setHtmlText(viewBinding.itemNameTv, s)
        viewBinding.hotTagImg.setVisibility(if (model.mIsHot) VISIBLE else GONE)
        // Type 0 shows the history icon and 1 the singer icon; any other value falls through to
        // the music icon.
        if (model.contentType == 0) {
            viewBinding.commonTypeImg.setImageResource(R.drawable.new_search_tips_local_history_icon)
        } else if (model.contentType == 1) {
            viewBinding.commonTypeImg.setImageResource(R.drawable.new_search_tips_local_singer_icon)
        } else {
            viewBinding.commonTypeImg.setImageResource(R.drawable.new_search_tips_local_music_icon)
        }
    }
}
