/*
 * Shows a centered popup with an update label, a close button and two action rows, where each
 * action tells the registered listener and then dismisses the popup. The device number can be set
 * before or after the popup's views exist. setDeviceNum stores it and refreshes the label, and
 * onCreate refreshes the label again once the TextView is found.
 */
package com.elterio.enyamusic.device.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import com.elterio.enyamusic.device.R
import com.haohan.android.common.ui.utils.setOnSingleClickListener
import com.lxj.xpopup.core.CenterPopupView

class MuteGuitarSettingView(context: Context) : CenterPopupView(context) {
    private var listener: IMuteGuitarSettingView? = null

    private var deviceNum: String = ""
    private var deviceNumView: TextView? = null

    @SuppressLint("SetTextI18n")
    private fun updateVersionText() {
        // Before onCreate, deviceNumView is null and this does nothing. For example, deviceNum
        // "1.2" gives the update string followed by " v1.2".
        deviceNumView?.text = resources.getString(R.string.mute_guitar_setting_update) +" v" + deviceNum
    }

    override fun getImplLayoutId(): Int = R.layout.view_mute_guitar_setting
    fun setDeviceNum(deviceNum: String) {
        this.deviceNum = deviceNum
        updateVersionText()
    }
    fun setIMuteGuitarSettingView(i: IMuteGuitarSettingView) {
        this.listener = i
    }

    override fun onCreate() {
        super.onCreate()
        deviceNumView = findViewById(R.id.tvDeviceNum)
        findViewById<View>(R.id.ivClose).setOnSingleClickListener {
            dismiss()
        }
        findViewById<View>(R.id.llOneKeyRecover).setOnSingleClickListener {
            // With no listener set, the popup still dismisses.
            listener?.onOneKeyRecover()
            dismiss()
        }
        findViewById<View>(R.id.llUpdate).setOnSingleClickListener {
            listener?.onUpdate()
            dismiss()
        }
        // Applies a device number that was set before the views were looked up.
        updateVersionText()
    }

    interface IMuteGuitarSettingView {
        fun onOneKeyRecover()
        fun onUpdate()
    }
}
