/*
 * Shows the course lesson list as a bottom popup and reports the chosen lesson to a listener the
 * caller supplies. onCreate finds the layout's views and sizes the list area to the full screen
 * width and about half the screen height. It then builds the adapter and loads any list that
 * setData stored earlier. A row tap closes the popup before passing that row's lesson on, and the
 * show and dismiss hooks report to the same listener.
 */
package com.elterio.zentelin.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elterio.enyamusic.common.view.BaseEnyaBottomPopupView
import com.elterio.zentelin.R
import app.zentelin.adapter.CourseSelectLessonAdapter
import com.elterio.zentelin.model.CourseDetailData
import app.router.DensityUtil

@SuppressLint("ViewConstructor")
class CourseVerticalSelectLessonView(context: Context) :
    BaseEnyaBottomPopupView(context) {

    private var rvSpeed: RecyclerView? = null
    private var llContent: LinearLayout? = null
    private var tvSpeedTitle: TextView? = null
    private var speedAdapter: CourseSelectLessonAdapter? = null
    private var listener: ICourseVerticalSelectLessonView? = null
    /**
     * Holds a list given before onCreate, when speedAdapter is still null, so initAdapter can load
     * it later.
     */
    private var data: MutableList<CourseDetailData.CourseLessonListBean> = ArrayList()

    private fun initAdapter() {
        speedAdapter = CourseSelectLessonAdapter()
        speedAdapter?.setSelectIconRes(R.drawable.icon_course_vertical_speed_select)
        // The lesson comes from the adapter's own list at the tapped position, after dismiss has
        // been called.
        speedAdapter?.setOnItemClickListener { _, _, position ->
            dismiss()
            speedAdapter?.let {
                listener?.onLessonClick(it.data[position] as CourseDetailData.CourseLessonListBean)
            }
        }
        rvSpeed?.setLayoutManager(LinearLayoutManager(context))
        rvSpeed?.setAdapter(speedAdapter)
        speedAdapter?.setList(data)
    }

    private fun initParams() {
        val params1: ViewGroup.LayoutParams? = llContent?.getLayoutParams()
        val tvParams: ViewGroup.MarginLayoutParams =
            tvSpeedTitle?.getLayoutParams() as ViewGroup.MarginLayoutParams
        params1?.let {
            // Full screen width in pixels, truncated to Int.
            it.width = DensityUtil.getScreenWidth(context).toInt()
        }
        // half of the screen height, less the title's top margin
        params1?.let {
            // The halving is integer division. On a screen 2000px high at density 3, 2000 / 2 =
            // 1000, and 25dp is 75px, which leaves 925px.
            it.height = DensityUtil.getScreenHeight(context).toInt() / 2 - DensityUtil.dp2px(context, 25f)
        }
        // This is the same 25dp that is taken off the list area's height above.
        tvParams.topMargin = DensityUtil.dp2px(context, 25f)
        tvParams.marginStart = DensityUtil.dp2px(context, 23f)
        rvSpeed?.setPadding(
            DensityUtil.dp2px(context, 23f),
            0,
            DensityUtil.dp2px(context, 23f),
            0
        )
        llContent?.setLayoutParams(params1)
        tvSpeedTitle?.setLayoutParams(tvParams)
    }

    private fun initViews() {
        rvSpeed = findViewById(R.id.rvSpeed)
        llContent = findViewById(R.id.llContent)
        tvSpeedTitle = findViewById(R.id.tvSpeedTitle)
    }

    interface ICourseVerticalSelectLessonView {
        fun onDismiss()
        fun onShow()
        fun onLessonClick(lesson: CourseDetailData.CourseLessonListBean?)
    }

    override fun doAfterDismiss() {
        super.doAfterDismiss()
        listener?.onDismiss()
    }

    override fun doAfterShow() {
        super.doAfterShow()
        listener?.onShow()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refreshData() {
        speedAdapter?.notifyDataSetChanged()
    }

    /**
     * Before onCreate this only stores the list; once the adapter exists, the list is also loaded
     * at once.
     */
    fun setData(data: MutableList<CourseDetailData.CourseLessonListBean>) {
        this.data = data
        speedAdapter?.setList(data)
    }

    fun setICourseVerticalSelectLessonView(i: ICourseVerticalSelectLessonView) {
        this.listener = i
    }

    /**
     * The order matters: initParams and initAdapter use the views that initViews finds, and while
     * those are null their safe calls do nothing.
     */
    override fun onCreate() {
        super.onCreate()
        initViews()
        initParams()
        initAdapter()
    }

    protected override fun getImplLayoutId(): Int {
        return R.layout.view_course_lesson
    }
}
