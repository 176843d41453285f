/*
 * Passes a click on to the wrapped function with the stored view, skipping it when
 * ClickGuard.isFastClick() reports true.
 */
package com.elterio.enyamusic.device.view

import android.view.View
import app.common.utils.ClickGuard

class SingleClickTab3Listener(val method: (View) -> Unit, val tgview: View) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        if (ClickGuard.isFastClick()) return
        method.invoke(tgview)
    }

}
