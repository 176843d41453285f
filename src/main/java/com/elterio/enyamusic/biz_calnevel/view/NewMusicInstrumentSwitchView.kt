/*
 * Builds a two-column panel with one selectable item per entry in the MusicConfig's
 * instrumentParts, and keeps exactly one item marked as selected. Items are created only on the
 * first initDialogInfo call, while viewList is still empty. Later calls only replace the stored
 * detail data and type, which the existing click handlers read when they report tracking. Tapping
 * an item clears every selection, marks that item, records the tap and passes the item's index to
 * onClickItem. reset moves the selection back to the first item.
 */
package com.elterio.enyamusic.biz_calnevel.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.dranetor.music.model.render.MusicConfig
import score.ui.binding.InstrumentSwitchBinding
import com.elterio.enyamusic.common.model.MusicDetailData
import app.chord.MusicTracker
import app.common.utils.ClickGuard
import app.router.DensityUtil as DensityUtils

/**
 * Description: 乐器声部切换面板
 *
 */
class NewMusicInstrumentSwitchView : FrameLayout {
    private var viewBinding: InstrumentSwitchBinding
    private var musicDetailData: MusicDetailData? = null //乐谱详情
    private var musicType: Int = 0//乐谱类型
    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int):super(context, attrs, defStyleAttr){
        viewBinding = InstrumentSwitchBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Items are kept in part order, so a position in this list matches the index given to
     * onClickItem.
     */
    private val viewList = arrayListOf<NewMusicInstrumentItemView>()
    fun initDialogInfo(
        musicDetailData: MusicDetailData,
        musicType: Int,
        musicConfig: MusicConfig,
        onClickItem: (Int) -> Unit
    ){
        this.musicDetailData = musicDetailData
        this.musicType = musicType

        val binding = viewBinding
        if (viewList.isEmpty()){
            musicConfig.instrumentParts.forEachIndexed { index, part ->
                val itemView = NewMusicInstrumentItemView(context)
                // The first part starts out selected, which is the same state that reset restores.
                if (index == 0){
                    itemView.setInstrumentSelected(true)
                }
                itemView.setOnClickListener {
                    if (!ClickGuard.isFastClick()){
                        for (i in viewList) {
                            i.setInstrumentSelected(false)
                        }
                        itemView.setInstrumentSelected(true)
                        // This reads the fields rather than the parameters, so the tap is tracked
                        // against the most recent data passed to initDialogInfo.
                        MusicTracker.trackYueduiItem(this.musicDetailData,this.musicType,itemView.mInstrumentName)
                        onClickItem(index)
                    }
                }
                //按声部id查找对应的乐器名称
                musicConfig.scorePartwise.partList.scoreParts.forEach {
                    // If no score part has a matching id, the item keeps its default name; if
                    // several match, the last one wins.
                    if (it.id == part.id){
                        itemView.setInstrumentName(it.partName)
                    }
                }
                viewList.add(itemView)
                // Each cell is half of the screen width minus 60dp, and -2 means wrap-content
                // height; for example, a 1080px screen at 3x density gives (1080 - 180) / 2 =
                // 450px.
                binding.newMusicInstrumentGridLayout.addView(itemView,(DensityUtils.getScreenWidth(context).toInt() - DensityUtils.dp2px(context, 60f)) / 2, -2)
                //两列排布：左列显示右侧分割线，最后一行隐藏底部分割线
                if ((index % 2) == 0 && (index + 1) < musicConfig.instrumentParts.size){
                    // An even index is a left-column item, and it shows a right divider only if a
                    // right neighbour exists; with 5 parts, index 4 gets none.
                    itemView.showRightDividerView(true)
                }
                if (index + 1 == musicConfig.instrumentParts.size) itemView.showBottomDividerView(false)
                // With an even count, the left item of the last row also hides its bottom divider;
                // with 4 parts, index 3 hides it through the line above and index 2 through this
                // check.
                if ((index % 2) == 0 && (index + 2) == musicConfig.instrumentParts.size) itemView.showBottomDividerView(false)
            }
        }
    }

    fun reset(){
        if (viewList.isNotEmpty()){
            for (i in viewList) {
                i.setInstrumentSelected(false)
            }
            // Before initDialogInfo has built any items, reset does nothing.
            viewList[0].setInstrumentSelected(true)
        }
    }
}
