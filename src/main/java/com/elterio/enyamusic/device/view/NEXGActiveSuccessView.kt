/*
 * A centred XPopup dialog with cancel and confirm buttons. When the popup is created, each button
 * is set to dismiss the popup and then call the matching method on an optional
 * ActiveSuccessListener. Both buttons pass clicks through ClickGuard, so taps it flags as too fast
 * are dropped.
 */
package com.elterio.enyamusic.device.view

import android.content.Context
import android.view.View
import android.widget.TextView
import app.common.utils.ClickGuard
import com.elterio.enyamusic.device.R
import com.lxj.xpopup.core.CenterPopupView

class NEXGActiveSuccessView(context: Context) : CenterPopupView(context) {
    private var listener: ActiveSuccessListener? = null
    override fun getImplLayoutId(): Int {
        return R.layout.view_nexg_active_success
    }

    /**
     * Set this before the user taps a button; if it is unset, a tap only dismisses the popup.
     */
    fun setINEXGActiveSuccessView(i: ActiveSuccessListener) {
        listener = i
    }

    /**
     * The buttons are looked up here, not in the constructor, because the layout from
     * getImplLayoutId is only present once the popup is being created.
     */
    override fun onCreate() {
        super.onCreate()
        val tvCancel = findViewById<TextView>(R.id.tvCancel)
        tvCancel.setOnClickListener(CancelClickListener({
            // The popup is dismissed before the callback, so any new popup the listener opens does
            // not stack on this one.
            dismiss()
            listener?.onCancel()
        }, tvCancel))
        val tvSure = findViewById<TextView>(R.id.tvSure)
        tvSure.setOnClickListener(SureClickListener({
            dismiss()
            listener?.onSure()
        }, tvSure))
    }

    interface ActiveSuccessListener {
        fun onCancel()
        fun onSure()
    }

    /**
     * The action gets the view captured at construction, not the clicked view passed to onClick.
     */
    private class SureClickListener constructor(
        private val action: (View) -> Unit,
        private val target: View
    ) : View.OnClickListener {
        override fun onClick(view: View?) {
            // Ignore rapid repeated clicks
            if (!ClickGuard.isFastClick()) {
                action(target)
            }
        }
    }

    private class CancelClickListener constructor(
        private val action: (View) -> Unit,
        private val target: View
    ) : View.OnClickListener {
        override fun onClick(view: View?) {
            // Ignore rapid repeated clicks
            if (!ClickGuard.isFastClick()) {
                action(target)
            }
        }
    }
}
