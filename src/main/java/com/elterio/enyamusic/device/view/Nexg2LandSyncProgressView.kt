/*
 * A centered popup that shows sync progress with a circular bar, a percent label, a title and an
 * optional description. The setters for title and description store their values and call
 * refreshViews, which copies every stored value into the child views. Those views are looked up
 * only in onCreate, so until then refreshViews reaches no view and the stored values are applied
 * when onCreate runs. updateProgress clamps the value, refreshes, and shows the popup if it is
 * hidden. dismiss resets the stored progress to 0.
 */
package com.elterio.enyamusic.device.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.elterio.enyamusic.device.R
import com.haohan.android.common.ui.view.CircleBarView
import com.lxj.xpopup.core.CenterPopupView

class Nexg2LandSyncProgressView(context: Context) : CenterPopupView(context) {
    private var circleBar: CircleBarView? = null
    private var titleView: TextView? = null
    private var contentView: TextView? = null
    private var progressView: TextView? = null
    private var progress = 0f // 进度百分比
    private var leftPadding = 0
    private var rightPadding = 0

    /**
     * 标题
     */
    private var titleText = ""

    /**
     * 描述文字
     */
    private var content1Text = ""
    private var contentPanel : LinearLayout ?= null
    /**
     * Default panel padding in pixels. setPanelPadding replaces it, and the new padding is applied
     * on the next refreshViews call.
     */
    private var topPadding = 25
    private var bottomPadding = 38

    override fun getImplLayoutId(): Int {
        return R.layout.nexg2_view_sync_progress_view_layout
    }

    override fun onCreate() {
        super.onCreate()
        circleBar = findViewById(R.id.circleBar)
        titleView = findViewById(R.id.tvTitle)
        contentView = findViewById(R.id.tvContent)
        progressView = findViewById(R.id.tvProgress)
        contentPanel = findViewById(R.id.contentPanel)
        refreshViews()
    }

    @SuppressLint("SetTextI18n")
    private fun refreshViews() {
        contentPanel?.setPadding(leftPadding, topPadding, rightPadding, bottomPadding)
        progressView?.also {
            // The label shows the float as it is, so 42.5 gives "42.5%" and 100 gives "100.0%".
            it.text = "$progress%"
        }
        circleBar?.also {
            it.setProgress(progress, 0)
        }
        titleView?.also {
            it.text = titleText
        }
        contentView?.also {
            it.text = content1Text
            // An empty description hides the line instead of leaving a blank row.
            it.visibility = if (content1Text.isEmpty()) View.GONE else View.VISIBLE
        }
    }

    /**
     * 是否显示百分比
     */
    fun setProgressTextVisible(visible: Boolean) {
        // This acts on the view directly, so it has no effect before onCreate has found the view.
        progressView?.also {
            it.visibility = if(visible) View.VISIBLE else View.GONE
        }
    }

    /**
     * 主标题
     */
    fun setTitleText(str: String) {
        this.titleText = str
        refreshViews()
    }

    /**
     * 副标题
     */
    fun setContent1Text(str: String) {
        this.content1Text = str
        refreshViews()
    }

    override fun dismiss() {
        super.dismiss()
        // Only the stored value is reset; the views show 0 after the next refreshViews.
        progress = 0f
    }


    /**
     * 设置间距
     */
    fun setPanelPadding(left: Int, top: Int, right: Int, bottom: Int) {
        this.leftPadding = left
        topPadding = top
        this.rightPadding = right
        bottomPadding = bottom
    }

    /**
     * 更新进度
     */
    fun updateProgress(progress: Float) {
        var currentProgress = progress
        // Keeps the value within 0..100, so 120 becomes 100 and -5 becomes 0.
        if (currentProgress >= 100f) {
            currentProgress = 100f
        } else if (currentProgress < 0) {
            currentProgress = 0f
        }
        this.progress = currentProgress
        refreshViews()
        // The first update after a dismiss opens the popup again, so callers do not need to call
        // show themselves.
        if (!isShow) {
            show()
        }
    }

}
