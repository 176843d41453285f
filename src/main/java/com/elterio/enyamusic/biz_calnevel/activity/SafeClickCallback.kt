/*
 * Click listener that drops clicks ClickGuard.isFastClick flags and otherwise runs the action on
 * the constructor's target, not the clicked view.
 */
package com.elterio.enyamusic.biz_calnevel.activity

import android.view.View
import app.common.utils.ClickGuard

internal class SafeClickCallback(
    private val action: (View) -> Unit,
    private val target: View
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (!ClickGuard.isFastClick()) {
            action(target)
        }
    }
}
