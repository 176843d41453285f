/*
 * Shows a side drawer that lists course lessons and reports the chosen lesson to a listener the
 * caller supplies. When the popup library creates the view, onCreate finds the layout's views,
 * sizes them, then builds the adapter and fills it with any list that setData stored earlier.
 * Tapping a row closes the drawer and passes that row's lesson on. The show and dismiss hooks
 * report to the same listener.
 */
package com.elterio.zentelin.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elterio.zentelin.R
import app.zentelin.adapter.CourseSelectLessonAdapter
import com.elterio.zentelin.model.CourseDetailData
import com.lxj.xpopup.core.DrawerPopupView
import app.router.DensityUtil

@SuppressLint("ViewConstructor")
class CourseSelectLessonView(
    context: Context
) : DrawerPopupView(context) {

    private var rvSpeed: RecyclerView? = null
    private var llContent: LinearLayout? = null
    private var tvSpeedTitle: TextView? = null
    private var speedAdapter: CourseSelectLessonAdapter? = null
    private var listener: ICourseSelectLessonView? = null
    /**
     * Holds a list given before onCreate, since speedAdapter is still null then and setData can
     * only store it; initAdapter loads it later.
     */
    private var data: MutableList<CourseDetailData.CourseLessonListBean> = ArrayList()

    private fun initAdapter() {
        speedAdapter = CourseSelectLessonAdapter()
        speedAdapter?.setSelectIconRes(R.drawable.icon_course_horizontal_speed_select)
        // The drawer is dismissed before the listener runs. The lesson is read at the tapped
        // position from the adapter's own list, not from this field.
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

    /**
     * Must run after initViews, because every view it changes is looked up there; if a view is
     * still null, its safe calls do nothing.
     */
    private fun initParams() {
        val params1: ViewGroup.LayoutParams? = llContent?.getLayoutParams()
        val tvParams: ViewGroup.MarginLayoutParams =
            tvSpeedTitle?.getLayoutParams() as ViewGroup.MarginLayoutParams
        params1?.let {
            // Fixed drawer width of 296dp, converted to pixels for the current screen density.
            it.width = DensityUtil.dp2px(context, 296f)
        }
        params1?.let {
            it.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        tvParams.topMargin = DensityUtil.dp2px(context, 29f)
        tvParams.marginStart = DensityUtil.dp2px(context, 25f)
        rvSpeed?.setPadding(
            DensityUtil.dp2px(context, 25f),
            0,
            DensityUtil.dp2px(context, 40f),
            0
        )
        // The changed params are set back on the views so they lay out again at the new sizes.
        llContent?.setLayoutParams(params1)
        tvSpeedTitle?.setLayoutParams(tvParams)
    }

    private fun initViews() {
        rvSpeed = findViewById(R.id.rvSpeed)
        llContent = findViewById(R.id.llContent)
        tvSpeedTitle = findViewById(R.id.tvSpeedTitle)
        // Black at alpha 0xD9 of 0xFF, so content behind the drawer still shows faintly.
        llContent?.setBackgroundColor(Color.parseColor("#D9000000"))
    }

    interface ICourseSelectLessonView {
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

    /**
     * Redraws every row from the adapter's current list without replacing that list.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun refreshData() {
        speedAdapter?.notifyDataSetChanged()
    }

    /**
     * Before onCreate this only stores the list; after onCreate it also loads the list into the
     * adapter.
     */
    fun setData(data: MutableList<CourseDetailData.CourseLessonListBean>) {
        this.data = data
        speedAdapter?.setList(data)
    }

    fun setICourseVerticalSelectLessonView(i: ICourseSelectLessonView) {
        this.listener = i
    }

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
