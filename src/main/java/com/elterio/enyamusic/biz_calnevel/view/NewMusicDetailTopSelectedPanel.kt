/*
 * A toolbar view for a music detail screen with a more button, an A-B repeat button, a
 * reset-to-original-key button and two dropdowns, one for key and one for capo. Each dropdown is a
 * PopupWindow holding a NewMusicCapoSwitchListView. setCapoOrToneInfo must run first: it stores
 * the base capo and keys and builds both popups, and until then the dropdown panels only track
 * clicks. Picks from the lists update mCurCapoStep and mCurFingerToneStep, whose sum the host
 * reads back. Each click goes through ClickGuard and the host's checkCanClick. The chosen finger
 * key is also written into shared EnyaMusicConfigModel fields.
 */
package com.elterio.enyamusic.biz_calnevel.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import com.dranetor.music.model.EnyaMusicConfigModel
import com.elterio.enyamusic.biz_calnevel.R
import score.ui.binding.TopSelectedPanelBinding
import com.elterio.enyamusic.common.model.MusicDetailData
import app.chord.ChordNameToneUtils
import app.chord.MusicTracker
import app.common.utils.ClickGuard
import app.router.DensityUtil as DensityUtils
import app.common.util.LogUtils

class NewMusicDetailTopSelectedPanel : FrameLayout {
    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * FrameLayout. It is declared before the init block, so the listeners below can use it.
     */
    private val viewBinding: TopSelectedPanelBinding = TopSelectedPanelBinding.inflate(LayoutInflater.from(context),this,true)

    /**
     * Base capo of the score. setCapoOrToneInfo sets it to 0 when the input is above 5.
     */
    var mCapo: Int = 0
    var mFingerTone: String = ""
    var mOriTone: String = ""
    private var musicDetailData: MusicDetailData? = null
    private var musicType: Int = 0
    private var abRepeatSelected = false
    /**
     * Offset picked in the key list. It is added to mCurCapoStep in getToneAndCapoStep and its
     * audio variant.
     */
    var mCurFingerToneStep: Int = 0
    /**
     * Capo offset. applyCapo sets it to a difference from mCapo, while the capo list callback sets
     * it to the raw picked index.
     */
    var mCurCapoStep: Int = 0
    /**
     * Only stored by setToneStep; nothing here reads it.
     */
    private var toneStep: Int = 0
    /**
     * Raw key text behind buildToneInfoText; setToneChangeInfo changes it.
     */
    private var toneContentStr: String = ""

    /**
     * Host callback. While it is null, every button and list pick does nothing beyond tracking.
     */
    var mINewMusicDetailTopSelectedPanel : INewMusicDetailTopSelectedPanel? = null
    private var selectCapoPopWindow: PopupWindow? = null
    private var selectTonePopWindow: PopupWindow? = null
    var mCanChangeTone: Boolean = false


    constructor(context: Context): super(context)
    constructor(context: Context, attr: AttributeSet?): super(context, attr)
    constructor(context: Context, attr: AttributeSet?, style: Int): super(context, attr, style)


    /**
     * Both list views are created in setCapoOrToneInfo. While they are null, applyCapo and
     * applyFingerTone do nothing and leave the step fields unchanged.
     */
    private var capoSwitchListView : NewMusicCapoSwitchListView? = null
    private var toneSwitchListView : NewMusicCapoSwitchListView? = null


