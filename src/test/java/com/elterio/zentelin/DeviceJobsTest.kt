package com.elterio.zentelin

import android.Manifest
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.clj.fastble.BleManager
import com.elterio.enyamusic.common.model.AppSettingModel
import com.elterio.enyamusic.device.R
import com.elterio.enyamusic.device.activity.DeviceScanActivity
import com.haohan.android.common.utils.DataStoreUtils
import com.elterio.enyamusic.device.router.IConnectFootStepRouterAction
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
import org.robolectric.Shadows.shadowOf

/** The device scanner with a stand-in foot pedal in range. */
@RunWith(RobolectricTestRunner::class)
class DeviceJobsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun serve() {
            AppHost.server
        }
    }

    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        System.clearProperty("ble.device")
        BleManager.getInstance().destroy()
        stopKoin()
    }

    /** Bluetooth and location on, the scan permissions granted: the user's phone, set up as the scanner needs. */
    private fun scanner(): AppHost {
        System.setProperty("ble.device", "Enya FS")
        shadowOf(app).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADVERTISE
        )
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        shadowOf((app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter).setEnabled(true)
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setLocationEnabled(true)
        return AppHost().launch(Intent(app, DeviceScanActivity::class.java))
    }

    @Test
    fun scanListsThePedalAndConnectingRunsTheHandshake() {
        val host = scanner()
        val scan = host.current
        assertTrue(host.texts().contains("Enya FS"))

        scan.findViewById<RecyclerView>(R.id.deviceListView).getChildAt(0).performClick()
        host.settle()
        // the pedal greets with 12 04, the scanner writes 22 04 and the pedal's 22 04 ends the handshake
        assertTrue(KoinJavaComponent.get<AppSettingModel>(AppSettingModel::class.java).mFootStepDeviceConnect)
        assertEquals("C0:FF:EE:00:00:00", DataStoreUtils.getString("KEY_BLE_DEVICE_CONNECTED_LAST", ""))
        assertTrue(scan.isFinishing)
    }

    @Test
    fun renameSurvivesANewStart() {
        val host = scanner().tap("llDeviceName")
        host.dialog()!!.findViewById<EditText>(R.id.et_name).setText("我的踏板")
        host.tap("tv_sure")
        assertTrue(host.texts().contains("我的踏板"))
        host.current.finish()

        val again = AppHost().launch(Intent(app, DeviceScanActivity::class.java))
        assertTrue(again.texts().contains("我的踏板"))
    }

    @Test
    fun pedalPopupConnectsThePedalAndAsksTheServerWhetherItIsActivated() {
        System.setProperty("ble.device", "Enya FS")
        val host = AppHost().launch().tap("btn_agree").tap("selectMusicGuitarBtn")
        IConnectFootStepRouterAction().call(host.current, null)
        val status = "/api/hardware/device/user/device/status"
        host.settleUntil { AppHost.server.requests().any { it.path == status } }
        // the popup connects the only pedal found, runs the handshake and asks the pedal's id (12 43)
        assertTrue(KoinJavaComponent.get<AppSettingModel>(AppSettingModel::class.java).mFootStepDeviceConnect)
        assertTrue(AppHost.server.requests().any { it.path == status && it.query.contains("deviceId=0000C0FFEE000000") })
    }
}
