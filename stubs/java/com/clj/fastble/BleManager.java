// Stands in for FastBle's BleManager: scans for, connects to and talks with the stand-in devices (StandInDevice).
package com.clj.fastble;

import android.bluetooth.BluetoothGattService;
import android.os.Handler;
import android.os.Looper;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleMtuChangedCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleReadCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.data.BleScanState;
import com.clj.fastble.exception.BleException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Every callback comes on the main looper, as FastBle's do. A scan finds the models named by the
 * system property ble.device (read at each scan) and ends after SCAN_TIME ms or at cancelScan().
 * Each write is answered by the device with one notification.
 */
public class BleManager {

    /**
     * FastBle's default scan time is 10 seconds.
     */
    private static final long SCAN_TIME = 3000L;
    private static final BleManager INSTANCE = new BleManager();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<BleDevice, BleGattCallback> connected = new LinkedHashMap<>();
    private BleScanState scanState = BleScanState.STATE_IDLE;
    private Runnable scanEnd;

    public static BleManager getInstance() {
        return INSTANCE;
    }

    public void scan(BleScanCallback callback) {
        if (scanState == BleScanState.STATE_SCANNING) {
            main.post(() -> callback.onScanStarted(false));
            return;
        }
        List<BleDevice> found = StandInDevice.inRange();
        scanState = BleScanState.STATE_SCANNING;
        scanEnd = () -> {
            scanState = BleScanState.STATE_IDLE;
            scanEnd = null;
            callback.onScanFinished(found);
        };
        main.post(() -> {
            callback.onScanStarted(true);
            for (BleDevice device : found) {
                callback.onScanning(device);
            }
        });
        main.postDelayed(scanEnd, SCAN_TIME);
    }

    public void cancelScan() {
        Runnable end = scanEnd;
        if (end != null) {
            main.removeCallbacks(end);
            end.run();
        }
    }

    public BleScanState getScanSate() {
        return scanState;
    }

    /**
     * FastBle's connect returns the BluetoothGatt and passes it to onConnectSuccess; here it
     * returns nothing and the gatt is null.
     */
    public void connect(BleDevice bleDevice, BleGattCallback callback) {
        main.post(() -> {
            callback.onStartConnect();
            if (bleDevice instanceof StandInDevice) {
                connected.put(bleDevice, callback);
                callback.onConnectSuccess(bleDevice, null, 0);
            } else {
                callback.onConnectFail(bleDevice, new BleException("device not found"));
            }
        });
    }

    /** The device's services while it is connected, else null. */
    public List<BluetoothGattService> getBluetoothGattServices(BleDevice bleDevice) {
        return connected.containsKey(bleDevice) ? Collections.singletonList(((StandInDevice) bleDevice).service) : null;
    }

    public void notify(BleDevice bleDevice, String uuidService, String uuidNotify, BleNotifyCallback callback) {
        StandInDevice device = reach(bleDevice, uuidService, uuidNotify);
        if (device == null) {
            main.post(() -> callback.onNotifyFailure(unreachable()));
            return;
        }
        device.notifyCallback = callback;
        main.post(callback::onNotifySuccess);
        byte[] greeting = device.greeting();
        if (greeting != null && !device.silent()) {
            main.post(() -> deliver(device, greeting));
        }
    }

    public boolean stopNotify(BleDevice bleDevice, String uuidService, String uuidNotify) {
        StandInDevice device = reach(bleDevice, uuidService, uuidNotify);
        if (device != null) {
            device.notifyCallback = null;
        }
        return device != null;
    }

    public void write(BleDevice bleDevice, String uuidService, String uuidWrite, byte[] data, BleWriteCallback callback) {
        StandInDevice device = reach(bleDevice, uuidService, uuidWrite);
        if (device == null) {
            main.post(() -> callback.onWriteFailure(unreachable()));
            return;
        }
        byte[] answer = device.answer(data);
        // FastBle splits writes longer than 20 bytes into packets by default and reports each as
        // current of total; here the whole data is one packet, reported as 1 of 1.
        main.post(() -> callback.onWriteSuccess(1, 1, data));
        if (!device.silent()) {
            main.post(() -> deliver(device, answer));
        }
    }

    public void read(BleDevice bleDevice, String uuidService, String uuidRead, BleReadCallback callback) {
        StandInDevice device = reach(bleDevice, uuidService, uuidRead);
        main.post(() -> {
            if (device == null) {
                callback.onReadFailure(unreachable());
            } else {
                callback.onReadSuccess(device.value);
            }
        });
    }

    /**
     * A null callback is ignored here, where FastBle throws IllegalArgumentException.
     */
    public void setMtu(BleDevice bleDevice, int mtu, BleMtuChangedCallback callback) {
        if (callback != null) {
            boolean reached = connected.containsKey(bleDevice);
            main.post(() -> {
                if (reached) {
                    callback.onMtuChanged(mtu);
                } else {
                    callback.onSetMTUFailure(unreachable());
                }
            });
        }
    }

    public void disconnect(BleDevice bleDevice) {
        BleGattCallback callback = connected.remove(bleDevice);
        if (callback != null) {
            ((StandInDevice) bleDevice).notifyCallback = null;
            main.post(() -> callback.onDisConnected(true, bleDevice, null, 0));
        }
    }

    public List<BleDevice> getAllConnectedDevice() {
        return new ArrayList<>(connected.keySet());
    }

    public void disconnectAllDevice() {
        for (BleDevice device : new ArrayList<>(connected.keySet())) {
            disconnect(device);
        }
    }

    public void destroy() {
        cancelScan();
        disconnectAllDevice();
    }

    private StandInDevice reach(BleDevice bleDevice, String uuidService, String uuidCharacteristic) {
        return connected.containsKey(bleDevice) && ((StandInDevice) bleDevice).has(uuidService, uuidCharacteristic)
                ? (StandInDevice) bleDevice : null;
    }

    private static void deliver(StandInDevice device, byte[] data) {
        device.value = data;
        if (device.notifyCallback != null) {
            device.notifyCallback.onCharacteristicChanged(data);
        }
    }

    private static BleException unreachable() {
        return new BleException("device not connected, or no such characteristic");
    }
}