    init {
        viewBinding.newTopMoreBtnImg.setOnClickListener {
            if (ClickGuard.isFastClick()) return@setOnClickListener
            // run makes the host the receiver, so checkCanClick and onClickMoreBtn go to the host,
            // while private helpers still resolve to this panel.
            mINewMusicDetailTopSelectedPanel?.run {
                if (checkCanClick()) {
                    onClickMoreBtn()
                }
            }
        }
        viewBinding.newABRepeatBtn.setOnClickListener {
            if (ClickGuard.isFastClick()) return@setOnClickListener
            mINewMusicDetailTopSelectedPanel?.run {
                if (checkCanClick()) {
                    onClickAbRepeatBtn()
                    MusicTracker.trackAbSelection(
                        musicDetailData, musicType
                    )
                }
            }
        }

        viewBinding.resetToOriToneBtn.setOnClickListener {
            if (ClickGuard.isFastClick()) return@setOnClickListener
            mINewMusicDetailTopSelectedPanel?.run {
                if (checkCanClick()) {
                    // Acts only when some offset is non-zero, so a press while already at the
                    // original key does not notify the host.
                    if (mCurCapoStep != 0 || mCurFingerToneStep != 0) {
                        mCurCapoStep = 0
                        mCurFingerToneStep = 0
                        // Resets the key list to index 0 around mFingerTone and writes that name
                        // to the shared model.
                        applyFingerTone()
                        // Passing mCapo makes the capo step mCapo minus mCapo, which is 0, and
                        // redraws the capo list at the base capo.
                        applyCapo(mCapo)

                        updateResetOriToneBtnTextColor()


                        // Reports index 0 and the base finger key. The flag says whether the key
                        // panel is visible, not which list changed.
                        mINewMusicDetailTopSelectedPanel?.onClickToneOrCapoSwitch(
                            viewBinding.newMusicTopTonePanel.visibility == View.VISIBLE,
                            0,
                            mFingerTone
                        )
                    }
                }
            }
        }

        viewBinding.newMusicTopTonePanel.setOnClickListener {
            if (ClickGuard.isFastClick()) return@setOnClickListener
            mINewMusicDetailTopSelectedPanel?.run {
                // The host interface has no context, so this resolves to the view's own context.
                val ctx = context
                if (checkCanClick()) {
                    MusicTracker.trackMusicTone(
                        musicDetailData, musicType
                    )
                    // Null before setCapoOrToneInfo, so the click is only tracked.
                    selectTonePopWindow?.run {
                        if (isShowing) {
                            viewBinding.newMusicTopToneSwitchImg.setImageResource(R.drawable.new_music_top_down_arrow)
                            // Dismissing also fires the dismiss listener, which sets the down
                            // arrow again.
                            dismiss()
                        } else {
                            viewBinding.newMusicTopToneSwitchImg.setImageResource(R.drawable.new_music_top_up_arrow)
                            // Shifts the popup left by half of 96dp and up by 12dp, both converted
                            // by dp2px, relative to the arrow icon.
                            selectTonePopWindow?.showAsDropDown(
                                viewBinding.newMusicTopToneSwitchImg, -DensityUtils.dp2px(ctx, 96f) / 2, -DensityUtils.dp2px(ctx, 12f)
                            )

                        }
                    }
                }
            }
        }
        viewBinding.newMusicTopCapoPanel.setOnClickListener {
            if (ClickGuard.isFastClick()) return@setOnClickListener
            mINewMusicDetailTopSelectedPanel?.run {
                val ctx = context
                if (checkCanClick()) {
                    MusicTracker.trackCapo(
                        musicDetailData, musicType
                    )
                    // Same toggle as the key panel, anchored on the capo arrow icon.
                    selectCapoPopWindow?.run {
                        if (isShowing) {
                            viewBinding.newMusicTopCapoSwitchImg.setImageResource(R.drawable.new_music_top_down_arrow)
                            dismiss()
                        } else {
                            viewBinding.newMusicTopCapoSwitchImg.setImageResource(R.drawable.new_music_top_up_arrow)
                            selectCapoPopWindow?.showAsDropDown(
                                viewBinding.newMusicTopCapoSwitchImg, -DensityUtils.dp2px(ctx, 96f) / 2, -DensityUtils.dp2px(ctx, 12f)
                            )

                        }
                    }
                }
            }
        }
        toneContentStr = ""
    }

