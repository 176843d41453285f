/*
 * A FrameLayout that lists search suggestions under a search box. setDataList turns a raw hint
 * list and a local history lookup into display rows, hands them to the adapter and shows an empty
 * panel when no rows result. Clicks on a row or on the empty panel go to the listener set through
 * setmISearchWordRecommendView. Until that listener is set, clicks do nothing and no history row
 * is added.
 */
package com.elterio.zentelin.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.zentelin.adapter.NewSearchTipsWordAdapter
import app.ui.binding2.SearchWordRecommendViewBinding
import com.elterio.zentelin.model.NewSeachTipsWordModel
import com.elterio.zentelin.model.NewSearchWordHintData
import com.haohan.android.common.ui.utils.setOnSingleClickListener
import com.haohan.android.common.ui.view.FixLinearLayoutManager

class SearchWordRecommendView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Host callbacks: one receives a chosen word, the other returns the matching local history
     * entry for the typed text.
     */
    interface ISearchWordRecommendView {
        fun onClickSearchHintItem(word: String?, isAddRecord: Boolean)
        fun onGetLocalRecordByContent(content: String?): String?
    }

    private val viewBinding =
        SearchWordRecommendViewBinding.inflate(LayoutInflater.from(context), this, true)

    private var iSearchWordRecommendView: ISearchWordRecommendView? = null
    private var dataList: ArrayList<NewSeachTipsWordModel> = arrayListOf()
    private var curSearchContent: String = ""
    /**
     * The listener field is read at click time, so a listener set after construction still
     * receives adapter clicks.
     */
    private var adapter: NewSearchTipsWordAdapter? = NewSearchTipsWordAdapter().apply {
        mINewSearchTipsWordAdapter = object : NewSearchTipsWordAdapter.INewSearchTipsWordAdapter {
            override fun onClickCommonItem(word: String, isAddRecord: Boolean) {
                iSearchWordRecommendView?.onClickSearchHintItem(word, isAddRecord)
            }
        }
    }

    init {
        viewBinding.searchWordRecommendRv.layoutManager = FixLinearLayoutManager(context)
        viewBinding.searchWordRecommendRv.adapter = adapter
        // Tapping the empty panel submits the current typed text, passing false for isAddRecord.
        viewBinding.searchEmptyPanel.setOnSingleClickListener {
            iSearchWordRecommendView?.onClickSearchHintItem(curSearchContent, false)
        }
    }

    fun setmISearchWordRecommendView(i: ISearchWordRecommendView) {
        iSearchWordRecommendView = i
    }

    fun expandRecommendList() {
        viewBinding.searchWordRecommendRv.layoutParams =
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }

    /**
     * The list height is the search word panel's current height minus offset. For example, an 800
     * px panel with offset 200 gives a 600 px list.
     */
    fun setRecommendListOffset(offset: Int) {
        viewBinding.searchWordRecommendRv.layoutParams =
            LayoutParams(
                LayoutParams.MATCH_PARENT,
                viewBinding.searchWordRecPanel.bottom - viewBinding.searchWordRecPanel.top - offset
            )
    }

    fun setDataList(list: ArrayList<NewSearchWordHintData>?, content: String?) {
        // A null content is stored as an empty string, so the adapter and the empty-panel text
        // never see null.
        curSearchContent = content ?: ""
        dataList.clear()
        // With no hints, the rows are at most one history entry. With no history either, the list
        // ends up empty and the empty panel shows.
        if (list.isNullOrEmpty()) {
            //空或者空集合,只显示搜索最近的
            val recSearch = iSearchWordRecommendView?.onGetLocalRecordByContent(content)
            if (recSearch.isNullOrEmpty()) {
                //搜索最近为空,则不显示历史搜索
            } else {
                //搜索最近为非空,则只显示历史搜索
                val localRecReq = NewSeachTipsWordModel().apply {
                    tipWord = recSearch
                    contentType = 0
                    showType = 2
                }
                dataList.add(localRecReq)
            }
        } else {
            var hasMusician = false
            var startIndex = 1
            var musicianReq = NewSeachTipsWordModel()
            // A first hint of contentType 1 that carries a musician becomes a musician row. The
            // loop below then starts at 1 so that hint is not listed twice.
            if (list[0].contentType == 1 && list[0].musician != null) {
                hasMusician = true
                musicianReq = NewSeachTipsWordModel().apply {
                    tipWord = list[0].musician.name
                    contentType = 1
                    showType = 2
                    mIsHot = false
                }
            }
            //加上最近搜索的历史
            val recSearch = iSearchWordRecommendView?.onGetLocalRecordByContent(content)
            if (recSearch.isNullOrEmpty()) {
                //搜索最近为空,不展示历史搜索
            } else {
                //搜索最近为非空，则加上历史搜索的项，并且显示在第一项
                val localRecReq = NewSeachTipsWordModel().apply {
                    tipWord = recSearch
                    contentType = 0
                    showType = 2
                }
                // The history row is added before the musician row, so it always comes first.
                dataList.add(localRecReq)
            }

            if (hasMusician) {
                dataList.add(musicianReq)
            } else {
                startIndex = 0
            }
            // Example: hints [musician A, x, y] with history h give rows h, A, x, y. Hints [x, y]
            // with no history give rows x, y.
            for (i in startIndex until list.size) {
                val newData = list[i]
                val tipWordReq = NewSeachTipsWordModel().apply {
                    tipWord = newData.tipWord
                    contentType = newData.contentType
                    showType = 2
                    mIsHot = newData.hot
                }
                dataList.add(tipWordReq)
            }
        }
        // The adapter receives the same dataList instance on every call; it is cleared and
        // refilled rather than replaced.
        adapter?.setList(dataList)
        adapter?.mCurSearchData = curSearchContent
        adapter?.notifyDataSetChanged()
        // The empty panel prompts a search for the typed text only when no rows were built.
        if (dataList.isEmpty()) {
            viewBinding.searchEmptyPanel.visibility = View.VISIBLE
            viewBinding.searchWordEmptyTv.text = "搜索“$curSearchContent”"
        } else {
            viewBinding.searchEmptyPanel.visibility = View.GONE
        }
    }
}
