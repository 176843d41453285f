/*
 * Centered popup that loads the image from weChatQr and has two buttons. The close button
 * dismisses it. The confirm button hands the QR string back through ICourseAdviceView. Both
 * buttons ignore a tap when ClickGuard reports a fast click.
 */
package com.elterio.zentelin.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import app.router.ImageLoader
import app.common.utils.ClickGuard
import com.elterio.zentelin.R
import com.lxj.xpopup.core.CenterPopupView

@SuppressLint("ViewConstructor")
class CourseAdviceView @JvmOverloads constructor(
    context: Context,
    private val weChatQr: String? = "",
    private val iCourseAdviceView: ICourseAdviceView
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.view_course_advice
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        val ivWeChatQr = findViewById<ImageView>(R.id.ivWeChatQr)

        val closeBtn = findViewById<View>(R.id.closeBtn)
        closeBtn.setOnClickListener {
            if (ClickGuard.isFastClick())
                return@setOnClickListener
            dismiss()
        }

        val tvSure = findViewById<View>(R.id.tvSure)
        tvSure.setOnClickListener {
            if (ClickGuard.isFastClick())
                return@setOnClickListener
            // A null weChatQr is passed as an empty string, so the callback always gets a non-null
            // value.
            iCourseAdviceView.onClickSaveQrCode(weChatQr ?: "")
        }

        ImageLoader.load(weChatQr, ivWeChatQr)
    }

    /**
     * The caller implements this to act on the confirm tap; the popup itself only reports the
     * string.
     */
    interface ICourseAdviceView {
        fun onClickSaveQrCode(qrCode: String)
    }


}
