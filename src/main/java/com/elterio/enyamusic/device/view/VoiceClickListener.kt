/*
 * On click, calls the action with the stored target rather than the clicked view, unless
 * ClickGuard.isFastClick() returns true.
 */
package com.elterio.enyamusic.device.view

import android.view.View
import app.common.utils.ClickGuard

class VoiceClickListener(
    private val action: (View) -> Unit, private val target: View
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // 判断是否是快速点击，如果不是则执行操作
        if (!ClickGuard.isFastClick()) {
            action.invoke(target)
        }
    }
}
