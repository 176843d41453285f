package app.platform.android.base.util

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** The soft keyboard of a text field's window. */
object KeyboardUtils {

    /** Hides the keyboard that the view's window shows; a null view does nothing. */
    @JvmStatic
    fun hide(view: View?) {
        view ?: return
        val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun hideSoftInput(view: View?) = hide(view)
}
