/*
 * Runs the stored action on the stored target view, not the clicked view, unless
 * ClickGuard.isFastClick() returns true.
 */
package com.elterio.enyamusic.biz_calnevel.view

import android.view.View
import app.common.utils.ClickGuard

class JishuClickListener (
    private val action: (View) -> Unit,
    private val target: View
) : View.OnClickListener{
    override fun onClick(v: View?) {
        if (!ClickGuard.isFastClick()) {
            action(target)
        }
    }

}
