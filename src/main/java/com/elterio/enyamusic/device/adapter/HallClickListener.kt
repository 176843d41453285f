/*
 * Passes the stored view, not the clicked one, to action, unless ClickGuard.isFastClick() returns
 * true.
 */
package com.elterio.enyamusic.device.adapter

import android.view.View
import app.common.utils.ClickGuard

/**
 * 大厅模式监听
 * @see ReverbViewHolder.HallModeClick
 */
class HallClickListener(
    val action:(View) -> Unit,
    val click: View
) : View.OnClickListener  {
    override fun onClick(v: View?) {
        if (!ClickGuard.isFastClick()) {
            action.invoke(click)
        }
    }
}
