/*
 * Wraps a click action so ClickGuard can drop rapid repeat taps. The action always receives the
 * constructor's target, not the clicked view.
 */
package com.elterio.enyamusic.device.activity

import android.view.View
import app.common.utils.ClickGuard

class SingleClickListener(
    private val action: (View) -> Unit,
    private val target: View
) : View.OnClickListener {

    override fun onClick(view: View?) {
        if (ClickGuard.isFastClick()) {
            return
        }
        action(target)
    }
}
