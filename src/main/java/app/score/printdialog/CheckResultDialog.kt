/*
 * Shows a numbered list of check messages in a full-width dialog, or an empty-state tip when there
 * are no messages. init inflates and binds the layout once. setResultInfo rebuilds the rows on
 * each call, so it can be called again with new results. It never calls show, so the caller fills
 * it and shows it. Taps outside do not close it, and only the close button dismisses it from
 * inside.
 */
package app.score.printdialog

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import app.common.dialog.loading.BaseEnyaDialog
import com.elterio.enyamusic.biz_calnevel.R
import app.common.utils.ClickGuard
import app.router.DensityUtil as DensityUtils
import app.common.util.LogUtils
import score.ui.binding.MusicCheckResultDialog

class CheckResultDialog @JvmOverloads constructor(
    private val ownerActivity: Activity,
    themeResId: Int = R.style.DialogStyle
) : BaseEnyaDialog(ownerActivity, themeResId) {


    /**
     * Null if setupLayout throws; setResultInfo then silently does nothing.
     */
    private var binding: MusicCheckResultDialog? = null


    init {
        setupLayout()
    }


    private fun setupLayout() {
        try {
            window?.windowManager?.defaultDisplay
            val p: WindowManager.LayoutParams = window?.attributes!!
            p.width = WindowManager.LayoutParams.MATCH_PARENT
            p.height = WindowManager.LayoutParams.WRAP_CONTENT
            window?.attributes = p
            val contentView = View.inflate(context, R.layout.music_check_result_dialog_layout, null)
            binding = MusicCheckResultDialog.bind(contentView)
            binding?.run {
                musicCheckResultCloseBtn.setOnClickListener {
                    // ignore repeated taps in quick succession
                    if (ClickGuard.isFastClick()) return@setOnClickListener
                    dismiss()
                }
            }

            setContentView(contentView)
            setCanceledOnTouchOutside(false)

        } catch (e: Exception) {
            LogUtils.logException(e)
        }

    }

    /**
     * Each call replaces the visible content from the previous call.
     */
    fun setResultInfo(msgList: ArrayList<String>) {
        binding?.let {
            // On an empty list the old rows are not removed, only hidden with the scroll view.
            if (msgList.size == 0) {
                it.musicCheckResultSv.visibility = View.GONE
                it.musicResultEmptyTipsTv.visibility = View.VISIBLE
            } else {
                it.musicCheckResultSv.visibility = View.VISIBLE
                it.musicResultEmptyTipsTv.visibility = View.GONE
                it.musicCheckResultContentPanel.removeAllViews()
                // more than 8 rows: cap the scroll area at 8 row heights
                if (msgList.size > 8) {
                    val p1: ViewGroup.LayoutParams = it.musicCheckResultSv.layoutParams
                    // 46dp matches the row height used below. With 10 messages the view is fixed
                    // at 8 × 46 = 368dp, and since 1dp separators also take space, the rest
                    // scrolls.
                    p1.height = DensityUtils.dp2px(context, 46f) * 8
                    it.musicCheckResultSv.layoutParams = p1
                } else {
                    val p1: ViewGroup.LayoutParams = it.musicCheckResultSv.layoutParams
                    // With 8 or fewer rows the view fits its content; for example, 3 rows give 3 ×
                    // 46 + 2 × 1 = 140dp.
                    p1.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    it.musicCheckResultSv.layoutParams = p1
                }
                for (i in msgList.indices) {
                    val tv = TextView(context)
                    tv.setTextColor(context.resources.getColor(R.color.color_363C54))
                    tv.textSize = 14f
                    tv.gravity = Gravity.CENTER_VERTICAL
                    // Numbering starts at 1, so the first message reads "1. " followed by its
                    // text.
                    tv.text = "${i + 1}. " + "${msgList[i]}"
                    it.musicCheckResultContentPanel.addView(
                        tv,
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        DensityUtils.dp2px(context, 46f)
                    )
                    // Separators go only between rows, so n messages get n − 1 lines and nothing
                    // follows the last row.
                    if (i != msgList.size - 1) {
                        val line = View(context)
                        line.setBackgroundColor(context.resources.getColor(R.color.color_F4F5F7))
                        it.musicCheckResultContentPanel.addView(
                            line,
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            DensityUtils.dp2px(context, 1f)
                        )
                    }
                }
            }
        }

    }

}
