package com.elterio.enyamusic.device.adapter

import android.view.View
import app.common.utils.ClickGuard

// Ignores clicks that follow each other too quickly
class WahModeClickListener(val action: (View) -> Unit, private val target: View) :
    View.OnClickListener {
    /**
     * The action receives the button given at construction, not the clicked view v.
     */
    override fun onClick(v: View?) {
        if (!ClickGuard.isFastClick()) action(target)
    }
}
