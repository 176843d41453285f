/*
 * Shows recommended search words as tags in a tag flow, with a refresh button, and forwards user
 * actions through INewSearchRecommendWordView. The adapter is built once over recommendWordList,
 * and setRecommendInfo replaces that list's contents and then notifies the adapter.
 */
package com.elterio.zentelin.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.haohan.android.common.share.ShareHelper
import app.common.utils.ClickGuard
import com.elterio.zentelin.adapter.NewSearchRecommendAdapter
import app.ui.binding2.NewSearchRecommendWordBinding
import com.elterio.zentelin.model.NewSearchRecommendWordModel

class NewSearchRecommendWordView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {
    private val viewBinding: NewSearchRecommendWordBinding = NewSearchRecommendWordBinding.inflate(LayoutInflater.from(context), this, true)
    private val recommendWordList = ArrayList<NewSearchRecommendWordModel>()
    private var recommendAdapter :NewSearchRecommendAdapter? =null
    var mINewSearchRecommendWordView: INewSearchRecommendWordView? = null

    init {
        viewBinding.newSearchRefreshBtn.setOnClickListener {
            // The view does not fetch words itself; it only notifies the listener, and new words
            // must be passed in through setRecommendInfo.
            if (!ClickGuard.isFastClick()) {
                mINewSearchRecommendWordView?.onClickRefreshBtn()
            }
        }
        viewBinding.newSearchTagFlow.apply {
            recommendAdapter =NewSearchRecommendAdapter(context,recommendWordList)
            // A tag with a jumpUrl opens that URL through ShareHelper; otherwise its keyword goes
            // to the listener, and a tag with neither does nothing.
            setOnTagClickListener { view, position, parent ->
                val data = recommendWordList[position]
                if (data.jumpUrl.isNullOrEmpty()){
                    if (!recommendWordList[position].keyword.isNullOrEmpty()) {
                        mINewSearchRecommendWordView?.onClickRecommendSearchItem(recommendWordList[position].keyword)
                    }
                }else{
                    ShareHelper.instance.openUrl(context,data.jumpUrl)
                }
                false
            }

            adapter = recommendAdapter
        }
    }

    interface INewSearchRecommendWordView {
        fun onClickRefreshBtn()
        fun onClickRecommendSearchItem(content: String)
    }


    fun setRecommendInfo(data: ArrayList<NewSearchRecommendWordModel>){
        // Clears and refills the same list that was given to the adapter at construction, so the
        // field is never reassigned. The entries are copied in with addAll, so later changes to
        // the data list do not reach this view.
        recommendWordList.clear()
        recommendWordList.addAll(data)
        recommendAdapter?.notifyDataChanged()
    }


}