    /**
     * Formats the stored key text and appends a fixed key suffix character.
     */
    private fun buildToneInfoText(): String {
        return ChordNameToneUtils.formatToneName(toneContentStr) + "调"
    }

    /**
     * The step is stored as a difference from the base capo. For example, with mCapo 2,
     * applyCapo(0) gives mCurCapoStep -2. The list then receives both the old and the new capo.
     */
    private fun applyCapo(capoInput: Int) {
        capoSwitchListView?.let {
            val old = mCapo
            mCurCapoStep = capoInput - old
            it.initByCapo(old, capoInput)
        }
    }

    /**
     * Clears the finger key offset and redraws the key list at index 0 around the base finger key.
     */
    private fun applyFingerTone() {
        toneSwitchListView?.let {
            mCurFingerToneStep = 0
            EnyaMusicConfigModel.mCurFingerToneName = mFingerTone
            it.initByTone(mFingerTone, mOriTone, 0)
        }
    }

    /**
     * Uses the muted color when both offsets are 0 and the normal color otherwise.
     */
    private fun updateResetOriToneBtnTextColor() {
        viewBinding.run {
            if (mCurCapoStep == 0 && mCurFingerToneStep == 0) {
                resetToOriToneBtn.setTextColor(resources.getColor(R.color.color_dbe0de))
            } else {
                resetToOriToneBtn.setTextColor(resources.getColor(R.color.color_363C54))
            }
        }
    }

    /**
     * checkCanClick gates every host-driven action. onClickToneOrCapoSwitch receives true for the
     * key list, the picked index and the list's display text.
     */
    interface INewMusicDetailTopSelectedPanel {
        open fun checkCanClick(): Boolean
        open fun onClickMoreBtn()
        open fun onClickAbRepeatBtn()
        open fun onClickToneOrCapoSwitch(isToneChange: Boolean, index: Int, name: String)
    }

    /**
     * The stored data and type are only passed to MusicTracker calls.
     */
    fun setMusicDetailDataInfo(detailData: MusicDetailData, musicType: Int) {
        this.musicDetailData = detailData
        this.musicType = musicType
    }

    /**
     * Raw sum with no wrapping. For example, capo step -2 plus key step 3 gives 1.
     */
    fun getToneAndCapoStep(): Int {
        return mCurCapoStep + mCurFingerToneStep
    }

    /**
     * 总偏移超出范围时折回一个八度
     */
    fun getToneAndCapoStepForAudio(): Int {
        // Folds the sum into -5..6 by one octave. For example, 3 + 5 = 8 becomes -4, and -4 + -3 =
        // -7 becomes 5. Sums beyond 18 or below -17 stay outside that range after one fold.
        val step = mCurCapoStep + mCurFingerToneStep
        if (step > 6) {
            return step - 12
        }
        return if (step < -5) step + 12 else step
    }

    /**
     * 是否显示音调面板
     */
    fun checkOpenToneChange(): Boolean = viewBinding.newMusicTopTonePanel.visibility == View.VISIBLE

