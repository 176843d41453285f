package com.haohan.android.common.ui.utils

import android.view.View
import app.common.utils.ClickGuard

/** Sets a click action that ClickGuard keeps from running again on a fast repeat tap. */
fun View.setOnSingleClickListener(action: (View) -> Unit) {
    setOnClickListener { if (!ClickGuard.isFastClick()) action(it) }
}
