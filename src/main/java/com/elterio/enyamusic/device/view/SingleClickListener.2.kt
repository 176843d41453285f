package com.elterio.enyamusic.device.view

import android.view.View
import lib.android.common.ui.util.ClickGuard

// Runs the action on the target view unless the click guard reports a too-fast repeat click
class SingleClickListener(
    private val onClickAction: (View) -> Unit,
    private val target: View
) : View.OnClickListener {
    override fun onClick(v: View) {
        // A rejected click is dropped, not queued or retried.
        if (!ClickGuard.isFastClick()) {
            // The action receives the target view, not the view passed to onClick.
            onClickAction.invoke(target)
        }
    }
}
