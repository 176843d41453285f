package com.elterio.enyamusic.device.view

import android.view.View
import app.common.utils.ClickGuard

// Runs the action on the target view unless the click came too soon after the last one.
class Button2SingleClickListener(
    private val action: (View) -> Unit,
    private val target: View
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // A fast click is dropped outright, not deferred until the guard interval passes.
        if (!ClickGuard.isFastClick()) {
            action(target)
        }
    }
}
