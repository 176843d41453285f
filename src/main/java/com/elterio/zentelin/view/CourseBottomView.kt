/*
 * Bottom bar for a course detail screen whose advice row opens a CourseAdviceView built from the
 * data last passed to setData. A save request from that popup is forwarded to the listener given
 * to setICourseBottomView. The row does nothing until setData is called, and saves reach no one
 * until a listener is set.
 */
package com.elterio.zentelin.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.ui.binding2.CourseBottomBinding
import app.common.utils.ClickGuard
import com.lxj.xpopup.XPopup
import com.elterio.zentelin.model.CourseDetailData
import org.koin.core.component.KoinComponent

/**
 *
 *@Des: 曲谱星球课程详情底部
 */
class CourseBottomView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? =null, defStyleAttr: Int = 0)
    : FrameLayout(context, attributeSet, defStyleAttr), KoinComponent{

    /**
     * Inflated and attached to this layout at construction, so initViews in the init block can
     * reach its views.
     */
    private val viewBinding = CourseBottomBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        initViews()
    }

    private fun initViews() {
        val llAdvice = viewBinding.llAdvice
         llAdvice.setOnClickListener {
             if (ClickGuard.isFastClick())
                 return@setOnClickListener
             showAdviceView()
         }
    }

    private var courseDetailData: CourseDetailData? = null

    private fun showAdviceView() {
        // Taps made before setData are ignored because there is no data yet.
        val courseDetailData = courseDetailData ?: return
        val adviceView = CourseAdviceView(context, courseDetailData.weChatQr, object :
            CourseAdviceView.ICourseAdviceView {
            override fun onClickSaveQrCode(qrCode: String) {
                // With no listener set, the safe call means the save request goes nowhere.
                iCourseBottomView?.onClickSaveQrCode(qrCode)
            }

        })
        XPopup.Builder(context).asCustom(adviceView).show()
    }

    fun setData(it: CourseDetailData) {
        this.courseDetailData = it
        // The content area is shown once data has been supplied.
        viewBinding.flContent.visibility = View.VISIBLE
    }

    private var iCourseBottomView : ICourseBottomView? = null

    fun setICourseBottomView(i: ICourseBottomView) {
        this.iCourseBottomView = i
    }

    interface ICourseBottomView{
        fun onClickSaveQrCode(qrCode: String)
    }


}
