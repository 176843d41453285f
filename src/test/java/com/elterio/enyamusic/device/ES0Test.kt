package com.elterio.enyamusic.device

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.device.util.DeviceConstantUtils
import app.device.util.DeviceMessageManager
import app.device.util.HexFormatter
import app.router.DensityUtil
import app.shared.core.device.ble.BleScanManager
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.exception.BleException
import com.elterio.enyamusic.common.widget.rangeseekbar.RangeSeekBar
import com.elterio.enyamusic.device.activity.ES0ListActivity
import com.elterio.enyamusic.device.view.ES0ListView
import com.elterio.zentelin.AppHost
import org.greenrobot.eventbus.EventBus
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
import org.robolectric.Shadows.shadowOf

/** The ES0 screen: the device's battery and timbre on open, its effects page (sound console, EQ, musical effects), and renaming a custom timbre. */
@RunWith(RobolectricTestRunner::class)
class ES0Test {
    companion object {
        @BeforeClass
        @JvmStatic
        fun serve() {
            AppHost.server
        }
    }

    private var host: AppHost? = null

    @After
    fun tearDown() = disconnect(host)

    /** The screen as connectWith opens it for a connected ES0, with its custom timbres laid out. */
    private fun es0Screen(): AppHost {
        val host = openConnected(DeviceConstantUtils.BLE_DEVICE_ES0_NAME, ES0ListActivity::class.java).also { this.host = it }
        return host.settleUntil { customList(host).adapter!!.itemCount > 0 }
    }

    private fun listView(host: AppHost) = host.current.findViewById<ES0ListView>(R.id.es0ListView)

    private fun customList(host: AppHost) = listView(host).customView.findViewById<RecyclerView>(R.id.rvTimbre)

