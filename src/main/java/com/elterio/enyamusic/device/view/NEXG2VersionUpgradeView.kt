/*
 * A centered popup that shows an HTML-formatted message with Copy and Confirm buttons. Content and
 * listener are only stored by their setters and are read later in onCreate, so both must be set
 * before the popup is created.
 */
package com.elterio.enyamusic.device.view

import android.content.Context
import android.text.Html
import android.widget.ImageView
import android.widget.TextView
import app.common.utils.ClickGuard
import lib.common.utils.DebugConfig
import com.haohan.android.common.utils.ToastUtils
import com.elterio.enyamusic.device.R
import com.lxj.xpopup.core.CenterPopupView

class NEXG2VersionUpgradeView(context: Context) : CenterPopupView(context) {

    private var sureListener: SureListener? = null
    private var message = ""
    private var copyMessage = ""

    /**
     * Calling this after the popup is created does not change the text already shown, because the
     * message is only applied in onCreate.
     */
    fun setContent(message: String, copyMessage: String) {
        this.message = message
        this.copyMessage = copyMessage
    }

    override fun getImplLayoutId(): Int = R.layout.view_nexg2_version_upgrade

    fun setINEXG2VersionUpgradeView(i: SureListener) {
        this.sureListener = i
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tvCopy).setOnClickListener {
            // Rapid repeat taps are ignored, so the text is not copied and the toast is not shown
            // twice.
            if (ClickGuard.isFastClick()) return@setOnClickListener
            ClickGuard.copyToClipboard(context, copyMessage)
            ToastUtils.show(resources.getString(R.string.nexg2_version_upgrade_copyed))
        }
        findViewById<TextView>(R.id.tvSure).setOnClickListener {
            if (!ClickGuard.isFastClick()) {
                // When no listener has been set, confirming does nothing.
                sureListener?.onSure()
            }
        }
        // The nullable lookup skips this step if the layout has no content view.
        findViewById<TextView?>(R.id.tvContent)?.text = Html.fromHtml(message)
        // International builds swap in a different header image; otherwise the layout's default
        // image stays.
        if (DebugConfig.isInternational()){
            findViewById<ImageView>(R.id.ivBackground).setImageResource(R.drawable.nexg2_version_upgrade_top_bg_international)
        }
    }

    interface SureListener {
        fun onSure()
    }
}
