/*
 * A two-option picker dialog, filling the screen width, that reports the chosen option as type 0
 * or 1 and then closes. Construction inflates the layout and keeps its binding. setInfoAndShow
 * then stores the current type and the listener, wires the close button and both option views,
 * highlights the current type and shows the dialog. Every click handler first asks
 * ClickGuard.isFastClick and drops the tap when it returns true. If inflation fails, binding stays
 * null, so no handlers or highlight are set, but the dialog is still shown.
 */
package app.device.autoclose

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import app.common.dialog.loading.BaseEnyaDialog
import app.device.binding.Nexg2LanguageLandSetBinding
import com.elterio.enyamusic.device.R
import app.common.utils.ClickGuard
import app.common.util.LogUtils

class LanguageSetDialog @JvmOverloads constructor(
    private val activity: Activity,
    themeResId: Int = R.style.DialogStyle
) : BaseEnyaDialog(activity, themeResId) {

    /**
     * Null until inflation succeeds; every later use goes through binding?.run, so a failed init
     * silently skips that work.
     */
    private var binding: Nexg2LanguageLandSetBinding? = null
    private var languageType = 0
    private var listener: OnLanguageSelectListener? = null

    interface OnLanguageSelectListener {
        fun onStyleSelect(type: Int)
    }

    init {
        initDialogs()
    }

    private fun initDialogs() {
        try {
            val defaultDisplay = window?.windowManager?.defaultDisplay
            // The !! throws when the dialog has no window; the catch below logs it and skips
            // inflation, so binding stays null.
            val params: WindowManager.LayoutParams = window?.attributes!!
            params.width = ViewGroup.LayoutParams.MATCH_PARENT //设置宽为当前屏幕宽度
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window?.attributes = params
            val inflate = View.inflate(
                context,
                R.layout.nexg2_language_land_set_view_layout,
                null
            )
            binding = Nexg2LanguageLandSetBinding.bind(inflate)
            setContentView(inflate)
        } catch (e: Exception) {
            LogUtils.logException(e)
        }


    }

    /**
     * Resets both options to the unselected look, then highlights only the matching one. For
     * example, type 1 gives tvLanguageC the selected background and color_33CCCC text while
     * tvLanguageE stays white. Any type other than 0 or 1 leaves both unselected.
     */
    private fun updateStyleSelect(type: Int) {
        binding?.run {
            tvLanguageE.setBackgroundResource(R.drawable.nexg2_tuner_set_item_unselected_bg)
            tvLanguageC.setBackgroundResource(R.drawable.nexg2_tuner_set_item_unselected_bg)
            tvLanguageE.setTextColor(context.resources.getColor(R.color.white))
            tvLanguageC.setTextColor(context.resources.getColor(R.color.white))
            when (type) {
                0 -> {
                    tvLanguageE.setBackgroundResource(R.drawable.nexg2_tuner_set_item_selected_bg)
                    tvLanguageE.setTextColor(context.resources.getColor(R.color.color_33CCCC))
                }

                1 -> {
                    tvLanguageC.setBackgroundResource(R.drawable.nexg2_tuner_set_item_selected_bg)
                    tvLanguageC.setTextColor(context.resources.getColor(R.color.color_33CCCC))
                }

            }
        }
    }

    fun setInfoAndShow(languageType: Int, listener: OnLanguageSelectListener) {
        this.languageType = languageType
        this.listener = listener
        binding?.run {
            closeTunerSetBtn.setOnClickListener(DebouncedClickListener({
                dismiss()
            }, closeTunerSetBtn))
            tvLanguageE.setOnClickListener(DebouncedClickListenerB({
                updateStyleSelect(0)
                // The highlight is updated before the listener is told and before the dialog is
                // dismissed.
                this@LanguageSetDialog.listener?.onStyleSelect(0)
                dismiss()

            }, tvLanguageE))
            tvLanguageC.setOnClickListener(DebouncedClickListenerC({
                updateStyleSelect(1)
                this@LanguageSetDialog.listener?.onStyleSelect(1)
                dismiss()
            }, tvLanguageC))
            // Paints the initial highlight from the passed-in type.
            updateStyleSelect(this@LanguageSetDialog.languageType)
        }
        show()
    }

    /**
     * Runs action only when ClickGuard does not report a fast click. It passes the view given at
     * construction, not the clicked view v. The B and C classes below do the same.
     */
    class DebouncedClickListener(private val action: (View) -> Unit, private val target: View) :
        View.OnClickListener {
        override fun onClick(v: View) {
            if (ClickGuard.isFastClick()) {
                return
            }
            action(target)
        }
    }


    class DebouncedClickListenerB(private val action: (View) -> Unit, private val target: View) :
        View.OnClickListener {
        override fun onClick(v: View) {
            if (ClickGuard.isFastClick()) {
                return
            }
            action(target)
        }
    }

    class DebouncedClickListenerC(private val action: (View) -> Unit, private val target: View) :
        View.OnClickListener {
        override fun onClick(v: View) {
            if (ClickGuard.isFastClick()) {
                return
            }
            action(target)
        }
    }
}
