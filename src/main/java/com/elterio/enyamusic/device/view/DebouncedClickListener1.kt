/*
 * Click listener that runs action with the stored target, not the clicked view, unless
 * ClickGuard.isFastClick() reports a fast click.
 */
package com.elterio.enyamusic.device.view

import android.view.View
import app.common.utils.ClickGuard

class DebouncedClickListener1(
    private val action: (View) -> Unit,
    private val target: View
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (!ClickGuard.isFastClick()) {
            action(target)
        }
    }
}
