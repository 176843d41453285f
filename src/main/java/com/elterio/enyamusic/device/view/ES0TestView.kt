/*
 * A debug panel maps each of nine buttons to a query or a raw hex command on an ES0MessageManager
 * it owns. It also registers itself as that manager's response callback. Requests leave on button
 * taps, and replies return through the six callback overrides below.
 */
package com.elterio.enyamusic.device.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.device.binding.Es0TestBinding
import com.elterio.enyamusic.device.utils.ES0MessageManager
import app.device.util.HexFormatter
import com.haohan.android.common.ui.utils.setOnSingleClickListener

class ES0TestView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ES0MessageManager.IES0ResponseCallBack {

    /**
     * This inflates and attaches the layout first, because property initializers run before the
     * init block and initViews reads the buttons.
     */
    private val viewBinding = Es0TestBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Passing this as the callback routes every device reply back into the overrides of this view.
     */
    private val msgHandleManager = ES0MessageManager(this)

    init {
        initViews()
    }


    private fun initViews() {
        viewBinding.bt1.setOnSingleClickListener {
            msgHandleManager.queryDeviceTimbre()
        }
        viewBinding.bt2.setOnSingleClickListener {
            msgHandleManager.queryElectric()
        }
        viewBinding.bt3.setOnSingleClickListener {
            msgHandleManager.queryDeviceNum()
        }
        viewBinding.bt4.setOnSingleClickListener {
            msgHandleManager.queryTimbreMode()
        }
        viewBinding.bt5.setOnSingleClickListener {
            msgHandleManager.queryExternalState()
        }
        viewBinding.bt6.setOnSingleClickListener {
            // Buttons six to nine differ only in the second argument, 0 through 3, passed with 2
            // to HexFormatter.toHexString.
            msgHandleManager.sendCommand(HexFormatter.toHexString(2, 0))
        }
        viewBinding.bt7.setOnSingleClickListener {
            msgHandleManager.sendCommand(HexFormatter.toHexString(2, 1))
        }
        viewBinding.bt8.setOnSingleClickListener {
            msgHandleManager.sendCommand(HexFormatter.toHexString(2, 2))
        }
        viewBinding.bt9.setOnSingleClickListener {
            msgHandleManager.sendCommand(HexFormatter.toHexString(2, 3))
        }
    }

    /**
     * Each callback body is empty, so replies change nothing on screen.
     */
    override fun onGetElectric(electric: String) {

    }

    override fun onDeviceChangeTimbre(timbreMode: String) {

    }

    override fun onDeviceTimbreRecover() {

    }

    override fun onGetExternalDeviceState(externalState: String) {

    }

    override fun onGetDeviceNum(deviceNum: String) {

    }

    override fun onGetTimbreMode(timbreMode: String) {

    }
}
