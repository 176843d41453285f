package com.elterio.enyamusic.biz_calnevel.view

import android.view.View
import app.common.utils.ClickGuard

/**
 * Passes the stored target view to the action, skipping any click that ClickGuard considers too
 * quick.
 */
class PlayClickListener(private val action: (View) -> Unit, private val target: View) :
    View.OnClickListener {
    // Ignores clicks that follow too quickly
    override fun onClick(v: View?) {
        if (ClickGuard.isFastClick()) return
        action(target)
    }
}
