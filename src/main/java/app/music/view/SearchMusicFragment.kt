/*
 * Shows a paged, filterable list of music search results inside a search screen and opens a
 * result's detail page on tap. Queries go from gotoSearch, onLoadMore or a filter choice through
 * getSearchData to SearchMusicPresenter, which answers through onGetSearchInfo to fill the adapter
 * and the error view. The current filter lives in mFilterModel, and its setter raises
 * isNeedReload, which gotoSearch and the filter callback read and then clear. initView must run
 * before any search, because it creates the adapter and presenter that getSearchData needs.
 */
package app.music.view

import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.dranetor.music.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.elterio.enyamusic.common.model.NewMusicFilterModel
import com.elterio.enyamusic.common.model.NewMusicModel
import com.elterio.enyamusic.common.model.cp.CpSource
import com.elterio.enyamusic.common.model.cp.MusicDetailCommonCpData
import com.elterio.enyamusic.common.view.NewMusicSelectFilterView
import com.elterio.zentelin.model.NewSearchType
import com.elterio.zentelin.presenter.SearchMusicPresenter
import com.haohan.android.common.api.model.ApiPageResult
import app.zentelin.adapter.MusicSearchAdapter as SearchMusicAdapter
import app.router.ARouterUtil
import app.ui.binding2.MusicSearchBinding
import app.util.SearchLocalTipsUtils
import app.common.utils.ClickGuard
import app.router.DensityUtil as DensityUtils
import kotlinx.coroutines.CoroutineScope

/**
 * 搜索乐谱
 */
