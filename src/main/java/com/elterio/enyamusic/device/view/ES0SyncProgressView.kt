/*
 * A centered popup that shows sync progress as a circular bar, a percentage, a title and content
 * text. Setters store values in fields and call refreshViews. The child views are looked up only
 * in onCreate, so earlier calls just store their values, and the refreshViews call at the end of
 * onCreate applies them. updateProgress also shows the popup if it is hidden, and dismiss resets
 * progress to 0.
 */
package com.elterio.enyamusic.device.view

import android.annotation.SuppressLint
import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import com.elterio.enyamusic.device.R
import com.haohan.android.common.ui.view.CircleBarView
import com.lxj.xpopup.core.CenterPopupView

/**
 * @desc:同步进度页
 */
class ES0SyncProgressView(context: Context) : CenterPopupView(context) {

    private var contentPanel: LinearLayout? = null
    private var circleBar: CircleBarView? = null
    private var titleView: TextView? = null
    private var contentView: TextView? = null
    private var progressView: TextView? = null

    private var progress: Float = 0f
    private var leftPadding = 0
    private var rightPadding = 0

    private var titleText: String = ""
    private var content1Text: String = ""

    /**
     * These are pixel values passed to setPadding; left and right default to 0.
     */
    private var topPadding: Int = 25
    private var bottomPadding: Int = 38

    override fun getImplLayoutId() = R.layout.view_es0_loading

    fun setContent1Text(str: String) {
        content1Text = str
        refreshViews()
    }

    fun setProgressTextVisible(visible:Boolean) {
        // This is not stored, so a call made before onCreate has no effect.
        progressView?.visibility = if (visible)VISIBLE else GONE
    }

    fun setTitleText(str: String) {
        titleText = str
        refreshViews()
    }

    /**
     * This does not refresh the views, so the new padding only appears at the next refreshViews.
     */
    fun setPanelPadding(left:Int,top:Int,right:Int,bottom:Int) {
        leftPadding = left
        topPadding = top
        rightPadding = right
        bottomPadding = bottom
    }

    fun updateProgress(progress:Float) {
        // Out-of-range input is clamped, so 120 becomes 100 and -5 becomes 0.
        this.progress =  when {
            progress >= 100f -> 100f
            progress < 0f -> 0f
            else -> progress
        }
        refreshViews()
        if (!isShow) show()
    }

    @SuppressLint("SetTextI18n")
    private fun refreshViews() {
        contentPanel?.setPadding(leftPadding,topPadding,rightPadding, bottomPadding)
        // A Float is printed with its decimal part, so 50 shows as "50.0%".
        progressView?.text = "$progress%"
        circleBar?.setProgress(progress, 0)
        titleView?.text = titleText
        contentView?.text = content1Text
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

    override fun dismiss() {
        super.dismiss()
        // The views are not refreshed here; the reset only shows up at the next refreshViews, such
        // as the next updateProgress.
        progress = 0f
    }
}
