package com.elterio.enyamusic.device.view

import android.view.View
import common.ui.utils.ClickGuard

/**
 * @desc:解决重复点击监听
 */
class SingleClickListener(
    val action: (view: View) -> Unit,
    val targetView: View,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Clicks that ClickGuard flags as fast are dropped. The action gets targetView, not the
        // clicked view.
        if (!ClickGuard.isFastClick()) action.invoke(targetView)
    }

}
