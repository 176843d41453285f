package com.elterio.zentelin.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.common.utils.ClickGuard
import app.router.ARouterUtil
import app.ui.binding2.ViewHomeSearchBinding
import com.elterio.enyamusic.common.model.AppSettingModel
import com.elterio.zentelin.R
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * The recommend page's search entry: a tap opens the search page; the instrument icon shows the
 * current instrument and a tap on it opens the instrument choice.
 */
class HomeSearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), KoinComponent {

    private val viewBinding = ViewHomeSearchBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        viewBinding.apply {
            tvSearch.text = "搜索曲谱"
            flSearch.setOnClickListener {
                if (!ClickGuard.isFastClick()) ARouterUtil.goToSearchActivity()
            }
            listOf(llSwitchMusical, ivMusical).forEach {
                it.setOnClickListener {
                    if (!ClickGuard.isFastClick()) ARouterUtil.goToSelectMusical(true)
                }
            }
        }
        refresh()
    }

    /** Shows the current instrument again. */
    fun refresh() {
        viewBinding.ivMusical.setImageResource(
            if (get<AppSettingModel>().isUkulele) R.drawable.select_music_ukulele_icon else R.drawable.select_music_guitar_icon
        )
    }
}
