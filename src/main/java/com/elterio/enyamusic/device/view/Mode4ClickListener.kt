/*
 * Forwards a click to the stored action with the constructor's view rather than the clicked one,
 * unless ClickGuard flags a fast repeat.
 */
package com.elterio.enyamusic.device.view

import android.view.View
import app.common.utils.ClickGuard

/*==================防重复点击的按钮点击监听==================*/
class Mode4ClickListener(private val action: (View) -> Unit, private val t:View) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (!ClickGuard.isFastDoubleClick()) {
            action.invoke(t)
        }
    }
}