    /** The custom list's row, laid out as on a 1080 x 1920 screen. */
    private fun row(host: AppHost, position: Int): View = customList(host).run {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The effects page (ES0DetailView) turned to its [page] (sound console, EQ, musical effects) as their titles turn to them, laid out on a 1080 x 1920 screen, the device's answers in. */
    private fun detail(host: AppHost, page: Int): View {
        val detailView = listView(host).detailView
        for ((pager, item) in listOf(listView(host).findViewById<ViewPager>(R.id.viewPager) to 2, detailView.findViewById<ViewPager>(R.id.viewPager) to page)) {
            pager.currentItem = item
            host.current.window.decorView.apply {
                measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
                layout(0, 0, 1080, 1920)
            }
        }
        host.settle()
        return detailView
    }

    /** Lays [view] out at [width] x [height] and touches it at each (action, x, y) as a finger does; then the device's answers come in. */
    private fun touch(host: AppHost, view: View, width: Int, height: Int, vararg points: Triple<Int, Float, Float>) {
        view.layout(0, 0, width, height)
        val time = SystemClock.uptimeMillis()
        points.forEach { (action, x, y) -> view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0)) }
        host.settle()
    }

    private fun knobText(view: View, knob: Int) = view.findViewById<View>(knob).findViewById<TextView>(R.id.tvProgress).text.toString()

    @Test
    fun showsTheDeviceBatteryAndMarksItsTimbre() {
        val host = es0Screen()
        val screen = host.current
        // the stand-in's 75 %, on the battery bar's 18.5 dp
        val full = DensityUtil.dp2px(screen, 24.5f) - DensityUtil.dp2px(screen, 6f)
        assertEquals(full * 75 / 100, screen.findViewById<View>(R.id.vBattery).layoutParams.width)
        // timbre mode 0 is tone type 1, whose selected custom timbre is in use
        assertEquals("My acoustic", row(host, 0).findViewById<TextView>(R.id.tvName).text)
        assertEquals(View.VISIBLE, row(host, 0).findViewById<View>(R.id.tvUsing).visibility)
        assertEquals(View.INVISIBLE, row(host, 1).findViewById<View>(R.id.tvUsing).visibility)
    }

    @Test
    fun movingAnEqBandWritesItsFrame() {
        val host = es0Screen()
        val eqView = detail(host, 1)
        val band = eqView.findViewById<RangeSeekBar>(R.id.seekSoundTrack1)
        // dragged from 40 % to 75 % of its height: the value at release is written
        touch(host, band, 40, 100, Triple(MotionEvent.ACTION_DOWN, 20f, 60f), Triple(MotionEvent.ACTION_MOVE, 20f, 25f), Triple(MotionEvent.ACTION_UP, 20f, 25f))
        // bluetooth EQ 00 11: 100 Hz at 18 (+6 dB), echoed by the device as 20 11
        assertEquals("AA55082011006412AF55AA", lastAnswer(DeviceConstantUtils.BLE_DEVICE_ES0_UUID_WRITE))
        assertEquals("6", eqView.findViewById<TextView>(R.id.tvSoundTrack1).text)
    }

    @Test
    fun theEffectsPageShowsTheDeviceSoundConsoleAndEffects() {
        val host = es0Screen()
        // the stand-in's volumes (the other tests turn bluetooth and switch compress, and the device keeps them)
        val console = detail(host, 0)
        assertEquals(listOf("80", "70", "50"), listOf(R.id.seekLineOut, R.id.seekSoundTrack, R.id.seekTrumpet).map { knobText(console, it) })
        // its effects: chorus off at 40 / 20, reverb on at 35
        val effects = detail(host, 2)
        assertFalse(effects.findViewById<Switch>(R.id.switchChorus).isChecked)
        assertEquals("20", knobText(effects, R.id.seekChorusRate))
        assertTrue(effects.findViewById<Switch>(R.id.switchReverb).isChecked)
        assertEquals("35", knobText(effects, R.id.seekReverbWet))
    }

    @Test
    fun turningASoundConsoleKnobWritesItsVolume() {
        val host = es0Screen()
        val knob = detail(host, 0).findViewById<View>(R.id.seekBluetooth)
        // from the centre up to the top of the arc: half way
        touch(host, knob.findViewById(R.id.seekBar), 100, 100,
            Triple(MotionEvent.ACTION_DOWN, 50f, 50f), Triple(MotionEvent.ACTION_MOVE, 50f, 0f), Triple(MotionEvent.ACTION_UP, 50f, 0f))
        // bluetooth volume 00 21 at 50, answered 20 21
        assertEquals("AA55062021327955AA", lastAnswer(DeviceConstantUtils.BLE_DEVICE_ES0_UUID_WRITE))
        assertEquals("50", knob.findViewById<TextView>(R.id.tvProgress).text)
    }

    @Test
    fun switchingAnEffectWritesIt() {
        val host = es0Screen()
        val compress = detail(host, 2).findViewById<Switch>(R.id.switchCompress)
        compress.performClick()
        host.settle()
        // compress 00 31 off with its threshold 50, answered 20 31
        assertEquals("AA5507203100328A55AA", lastAnswer(DeviceConstantUtils.BLE_DEVICE_ES0_UUID_WRITE))
        assertFalse(compress.isChecked)
    }

    @Test
    fun renamingACustomTimbreSendsItAndTheListShowsIt() {
        val host = es0Screen()
        row(host, 0).findViewById<View>(R.id.ivEdit).performClick()
        host.settle()
        host.dialog()!!.findViewById<EditText>(R.id.etName).setText("Campfire")
        host.tap("tvSure").settleUntil { AppHost.server.requests().any { it.path.endsWith("/esTone/update") } }
        assertTrue(AppHost.server.requests().last { it.path.endsWith("/esTone/update") }.body.contains("Campfire"))
        assertEquals("Campfire", row(host, 0).findViewById<TextView>(R.id.tvName).text)
    }

    @Test
    fun savingTheEffectsAddsACustomTimbre() {
        val host = es0Screen()
        detail(host, 1).findViewById<View>(R.id.ivSave).performClick()
        host.settle()
        host.dialog()!!.findViewById<EditText>(R.id.etName).setText("Stage")
        // saved as a custom timbre of the device's tone type (mode 0: type 1) with the EQs as set, the bluetooth EQ first
        host.tap("tvSure").settleUntil { customList(host).adapter!!.itemCount > 2 }
        val saved = AppHost.server.requests().last { it.path.endsWith("/esTone/save") }.body
        assertTrue(saved, saved.contains("\"toneType\":\"1\",\"toneSource\":\"2\",\"eq\":[{\"type\":\"1\""))
        assertEquals("Stage", row(host, 2).findViewById<TextView>(R.id.tvName).text)
    }

    @Test
    fun choosingACustomTimbreWritesItsEqToTheDevice() {
        val host = es0Screen()
        // the timbre in use, so the device stays in its mode for the other tests
        row(host, 0).performClick()
        // "My acoustic"'s bluetooth EQ, band by band: 8000 Hz at 16 the last, answered 20 11; then the progress closes
        host.settleUntil { lastAnswer(DeviceConstantUtils.BLE_DEVICE_ES0_UUID_WRITE) == "AA550820111F4010A855AA" }
        assertEquals(null, host.dialog())
        // the EQ page shows its 100 Hz at 20 (+8 dB)
        assertEquals("8", detail(host, 1).findViewById<TextView>(R.id.tvSoundTrack1).text)
    }

    @Test
    fun choosingAnOfficialTimbreSetsTheDeviceAndTellsTheServer() {
        val host = es0Screen()
        // the official page: the pager's page that is neither the custom list nor the effects
        val pager = listView(host).findViewById<ViewPager>(R.id.viewPager)
        val official = (0 until pager.childCount).map(pager::getChildAt)
            .first { it !== listView(host).customView && it !== listView(host).detailView }.findViewById<RecyclerView>(R.id.rvTimbre)
        official.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        official.layout(0, 0, 1080, 1920)
        // "Acoustic", of tone type 1: the device's mode 0, so it stays in its mode for the other tests
        official.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        host.settleUntil { AppHost.server.requests().any { it.path.endsWith("/es/tone/user/save") && it.body.contains("\"e1\"") } }
        // the server told that it is in use
        assertEquals("{\"id\":\"e1\"}", AppHost.server.requests().last { it.path.endsWith("/es/tone/user/save") }.body)
        // the device set to mode 0 (00 04), answered 20 04
        assertEquals("AA55062004002A55AA", lastAnswer(DeviceConstantUtils.BLE_DEVICE_ES0_UUID_WRITE))
        official.layout(0, 0, 1080, 1920)
        assertEquals(View.VISIBLE, official.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tvUsing).visibility)
        assertEquals(View.INVISIBLE, official.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.tvUsing).visibility)
        // no custom timbre is in use now
        assertEquals(View.INVISIBLE, row(host, 0).findViewById<View>(R.id.tvUsing).visibility)
    }
}
