package com.elterio.enyamusic.biz_calnevel.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import score.ui.binding.NewMusicBuyVipTipsBinding

/**
 * The bar under a score that the reader may only try: it offers the VIP or the score's purchase.
 */
class NewMusicBuyVipTipsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    val binding = NewMusicBuyVipTipsBinding.inflate(LayoutInflater.from(context), this, true)
}
