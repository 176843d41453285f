/*
 * Shows a horizontal strip of up to ten recent search strings with a delete button, and reports
 * taps on an entry through INewSearchLocalHistoryView. The list in searchHistoryList is loaded at
 * construction from SearchHistoryStorage, reordered and saved by updateLocalSearch, and emptied
 * through the confirm dialog. Each of these changes ends in updateSearchHisData, which hides the
 * whole view when the list is empty. getLocalSearchRecordFromInput is separate: it matches typed
 * input against SearchLocalTipsUtils data, which init prepares before the views are built.
 */
package com.elterio.zentelin.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.utils.ClickGuard
import app.router.FileUtils
import app.main.common.base.widget.dialog.confirm.ConfirmDialog
import app.main.common.base.widget.dialog.confirm.ConfirmDialogListener
import app.main.music.util.SearchHistoryStorage
import app.util.SearchLocalTipsUtils
import com.elterio.enyamusic.common.activity.BaseBindingActivity
import app.zentelin.adapter.NewSearchLocalHistoryAdapter
import app.ui.binding2.LocalSearchHistoryBinding
import com.haohan.android.common.ui.view.FixLinearLayoutManager

class NewSearchLocalHistoryView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {
    /**
     * Inflated with attachToParent set to true, so the layout becomes this FrameLayout's child.
     */
    private val viewBinding: LocalSearchHistoryBinding =
        LocalSearchHistoryBinding.inflate(LayoutInflater.from(context), this, true)
    private val searchHistoryList = ArrayList<String>()
    private var searchHisAdapter: NewSearchLocalHistoryAdapter? = null
    var mINewSearchLocalHistoryView: INewSearchLocalHistoryView? = null


    init {
        SearchLocalTipsUtils.initData(context)
        initViews()
    }


    /**
     * 隐藏键盘
     */
    private fun hideSoftKeyboard() {
        // Does nothing when the context is not a BaseBindingActivity.
        if (context is BaseBindingActivity<*>) {
            (context as BaseBindingActivity<*>).hideSoftInput()
        }
    }

    private fun initViews() {
        viewBinding.ivHisDelete.setOnClickListener {
            // Skips the tap when ClickGuard.isFastClick reports it.
            if (!ClickGuard.isFastClick()) {
                showDelHisView()
            }
        }
        searchHisAdapter = NewSearchLocalHistoryAdapter(object : NewSearchLocalHistoryAdapter.INewSearchLocalHistoryAdapter {
            override fun onClickItem(content: String) {
                mINewSearchLocalHistoryView?.onClickLocalItem(content)
            }
        })

        viewBinding.localSearchHistoryRv.adapter = searchHisAdapter
        searchHisAdapter?.setNewInstance(searchHistoryList)
        //去掉滑动到边缘的阴影
        viewBinding.localSearchHistoryRv.overScrollMode = View.OVER_SCROLL_NEVER
        viewBinding.localSearchHistoryRv.layoutManager = FixLinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        initLocalSearchData()
    }

    private fun showDelHisView() {
        hideSoftKeyboard()
        // The confirm dialog needs an Activity, so with any other context a tap on the delete
        // button has no effect.
        if (context is Activity) {
            ConfirmDialog.Builder(context as Activity).title("提示").cancel("取消").confirm("确定").content("是否确定删除历史搜索记录？").listener(object : ConfirmDialogListener {
                override fun onConfirm() {
                    // Clears the SearchLocalTipsUtils data and the in-memory list;
                    // updateSearchHisData then hides the view because the list is now empty.
                    SearchLocalTipsUtils.clearInfo(context)
                    searchHistoryList.clear()
                    updateSearchHisData()
                }

                override fun onCancel() {

                }
            }).build().show()
        }
    }

    private fun updateSearchHisData() {
        // An empty list hides this whole view, not just the list panel. A non-empty list shows the
        // view again and pushes the list to the adapter.
        if (searchHistoryList.size == 0) {
            viewBinding.ivHisDelete.visibility = View.GONE
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
            viewBinding.ivHisDelete.visibility = View.VISIBLE
            viewBinding.localSearchHistoryRvPanel.visibility = View.VISIBLE
            searchHisAdapter?.updateList(searchHistoryList, true)
            searchHisAdapter?.notifyDataSetChanged()
        }
    }

    fun getLocalSearchRecordFromInput(content: String?): String? {
        // Null or empty input returns null without looking at the tips list.
        return if (!content.isNullOrEmpty()) {
            FileUtils.matchRecord(content, SearchLocalTipsUtils.getList())
        } else {
            null
        }
    }

    fun initLocalSearchData() {

        // Keeps only the first ten stored entries and appends them to the current list rather than
        // replacing it.
        val loadHistory: List<String> = SearchHistoryStorage.loadHistory(context)
        if (loadHistory.size > 10) {
            searchHistoryList.addAll(loadHistory.subList(0, 10))
        } else {
            searchHistoryList.addAll(loadHistory)
        }
        updateSearchHisData()
    }

    fun updateLocalSearch(searchString: String) {
        // Moves the string to the front with no duplicate, then trims the list to ten before
        // saving. With [a, b, c], searching b gives [b, a, c]; with ten entries, a new string
        // pushes the last one out.
        searchHistoryList.remove(searchString)
        searchHistoryList.add(0, searchString)
        while (searchHistoryList.size > 10) {
            searchHistoryList.removeAt(searchHistoryList.size - 1)
        }
        SearchHistoryStorage.saveHistory(context, searchHistoryList)
        updateSearchHisData()
    }


    interface INewSearchLocalHistoryView {
        fun onClickLocalItem(content: String)
    }

}
