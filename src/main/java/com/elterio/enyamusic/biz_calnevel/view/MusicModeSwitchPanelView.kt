/*
 * A FrameLayout panel that binds its mode items (codes 900, 901, 903 and 902) on the first
 * setDataInfo call. Their click listeners log through MusicTracker and report the chosen code and
 * name to the listener set by setmIMusicModeSwitchPanelView. Later setDataInfo calls only refresh
 * musicDetailData and musicType, which the click lambdas and the dialog read for tracking. The 902
 * sub-type (0 or 1) is kept in DataStoreUtils under AUTO_MUSIC_TYPE, read at bind and click time,
 * and changed through a lazily built AutoScoreTypeDialog. The listener is read at click time, so
 * it may be set before or after setDataInfo.
 */
package com.elterio.enyamusic.biz_calnevel.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.haohan.android.common.utils.ToastUtils
import app.chord.MusicTracker
import com.dranetor.music.model.EnyaMusicConfigModel
import score.ui.binding.MusicModeSwitchPanelBinding
import app.score.printdialog.AutoScoreTypeDialog as MusicAutoScoreTypeSelectedDialog
import com.elterio.enyamusic.common.model.MusicDetailData
import com.haohan.android.common.utils.DataStoreUtils

/**
 * 曲谱模式切换面板
 */
