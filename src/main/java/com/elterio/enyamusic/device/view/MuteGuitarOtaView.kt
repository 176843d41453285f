/*
 * Shows a centered popup with a progress ring and a title. showLoading clamps the progress, stores
 * it with the title, pushes both to the views and opens the popup if it is hidden. onCreate finds
 * the views and applies the stored values, so values set before the popup is built still appear.
 * dismiss resets the stored state.
 */
package com.elterio.enyamusic.device.view

import android.content.Context
import android.widget.TextView
import com.elterio.enyamusic.device.R
import com.haohan.android.common.ui.view.CircleBarView
import com.lxj.xpopup.core.CenterPopupView

class MuteGuitarOtaView(context: Context) : CenterPopupView(context) {
    private var mProgress = 0
    private var titleStr = ""

    private var circleBar: CircleBarView? = null
    private var tvTitle: TextView? = null

    /**
     * The views stay null until onCreate, so before that these calls do nothing.
     */
    private fun setUi() {
        circleBar?.setProgressNum(mProgress, 0)
        tvTitle?.text = titleStr
    }

    override fun dismiss() {
        super.dismiss()
        mProgress = 0
        titleStr = ""
    }

    fun showLoading(progress: Int, title: String) {
        this.titleStr = title
        this.mProgress = progress
        // For example, 150 becomes 100 and -5 becomes 0.
        if (progress >= 100) {
            mProgress = 100
        } else if (progress < 0) {
            mProgress = 0
        }
        setUi()
        // Repeated calls while the popup is showing only update the ring and the title.
        if (!isShow()) show()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.view_mute_guitar_ota
    }

    override fun onCreate() {
        super.onCreate()
        circleBar = findViewById(R.id.circleBar)
        tvTitle = findViewById(R.id.tvTitle)
        setUi()
    }
}
