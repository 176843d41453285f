/*
 * Discards fast repeat clicks using ClickGuard, then invokes action with the target view fixed at
 * construction.
 */
package com.elterio.enyamusic.device.view

import android.view.View
import app.common.utils.ClickGuard

class TestClickListener(private val action: (View) -> Unit, private val target: View) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (ClickGuard.isFastClick()) {
            return
        }
        action(target)
    }
}
