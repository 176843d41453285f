/*
 * Shows a full-width dialog offering two types, 0 and 1, each drawn by an item view configured
 * with isGuitar. All views and click handlers are built once in init, before any caller can reach
 * selectType. selectType highlights the current type and shows the dialog. Tapping an item
 * highlights it, reports its number to typeSelectListener and dismisses. The close button, back
 * key and outside taps dismiss without reporting anything.
 */
package app.score.printdialog

import android.app.Activity
import android.view.View
import android.view.WindowManager
import app.common.dialog.loading.BaseEnyaDialog
import com.elterio.enyamusic.biz_calnevel.R
import app.common.utils.ClickGuard
import app.common.util.LogUtils
import score.ui.binding.MusicAutoScoreTypeSelectDialog

class AutoScoreTypeDialog @JvmOverloads constructor(
    var isGuitar:Boolean,val typeSelectListener: TypeSelectListener,
    private val ownerActivity: Activity,
    themeResId: Int = R.style.DialogStyle
) : BaseEnyaDialog(ownerActivity, themeResId) {


    /**
     * Receives 0 or 1 for the tapped item, called just before the dialog dismisses itself.
     */
    interface TypeSelectListener{
        fun onTypeSelected(type: Int)
    }
    /**
     * Set only by setupLayout. If setup throws, it stays null and selectType then neither
     * highlights nor shows.
     */
    private var binding: MusicAutoScoreTypeSelectDialog? = null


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
            val contentView = View.inflate(context, R.layout.music_auto_score_type_select_dialog_layout, null)
            binding = MusicAutoScoreTypeSelectDialog.bind(contentView)
            binding?.run {

                // isGuitar is read only here, during init, so assigning it later does not change
                // items already set up.
                type0ItemView.setItemType(0,isGuitar)
                type0ItemView.setOnClickListener {
                    // ignore repeated taps in quick succession
                    if (ClickGuard.isFastClick()) return@setOnClickListener
                    type0ItemView.setItemSelected(true)
                    type1ItemView.setItemSelected(false)
                    typeSelectListener.onTypeSelected(0)
                    dismiss()
                }
                type1ItemView.setItemType(1,isGuitar)
                type1ItemView.setOnClickListener {
                    if (ClickGuard.isFastClick()) return@setOnClickListener
                    type0ItemView.setItemSelected(false)
                    type1ItemView.setItemSelected(true)
                    typeSelectListener.onTypeSelected(1)
                    dismiss()

                }

                // Closing this way never calls typeSelectListener, so callers must treat no
                // callback as no change.
                simpleDialogCloseBtn.setOnClickListener {
                    if (ClickGuard.isFastClick()) return@setOnClickListener
                    dismiss()
                }
            }

            setContentView(contentView)
            setCanceledOnTouchOutside(true)
            setCancelable(true)
        } catch (e: Exception) {
            LogUtils.logException(e)
        }

    }

    /**
     * Any value other than 0 highlights item 1; for example, 2 or -1 both select type 1.
     */
    fun selectType(type: Int) {
        binding?.let {
            if (type == 0) {
                it.type0ItemView.setItemSelected(true)
                it.type1ItemView.setItemSelected(false)
            } else {
                it.type0ItemView.setItemSelected(false)
                it.type1ItemView.setItemSelected(true)
            }
            show()
        }
    }
}
