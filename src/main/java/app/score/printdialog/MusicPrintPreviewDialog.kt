/*
 * Shows a full-width dialog where the user picks one instrument part and then either opens the
 * print preview or goes to the membership page, reporting the choice through printListener.
 * Construction runs initDialogs, which sizes the window, binds the layout, wires the buttons and
 * paints the upgrade label with a gradient. setDialogInfo must then be called to build one item
 * view per instrument part and to enable or disable the controls. The chosen part is kept in
 * currentInstrumentIndex, which item clicks write and the preview button reads, and every click
 * passes through SingleClickListener.
 */
package app.score.printdialog

import android.app.Activity
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.dranetor.music.model.render.MusicConfig
import com.elterio.enyamusic.biz_calnevel.R
import com.elterio.enyamusic.biz_calnevel.view.NewMusicPrintItemView
import com.elterio.enyamusic.common.model.MusicDetailData
import app.common.utils.ClickGuard
import app.common.util.LogUtils
import app.common.dialog.loading.BaseEnyaDialog
import score.ui.binding.MusicPrintPreviewDialogBinding

/**
 * 乐谱打印选择器
 */
class MusicPrintPreviewDialog @JvmOverloads constructor(
    private val activity: Activity, themeResId: Int = R.style.DialogStyle,
) :
    BaseEnyaDialog(activity, themeResId) {

    /**
     * Stays null if initDialogs throws before binding, and then setDialogInfo does nothing.
     */
    private var viewBinding: MusicPrintPreviewDialogBinding? = null
    var printListener: IMusicPrintPreviewDialog? = null
    /**
     * Matches the Int tag of one item view, which is its position in musicConfig.instrumentParts.
     */
    private var currentInstrumentIndex = 0//当前选择的乐器索引
    private val itemViewList = mutableListOf<NewMusicPrintItemView>()

    init {
        initDialogs()
    }

    private fun initDialogs() {
        try {
            val display = window?.windowManager?.defaultDisplay
            // If there is no window, this throws; the outer catch logs it and the dialog is left
            // without content.
            val lp = window?.attributes!!
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window?.attributes = lp
            val view =
                View.inflate(context, R.layout.music_print_preview_dialog_layout, null)
            viewBinding = MusicPrintPreviewDialogBinding.bind(view)

            viewBinding?.apply {
                previewDialogCloseBtn.setOnClickListener(SingleClickListener({
                    dismiss()
                }, previewDialogCloseBtn))

                //预览
                goToPreviewBtn.setOnClickListener(SingleClickListener({
                    // The index is handed over before dismissing, so the listener gets the current
                    // selection.
                    printListener?.onClickGoToPreviewBtn(currentInstrumentIndex)
                    dismiss()
                }, goToPreviewBtn))
                //升级vip
                goToUpgradeVipBtn.setOnClickListener(SingleClickListener({
                    dismiss()
                    printListener?.onClickGoToVipCenterBtn()
                }, goToUpgradeVipBtn))
                // 文字渐变色
                val colorStart = Color.parseColor("#E7D9BE")
                val colorEnd = Color.parseColor("#CBAD80")
                try {
                    goToUpgradeVipBtn.text = "开通会员"
                    // The gradient spans the measured width of the label text, so the start colour
                    // sits at its left edge and the end colour at its last glyph; CLAMP keeps the
                    // end colour beyond that.
                    val gradient = LinearGradient(
                        0f, 0f, goToUpgradeVipBtn.paint.measureText("开通会员"), 0f,
                        colorStart, colorEnd, Shader.TileMode.CLAMP
                    )
                    goToUpgradeVipBtn.paint.shader = gradient
                    goToUpgradeVipBtn.invalidate()
                } catch (ex: Exception) {
                    LogUtils.logError(ex)
                }
            }

            setContentView(view)
        } catch (ex: Exception) {
            LogUtils.logError(ex)
        }
    }

    /**
     * 选中状态更新
     */
    private fun updateSelectedStatus(type: Int) {
        for (item in itemViewList) {
            // Tags are Int indices, so at most one item is selected, the one whose tag equals
            // type.
            item.setItemSelected((item.tag == type))
        }
    }

    fun setDialogInfo(result: MusicDetailData, musicConfig: MusicConfig) {
        viewBinding?.apply {
            // Reset on each call, so an earlier selection never carries over unless
            // curInstrumentPosition replaces it below.
            currentInstrumentIndex = 0
            // The item views are built only on the first call, when the list is empty. Later calls
            // reuse them; the button visibility and enabled state below follow each call.
            if (itemViewList.isEmpty()) {
                musicConfig.instrumentParts.forEachIndexed { index, part ->
                    val item = NewMusicPrintItemView(context)
                    item.tag = index
                    item.setOnClickListener(SingleClickListener({
                        currentInstrumentIndex = index
                        updateSelectedStatus(currentInstrumentIndex)
                    }, item))

                    // The name comes from the score part with the same id; if none matches the
                    // name is left unset, and if several match the last one wins.
                    musicConfig.scorePartwise.partList.scoreParts.forEach { pai ->
                        if (pai.id == (part.id)) {
                            item.setName(pai.partName)
                        }
                    }

                    musicPrintItemPanel.addView(item, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                    itemViewList.add(item)
                }
            }

            if (result.checkCanPrint()) {
                goToUpgradeVipBtn.visibility = View.GONE
                goToPreviewBtn.isEnabled = true//预览按钮可用
            } else {
                goToUpgradeVipBtn.visibility = View.VISIBLE
                goToPreviewBtn.isEnabled = false//预览按钮不可用
            }

            if (result.checkCanPrint()) {
                for (item in itemViewList) {
                    item.setItemEnable(true)
                }
                // -1 means no stored position, so index 0 stays; with a stored 2, the item tagged
                // 2 becomes selected.
                if (MusicConfig.curInstrumentPosition != -1) {
                    currentInstrumentIndex = MusicConfig.curInstrumentPosition
                }
                updateSelectedStatus(currentInstrumentIndex)
            } else {
                // -99 matches no tag, since tags start at 0, so every item is shown unselected.
                updateSelectedStatus(-99)
                for (item in itemViewList) {
                    item.setItemEnable(false)
                }
            }
        }
    }

    interface IMusicPrintPreviewDialog {
        //可以打印，去预览打印效果
        fun onClickGoToPreviewBtn(instrumentIndex: Int)

        //不能打印，去会员中心页面
        fun onClickGoToVipCenterBtn()
    }

    /**
     * 防止快速重复点击，点击时把目标 View 交给 listener
     */
    class SingleClickListener(
        private val listener: (View) -> Unit,
        private val target: View,
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            // When ClickGuard.isFastClick() reports true, the click is dropped and the listener
            // never runs.
            if (ClickGuard.isFastClick()) return
            this.listener.invoke(target)
        }
    }

}
