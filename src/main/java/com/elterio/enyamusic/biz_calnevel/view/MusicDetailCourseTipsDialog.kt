/*
 * Shows a non-cancelable, full-width tips dialog whose text and main button depend on a reason
 * code, and reports button taps through the IMusicDetailCourseTipsDialog callback. The constructor
 * inflates and binds the layout once. Each showCourseTips call then sets the texts and the button
 * listener before showing the dialog.
 */
package com.elterio.enyamusic.biz_calnevel.view

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import app.common.utils.ClickGuard
import app.common.util.LogUtils
import com.elterio.enyamusic.biz_calnevel.R
import score.ui.binding.MusicDetailCourseTipsDialogBinding
import app.common.dialog.loading.BaseEnyaDialog
import kotlin.jvm.JvmOverloads

class MusicDetailCourseTipsDialog @JvmOverloads constructor(
    val mIMusicDetailCourseTipsDialog: IMusicDetailCourseTipsDialog,
    private val activity: Activity,
    themeResId: Int = R.style.DialogStyle
) : BaseEnyaDialog(activity, themeResId) {

    /**
     * Stays null if initDialogs throws. In that case showCourseTips skips all view setup and only
     * calls show().
     */
    private var mViewBinding: MusicDetailCourseTipsDialogBinding? = null

    init {
        initDialogs()
    }

    private fun initDialogs() {
        try {
            window?.windowManager?.defaultDisplay
            val attributes = window?.attributes
            // If window is null, the !! throws. The catch block logs it, and the dialog is left
            // without content or listeners.
            attributes!!.width = ViewGroup.LayoutParams.MATCH_PARENT
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window?.setAttributes(attributes)

            val view = View.inflate(context, R.layout.music_detail_course_tips_dialog_layout, null)
            mViewBinding = MusicDetailCourseTipsDialogBinding.bind(view)

            // Clicks that follow each other too quickly are ignored
            mViewBinding?.musicDetailCancelBtn?.setOnClickListener {
                // The cancel tap is only passed to the callback. The dialog does not dismiss
                // itself here, so the implementer must do it.
                if (!ClickGuard.isFastClick()) {
                    mIMusicDetailCourseTipsDialog.onClickCancel()
                }
            }

            setContentView(view)
            setCanceledOnTouchOutside(false)
            // With both flags off, back presses and outside touches are ignored, so the dialog
            // closes only through code the callbacks run.
            setCancelable(false)
        } catch (e: Exception) {
            LogUtils.logError(e)
        }
    }

    fun showCourseTips(reasonType: Int) {
        mViewBinding?.apply {
            // The default title is set first, so the else branch keeps it, while cases 1 and 3
            // overwrite it.
            musicDetailCourseTipsTitleTv.text = "该曲谱属于课程的附件曲谱\n购买课程后将自动解锁"
            when (reasonType) {
                1 -> {
                    musicDetailCourseTipsTitleTv.text = "该曲谱属于乐韵会员免费课程的附件曲谱\n开通会员后您将可以观看"
                    musicDetailBuyVipBtn.text = "开通会员"
                    // setOnClickListener replaces any earlier listener, so repeated showCourseTips
                    // calls never stack handlers.
                    musicDetailBuyVipBtn.setOnClickListener {
                        if (!ClickGuard.isFastClick()) {
                            mIMusicDetailCourseTipsDialog.onClickGoToCourseDetail()
                        }
                    }
                    musicDetailBuyVipBtn.setBackgroundResource(R.drawable.new_music_trial_listen_buy_vip_btn_bg)
                }
                3 -> {
                    musicDetailBuyVipBtn.text = "开通会员"
                    musicDetailCourseTipsTitleTv.text = "该曲谱属于乐韵会员免费课程的附件曲谱\n开通会员后您将可以观看"
                    musicDetailBuyVipBtn.setOnClickListener {
                        if (!ClickGuard.isFastClick()) {
                            mIMusicDetailCourseTipsDialog.onClickGoToCourseDetail()
                        }
                    }
                    musicDetailBuyVipBtn.setBackgroundResource(R.drawable.new_music_trial_listen_buy_vip_btn_bg)
                }
                else -> {
                    // Any other code, such as 0 or 2, routes the tap to onClickGoToVipCenter.
                    musicDetailBuyVipBtn.setOnClickListener {
                        if (!ClickGuard.isFastClick()) {
                            mIMusicDetailCourseTipsDialog.onClickGoToVipCenter()
                        }
                    }
                    musicDetailBuyVipBtn.text = "查看课程"
                    musicDetailBuyVipBtn.setBackgroundResource(R.drawable.new_music_trial_listen_buy_vip_btn_bg)
                }
            }
        }
        show()
    }

    interface IMusicDetailCourseTipsDialog {
        fun onClickCancel()
        fun onClickGoToCourseDetail()
        fun onClickGoToVipCenter()
    }
}
