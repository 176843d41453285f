package com.elterio.enyamusic.device

import android.content.Intent
import android.bluetooth.BluetoothGatt
import android.os.Looper
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleGattCallback
import com.clj.fastble.callback.BleScanCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException
import com.elterio.enyamusic.common.model.trans.TransNEXGColorData
import com.elterio.enyamusic.device.activity.NEXGListActivity
import com.elterio.zentelin.AppHost
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The mute guitar (NEXG_ble stand-in): its tone list, tone detail, sync and activation. */
@RunWith(RobolectricTestRunner::class)
class MuteGuitarJobsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun serve() {
            AppHost.server
        }
    }

    @After
    fun tearDown() {
        BleManager.getInstance().disconnectAllDevice()
        shadowOf(Looper.getMainLooper()).idle()
        stopKoin()
    }

    /** Scans and connects the stand-in mute guitar as the scan screen does. */
    private fun connectGuitar(): BleDevice {
        System.setProperty("ble.device", "NEXG_ble")
        var guitar: BleDevice? = null
        BleManager.getInstance().scan(object : BleScanCallback() {
            override fun onScanStarted(success: Boolean) {}
            override fun onScanning(bleDevice: BleDevice) {
                guitar = bleDevice
            }
            override fun onScanFinished(scanResultList: List<BleDevice>) {}
        })
        shadowOf(Looper.getMainLooper()).idle()
        BleManager.getInstance().cancelScan()
        BleManager.getInstance().connect(guitar, object : BleGattCallback() {
            override fun onStartConnect() {}
            override fun onConnectFail(bleDevice: BleDevice, exception: BleException) {}
            override fun onConnectSuccess(bleDevice: BleDevice, gatt: BluetoothGatt?, status: Int) {}
            override fun onDisConnected(isActiveDisConnected: Boolean, device: BleDevice, gatt: BluetoothGatt?, status: Int) {}
        })
        shadowOf(Looper.getMainLooper()).idle()
        return guitar!!
    }

    private fun openToneList(): AppHost {
        connectGuitar()
        val host = AppHost().launch()
        host.current.startActivity(Intent(host.current, NEXGListActivity::class.java)
            .putExtra("intentData", TransNEXGColorData("NEXG_ble")))
        return host.settle()
    }

    @Test
    fun toneListShowsTheGuitarsTonesFromTheServer() {
        val host = openToneList().apply { settleUntil { texts().contains("Jazz") } }
        assertTrue("${host.shown} ${host.texts()}", host.current is NEXGListActivity)
        assertTrue("${host.texts()}", host.texts().containsAll(listOf("NEXG_ble", "Folk", "Jazz")))
        assertTrue(AppHost.server.requests().any { it.path == "/api/hardware/mute/tone/list/v2" && it.query.contains("deviceId=C0") })
    }
}
