/*
 * Centered popup that shows the view_nexg2_tone_clone_buy_success layout and closes when tvSure is
 * tapped.
 */
package com.elterio.enyamusic.device.view

import android.content.Context
import android.view.View
import com.elterio.enyamusic.device.R
import app.common.utils.ClickGuard
import com.lxj.xpopup.core.CenterPopupView

class NEXG2ToneCloneBuySuccessView(context: Context) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.view_nexg2_tone_clone_buy_success
    }

    override fun onCreate() {
        super.onCreate()
        // Wired after super.onCreate, once the layout set by getImplLayoutId is inflated.
        findViewById<View>(R.id.tvSure).setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                // Rapid repeat taps return early, so dismiss is not called again.
                if (ClickGuard.isFastClick()) {
                    return
                }
                dismiss()
            }
        })
    }
}
