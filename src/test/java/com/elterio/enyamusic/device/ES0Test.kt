package com.elterio.enyamusic.device

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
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
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The ES0 screen: the device's battery and timbre on open, its EQ, and renaming a custom timbre. */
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
        // the effects page, as its title turns to it
        listView(host).findViewById<ViewPager>(R.id.viewPager).currentItem = 2
        host.current.window.decorView.apply {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
        }
        val band = listView(host).eqView.findViewById<RangeSeekBar>(R.id.seekSoundTrack1)
        band.layout(0, 0, 40, 100)
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            band.dispatchTouchEvent(MotionEvent.obtain(time, time, action, 20f, 25f, 0))
        }
        host.settle()
        // bluetooth EQ 00 11: 100 Hz at 18 (+6 dB), echoed by the device as 20 11
        assertEquals("AA55082011006412AF55AA", lastAnswer(DeviceConstantUtils.BLE_DEVICE_ES0_UUID_WRITE))
        assertEquals("6", listView(host).eqView.findViewById<TextView>(R.id.tvSoundTrack1).text)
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

}
