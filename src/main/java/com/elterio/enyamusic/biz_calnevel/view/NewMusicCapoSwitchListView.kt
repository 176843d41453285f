/*
 * Builds a drop-down list in one of two modes: six capo positions (initByCapo) or twelve keys
 * transposed around a given tone (initByTone). Each item's tag holds its offset from a reference,
 * either the original capo or the current tone. That offset is the index used to select items and
 * is what the listener receives. Every selection goes through updatedropItemListStatus, which also
 * pushes the selected label to the listener for the header text. Set the listener before calling
 * either init method, or the initial header text is never delivered.
 */
package com.elterio.enyamusic.biz_calnevel.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import app.chord.ChordFinder
import app.chord.ChordNameToneUtils
import score.ui.binding.NewCapoSwitchListBinding
import com.elterio.enyamusic.common.model.MusicDetailData
import app.common.utils.ClickGuard
import app.router.DensityUtil as DensityUtils
import com.haohan.android.common.utils.ToastUtils

/**
 * 谱子详情 顶部 capo item view
 *
 */
class NewMusicCapoSwitchListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val viewBinding = NewCapoSwitchListBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Every callback is made with a safe call, so while this is null, clicks still change the
     * selection but nothing is reported.
     */
    var mINewMusicCapoSwitchListView: INewMusicCapoSwitchListView? = null
    var musicDetailData: MusicDetailData? = null

    /**
     * Holds the last offset (tag value) passed to updatedropItemListStatus, not a list position,
     * and is set even when no item has that tag.
     */
    var mCurIndex = 0 // 选中 item index
    /**
     * Decides which header label format updatedropItemListStatus uses: "调指法" suffix in tone mode,
     * "Capo " prefix in capo mode.
     */
    private var mIsToneChange = false // 切换调式

    /**
     * Items in display order; each init call clears and rebuilds both this list and the panel's
     * child views.
     */
    private var mDropItemList = ArrayList<NewMusicTopDropSelectedItemView>()

    fun initByCapo(oriCapo: Int, selectCapo: Int = -999) {
        mIsToneChange = false
        mDropItemList.clear()
        viewBinding.capoListPanel.removeAllViews()
        // Restores wrap-content height, undoing the fixed height that initByTone sets when the
        // view switches back to capo mode.
        val capoSwitchTopPanelViewParams = viewBinding.capoSwitchTopPanelView.layoutParams
        capoSwitchTopPanelViewParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        viewBinding.capoSwitchTopPanelView.layoutParams = capoSwitchTopPanelViewParams

        // 6个 capo
        for (i: Int in 0..5) {
            //初始化capo
            val tempItem = NewMusicTopDropSelectedItemView(context)
            tempItem.setItemContent("$i")

            // Tag is capo minus original capo: with oriCapo 2, items 0..5 get tags -2..3, and tag
            // 0 marks the original capo.
            val tag = i + (0 - oriCapo)
            tempItem.tag = tag

            tempItem.setOnClickListener {
                if (!ClickGuard.isFastClick()) {
                    // capo item 点击埋点
                    sendClickCapoItemCpEvent(i)

                    onClickSwitchCapo(tag, tempItem.mContent)
                    ToastUtils.show("已切换为Capo${tempItem.mContent}")
                }
            }
            mDropItemList.add(tempItem)
            viewBinding.capoListPanel.addView(tempItem)
        }

        // 选中当前 capo
        if (selectCapo != -999) {
            // Example: oriCapo 2 and selectCapo 4 give offset 2, which selects the item labelled
            // 4; the -999 default selects offset 0, the original capo.
            updatedropItemListStatus(selectCapo - oriCapo)
        } else {
            updatedropItemListStatus(0)
        }
    }


    /**
     * 展示调式
     *
     * @param tone 当前所处临时调
     * @param oriScoreTone 原调
     * @param index 默认选中项
     */
    fun initByTone(tone: String, oriScoreTone: String, index: Int = 0) {
        mIsToneChange = true
        mDropItemList.clear()
        viewBinding.capoListPanel.removeAllViews()

        // 调式 index 默认传值如果及 当前itme位于 index 5，为当前选中或者临时调 调式
        for (i: Int in 0..11) {
            val tempItem = NewMusicTopDropSelectedItemView(context)

            // 当前调式 （比如 G）B D F C
            val __songTone = ChordFinder.transposeNote(tone, (i - 5))

            tempItem.setItemContent(ChordNameToneUtils.formatToneNameTemp(__songTone, i - 5, 0))
            val j = (i - 5) + 0
            tempItem.tag = j
            tempItem.setOnClickListener {
                if (!ClickGuard.isFastClick()) {
                    // 调式 点击埋点
                    sendClickToneItemCpEvent(tempItem.mContent)
                    onClickSwitchCapo(j, tempItem.mContent)
                    ToastUtils.show("已切换为${tempItem.mContent}" + "调指法")
                }
            }
            mDropItemList.add(tempItem)
            viewBinding.capoListPanel.addView(tempItem)
        }
        // 更改大小
        val capoSwitchTopPanelViewParams = viewBinding.capoSwitchTopPanelView.layoutParams
        // The fixed 64*6 dp height limits the twelve-item list to a scrolling window; post delays
        // the 96 dp scroll until after the pending layout.
        capoSwitchTopPanelViewParams.height = DensityUtils.dp2px(context, (64 * 6).toFloat())
        viewBinding.capoSwitchTopPanelView.layoutParams = capoSwitchTopPanelViewParams
        viewBinding.newCapoScollView.post{
            viewBinding.newCapoScollView.scrollTo(0, DensityUtils.dp2px(context, (64*1.5).toFloat()))
        }

        // 调式默认选中项
        updatedropItemListStatus(index)
    }

    /**
     * Offset 0 is the original capo in capo mode or the current tone in tone mode.
     */
    fun resetItemInfo() {
        updatedropItemListStatus(0)
    }

    /**
     * Items are matched by tag, not by position. If no tag equals index (for example, 7 in tone
     * mode), every item is deselected and the header is not updated.
     */
    fun updatedropItemListStatus(index: Int) {
        mCurIndex = index
        mDropItemList.forEach {
            if (it.tag == index) {
                // do update top switch panel content
                if (mIsToneChange) {
                    // 同步更新调式左上角内容和下拉列表
                    mINewMusicCapoSwitchListView?.onUpdateCapoContent(it.mContent + "调指法")
                } else {
                    // 同步更新capo左上角内容和下拉列表
                    mINewMusicCapoSwitchListView?.onUpdateCapoContent("Capo " + it.mContent)
                }
                it.setIsItemSelcted(true)
            } else {
                it.setIsItemSelcted(false)
            }
        }
    }

    private fun onClickSwitchCapo(selectedIndex: Int, selectedContent: String) {
        // The selection is updated before the listener is notified, so the header text is already
        // refreshed when onClickCapoSwitch runs.
        updatedropItemListStatus(selectedIndex)
        mINewMusicCapoSwitchListView?.onClickCapoSwitch(selectedIndex, selectedContent)
    }

    private fun sendClickCapoItemCpEvent(capo: Int) {
        mINewMusicCapoSwitchListView?.onSendClickCapoItemCpEvent(capo)
    }

    private fun sendClickToneItemCpEvent(tone: String) {
        mINewMusicCapoSwitchListView?.onSendClickToneItemCpEvent(tone)
    }

    interface INewMusicCapoSwitchListView {
        fun onUpdateCapoContent(name: String)

        //  点击 capo item 埋点
        fun onSendClickCapoItemCpEvent(capo: Int)

        // 切换capo 指法
        fun onClickCapoSwitch(index: Int, name: String)

        //  点击调式 item 埋点
        fun onSendClickToneItemCpEvent(tone: String)
    }
}