    /**
     * 强制指定音调面板状态
     * @param forceToneMode true=音调模式，false=变调模式
     * @return 音调面板是否显示（若无指法音调则返回false）
     */
    fun forceToToneMode(forceToneMode: Boolean): Boolean {
        LogUtils.debug("alex forceToToneMode  $forceToneMode")
        if (forceToneMode) {
            // 尝试切到音调模式
            if (musicDetailData != null && mFingerTone.isNotBlank()) {
                viewBinding.newMusicTopTonePanel.visibility = View.VISIBLE
                // When the key can change, the list keeps its current index. Otherwise both
                // offsets are zeroed and both lists are redrawn at their base.
                if (mCanChangeTone) {
                    toneSwitchListView?.let {
                        it.initByTone(mFingerTone, mOriTone, it.mCurIndex)
                    }
                } else {
                    //切音调必须归0
                    mCurCapoStep = 0
                    mCurFingerToneStep = 0
                    toneSwitchListView?.let {
                        it.initByTone(mFingerTone, mOriTone, 0)
                    }
                    applyCapo(mCapo)
                }
                // Returns true even on the branch that zeroed the offsets.
                return true
            }
            // 无指法音调，强制显示变调模式（不可切到音调）
            viewBinding.newMusicTopTonePanel.visibility = View.GONE
            // Offsets are zeroed only if the capo list exists. This uses the single-argument
            // initByCapo, unlike applyCapo.
            capoSwitchListView?.let {
                mCurCapoStep = 0
                mCurFingerToneStep = 0
                it.initByCapo(mCapo)
            }
            return false
        } else {
            // 强制变调模式
            if (mCanChangeTone) {
                viewBinding.newMusicTopTonePanel.visibility = View.VISIBLE
                return true
            } else {
                viewBinding.newMusicTopTonePanel.visibility = View.GONE
                mCurCapoStep = 0
                mCurFingerToneStep = 0
                applyCapo(mCapo)
                return false
            }
        }
    }

    /**
     * 隐藏音调/变调内容面板
     */
    fun initFromPdf() {
        // setCapoOrToneInfo makes both panels visible again.
        viewBinding.newToneContentPanel.visibility = View.GONE
        viewBinding.newABRepeatPanel.visibility = View.GONE
    }

