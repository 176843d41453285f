package com.elterio.enyamusic.device.view

import android.view.View
import app.common.utils.ClickGuard

// Runs the action on the target view unless the click came too soon after the last one.
class Button3SingleClickListener(
    private val action: (View) -> Unit,
    private val target: View
) : View.OnClickListener {
    /**
     * The clicked view is ignored; action always receives the target given at construction.
     */
    override fun onClick(view: View?) {
        if (!ClickGuard.isFastClick()) {
            action(target)
        }
    }
}
