/*
 * Renders search suggestions in one of two layouts chosen by item type, singer or common, and
 * gives every row the current query from mCurSearchData. Only common rows get a click handler,
 * which forwards the tip word and a flag to the optional listener.
 */
package app.zentelin.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elterio.enyamusic.common.adapter.BaseMultiItemAdapter
import com.elterio.zentelin.R
import com.elterio.zentelin.model.NewSeachTipsWordModel
import com.elterio.zentelin.view.NewSearchTipsCommonItemView
import com.elterio.zentelin.view.NewSearchTipsSingerItemView
import com.haohan.android.common.ui.utils.setOnSingleClickListener

class NewSearchTipsWordAdapter : BaseMultiItemAdapter<NewSeachTipsWordModel>() {

    var mINewSearchTipsWordAdapter: INewSearchTipsWordAdapter? = null
    /**
     * Passed to every item view on bind, so changing it affects only rows bound afterwards.
     */
    var mCurSearchData: String = ""

    init {
        // 1: 歌手提示项, 2: 普通提示项
        addItemType(1, R.layout.new_search_tips_singer_detail_layout)
        addItemType(2, R.layout.new_search_tips_common_detail_layout)
    }

    override fun convert(helper: BaseViewHolder, item: NewSeachTipsWordModel) {
        when (helper.itemViewType) {
            1 -> {
                val view = helper.getView<NewSearchTipsSingerItemView>(R.id.newSearchTipsSingerItemView)
                view.setDataInfo(item, mCurSearchData)
            }
            2 -> {
                val view = helper.getView<NewSearchTipsCommonItemView>(R.id.newSearchTipsCommonItemView)
                view.setOnSingleClickListener {
                    // fromApi is true for any contentType other than 0: 0 gives false, while 1 or
                    // 2 give true. If the listener is null, the tap does nothing.
                    mINewSearchTipsWordAdapter?.onClickCommonItem(item.tipWord, item.contentType != 0)
                }
                view.setDataInfo(item, mCurSearchData)
            }

        }
    }

    interface INewSearchTipsWordAdapter {
        fun onClickCommonItem(content: String, fromApi: Boolean)
    }
}
