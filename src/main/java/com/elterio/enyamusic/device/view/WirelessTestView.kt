/*
 * Wires seven test buttons to a WirelessMessageManager. Each button gets its own listener that
 * skips the click when ClickGuard.isFastClick() returns true. Otherwise the listener calls one
 * manager method: start, stop or reset a test, or set the part type or part power to 0 or 1.
 */
package com.elterio.enyamusic.device.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.device.binding.ViewWirelessTestBinding
import com.elterio.enyamusic.device.utils.WirelessMessageManager

class WirelessTestView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet, defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {
    private val viewBinding: ViewWirelessTestBinding =
        ViewWirelessTestBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Built only on the first click that passes the guard, so inflating this view creates no
     * manager.
     */
    private val messageManager by lazy { WirelessMessageManager(null) }

    init {
        initViews()
    }

    private fun initViews() {
        // Each listener ignores the clicked view and passes its bound target to the lambda, which
        // ignores it too.
        viewBinding.bt1.setOnClickListener(Button1SingleClickListener({
            messageManager.startTest()
        }, viewBinding.bt1))
        viewBinding.bt2.setOnClickListener(Button2SingleClickListener({
            messageManager.stopTest()
        }, viewBinding.bt2))
        viewBinding.bt3.setOnClickListener(Button3SingleClickListener({
            messageManager.resetTest()
        }, viewBinding.bt3))
        viewBinding.bt4.setOnClickListener(Button4SingleClickListener({
            // Parses to 0 here and to 1 for bt5; bt6 and bt7 pass the same two values to
            // setPartPower.
            messageManager.setPartType("0".toInt())
        }, viewBinding.bt4))
        viewBinding.bt5.setOnClickListener(Button5SingleClickListener({
            messageManager.setPartType("1".toInt())
        }, viewBinding.bt5))
        viewBinding.bt6.setOnClickListener(Button6SingleClickListener({
            messageManager.setPartPower("0".toInt())
        }, viewBinding.bt6))
        viewBinding.bt7.setOnClickListener(Button7SingleClickListener({
            messageManager.setPartPower("1".toInt())
        }, viewBinding.bt7))
    }
}
