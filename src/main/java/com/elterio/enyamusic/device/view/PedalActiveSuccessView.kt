/*
 * A centered popup that shows two HTML-formatted messages with a close button and a confirm
 * button. Text must be passed to setText before the popup is created, because onCreate reads the
 * stored strings only once. Confirm calls the shared companion listener when one is set, otherwise
 * navigates with clearTop, and dismisses the popup in both cases.
 */
package com.elterio.enyamusic.device.view

import android.content.Context
import android.text.Html
import android.view.View
import android.widget.TextView
import app.router.ARouterUtil
import app.common.utils.ClickGuard
import app.router.DensityUtil as DensityUtils
import com.elterio.enyamusic.device.R
import com.lxj.xpopup.core.CenterPopupView

class PedalActiveSuccessView(context: Context) : CenterPopupView(context) {

    private var text1Content = ""
    private var text2Content = ""

    private var text1View: TextView? = null
    private var text2View: TextView? = null

    companion object {
        /**
         * Held in the companion object, so it is shared by every instance and outlives each
         * dismiss; nothing in this class clears it.
         */
        var mPedalActiveSuccessView: IPedalActiveSuccessView? = null
    }

    interface IPedalActiveSuccessView {
        fun onSure()
    }

    /**
     * Only changes what is displayed if called before onCreate runs.
     */
    fun setText(str1: String, str2: String) {
        text1Content = str1
        text2Content = str2
    }

    override fun getImplLayoutId(): Int {
        return R.layout.view_pedal_active_success
    }

    override fun getMaxWidth(): Int {
        return DensityUtils.dp2px(context, 305f)
    }

    override fun onCreate() {
        super.onCreate()
        text1View = findViewById(R.id.tv1)
        text2View = findViewById(R.id.tv2)
        findViewById<View>(R.id.ivClose).setOnClickListener {
            if (ClickGuard.isFastClick()) return@setOnClickListener
            dismiss()
        }
        findViewById<View>(R.id.tvSure).setOnClickListener {
            if (ClickGuard.isFastClick()) return@setOnClickListener
            // Without a registered listener, fall back to the default navigation
            if (mPedalActiveSuccessView == null) {
                ARouterUtil.navigate(clearTop = true)
            } else {
                mPedalActiveSuccessView?.onSure()
            }
            dismiss()
        }

        // Tags in the stored strings are rendered as styled text.
        text1View?.text = Html.fromHtml(text1Content)
        text2View?.text = Html.fromHtml(text2Content)
    }

}
