/*
 * Reads the pedal flag from the Koin-held AppSettingModel only inside refreshStatus, which init
 * calls once. After the flag changes, for example through PedalDeviceHelper.checkConnectStatus,
 * the host must call refreshStatus again for the title to follow. Clicks go to the listener set
 * through setMIFootStepDeviceTitleConnectView.
 */
package com.elterio.enyamusic.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import app.common.utils.ClickGuard
import com.elterio.enyamusic.common.R
import com.elterio.enyamusic.common.model.AppSettingModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * The pedal state in a title bar: "踏板已连接" or "连接踏板" with its icon, as
 * AppSettingModel.mFootStepDeviceConnect says when refreshStatus runs. A click asks the listener
 * to connect.
 */
class FootStepDeviceTitleConnectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs), KoinComponent {

    private var mIFootStepDeviceTitleConnectView: IFootStepDeviceTitleConnectView? = null

    init {
        gravity = Gravity.CENTER_VERTICAL
        compoundDrawablePadding = (4 * resources.displayMetrics.density).toInt()
        setOnClickListener {
            // Clicks that ClickGuard reports as too fast are dropped; with no listener set, a
            // click does nothing.
            if (!ClickGuard.isFastClick()) {
                mIFootStepDeviceTitleConnectView?.onConnectClick()
            }
        }
        refreshStatus()
    }

    fun setMIFootStepDeviceTitleConnectView(listener: IFootStepDeviceTitleConnectView?) {
        mIFootStepDeviceTitleConnectView = listener
    }

    fun refreshStatus() {
        val connected = get<AppSettingModel>().mFootStepDeviceConnect
        text = if (connected) "踏板已连接" else "连接踏板"
        // The icon sits to the left of the text, at its own intrinsic size.
        setCompoundDrawablesWithIntrinsicBounds(
            if (connected) R.drawable.new_music_slide_pedal_connected_icon else R.drawable.new_music_slide_pedal_connect_icon,
            0, 0, 0
        )
    }

    interface IFootStepDeviceTitleConnectView {
        fun onConnectClick()
    }
}
