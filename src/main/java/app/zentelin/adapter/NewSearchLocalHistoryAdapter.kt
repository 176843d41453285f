/*
 * Shows local search history strings as text rows. Tapping a row hands that string to the listener
 * supplied at construction, which decides what the click does.
 */
package app.zentelin.adapter

import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elterio.enyamusic.common.adapter.BaseLoadMoreAdapter
import com.elterio.zentelin.R
import com.haohan.android.common.ui.utils.setOnSingleClickListener

class NewSearchLocalHistoryAdapter(val mINewSearchLocalHistoryAdapter: INewSearchLocalHistoryAdapter) :
    BaseLoadMoreAdapter<String>(R.layout.new_search_local_history_adapter_layout) {
    override fun convert(holder: BaseViewHolder, item: String) {
        val view = holder.getView<TextView>(R.id.newSearchLocalHistoryTv)
        view.text = item
        // Each bind sets the listener again, so a recycled row reports its current item and not an
        // earlier one.
        view.setOnSingleClickListener {
            mINewSearchLocalHistoryAdapter.onClickItem(item)
        }
    }

    interface INewSearchLocalHistoryAdapter {
        fun onClickItem(content: String)
    }
}
