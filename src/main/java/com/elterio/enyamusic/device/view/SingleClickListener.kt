package com.elterio.enyamusic.device.view

import android.view.View
import app.common.utils.ClickGuard

/**
 * @desc:解决重复点击监听
 */
// Runs the action on the target view unless the click guard reports a too-fast repeat click
class SingleClickListener(
    val onClickAction: (view: View) -> Unit,
    val target: View,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Clicks that ClickGuard flags as fast are dropped, not queued or retried. The action
        // gets target, not the clicked view.
        if (!ClickGuard.isFastClick()) onClickAction.invoke(target)
    }

}
