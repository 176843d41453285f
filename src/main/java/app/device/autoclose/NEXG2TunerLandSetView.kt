/*
 * Presents a dialog where the user picks one of three tuner styles, numbered 0 to 2, and reports
 * the choice. The init block sizes the window and inflates and binds the layout, so the binding is
 * ready before setInfoAndShow is called. setInfoAndShow stores the current style and listener,
 * wires the click handlers, highlights the stored style and shows the dialog. Each tuner click
 * highlights its style, passes it to the listener, then dismisses the dialog.
 */
package app.device.autoclose

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import app.common.dialog.loading.BaseDialog
import app.common.util.LogUtils
import app.device.binding.TunerLandSetBinding
import com.elterio.enyamusic.device.R

class NEXG2TunerLandSetView @JvmOverloads constructor(
    private val activity: Activity,
    themeResId: Int = R.style.DialogStyle
) : BaseDialog(activity, themeResId) {

    /**
     * Holds the style passed to setInfoAndShow, which decides the tuner highlighted when the
     * dialog opens.
     */
    private var tunerType = 0

    interface INEXG2TunerLandSetView {
        fun onStyleSelect(style: Int)
    }

    /**
     * Replaced on every setInfoAndShow call. The click lambdas read this field when clicked, so
     * they report to the latest listener.
     */
    private var listener: INEXG2TunerLandSetView? = null

    /**
     * Stays null if setupWindow throws. setInfoAndShow then skips wiring and highlighting and only
     * shows the dialog.
     */
    private var viewBinding: TunerLandSetBinding? = null

    init {
        setupWindow()
    }

    private fun setupWindow() {
        try {
            window?.windowManager?.defaultDisplay
            // The changed attributes are assigned back to the window so the new size takes effect.
            // A null window makes the non-null assertion throw, and the catch below logs it.
            window?.attributes!!.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }.let {
                window?.attributes = it
            }
            val settingView: View =
                View.inflate(context, R.layout.nexg2_tuner_land_set_view_layout, null)
            viewBinding = TunerLandSetBinding.bind(settingView)
            setContentView(settingView)
        } catch (e: Exception) {
            LogUtils.logException(e)
        }
    }

    // Style 0 is shown on tvTuner3, style 1 on tvTuner1 and style 2 on tvTuner2
    private fun highlightTuner(style: Int) {
        // All three tuners are first reset to the unselected look, so at most one ends up
        // highlighted. A style outside 0 to 2, such as 5, leaves all three unselected.
        viewBinding?.let {
            it.tvTuner1.setBackgroundResource(R.drawable.nexg2_tuner_set_item_unselected_bg)
            it.tvTuner2.setBackgroundResource(R.drawable.nexg2_tuner_set_item_unselected_bg)
            it.tvTuner3.setBackgroundResource(R.drawable.nexg2_tuner_set_item_unselected_bg)
            it.tvTuner1.setTextColor(context.resources.getColor(R.color.white))
            it.tvTuner2.setTextColor(context.resources.getColor(R.color.white))
            it.tvTuner3.setTextColor(context.resources.getColor(R.color.white))
            when (style) {
                0 -> {
                    it.tvTuner3.setBackgroundResource(R.drawable.nexg2_tuner_set_item_selected_bg)
                    it.tvTuner3.setTextColor(context.resources.getColor(R.color.color_33CCCC))
                }
                1 -> {
                    it.tvTuner1.setBackgroundResource(R.drawable.nexg2_tuner_set_item_selected_bg)
                    it.tvTuner1.setTextColor(context.resources.getColor(R.color.color_33CCCC))
                }
                2 -> {
                    it.tvTuner2.setBackgroundResource(R.drawable.nexg2_tuner_set_item_selected_bg)
                    it.tvTuner2.setTextColor(context.resources.getColor(R.color.color_33CCCC))
                }
            }
        }
    }

    fun setInfoAndShow(style: Int, listener: INEXG2TunerLandSetView) {
        this.tunerType = style
        this.listener = listener
        viewBinding?.let {
            it.closeTunerSetBtn.setOnClickListener(
                TunerCloseClickListener(
                    {
                        dismiss()
                    },
                    it.closeTunerSetBtn
                )
            )
            it.tvTuner1.setOnClickListener(TunerTuner1ClickListener(
                {
                    highlightTuner(1)
                    this.listener?.onStyleSelect(1)
                    dismiss()
                },
                it.tvTuner1
            ))
            it.tvTuner2.setOnClickListener(TunerTuner2ClickListener(
                {
                    highlightTuner(2)
                    this.listener?.onStyleSelect(2)
                    dismiss()
                },
                it.tvTuner2
            ))
            it.tvTuner3.setOnClickListener(TunerTuner3ClickListener(
                {
                    highlightTuner(0)
                    this.listener?.onStyleSelect(0)
                    dismiss()
                },
                it.tvTuner3
            ))
            // Runs after the handlers are wired, so a tunerType of 0 opens with tvTuner3
            // highlighted.
            highlightTuner(this.tunerType)
        }
        show()
    }
}
