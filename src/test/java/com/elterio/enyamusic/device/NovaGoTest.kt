/*
 * Drives the NOVA GO screens under Robolectric. Each test connects the named device through
 * openConnected, which lands on the timbre list, and then clicks the list's first row. The app
 * answers that click by switching timbre over BLE and, once the device replies, opening the adjust
 * screen. Results are read three ways: NovaResponseData types collected by onAnswer while the test
 * is registered on the EventBus, toasts recorded by ShadowToast, and the last notification read
 * back through lastAnswer. The host field keeps the AppHost so that tearDown can unregister its
 * screens and disconnect after each test.
 */
package com.elterio.enyamusic.device

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.device.util.BleProtocolManager
import app.device.util.DeviceConstantUtils
import app.shared.core.device.ble.BleScanManager
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.exception.BleException
import com.elterio.enyamusic.common.event.NovaResponseData
import com.elterio.enyamusic.common.widget.rangeseekbar.RangeSeekBar
import com.elterio.enyamusic.device.activity.NovaGoAdjustActivity
import com.elterio.enyamusic.device.activity.NovaGoTimbreListActivity
import com.elterio.enyamusic.device.view.BatteryView
import com.elterio.zentelin.AppHost
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import java.util.Locale

/** The NOVA GO speaker: its timbre list, choosing a timbre, and the adjust screen's EQ. */
@RunWith(RobolectricTestRunner::class)
class NovaGoTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun serve() {
            // Reading the lazy server here starts it and sets the API host property before any
            // test's Application starts, so the app talks to it from the first launch.
            AppHost.server
        }
    }

    /**
     * Set by chooseFirstTimbre. It stays null if a test fails before connecting, and
     * disconnect(null) then only clears the shared BLE, property and Koin state.
     */
    private var host: AppHost? = null
    /**
     * Holds the type of every NovaResponseData posted while this instance is registered. Only the
     * first test registers, so in the others it stays empty.
     */
    private val answerTypes = mutableListOf<Int>()

    /**
     * Must be public and annotated so that EventBus finds it when register(this) is called. By
     * default it runs on the posting thread.
     */
    @Subscribe
    fun onAnswer(data: NovaResponseData) {
        answerTypes.add(data.type)
    }

    @After
    fun tearDown() {
        // Runs before disconnect, so this object stops hearing the bus before the device and Koin
        // are torn down.
        EventBus.getDefault().unregister(this)
        disconnect(host)
    }

    /**
     * This is the text the tests look for with ShadowToast.showedToast, resolved from the app's
     * resources for each test instance.
     */
    private val timeout = RuntimeEnvironment.getApplication().getString(R.string.nova_switch_timbre_timeout_tip)

    /** The list, as connectWith opens it for a connected NOVA GO; the first timbre chosen. */
    private fun chooseFirstTimbre(): AppHost {
        // openConnected has already checked that the list is the current screen. Storing the host
        // here lets tearDown disconnect it even if an assertion below fails.
        val host = openConnected(DeviceConstantUtils.BLE_DEVICE_NOVA_GO_NAME, NovaGoTimbreListActivity::class.java).also { this.host = it }
        val list = host.current.findViewById<RecyclerView>(R.id.rv_timbre)
        // The adapter is filled from the /tone/list answer. Waiting until the server has recorded
        // that request extends settling past the fixed two seconds when the answer is slow.
        host.settleUntil { AppHost.server.requests().any { it.path.endsWith("/tone/list") } }
        // four timbres and the effects entry
        assertEquals(5, list.adapter!!.itemCount)
        // The list is measured and laid out at 1080x1920 so that row 0 has a view holder. Without
        // a layout, findViewHolderForAdapterPosition would return null and the !! would throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // performClick goes straight to the row's click handler. The switch it starts is left
        // unsettled, so each caller decides how long to wait.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        return host
    }

    /**
     * This waits for the adjust screen rather than settling for a fixed time, because the screen
     * opens only after the device answers the switch.
     */
    private fun adjustScreen() = chooseFirstTimbre().let { host -> host.settleUntil { host.current is NovaGoAdjustActivity } }

    @Test
    fun choosingATimbreOpensTheAdjustScreenFilledFromTheDevice() {
        // Registered before any screen opens, so the answers posted during the switch are
        // recorded.
        EventBus.getDefault().register(this)
        val adjust = adjustScreen().current
        // the list's effector query (0017) is answered as that query, type 23
        assertTrue(answerTypes.toString(), 23 in answerTypes && 49 !in answerTypes)
        // the stand-in's battery and its first output EQ band (gain 4 dB)
        assertEquals("80%", adjust.findViewById<BatteryView>(R.id.device_battery).contentDescription)
        assertEquals(4f, adjust.findViewById<RangeSeekBar>(R.id.seek_eq1).leftSeekBar.progress)
        // The label shows the gain as a whole number: "4", not "4.0".
        assertEquals("4", adjust.findViewById<TextView>(R.id.tvProgress1).text)
        // the device answered the switch: 5 s later no timeout is reported
        host!!.settle().settle().settle()
        assertFalse(ShadowToast.showedToast(timeout))
    }

    @Test
    fun aSwitchThatTheDeviceLeavesUnansweredTimesOut() {
        // This JVM-wide property keeps the named device from answering. It is cleared in finally
        // so that later tests still get answers even if an assertion here fails.
        System.setProperty("ble.silent", DeviceConstantUtils.BLE_DEVICE_NOVA_GO_NAME)
        try {
            val host = chooseFirstTimbre()
            // settleUntil gives up after about ten seconds even if the toast never shows, which
            // leaves the assertion below to fail.
            host.settleUntil { ShadowToast.showedToast(timeout) }
            assertTrue(ShadowToast.showedToast(timeout))
            // With no answer, the app stays on the list instead of opening the adjust screen.
            assertTrue(host.current is NovaGoTimbreListActivity)
        } finally {
            System.clearProperty("ble.silent")
        }
    }

    @Test
    fun movingAnEqBandWritesItsFrameAndTheDeviceKeepsIt() {
        // on a phone set to German, whose decimal comma the gain's text must not carry
        val locale = Locale.getDefault()
        // Set before the screen opens, so every formatting step the app takes while building the
        // frame runs under the German locale.
        Locale.setDefault(Locale.GERMANY)
        val host = adjustScreen()
        val band = host.current.findViewById<RangeSeekBar>(R.id.seek_eq2)
        // The seek bar is given a fixed 40x100 layout, so the touch at (20, 25) lands at a known
        // point inside it.
        band.layout(0, 0, 40, 100)
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // A down and an up at the same point and time, sent straight to the seek bar, set the
            // band from that point. The frame asserted below is what the device then echoes.
            band.dispatchTouchEvent(MotionEvent.obtain(time, time, action, 20f, 25f, 0))
        }
        // One settle lets the write and the device's echo go through before the notification is
        // read.
        host.settle()
        // command 1: passageway 1, band 1, filter 0, 450 Hz, gain 18.00 dB, Q 3.00; echoed by the device
        assertEquals("AA550D" + "0001" + "010100" + "01C2" + "0708" + "012C" + "55AA", lastAnswer(DeviceConstantUtils.BLE_DEVICE_NOVA_GO_UUID_READ_WRITE))
        // The bar is zeroed locally, then tv_sync is tapped. Its progress returns to 18 only if
        // the sync brings back the gain the device kept.
        band.setProgress(0f)
        host.tap("tv_sync")
        assertEquals(18f, band.leftSeekBar.progress)
        // Restores the JVM default locale for the tests that follow.
        Locale.setDefault(locale)
    }
}
