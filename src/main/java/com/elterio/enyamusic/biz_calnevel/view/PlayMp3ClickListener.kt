package com.elterio.enyamusic.biz_calnevel.view

import android.view.View
import app.common.utils.ClickGuard

/**
 * Calls the action with the target given at construction, dropping clicks that ClickGuard flags as
 * fast.
 */
class PlayMp3ClickListener(private val action: (View) -> Unit, private val target: View) :
    View.OnClickListener {
    // Ignores clicks that follow too quickly
    override fun onClick(v: View?) {
        if (ClickGuard.isFastClick()) return
        action(target)
    }
}
