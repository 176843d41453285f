/*
 * Checks the wireless screen that connectWith opens for a connected wireless box. On open, the
 * screen fills three battery rings and a sensitivity bar from the device's answers. A mode toggle
 * on the transmitter part is then sent and echoed back, while the receiver part keeps its own
 * mode. As in the other device tests, the AppHost is kept so that tearDown's disconnect can
 * unregister its screens and reset the shared BLE, property and Koin state.
 */
package com.elterio.enyamusic.device

import android.content.Intent
import android.view.View
import android.widget.TextView
import app.device.util.DeviceConstantUtils
import app.device.util.DeviceMessageManager
import app.shared.core.device.ble.BleScanManager
import com.clj.fastble.BleManager
import com.elterio.enyamusic.common.widget.rangeseekbar.RangeSeekBar
import com.elterio.enyamusic.device.activity.WirelessActivity
import com.elterio.enyamusic.device.view.WirelessModeView
import com.elterio.enyamusic.device.view.WirelessPowerItemView
import com.elterio.enyamusic.device.view.WirelessSeekView
import com.elterio.zentelin.AppHost
import com.haohan.android.common.ui.view.CircleBarView
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The wireless box's screen: batteries, modes and sensitivity read on open, a mode switch. */
@RunWith(RobolectricTestRunner::class)
class WirelessTest {

    private var host: AppHost? = null

    @After
    fun tearDown() = disconnect(host)

    /** The screen as connectWith opens it for a connected wireless box. */
    private fun wirelessScreen(): AppHost = openConnected(DeviceConstantUtils.BLE_DEVICE_WIRELESS_NAME, WirelessActivity::class.java).also { this.host = it }

    /**
     * Reaches the CircleBarView inside one WirelessPowerItemView, so each battery is compared as a
     * float (80f for the box).
     */
    private fun View.battery(id: Int) = findViewById<WirelessPowerItemView>(id).findViewById<CircleBarView>(R.id.circleBar).progress

    @Test
    fun showsTheBoxBatteriesAndAModeSwitchComesBack() {
        val host = wirelessScreen()
        val screen = host.current.window.decorView
        // the stand-in's charging box, transmitter and receiver
        assertEquals(listOf(80f, 60f, 40f), listOf(screen.battery(R.id.itemBox), screen.battery(R.id.itemFlow), screen.battery(R.id.itemReceive)))
        val flowSensitivity = screen.findViewById<WirelessSeekView>(R.id.flowSeekRate2)
        // The device's reported sensitivity is read as the left thumb's progress.
        assertEquals(750f, flowSensitivity.findViewById<RangeSeekBar>(R.id.seekRate).leftSeekBar.progress)

        val flowMode = screen.findViewById<WirelessModeView>(R.id.flowModeView)
        assertEquals("正常模式", flowMode.findViewById<TextView>(R.id.tvMode).text)
        // performClick fires the toggle without touch dispatch. The settle after it lets the write
        // and the device's reply update the view before its text is read.
        flowMode.findViewById<View>(R.id.llMode).performClick()
        host.settle()
        assertEquals("NEXG模式", flowMode.findViewById<TextView>(R.id.tvMode).text)
        // the receiver's part keeps its mode
        assertEquals("正常模式", screen.findViewById<WirelessModeView>(R.id.receiveModeView).findViewById<TextView>(R.id.tvMode).text)
    }
}