class MusicModeSwitchPanelView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * attachToParent is true, so the layout's children are added to this FrameLayout during
     * construction.
     */
    private val binding = MusicModeSwitchPanelBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Stays null until setmIMusicModeSwitchPanelView is called; every callback uses ?. so clicks
     * before then are still tracked but not reported.
     */
    private var listener: IMusicModeSwitchPanelView? = null

    /**
     * Built on the first showAutoSelectDialog call and reused, so its guitar flag comes from the
     * detail data current at that moment.
     */
    private var scoreTypeDialog: MusicAutoScoreTypeSelectedDialog? = null
    /**
     * Overwritten on every setDataInfo call; the click lambdas read these fields through
     * this@MusicModeSwitchPanelView, so tracking uses the latest values even though views were
     * bound only once.
     */
    private var musicDetailData: MusicDetailData? = null
    private var musicType: Int = 0

    private fun saveModeAndNotify(mode: Int) {
        DataStoreUtils.putData(AUTO_MUSIC_TYPE, mode)
        listener?.onModeSelect(902, "简化谱", mode)
        setAutoTypeName(mode)
    }

    /**
     * Set by the first setDataInfo call so views and listeners are bound only once.
     */
    private var hasInit = false
    /**
     * Does nothing while musicDetailData is null, i.e. before setDataInfo has been called.
     */
    private fun showAutoSelectDialog() {
        musicDetailData?.let { detail ->
            if (scoreTypeDialog == null) {
                scoreTypeDialog = MusicAutoScoreTypeSelectedDialog(
                    detail.checkIsGuitar(), object: MusicAutoScoreTypeSelectedDialog.TypeSelectListener {
                        override fun onTypeSelected(type: Int) {
                            MusicTracker.trackSimpleSwitchItem(musicDetailData, musicType, getModeName(type))
                            DataStoreUtils.putData(AUTO_MUSIC_TYPE, type)
                            listener?.onModeSelect(902, "简化谱", type)
                            setAutoTypeName(type)
                        }

                    }, context as Activity
                )
            }
            // Preselects the stored sub-type on each call, defaulting to 0 when nothing is stored.
            scoreTypeDialog?.selectType(DataStoreUtils.getData(AUTO_MUSIC_TYPE, 0))
        }
    }

    /**
     * Only 0 and 1 change the label; any other value leaves the current name in place.
     */
    private fun setAutoTypeName(type: Int) {
        when (type) {
            0 -> {
                binding.newModeSimpleAutoItemView.setItemName("简化谱·扫弦")
            }

            1 -> {
                binding.newModeSimpleAutoItemView.setItemName("简化谱·分解")
            }
        }
    }

    fun setDataInfo(musicDetailData: MusicDetailData, musicType: Int) {
        this.musicDetailData = musicDetailData
        this.musicType = musicType

        if (!hasInit) {
            hasInit = true

            // 伴奏
            binding.newModeSwitchBanzouItemView.apply {
                val name = musicDetailData.flagName
                bind(900, true, name)
                // Inside this lambda musicDetailData is the parameter of the first call, so the
                // reported flagName stays the one bound initially while tracking uses the field.
                setOnClickListener(BanzouClickListener({
                    MusicTracker.trackTanchangItem(
                        this@MusicModeSwitchPanelView.musicDetailData,
                        this@MusicModeSwitchPanelView.musicType
                    )
                    listener?.onModeSelect(900, musicDetailData.flagName)
                }, this))
            }

            // 和弦
            if (musicDetailData.checkIsNeedShowHexianEnter()) {
                // Computed once and captured by both the 901 and 903 lambdas; when false the items
                // still take clicks but show a toast instead of notifying.
                val hexianEnable = musicDetailData.checkIsEnableToSwitchToHexian() && !musicDetailData.mCustomIsCheckMusicMode
                val name = "文本谱"
                binding.newModeSwitchHexianItemView.apply {
                    bind(901, hexianEnable, name)
                    setOnClickListener(HexianClickListener({
                        MusicTracker.trackLyricsItem(
                            this@MusicModeSwitchPanelView.musicDetailData,
                            this@MusicModeSwitchPanelView.musicType
                        )
                        if (hexianEnable) {
                            listener?.onModeSelect(901, name)
                        } else {
                            ToastUtils.show("暂无该类型曲谱")
                        }
                    }, this))
                }
                binding.newModeSwitchHexianItemView.visibility = VISIBLE
                binding.newModeJishuItemView.apply {
                    val name = "级数谱"
                    bind(903, hexianEnable, name)
                    setOnClickListener(JishuClickListener({
                        MusicTracker.trackProgressionItem(
                            this@MusicModeSwitchPanelView.musicDetailData,
                            this@MusicModeSwitchPanelView.musicType
                        )
                        if (hexianEnable) {
                            listener?.onModeSelect(903, name)
                        } else {
                            ToastUtils.show("暂无该类型曲谱")
                        }
                    }, this))
                }
                binding.newModeJishuItemView.visibility = VISIBLE
            } else {
                // INVISIBLE keeps the item's layout space; the 903 item's visibility is left as
                // the layout defines it.
                binding.newModeSwitchHexianItemView.visibility = INVISIBLE
            }

            //简化谱
            if (musicDetailData.checkIsNeedShowHexianEnter() && EnyaMusicConfigModel.mHasAutoSimpleScore) {
                // Reached only when the text-score entry is shown and
                // EnyaMusicConfigModel.mHasAutoSimpleScore is true.
                val musicItem = binding.newModeSimpleAutoItemView
                musicItem.bind(902, true, "简化谱")
                musicItem.setOnClickListener(
                    SimpleAutoClickListener({
                        MusicTracker.trackSimpleItem(
                            this@MusicModeSwitchPanelView.musicDetailData,
                            this@MusicModeSwitchPanelView.musicType,
                            getModeName(DataStoreUtils.getData(AUTO_MUSIC_TYPE, 0))
                        )
                        // The stored type is read at click time, so a choice made in the dialog
                        // applies to the next click: after picking 1 the listener gets
                        // onModeSelect(902, name, 1).
                        saveModeAndNotify(DataStoreUtils.getData(AUTO_MUSIC_TYPE, 0))}, musicItem)
                )
                // Labels the item from the stored sub-type as it is when the views are bound.
                setAutoTypeName(DataStoreUtils.getData(AUTO_MUSIC_TYPE, 0))
                // The switch button opens the sub-type dialog instead of selecting mode 902
                // directly.
                musicItem.setOnSwitchClickListener {
                    MusicTracker.trackSimpleSwitchButton(
                        this@MusicModeSwitchPanelView.musicDetailData,
                        this@MusicModeSwitchPanelView.musicType
                    )
                    showAutoSelectDialog()
                }

                binding.newModeSimpleAutoItemView.visibility = VISIBLE
                binding.newModeSimpleAutoDivider.visibility = VISIBLE
            } else {
                // 不展示简化谱
                binding.newSimpleModePanel.visibility = GONE
                binding.newModePanelDividerView.visibility = GONE
                binding.newModeSimpleAutoItemView.visibility = GONE
                binding.newModeSimpleAutoDivider.visibility = GONE
            }

            // The simplified panel and its divider are shown when either the 902 item or the 903
            // item is visible, e.g. text entry shown but no auto score still shows the panel for
            // 903.
            if (binding.newModeSimpleAutoItemView.visibility == View.VISIBLE
                || binding.newModeJishuItemView.visibility == View.VISIBLE) {
                binding.newSimpleModePanel.visibility = View.VISIBLE
                binding.newModePanelDividerView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Replaces any earlier listener; only the most recent one receives callbacks.
     */
    fun setmIMusicModeSwitchPanelView(i: IMusicModeSwitchPanelView) {
        this.listener = i
    }

    /**
     * Calls for 900, 901 and 903 omit simpleType, so it arrives as -1; only 902 calls pass the
     * stored sub-type.
     */
    interface IMusicModeSwitchPanelView {
        /**
         * 选择曲谱模式时回调
         * @param mode 曲谱类型
         * @param name 曲谱名称
         * @param simpleType 当曲谱类型为简化谱的时候，代表着简化谱类型：0-扫弦，1-分解
         */
        fun onModeSelect(mode: Int, name: String, simpleType: Int = -1)
    }

    /**
     * Builds the style label sent to MusicTracker; values other than 0 and 1 map to the fallback
     * string.
     */
    private fun getModeName(type: Int): String {
        when (type) {
            0 -> {
                return "扫弦样式"
            }
            
            1 -> {
                return "和弦分解样式"
            }
        }
        return "其他"
    }

    companion object {
        /**
         * Preference key shared by every read and write of the 902 sub-type; reads default to 0
         * when unset.
         */
        const val AUTO_MUSIC_TYPE = "AUTO_MUSIC_TYPE"
    }
}
