/*
 * Shows a paged, filterable list of music scores and opens a score when its row is tapped. The
 * activity asks the presenter for one page, using the current filter and page number, and the
 * callback onGetMusicList receives the result. That callback clears the shared list on page 1,
 * appends records on later pages, and enables load-more only after a full page of 20. Changing the
 * filter resets page to 1 before fetching again. If a later page fails to load, page is stepped
 * back so the next load-more asks for the same page again.
 */
package com.elterio.zentelin.activity

import android.annotation.SuppressLint
import com.elterio.enyamusic.common.activity.BaseBindingActivity
import com.elterio.enyamusic.common.model.NewMusicFilterModel
import com.elterio.enyamusic.common.model.NewMusicModel
import com.elterio.enyamusic.common.view.NewMusicSongItemView
import com.elterio.enyamusic.me.utils.FilterManager
import com.elterio.zentelin.R
import app.ui.binding2.HomeMusicListBinding
import com.elterio.zentelin.presenter.HomeMusicListActivityPresenter
import com.haohan.android.common.api.model.ApiPageResult
import com.haohan.android.common.ui.view.FixLinearLayoutManager
import app.router.ARouterUtil
import app.common.utils.ClickGuard
import com.haohan.android.common.ui.adapter.recyclerview.CommonAdapter
import com.haohan.android.common.ui.adapter.recyclerview.base.ViewHolder

class HomeMusicListActivity : BaseBindingActivity<HomeMusicListBinding>(),
    HomeMusicListActivityPresenter.IHomeMusicListActivityPresenter {

    /**
     * Set from whether the last page was full, and kept in step with the load-more switch on
     * srlRefresh.
     */
    private var isCanLoadMore: Boolean = false

    private var mPresenter = HomeMusicListActivityPresenter(this, this)
    /**
     * Number of the page being requested; 1 means results replace the list instead of being
     * appended.
     */
    private var page: Int = 1
    /**
     * Handed to the adapter by reference, so it is changed in place and then announced with
     * notifyDataSetChanged.
     */
    private val datas = arrayListOf<NewMusicModel>()
    private var filterModel = NewMusicFilterModel()
    /**
     * Built on first use. The first callback takes a new filter, restarts at page 1 and fetches
     * again; the second takes a boolean that picks the up or down arrow icon and redraws the list.
     */
    private val filterManager by lazy {
        FilterManager(this, { newFilterModel ->
            filterModel = newFilterModel
            page = 1
            mPresenter.getList(filterModel, page)
        }, {
            binding?.run {
                musicHistoryRv.adapter?.notifyDataSetChanged()
                musicFilterBtnSwitchImg.setImageResource(if (it) R.drawable.new_music_filter_arrow_up else R.drawable.new_music_filter_arrow_down)
            }
        })
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        binding?.run {
            baseTitleLayout.setTitle("曲谱")
            baseTitleLayout.setRightIcon(
                R.drawable.new_right_search_enter_icon,
                30,
                30
            )
            baseTitleLayout.setRightClick {
                ARouterUtil.goToSearchActivity()
            }
            musicFilterBtn.setOnClickListener {
                if (!ClickGuard.isFastClick())
                    filterManager.show(musicFilterBtn)
            }
            srlRefresh.apply {
                // Pull-to-refresh stays off, and load-more starts off until onGetMusicList sees a
                // full page.
                setEnableRefresh(false)
                setEnableLoadMore(false)
                // Increments page before the request; showError undoes this increment if the
                // request fails.
                setOnLoadMoreListener { loadMoreEvent ->
                    page++
                    mPresenter.getList(filterModel, page)
                }
            }
            musicHistoryRv.apply {
                layoutManager = FixLinearLayoutManager(this@HomeMusicListActivity)
                adapter = object : CommonAdapter<NewMusicModel>(
                    this@HomeMusicListActivity, R.layout.home_music_list_item_layout,
                    datas
                ) {
                    override fun convert(
                        holder: ViewHolder,
                        model: NewMusicModel,
                        position: Int
                    ) {
                        (holder.getView(R.id.musicSongItemView) as NewMusicSongItemView).apply {
                            setData(model)
                            // ClickGuard drops rapid repeat taps, so one tap opens a single score
                            // screen.
                            setOnClickListener {
                                if (!ClickGuard.isFastClick()) {
                                    ARouterUtil.goToMusic(
                                        model.id,
                                        model.fileType
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onGetMusicList(
        isSuccess: Boolean,
        result: ApiPageResult<NewMusicModel>?
    ) {
        binding?.run {
            srlRefresh.finishLoadMore()
            enyaErrorView.hide()
            if (isSuccess && result != null) {
                // Page 1 comes from the first load, a filter change or a retry, so the old rows
                // are dropped.
                if (page == 1) {
                    datas.clear()
                    musicHistoryRv.adapter?.notifyDataSetChanged()
                }
                // A full page of 20 suggests more records may exist: 20 records keeps load-more
                // on, while 13 turns it off.
                isCanLoadMore = result.records.size == 20
                srlRefresh.setEnableLoadMore(isCanLoadMore)
                // An empty page 1 shows the empty state, and an empty later page shows the no-more
                // state.
                if (result.records.isEmpty()) {
                    if (page == 1)
                        enyaErrorView.showEmpty()
                    else
                        enyaErrorView.showNoMore()
                } else {
                    datas.addAll(result.records)
                    musicHistoryRv.adapter?.notifyDataSetChanged()
                }
            } else
                showError()
        }
    }

    private fun showError() {
        binding?.run {
            enyaErrorView?.run {
                // On page 1 the retry action reloads from page 1. On a later page the failed
                // increment is rolled back: a failed page 3 returns page to 2, so the next
                // load-more asks for 3 again.
                if (page == 1)
                    showLoadError {
                        page = 1
                        mPresenter.getList(filterModel, page)
                    }
                else {
                    page--
                    showLoadMoreError()
                }
            }
        }
    }

    override fun getData() {
        super.getData()
        // Requests whatever page currently holds, which is 1 on the first call.
        mPresenter.getList(filterModel, page)
    }
}
