/*
 * Runs the wrapped action with the stored target view instead of the clicked view, unless
 * ClickGuard reports a fast click.
 */
package com.elterio.enyamusic.biz_calnevel.view

import android.view.View
import app.common.utils.ClickGuard

class GoBackClickListener(private val action: (View) -> Unit, private val target: View) :
    View.OnClickListener {
    // Ignores clicks that follow too quickly
    override fun onClick(v: View?) {
        if (ClickGuard.isFastClick()) return
        action(target)
    }
}