class SearchMusicFragment : BaseSearchFragment<MusicSearchBinding>(),
    OnItemClickListener, OnLoadMoreListener, SearchMusicPresenter.ISearchMusic {
    private var searchMusicAdapter: SearchMusicAdapter? = null

    /**
     * Stays null when the host activity is not a CoroutineScope, and getSearchData then sends no
     * request.
     */
    private var mSearchInfoPresenter: SearchMusicPresenter? = null

    companion object {

        fun getInstance(searchType: NewSearchType): SearchMusicFragment {
            val fragment = SearchMusicFragment()
            // The search type is set before the fragment is attached; gotoSearch compares against
            // it and ignores requests for any other type.
            fragment.currentSearchType = searchType
            return fragment
        }
    }

    private fun initAdapter() {
        requireActivity().let {
            if (it is CoroutineScope) {
                mSearchInfoPresenter = SearchMusicPresenter(it, this)
            }
        }
        searchMusicAdapter = SearchMusicAdapter()
        searchMusicAdapter?.setOnItemClickListener(this)
        searchMusicAdapter?.loadMoreModule?.setOnLoadMoreListener(this)
        rv.apply {
            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            itemAnimator?.addDuration = 0
            layoutManager = LinearLayoutManager(requireContext())
            adapter = searchMusicAdapter
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The page source is recorded before routing, so the detail page opened next sees it as
        // coming from search.
        MusicDetailCommonCpData.setPageSource(CpSource.SEARCH.source)
        // Every adapter item is expected to be a NewMusicModel; the cast throws otherwise.
        val news = searchMusicAdapter!!.data[position] as NewMusicModel
        ARouterUtil.goToMusic(news.id, news.fileType)
    }


    override fun onLoadMore() {
        // Loads the next page with the current key and filter and does not add a search record.
        getSearchData(false, false)
    }


    override fun onGetSearchInfo(
        isSuccess: Boolean,
        content: String,
        searchData: ApiPageResult<NewMusicModel>?,
        isRefresh: Boolean
    ) {
        // The refresh indicator is stopped first, so it ends on success, empty result and failure
        // alike.
        finishRefresh()
        getBindingOrNull()?.apply {
            enyaErrorView.clearState()
            enyaErrorView.visibility = View.VISIBLE
            if (isSuccess && searchData != null) {
                // An empty refresh shows the "no content" page, while an empty load-more page is
                // still passed to the adapter before the empty state is shown.
                if (searchData.records.isEmpty()) {
                    if (isRefresh) {
                        showEmptyView()
                    } else {
                        searchMusicAdapter?.setSearchData(searchData.records, isRefresh)
                        enyaErrorView.showEmptyState()
                    }
                } else {
                    // Only a search that returned records is saved to the local search tips.
                    context?.let { SearchLocalTipsUtils.updateLocalSearch(it, content) }
                    searchMusicAdapter?.setSearchData(searchData.records, isRefresh)
                    if (isRefresh) {
                        rv.smoothScrollToPosition(0)
                    }
                }
                // Load-more stays on only while the last page had records, so the first empty page
                // stops paging.
                setLoadMoreEnable(searchData.records.isNotEmpty())
            } else {
                showLoadError(isRefresh)
            }
        }


    }

    override fun initView() {
        super.initView()
        initAdapter()
        // ClickGuard drops rapid repeat taps so the popup is not toggled twice in one burst.
        getBindingOrNull()?.musicFilterBtn?.setOnClickListener{
            if (!ClickGuard.isFastClick()) {
                onClickFilterView()
            }
        }
    }

    private fun showEmptyView() {
        getBindingOrNull()?.enyaErrorView?.setEmptyInfo(
            "非常抱歉，暂无相关内容", R.drawable.new_search_empty_bg_icon
        )
    }


    override fun getSearchData(isRefresh: Boolean, isAddRecord: Boolean) {
        super.getSearchData(isRefresh, isAddRecord)
        // The request is sent only when both the adapter and the presenter exist; the page index
        // comes from getPageIndex, so a refresh and a load-more ask for different pages.
        searchMusicAdapter?.run {
            mSearchInfoPresenter?.run {
                esSearchMusicList(
                    page = getPageIndex(isRefresh),
                    content = searchKey,
                    isRefresh = isRefresh,
                    instrument = mFilterModel.instrument,
                    musicType = mFilterModel.musicType,
                    chargeType = mFilterModel.chargeType,
                    difficultyLevel = mFilterModel.difficultyLevel,
                    audioTrackFlag = mFilterModel.audioTrackFlag
                )
            }
        }
    }

    /**
     * 新的UI搜索
     * @param searchKey String
     * @param currentSearchType NewSearchType
     * @param isAddRecord Boolean
     */
    override fun gotoSearch(searchKey: String?, currentSearchType: NewSearchType?, isAddRecord: Boolean) {
        getBindingOrNull()?.rv?.smoothScrollToPosition(0)
        // Nothing is fetched unless the type matches and either the key changed or a filter change
        // is pending; with the same key and isNeedReload false, the list only scrolls to the top.
        if (currentSearchType == this.currentSearchType && (this.searchKey != searchKey || isNeedReload)) {
            if (this.searchKey != searchKey) {
                mNewMusicSelectFilterView?.resetFilter()
                // Assigning the model through its setter raises isNeedReload, so the reset below
                // must come after this line.
                mFilterModel = NewMusicFilterModel()
            }
            isNeedReload = false
            isLoadFinished = false
            resetPage()
            this.searchKey = searchKey
            getSearchData(true, isAddRecord)
        }
    }


    private fun resetFilterArrow(binding: MusicSearchBinding) {
        binding.musicFilterBtnSwitchImg.setImageResource(
            R.drawable.new_music_filter_arrow_down
        )
    }


    /****************筛选相关*********************/
    private var selectFilterPopWindow: PopupWindow? = null
    private var mNewMusicSelectFilterView: NewMusicSelectFilterView? = null

    //是否需要请求
    var isNeedReload = false

    //列表筛选条件
    var mFilterModel: NewMusicFilterModel = NewMusicFilterModel()
        set(value) {
            // Every assignment raises the flag, even when the new model equals the old one.
            isNeedReload = true
            field = value
        }


    /**
     * Builds the filter popup once, then each call toggles it: open shows the up arrow, close
     * shows the down arrow.
     */
    fun onClickFilterView() {
        getBindingOrNull()?.apply binding@{
            if (selectFilterPopWindow == null) {
                mNewMusicSelectFilterView = NewMusicSelectFilterView(requireContext())
                mNewMusicSelectFilterView?.setOnClickShadowBg(object : NewMusicSelectFilterView.OnClickShadowBgListener {
                    override fun onClickShadowBg() {
                        selectFilterPopWindow?.dismiss()
                    }
                })
                mNewMusicSelectFilterView?.setMINewMusicSelectFilterView(object : NewMusicSelectFilterView.INewMusicSelectFilterView {
                    override fun onSelectFilter(model: NewMusicFilterModel) {
                        // The setter always raises isNeedReload, so every filter choice clears it
                        // and runs a refreshed first-page search.
                        mFilterModel = model
                        if (isNeedReload) {
                            isNeedReload=false
                            getSearchData(true, false)
                        }
                    }
                })

                selectFilterPopWindow = PopupWindow(
                    mNewMusicSelectFilterView,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    true
                ).apply {
                    isOutsideTouchable = true
                    // Restores the down arrow however the popup closes, including outside taps and
                    // taps on the shadow background.
                    setOnDismissListener {
                        resetFilterArrow(this@binding)
                    }
                }
            }
            if (selectFilterPopWindow != null) {
                if (selectFilterPopWindow!!.isShowing) {
                    musicFilterBtnSwitchImg.setImageResource(
                        R.drawable.new_music_filter_arrow_down
                    )
                    selectFilterPopWindow!!.dismiss()
                } else {
                    musicFilterBtnSwitchImg.setImageResource(
                        R.drawable.new_music_filter_arrow_up
                    )
                    var locs = IntArray(2)
                    musicFilterBtn.getLocationOnScreen(locs)
                    // The height is the screen height minus the button's top y on screen; for a
                    // 2000 px screen and a button at y 300 it is 1700.
                    selectFilterPopWindow?.height = (DensityUtils.getScreenHeight(
                        context
                    ) - locs[1]).toInt()
                    selectFilterPopWindow?.showAsDropDown(musicFilterBtn)
                }
            }
        }
    }

}
