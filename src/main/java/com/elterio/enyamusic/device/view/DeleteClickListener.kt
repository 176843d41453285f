/*
 * Forwards a click to the action, passing the fixed target view, and drops clicks
 * ClickGuard.isFastClick() flags.
 */
package com.elterio.enyamusic.device.view

import android.view.View
import app.common.utils.ClickGuard

/**
 * 删除目标的点击监听
 */
class DeleteClickListener(private val action: (View) -> Unit, private val target: View) : View.OnClickListener {
    override fun onClick(p0: View?) {
        if (ClickGuard.isFastClick()) return
        action(target)
    }

}
