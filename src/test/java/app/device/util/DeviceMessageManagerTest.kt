/*
 * Drives DeviceMessageManager against the device found by a BLE scan on Robolectric's main looper.
 * The test subscribes to EventBus for write failures, scans, connects, opens notifications and
 * queues two writes. It then moves the looper clock to just before and just after the 6-second
 * answer limit and checks the queue count and the failure events at each point.
 */
package app.device.util

import android.os.Looper
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleScanCallback
import com.clj.fastble.data.BleDevice
import com.elterio.enyamusic.device.event.MessageWriteFailedEvent
import app.shared.core.device.ble.BleScanManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The device queue sends one frame at a time and gives up on a device that does not answer. */
@RunWith(RobolectricTestRunner::class)
class DeviceMessageManagerTest {
    /**
     * Write data of each MessageWriteFailedEvent, in the order they arrive; this list fills only
     * while the instance is registered with EventBus.
     */
    private val failed = ArrayList<String>()

    /**
     * EventBus finds this handler through the annotation when register is called; by default it
     * runs on the posting thread.
     */
    @Subscribe
    fun onFailed(event: MessageWriteFailedEvent) {
        failed.add(event.writeData)
    }

    /**
     * Undoes everything the test sets up, so later tests in the same JVM start from scratch: the
     * EventBus registration, the manager singleton's state (through destroy), both system
     * properties and the Koin context.
     */
    @After
    fun tearDown() {
        EventBus.getDefault().unregister(this)
        DeviceMessageManager.getInstance().destroy()
        System.clearProperty("ble.device")
        System.clearProperty("ble.silent")
        stopKoin()
    }

    @Test
    fun writeWithoutAnswerIn6sClearsQueueAndPostsFailure() {
        EventBus.getDefault().register(this)
        // The same device name goes into both properties, so the scanned device is the one marked
        // silent and no answer to the writes comes back.
        System.setProperty("ble.device", "Enya FS")
        System.setProperty("ble.silent", "Enya FS")
        var pedal: BleDevice? = null
        // Scan results arrive through this callback; only onScanning keeps a device, in pedal, and
        // if several are reported the last one wins.
        BleManager.getInstance().scan(object : BleScanCallback() {
            override fun onScanStarted(success: Boolean) {}
            override fun onScanning(bleDevice: BleDevice) { pedal = bleDevice }
            override fun onScanFinished(scanResultList: List<BleDevice>) {}
        })
        // Runs the work the scan queued on the main looper, so pedal is set before connect uses
        // it.
        shadowOf(Looper.getMainLooper()).idle()
        // The connect callbacks are left empty; the connection is used only through
        // getCharacteristic below, after the looper has been idled again.
        BleScanManager.connect(pedal, object : BleScanManager.ConnectCallback {
            override fun onStartConnect() {}
            override fun onConnectSuccess(device: BleDevice?) {}
            override fun onConnectFail(device: BleDevice?) {}
            override fun onDisConnected(device: BleDevice?) {}
        })
        shadowOf(Looper.getMainLooper()).idle()
        val manager = DeviceMessageManager.getInstance()
        manager.setWriteCharacter(BleScanManager.getCharacteristic(pedal, DeviceConstantUtils.BLE_DEVICE_FS_UUID_NOTIFY))
        manager.setNotifyCharacter(BleScanManager.getCharacteristic(pedal, DeviceConstantUtils.BLE_DEVICE_FS_UUID_WRITE))
        manager.openNotify()
        // Queues two frames; the second has empty write data. Both still count as queued while the
        // first waits for an answer.
        manager.writeData("02", "2204")
        manager.writeData("", "1243")
        // 5.9 s is just under the 6 s limit, so nothing has failed yet and both messages are still
        // queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5900))
        assertEquals(2, manager.getMessageCount())
        assertEquals(0, failed.size)

        // 200 ms more makes 6.1 s, past the limit. The first frame times out, its bytes come back
        // in one failure event, and the second frame leaves the queue without a failure event of
        // its own.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        // the first frame (AA55 0003 2204 02 checksum) timed out: the whole queue is dropped
        assertEquals(listOf("AA5500032204022B"), failed)
        assertEquals(0, manager.getMessageCount())
    }
}
