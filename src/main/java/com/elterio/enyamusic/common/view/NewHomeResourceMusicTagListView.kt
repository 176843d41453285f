package com.elterio.enyamusic.common.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import app.common.utils.ClickGuard
import app.network.api.IEnyaApi
import app.router.ARouterUtil
import com.elterio.enyamusic.common.model.AppSettingModel
import com.elterio.enyamusic.common.model.NewMusicModel
import com.haohan.android.common.api.model.ApiPageResult
import com.haohan.android.common.api.model.IRequestObjApi
import com.haohan.android.common.api.mvp.presenter.BasePresenter
import kotlinx.coroutines.CoroutineScope
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * The recommend page's score list: the first scores of the current instrument's score column
 * (IEnyaApi.getHomeMusicList), one row each; a tap opens the score. The host's context must be a
 * CoroutineScope (a BaseBindingActivity).
 */
class NewHomeResourceMusicTagListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs), KoinComponent {

    private val presenter by lazy { object : BasePresenter(context as CoroutineScope) {} }

    init {
        orientation = VERTICAL
    }

    /** Loads the list again; on failure the rows shown stay. */
    fun load() {
        val params = hashMapOf<String, Any>(
            "instrument" to get<AppSettingModel>().currentInstrument.typeStr,
            "page" to 1,
            "pageSize" to PAGE_SIZE
        )
        presenter.io(get<IEnyaApi>().getHomeMusicList(params), object : IRequestObjApi<ApiPageResult<NewMusicModel>>() {
            override fun onSuccess(code: String, data: ApiPageResult<NewMusicModel>?) {
                showList(data?.records.orEmpty())
            }
        })
    }

    private fun showList(list: List<NewMusicModel>) {
        removeAllViews()
        list.forEach { model ->
            addView(NewMusicSongItemView(context).apply {
                setData(model)
                setOnClickListener {
                    if (!ClickGuard.isFastClick()) ARouterUtil.goToMusic(model.id, model.fileType)
                }
            })
        }
    }

    private companion object {
        const val PAGE_SIZE = 10
    }
}
