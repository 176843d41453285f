/*
 * Shows the same four-speed picker as a bottom popup, with its own selection icon and layout
 * sizes. onCreate finds the views, sizes them, attaches the adapter and fills the list, in that
 * order. show(speed) stores the speed and rebuilds the list so the matching row is selected. A tap
 * dismisses the popup, passes the parsed speed to the listener and moves the selection. Show and
 * dismiss are also forwarded to the listener.
 */
package com.elterio.enyamusic.common.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.elterio.enyamusic.common.R
import com.elterio.enyamusic.common.adapter.CourseSpeedAdapter
import com.elterio.enyamusic.common.model.CourseSpeedData
import app.router.DensityUtil as DensityUtils

class CourseVerticalSpeedView(context: Context) : BaseEnyaBottomPopupView(context) {
    /**
     * These are set in initViews during onCreate; until then they are null.
     */
    private var rvSpeed: RecyclerView? = null
    private var llContent: LinearLayout? = null
    private var tvSpeedTitle: TextView? = null

    /**
     * Adapter
     */
    private var speedAdapter: CourseSpeedAdapter? = null

    /**
     * 倍速选择回调
     */
    private var iCourseVerticalSpeedView: ICourseVerticalSpeedView? = null

    /**
     * 选择的速度是多少
     */
    private var currentSpeed = 1f

    /**
     * 初始化倍速选择的adapter
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun initAdapter() {
        speedAdapter = CourseSpeedAdapter()

        // 适配竖直课程卡片的 选中样式
        speedAdapter?.setSelectIconRes(R.drawable.icon_course_vertical_speed_select)


        // The popup is dismissed before the listener gets the speed.
        speedAdapter?.setOnItemClickListener { _: BaseQuickAdapter<*, *>, _: View, position: Int ->
            dismiss()
            val adapter = speedAdapter
            if (adapter != null) {
                // The speed string is parsed, so "0.5" reaches the listener as 0.5f.
                iCourseVerticalSpeedView?.onSpeedSelect(adapter.data[position].speed.toFloat())
                // Clearing every row and then marking the tapped one keeps a single selection.
                for (courseData in adapter.data) {
                    courseData.isSelect = false
                }
                adapter.data[position].isSelect = true
                // Both the old and the new selected rows change, so the whole list is refreshed.
                adapter.notifyDataSetChanged()
            }
        }
        rvSpeed?.layoutManager = LinearLayoutManager(context)
        rvSpeed?.adapter = speedAdapter
    }

    /**
     * 初始化数据
     */
    private fun initData() {
        val dataList = ArrayList<CourseSpeedData>()
        // The match uses exact float equality; a speed that is none of the four leaves every row
        // unselected.
        dataList.add(CourseSpeedData("0.5", currentSpeed == 0.5f))
        dataList.add(CourseSpeedData("1.0", currentSpeed == 1f))
        dataList.add(CourseSpeedData("1.5", currentSpeed == 1.5f))
        dataList.add(CourseSpeedData("2.0", currentSpeed == 2f))
        // If onCreate has not run yet, the adapter is null and this is skipped; onCreate's
        // initData then uses the stored speed.
        speedAdapter?.setList(dataList)
    }

    /**
     * 初始化params
     */
    private fun initParams() {
        val llContentParams = llContent?.layoutParams
        val tvSpeedTitleParams = tvSpeedTitle?.layoutParams as ViewGroup.MarginLayoutParams
        // The panel takes the full screen width. Its height is half the screen height minus 25dp:
        // on a 2000px-tall screen at density 3, that is 1000 - 75 = 925px.
        llContentParams?.width = DensityUtils.getScreenWidth(context).toInt()
        llContentParams?.height =
            (DensityUtils.getScreenHeight(context).toInt() / 2
                    - DensityUtils.dp2px(context, 25f))

        tvSpeedTitleParams.topMargin = DensityUtils.dp2px(context, 25f)
        tvSpeedTitleParams.marginStart = DensityUtils.dp2px(context, 23f)
        rvSpeed?.setPadding(DensityUtils.dp2px(context, 23f), 0, DensityUtils.dp2px(context, 23f), 0)

        // Assigning the params back makes the views apply the new size and margins.
        llContent?.layoutParams = llContentParams
        tvSpeedTitle?.layoutParams = tvSpeedTitleParams
    }

    private fun initViews() {
        rvSpeed = findViewById(R.id.rvSpeed)
        llContent = findViewById(R.id.llContent)
        tvSpeedTitle = findViewById(R.id.tvSpeedTitle)
    }

    override fun doAfterDismiss() {
        super.doAfterDismiss()
        iCourseVerticalSpeedView?.onDismiss()
    }

    override fun doAfterShow() {
        super.doAfterShow()
        iCourseVerticalSpeedView?.onShow()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.view_course_speed
    }

    /**
     * The speed is stored before initData so the list opens with the matching row marked.
     */
    fun show(speed: Float) {
        currentSpeed = speed
        initData()
        show()
    }

    fun setICourseVerticalSpeedView(i: ICourseVerticalSpeedView) {
        iCourseVerticalSpeedView = i
    }

    override fun onCreate() {
        super.onCreate()
        // The views must be found before initParams and initAdapter use them.
        initViews()
        initParams()
        initAdapter()
        initData()
    }

    interface ICourseVerticalSpeedView {
        fun onDismiss()
        fun onSpeedSelect(speed: Float)
        fun onShow()
    }
}
