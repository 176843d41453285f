package app.device.autoclose

import android.view.View
import app.common.utils.ClickGuard

class TunerCloseClickListener(private val action: (View) -> Unit, val view: View) :
    View.OnClickListener {

    // Clicks that follow the previous one too quickly are ignored
    override fun onClick(v: View?) {
        if (!ClickGuard.isFastClick()) {
            // Passes the view given at construction, not the clicked v.
            action(view)
        }
    }
}
