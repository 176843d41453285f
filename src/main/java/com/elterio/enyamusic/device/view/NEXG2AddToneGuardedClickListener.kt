package com.elterio.enyamusic.device.view

import android.view.View
import app.common.utils.ClickGuard

/**
 * Always acts on the stored target, never on the clicked view v.
 */
internal class NEXG2AddToneGuardedClickListener(
    private val action: (View) -> Unit,
    private val target: View,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Ignore taps that follow the previous one too quickly
        if (!ClickGuard.isFastClick()) {
            action(target)
        }
    }
}
