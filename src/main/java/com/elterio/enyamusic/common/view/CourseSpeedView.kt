/*
 * Builds and shows a side drawer that lists four fixed playback speeds and reports the tapped one
 * to a listener. onCreate finds the views, sizes them, attaches the adapter and fills the list, in
 * that order. show(speed) stores the current speed and rebuilds the list so the matching row
 * starts selected. A tap dismisses the drawer, passes the parsed speed to the listener and moves
 * the selection mark. Show and dismiss are also forwarded to the listener.
 */
package com.elterio.enyamusic.common.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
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
import com.lxj.xpopup.core.DrawerPopupView
import app.router.DensityUtil as DensityUtils

@SuppressLint("ViewConstructor")
class CourseSpeedView(context: Context) : DrawerPopupView(context) {
    /**
     * Null until initViews runs in onCreate, so every use goes through a safe call.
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
    private var iCourseSpeedView: ICourseSpeedView? = null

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

        // 适配水平课程卡片的 选中样式
        speedAdapter?.setSelectIconRes(R.drawable.icon_course_horizontal_speed_select)


        // dismiss() is called before the listener gets the speed.
        speedAdapter?.setOnItemClickListener { _: BaseQuickAdapter<*, *>, _: View, position: Int ->
            dismiss()
            // A local copy lets the mutable property be smart-cast to non-null inside the block.
            val adapter = speedAdapter
            if (adapter != null) {
                // The row's speed string is parsed, so "1.5" reaches the listener as 1.5f.
                iCourseSpeedView?.onSpeedSelect(adapter.data[position].speed.toFloat())
                // Clearing every row and then marking the tapped one leaves exactly one row
                // selected.
                for (courseData in adapter.data) {
                    courseData.isSelect = false
                }
                adapter.data[position].isSelect = true
                // Two rows can change at once (the old and the new selection), so the whole list
                // is refreshed.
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
        // The match uses exact float equality, so a stored speed such as 1.25f leaves no row
        // selected.
        dataList.add(CourseSpeedData("0.5", currentSpeed == 0.5f))
        dataList.add(CourseSpeedData("1.0", currentSpeed == 1f))
        dataList.add(CourseSpeedData("1.5", currentSpeed == 1.5f))
        dataList.add(CourseSpeedData("2.0", currentSpeed == 2f))
        // Before onCreate has made the adapter, the safe call skips this; onCreate's own initData
        // then builds the list from the stored speed.
        speedAdapter?.setList(dataList)
    }

    /**
     * 初始化params
     */
    private fun initParams() {
        val llContentParams = llContent?.layoutParams
        val tvSpeedTitleParams = tvSpeedTitle?.layoutParams as ViewGroup.MarginLayoutParams
        // The drawer is 232dp wide and fills the height.
        llContentParams?.width = DensityUtils.dp2px(context, 232f)
        llContentParams?.height = ViewGroup.LayoutParams.MATCH_PARENT

        tvSpeedTitleParams.topMargin = DensityUtils.dp2px(context, 29f)
        tvSpeedTitleParams.marginStart = DensityUtils.dp2px(context, 25f)
        rvSpeed?.setPadding(DensityUtils.dp2px(context, 25f), 0, DensityUtils.dp2px(context, 40f), 0)

        // Assigning the params back makes the view apply the changed size.
        llContent?.layoutParams = llContentParams
        tvSpeedTitle?.layoutParams = tvSpeedTitleParams
    }

    private fun initViews() {
        rvSpeed = findViewById(R.id.rvSpeed)
        llContent = findViewById(R.id.llContent)
        tvSpeedTitle = findViewById(R.id.tvSpeedTitle)
        // The background colour is set in code, not in the layout.
        llContent?.setBackgroundColor(Color.parseColor("#D9000000"))
    }

    override fun doAfterDismiss() {
        super.doAfterDismiss()
        iCourseSpeedView?.onDismiss()
    }

    override fun doAfterShow() {
        super.doAfterShow()
        iCourseSpeedView?.onShow()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.view_course_speed
    }

    /**
     * Storing the speed before initData lets the list mark the matching row when the drawer opens.
     */
    fun show(speed: Float) {
        currentSpeed = speed
        initData()
        show()
    }

    fun setICourseSpeedView(i: ICourseSpeedView) {
        iCourseSpeedView = i
    }

    override fun onCreate() {
        super.onCreate()
        // initViews must come first, because initParams and initAdapter use the views it finds.
        initViews()
        initParams()
        initAdapter()
        initData()
    }

    interface ICourseSpeedView {
        fun onDismiss()
        fun onSpeedSelect(speed: Float)
        fun onShow()
    }
}