    fun setCapoOrToneInfo(canChangeTone: Boolean, fingerTone: String, oriTone: String, capo: Int) {
        this.mCanChangeTone = canChangeTone
        this.mCapo = capo
        // Only values above 5 are reset. For example, 7 becomes 0, while negative values are kept.
        if (this.mCapo > 5) {
            this.mCapo = 0
        }
        this.mFingerTone = fingerTone
        this.mOriTone = oriTone

        viewBinding.newToneContentPanel.visibility = View.VISIBLE
        viewBinding.newABRepeatPanel.visibility = View.VISIBLE

        // Key panel visibility is set here only before the key popup exists. Later calls leave it
        // to forceToToneMode.
        if (selectTonePopWindow == null) {
            // 按 canChangeTone 决定是否显示音调面板
            if (this.mCanChangeTone) {
                viewBinding.newMusicTopTonePanel.visibility = View.VISIBLE
            } else {
                viewBinding.newMusicTopTonePanel.visibility = View.GONE
            }
        }
        viewBinding.resetToOriToneBtn.visibility = View.VISIBLE
        // Popups and lists are built once. Later calls update the fields but do not run initByCapo
        // or initByTone again.
        if (selectCapoPopWindow == null) {
            val panelCapo = NewMusicCapoSwitchListView(this@NewMusicDetailTopSelectedPanel.context)
            capoSwitchListView = panelCapo
            panelCapo.mINewMusicCapoSwitchListView =
                object : NewMusicCapoSwitchListView.INewMusicCapoSwitchListView {
                    override fun onUpdateCapoContent(content: String) {
                        // The list reports its display text, which is mirrored into the capo
                        // button.
                        viewBinding.newMusicTopCapoBtn.text = content
                    }

                    override fun onSendClickCapoItemCpEvent(id: Int) {
                        MusicTracker.selectCapo(
                            musicDetailData, musicType, id
                        )
                    }

                    override fun onClickCapoSwitch(index: Int, content: String) {
                        mINewMusicDetailTopSelectedPanel?.run {
                            if (checkCanClick()) {

                                // The picked index becomes the capo step directly, not a
                                // difference from mCapo as in applyCapo.
                                mCurCapoStep = index
                                mINewMusicDetailTopSelectedPanel?.onClickToneOrCapoSwitch(
                                    false, index, content
                                )
                                // Dismissing restores the down arrow through the dismiss listener
                                // set below.
                                selectCapoPopWindow?.dismiss()
                                updateResetOriToneBtnTextColor()
                            }
                        }
                    }

                    // The list interface has both capo and key hooks, so each listener implements
                    // all four.
                    override fun onSendClickToneItemCpEvent(id: String) {
                        MusicTracker.trackToneSelected(
                            musicDetailData, musicType, id
                        )
                    }

                }
            panelCapo.initByCapo(mCapo)
            // 120dp wide and focusable, so with isOutsideTouchable a tap outside closes it.
            selectCapoPopWindow = PopupWindow(
                panelCapo, DensityUtils.dp2px(context, 120f), ViewGroup.LayoutParams.WRAP_CONTENT, true
            )
            selectCapoPopWindow?.isOutsideTouchable = true
            selectCapoPopWindow?.setOnDismissListener {
                viewBinding.run {
                    newMusicTopCapoSwitchImg.setImageResource(R.drawable.new_music_top_down_arrow)
                }
            }
            viewBinding.newMusicTopCapoSwitchImg.visibility = View.VISIBLE
        }
        if (selectTonePopWindow == null) {
            val panelTone = NewMusicCapoSwitchListView(this@NewMusicDetailTopSelectedPanel.context)
            toneSwitchListView = panelTone
            panelTone.mINewMusicCapoSwitchListView =
                object : NewMusicCapoSwitchListView.INewMusicCapoSwitchListView {
                    override fun onUpdateCapoContent(content: String) {
                        viewBinding.newMusicTopToneBtn.text = content
                    }

                    override fun onSendClickCapoItemCpEvent(id: Int) {
                        MusicTracker.selectCapo(
                            musicDetailData, musicType, id
                        )
                    }

                    override fun onClickCapoSwitch(index: Int, content: String) {
                        mINewMusicDetailTopSelectedPanel?.run {
                            if (checkCanClick()) {
                                // Resets the capo list to 0, which sets the capo step to minus
                                // mCapo. For example, with mCapo 2 and key index 3, the offsets
                                // become -2 and 3, a sum of 1.
                                applyCapo(0)
                                mCurFingerToneStep = index
                                // Shares the picked key name through the model, as applyFingerTone
                                // does for the base key.
                                EnyaMusicConfigModel.mCurFingerToneName = content
                                mINewMusicDetailTopSelectedPanel?.onClickToneOrCapoSwitch(
                                    true, index, content
                                )
                                selectTonePopWindow?.dismiss()
                                updateResetOriToneBtnTextColor()
                            }
                        }

                    }

                    override fun onSendClickToneItemCpEvent(id: String) {
                        MusicTracker.trackToneSelected(
                            musicDetailData, musicType, id
                        )
                    }

                }
            // The shared model starts at the given finger key before the key list is first drawn.
            EnyaMusicConfigModel.mCurFingerToneName = fingerTone
            toneSwitchListView?.initByTone(fingerTone, oriTone)

            selectTonePopWindow = PopupWindow(
                panelTone,
                DensityUtils.dp2px(context, 120f),
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true
            )
            selectTonePopWindow?.isOutsideTouchable = true
            selectTonePopWindow?.setOnDismissListener {
                viewBinding.run {
                    newMusicTopToneSwitchImg.setImageResource(R.drawable.new_music_top_down_arrow)
                }
            }
            viewBinding.newMusicTopToneSwitchImg.visibility = View.VISIBLE
        }
        showABRepeat(true)
    }


    /**
     * Kept so setIsABRepeatEnable can restore the selected color when it enables the button again.
     */
    fun setABRepeatIsSelected(selected: Boolean) {
        viewBinding.run {
            abRepeatSelected = selected;
            if (selected) {
                newABRepeatBtn.setTextColor(resources.getColor(R.color.color_33CCCC))
            } else {
                newABRepeatBtn.setTextColor(resources.getColor(R.color.color_363C54))
            }
        }
    }


