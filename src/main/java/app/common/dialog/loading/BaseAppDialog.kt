package app.common.dialog.loading

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle

/**
 * Base of the app's dialogs, an android Dialog with the theme the caller passes. A subclass either
 * sets its content itself or names a layout in getLayoutId; setWindowAttr, setWindowAnim and init
 * run after that in onCreate. show does nothing once the owning activity is finishing.
 */
open class BaseAppDialog(context: Context?, themeResId: Int) :
    Dialog(requireNotNull(context) { "a dialog needs a context" }, themeResId) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (getLayoutId() != 0) {
            setContentView(getLayoutId())
        }
        setWindowAttr()
        setWindowAnim()
        init()
    }

    open fun getLayoutId(): Int = 0

    protected open fun setWindowAttr() {}

    protected open fun setWindowAnim() {}

    protected open fun init() {}

    override fun show() {
        var host: Context? = context
        while (host is ContextWrapper && host !is Activity) {
            host = host.baseContext
        }
        if (host !is Activity || !(host.isFinishing || host.isDestroyed)) {
            super.show()
        }
    }
}

/** The same dialog base, under the names the dialogs were written with. */
typealias BaseEnyaDialog = BaseAppDialog
typealias BaseDialog = BaseAppDialog
