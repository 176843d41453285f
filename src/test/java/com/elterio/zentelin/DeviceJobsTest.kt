/*
 * Runs the pedal flows from a cold app start. With -Dble.device naming the pedal, each flow taps
 * through the terms and the guitar choice, then either goes through the me tab to the scanner or
 * calls the pedal popup's route. The tests cover connecting, renaming and the pedal popup, plus
 * the intro video page's mobile-data prompt. Results are read from the Koin AppSettingModel,
 * DataStore keys, the requests the API server recorded, and which activities are current or
 * finishing. tearDown clears the property and destroys BleManager and Koin directly, rather than
 * calling disconnect.
 */
package com.elterio.zentelin

import android.content.Intent
import android.widget.EditText
import com.clj.fastble.BleManager
import com.elterio.enyamusic.common.model.AppSettingModel
import com.elterio.enyamusic.device.R
import com.elterio.enyamusic.common.model.trans.TransMuteGuitarIntroVideoData
import com.elterio.enyamusic.device.activity.DeviceScanActivity
import com.elterio.enyamusic.device.activity.MuteGuitarIntroVideoActivity
import com.elterio.enyamusic.device.activity.PedalDetailActivity
import app.router.ARouterUtil
import com.haohan.android.common.utils.DataStoreUtils
import org.junit.After
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The device scanner with a stand-in foot pedal in range. */
@RunWith(RobolectricTestRunner::class)
class DeviceJobsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun serve() {
            // Starts the shared server and sets the API host property before the first launch.
            AppHost.server
        }
    }

    /**
     * The test's Application, used to build the explicit intents passed to open.
     */
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        // Cleared so that the next AppHost grants the Bluetooth permissions and switches on the
        // adapter and location only if its own test sets the property.
        System.clearProperty("ble.device")
        BleManager.getInstance().destroy()
        stopKoin()
    }

    /** The me tab's 我的设备 opens the scanner through the device route table. */
    private fun scanner(): AppHost {
        // Must be set before launch, because AppHost.open reads it to switch on Bluetooth LE and
        // location and to grant the scan permissions.
        System.setProperty("ble.device", "Enya FS")
        // Each tap settles about two seconds. Tapping by text (我的设备) first waits until that text
        // is shown.
        val host = AppHost().launch().tap("btn_agree").tap("selectMusicGuitarBtn").tap("ll_me").tap("我的设备")
        assertTrue("${host.shown}", host.current is DeviceScanActivity)
        return host
    }

    @Test
    fun scanListsThePedalAndConnectingRunsTheHandshake() {
        val host = scanner()
        val scan = host.current
        assertTrue(host.texts().contains("Enya FS"))

        // Tapping the listed name starts the connection, and the handshake described below runs
        // during this tap's settle.
        host.tap("tv_device_name")
        // the pedal greets with 12 04, the scanner writes 22 04 and the pedal's 22 04 ends the handshake
        assertTrue(KoinJavaComponent.get<AppSettingModel>(AppSettingModel::class.java).mFootStepDeviceConnect)
        // The connected pedal's address is stored as the last connected device.
        assertEquals("C0:FF:EE:00:00:00", DataStoreUtils.getString("KEY_BLE_DEVICE_CONNECTED_LAST", ""))
        // The scanner finishes itself once it has handed over to the pedal's detail screen.
        assertTrue(scan.isFinishing)
        assertTrue("${host.shown}", host.current is PedalDetailActivity)
    }

    @Test
    fun renameSurvivesANewStart() {
        val host = scanner().tap("llDeviceName")
        // setText on the dialog's field takes the place of typing; tv_sure then confirms it.
        host.dialog()!!.findViewById<EditText>(R.id.et_name).setText("我的踏板")
        host.tap("tv_sure")
        assertTrue(host.texts().contains("我的踏板"))
        host.current.finish()

        // A fresh AppHost resets the router and process statics as a new start would, so the name
        // shown here must come from storage.
        val again = AppHost().open(Intent(app, DeviceScanActivity::class.java))
        assertTrue(again.texts().contains("我的踏板"))
    }

    @Test
    fun pedalPopupConnectsThePedalAndAsksTheServerWhetherItIsActivated() {
        System.setProperty("ble.device", "Enya FS")
        val host = AppHost().launch().tap("btn_agree").tap("selectMusicGuitarBtn")
        // Calls the route action directly instead of tapping through the UI. The popup it opens
        // scans and connects by itself.
        ARouterUtil.callAction("/device/iconnect_foot_step_router_action", host.current)
        val status = "/api/hardware/device/user/device/status"
        // Waits, up to about ten seconds, for the status request that ends the flow.
        host.settleUntil { AppHost.server.requests().any { it.path == status } }
        // the popup connects the only pedal found, runs the handshake and asks the pedal's id (12 43)
        assertTrue(KoinJavaComponent.get<AppSettingModel>(AppSettingModel::class.java).mFootStepDeviceConnect)
        // The deviceId in the query is the id the pedal returned to the id query.
        assertTrue(AppHost.server.requests().any { it.path == status && it.query.contains("deviceId=0000C0FFEE000000") })
    }

    @Test
    fun introVideoOnMobileDataAsksOnceAndItsBackButtonClosesThePage() {
        // AppHost.open makes ShadowMediaPlayer report every file as one second long, so the video
        // URL is never fetched.
        val data = TransMuteGuitarIntroVideoData("http://127.0.0.1:9/intro.mp4", "", "intro", "12M")
        val host = AppHost().open(Intent(app, MuteGuitarIntroVideoActivity::class.java).putExtra("intentData", data))
        val page = host.current
        val noWifi = page.findViewById<android.view.View>(R.id.noWifiView)
        // The prompt is visible on open, before anything plays.
        assertEquals(android.view.View.VISIBLE, noWifi.visibility)

        noWifi.performClick()
        // Accepting stores KEY_NETWORK_PLAY, which is what keeps the question from being asked
        // again.
        assertTrue(DataStoreUtils.getData("KEY_NETWORK_PLAY", false))
        assertEquals(android.view.View.GONE, noWifi.visibility)

        // playing hides the controls: a tap on the video shows them, then back closes the page
        host.tap("introPlayer").tap("back")
        assertTrue(page.isFinishing)
    }
}