    fun setHasDownloadSuc(hasDownload: Boolean) {
        viewBinding.run {
            if (hasDownload) {
                newTopMoreBtnImg.setImageResource(R.drawable.icon_more_status_bg)
                newTopMoreBtnImg.isEnabled = true

                newMusicTopCapoBtn.setTextColor(resources.getColor(R.color.color_363C54))
                newMusicTopToneBtn.setTextColor(resources.getColor(R.color.color_363C54))
                // Restores the reset button color from the current offsets.
                updateResetOriToneBtnTextColor()
                newMusicTopCapoPanel.isEnabled = true
                newMusicTopTonePanel.isEnabled = true
                resetToOriToneBtn.isEnabled = true
                setIsABRepeatEnable(true)
            } else {
                newTopMoreBtnImg.setImageResource(R.drawable.icon_more_status_bg_grey)
                newTopMoreBtnImg.isEnabled = false
                newMusicTopCapoBtn.setTextColor(resources.getColor(R.color.color_dbe0de))
                newMusicTopToneBtn.setTextColor(resources.getColor(R.color.color_dbe0de))
                updateResetOriToneBtnTextColor()
                // Overrides the color set on the line above, so a disabled reset button is always
                // muted.
                resetToOriToneBtn.setTextColor(resources.getColor(R.color.color_dbe0de))
                newMusicTopCapoPanel.isEnabled = false
                newMusicTopTonePanel.isEnabled = false
                resetToOriToneBtn.isEnabled = false
                setIsABRepeatEnable(false)
            }
        }

    }


    fun setIsABRepeatEnable(enable: Boolean) {
        viewBinding.run {
            if (enable) {
                newABRepeatBtn.isEnabled = true
                if (abRepeatSelected) {
                    newABRepeatBtn.setTextColor(resources.getColor(R.color.color_33CCCC))
                } else {
                    newABRepeatBtn.setTextColor(resources.getColor(R.color.color_363C54))
                }
            } else {
                newABRepeatBtn.setTextColor(resources.getColor(R.color.color_dbe0de))
                newABRepeatBtn.isEnabled = false
            }
        }
    }

    /**
     * Only hides the button. Passing false does not show it again.
     */
    fun setIsCheckMusicMode(checkMusicMode: Boolean) {
        if (checkMusicMode) {
            viewBinding.newTopMoreBtnImg.visibility = View.INVISIBLE
        }
    }

    fun setToneChangeInfo(content: String, change: Boolean) {
        viewBinding.run {
            // Runs later on the view's queue, so the new key text is stored only then. A
            // setToneStep refresh posted earlier still shows the old text.
            post {
                if (toneContentStr != content) {
                    toneContentStr = content
                    newToneChangeInfoTv.text = buildToneInfoText()
                    val visible = newToneChangeInfoTv.visibility
                    if (visible != View.VISIBLE) {
                        newToneChangeInfoTv.visibility = View.VISIBLE
                    }
                }
                // The color is updated on every call, even when the text did not change.
                if (change) {
                    newToneChangeInfoTv.setTextColor(resources.getColor(R.color.color_E65D32))
                } else {
                    newToneChangeInfoTv.setTextColor(resources.getColor(R.color.color_33CCCC))
                }

            }
        }
    }

    fun setToneStep(step: Int) {
        // Writes both the given step and the current key offset into the shared model at once.
        EnyaMusicConfigModel.mToneStep = step
        // 同步当前指法音调偏移
        EnyaMusicConfigModel.mFingerToneStep = mCurFingerToneStep
        this.toneStep = step
        // The refresh is posted, so it uses toneContentStr as it is when the post runs.
        post {
            viewBinding.run {
                updateResetOriToneBtnTextColor()
                newToneChangeInfoTv.text = buildToneInfoText()

            }
        }

    }

    fun showABRepeat(show: Boolean) {
        viewBinding.run {
            // GONE removes the button from layout instead of leaving a gap.
            newABRepeatBtn.visibility = if (show) View.VISIBLE else View.GONE
        }
    }


}
