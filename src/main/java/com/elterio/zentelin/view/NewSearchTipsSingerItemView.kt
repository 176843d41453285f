/*
 * Binds a singer suggestion row: avatar, name with the query highlighted, hot badge and a count,
 * plus a tap that opens the musician's detail page tagged with the search source.
 */
package com.elterio.zentelin.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.common.utils.ClickGuard
import app.common.lib.core.util.NumberUtils
import app.router.ARouterUtil
import app.router.FileUtils
import app.router.ImageLoader
import com.elterio.enyamusic.common.model.cp.CpSource
import app.ui.binding2.SingerTipsBinding
import com.elterio.zentelin.model.NewSeachTipsWordModel

class NewSearchTipsSingerItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(
        context, attrs, defStyleAttr) {
    private val viewBinding: SingerTipsBinding = SingerTipsBinding.inflate(LayoutInflater.from(getContext()), this, true)
    private fun getHighlightContent(content: String): String {
        return "<font color=\"#33cccc\">$content</font>"
    }

    fun setDataInfo(model: NewSeachTipsWordModel, mCurSearchData: String) {
        // The listener is replaced on every bind, so a reused row opens the latest model's
        // musician; fast repeat taps and a missing musician id do nothing.
        setOnClickListener { if (!ClickGuard.isFastClick()) model.musician?.id?.let { ARouterUtil.goToMusicianDetail(it, CpSource.SEARCH.source) } }
        ImageLoader.loadImage(model.musician?.mainPic, viewBinding.singerHeadImg)
        // Same highlighting as the other suggestion rows: a case-sensitive replace of every
        // occurrence, with a null musician or name shown as empty.
        val s = (model.musician?.name ?: "").replace(mCurSearchData, getHighlightContent(mCurSearchData))
        FileUtils.setHtmlText(viewBinding.singerNameTv, s)
        viewBinding.hotTagImg.visibility = if (model.mIsHot) VISIBLE else GONE
        // The total is converted with NumberUtils.toNumber, formatted with FileUtils.formatCount,
        // and shown after a fixed label.
        viewBinding.songNumberTv.text = "曲谱：" + FileUtils.formatCount(NumberUtils.toNumber(model.musician?.total))
    }
}
