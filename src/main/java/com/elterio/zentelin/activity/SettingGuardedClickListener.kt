package com.elterio.zentelin.activity

import android.view.View
import app.common.utils.ClickGuard

class SettingGuardedClickListener(private val block: (View) -> Unit, private val target: View) : View.OnClickListener {
    override fun onClick(v: View) {
        // Clicks that follow the previous one too quickly are ignored
        if (ClickGuard.isFastClick().not()) {
            // block gets the fixed target view, not the clicked view v passed in.
            block(target)
        }
    }
}
