/*
 * Shows a centred popup with a circular progress bar and three text lines for a sync. Each setter
 * stores its value in a field and then calls refreshViews, so values set before onCreate still
 * appear once the views are found. updateProgress also shows the popup the first time it is
 * called, and dismiss resets the progress.
 */
package com.elterio.enyamusic.device.view

import android.content.Context
import android.widget.TextView
import com.elterio.enyamusic.device.R
import com.haohan.android.common.ui.view.CircleBarView
import com.lxj.xpopup.core.CenterPopupView

class NEXGSyncProgressView(context: Context) : CenterPopupView(context) {
    /**
     * These values are kept in fields as well as in the views, so anything set before onCreate is
     * not lost.
     */
    private var titleText = ""
    private var content1Text = ""
    private var content2Text = ""

    private var progress = 0f

    private var circleBarView: CircleBarView? = null
    private var titleView: TextView? = null
    private var content1View: TextView? = null
    private var content2View: TextView? = null

    override fun onCreate() {
        super.onCreate()

        circleBarView = findViewById(R.id.circleBar)
        titleView = findViewById(R.id.tvTitle)
        content1View = findViewById(R.id.tvContent1)
        content2View = findViewById(R.id.tvContent2)
        // Applies any title, text or progress that was set before the layout was inflated.
        refreshViews()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.view_nexg_sync_loading
    }

    fun setTitleText(str: String) {
        this.titleText = str
        refreshViews()
    }

    fun setContent1Text(str: String) {
        this.content1Text = str
        refreshViews()
    }

    fun setContent2Text(str: String) {
        this.content2Text = str
        refreshViews()
    }



    fun updateProgress(progress: Float) {
        // Clamps the value to 0..100, so 150 becomes 100 and -5 becomes 0.
        this.progress = when {
            progress >= 100f -> 100f
            progress < 0f -> 0f
            else -> progress
        }
        refreshViews()

        // Callers only need to send progress, because the first update shows the popup and later
        // updates just redraw it.
        if (!isShow) {
            show()
        }
    }

    override fun dismiss() {
        super.dismiss()
        // The next show starts from zero, while the three texts keep their last values.
        progress = 0f
    }

    private fun refreshViews() {
        // The ?. calls skip any view that has not been found yet, so this does nothing before
        // onCreate.
        circleBarView?.setProgress(progress, 0)
        titleView?.text = titleText
        content1View?.text = content1Text
        content2View?.text = content2Text
    }
}
