package com.elterio.zentelin.activity

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.widget.doAfterTextChanged
import app.ui.binding2.SearchBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.elterio.enyamusic.common.activity.BaseBindingActivity
import com.elterio.enyamusic.common.model.AppSettingModel
import com.elterio.zentelin.model.NewSearchRecommendWordModel
import com.elterio.zentelin.model.NewSearchWordHintData
import com.elterio.zentelin.presenter.SearchActivityPresenter
import com.elterio.zentelin.view.NewSearchLocalHistoryView
import com.elterio.zentelin.view.NewSearchRecommendWordView
import com.elterio.zentelin.view.SearchWordRecommendView
import com.haohan.android.common.ui.utils.setOnSingleClickListener
import org.koin.android.ext.android.get

/**
 * 曲谱搜索. With an empty box: the local history and the hot words of the current instrument.
 * While typing: the hints for the text (a matching local search, a musician, tip words). A search
 * (the keyboard's search key, or a tap on a history entry, hot word or hint) goes to the history
 * and shows the results.
 */
@Route(path = "/app/search_activity")
class SearchActivity : BaseBindingActivity<SearchBinding>(), SearchActivityPresenter.ISearchActivityPresenter,
    NewSearchLocalHistoryView.INewSearchLocalHistoryView, NewSearchRecommendWordView.INewSearchRecommendWordView,
    SearchWordRecommendView.ISearchWordRecommendView {

    private val mPresenter = SearchActivityPresenter(this, this)

    /** True while the box is filled with the search just made, so that text asks for no hints. */
    private var isFillingSearch = false

    override fun initView() {
        binding.apply {
            newSearchLocalHistoryView.mINewSearchLocalHistoryView = this@SearchActivity
            newSearchRecommendWordView.mINewSearchRecommendWordView = this@SearchActivity
            searchWordRecommendView.setmISearchWordRecommendView(this@SearchActivity)
            tvCancel.setOnSingleClickListener { finish() }
            etSearch.doAfterTextChanged { if (!isFillingSearch) onInput(it.toString().trim()) }
            etSearch.setOnEditorActionListener { view, actionId, _ ->
                (actionId == EditorInfo.IME_ACTION_SEARCH).also { if (it) search(view.text.toString().trim(), true) }
            }
            showPanel(nslHint)
        }
    }

    override fun getData() {
        super.getData()
        onClickRefreshBtn()
    }

    private fun onInput(content: String) {
        if (content.isEmpty()) {
            showPanel(binding.nslHint)
            return
        }
        binding.searchWordRecommendView.setDataList(null, content)
        showPanel(binding.searchWordRecommendView)
        mPresenter.searchText(content, System.currentTimeMillis())
    }

    private fun search(content: String, isAddRecord: Boolean) {
        if (content.isEmpty()) return
        binding.apply {
            isFillingSearch = true
            etSearch.setText(content)
            etSearch.setSelection(content.length)
            isFillingSearch = false
            hideSoftInput()
            newSearchLocalHistoryView.updateLocalSearch(content)
            showPanel(llSearchResult)
            llSearchResult.searchString = content
            llSearchResult.show(content, isAddRecord)
        }
    }

    /** Shows one of the three panels: hints before typing, typing hints, or results. */
    private fun showPanel(panel: View) {
        binding.apply {
            listOf(nslHint, searchWordRecommendView, llSearchResult).forEach {
                it.visibility = if (it === panel) View.VISIBLE else View.GONE
            }
        }
    }

    override fun onGetSearchHintWordSuc(content: String, systemTime: Long, dataList: ArrayList<NewSearchWordHintData>?) {
        // hints of an older text than the box now holds are dropped
        binding.apply {
            if (searchWordRecommendView.visibility == View.VISIBLE && content == etSearch.text.toString().trim()) {
                searchWordRecommendView.setDataList(dataList, content)
            }
        }
    }

    override fun onGetSearchRecommendInfo(recommendData: ArrayList<NewSearchRecommendWordModel>) {
        binding.newSearchRecommendWordView.setRecommendInfo(recommendData)
    }

    override fun onClickRefreshBtn() {
        mPresenter.getNewSearchRecommendInfo(get<AppSettingModel>().currentInstrument.typeInt)
    }

    override fun onClickRecommendSearchItem(content: String) = search(content, true)

    override fun onClickLocalItem(content: String) = search(content, true)

    override fun onClickSearchHintItem(word: String?, isAddRecord: Boolean) = search(word.orEmpty(), isAddRecord)

    override fun onGetLocalRecordByContent(content: String?): String? =
        binding.newSearchLocalHistoryView.getLocalSearchRecordFromInput(content)
}
