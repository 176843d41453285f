package com.elterio.enyamusic.common.activity;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.elterio.enyamusic.common.R;

/**
 * A screen with a pedal connect button: checkBlueToothConnect makes sure Bluetooth is on, then
 * opens the device scan screen, which asks for the scan permissions and connects the pedal.
 */
public abstract class BaseBlueToothCheckActivity<VB extends ViewBinding> extends BaseBindingActivity<VB> {

    private static final int REQUEST_ENABLE_BLUETOOTH = 0x4254;
    private static final String DEVICE_SCAN_PATH = "/device/scan";

    public void checkBlueToothConnect() {
        BluetoothManager manager = (BluetoothManager) getSystemService(BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = manager == null ? null : manager.getAdapter();
        if (adapter == null) {
            showToast(getString(R.string.please_open_bluetooth_to_use_ble_function));
        } else if (adapter.isEnabled() || !canAskToEnable()) {
            // without the connect permission the scan screen asks for it, then for Bluetooth
            openDeviceScan();
        } else {
            startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), REQUEST_ENABLE_BLUETOOTH);
        }
    }

    private boolean canAskToEnable() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.S
                || checkSelfPermission(Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED;
    }

    private void openDeviceScan() {
        ARouter.getInstance().build(DEVICE_SCAN_PATH).navigation(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_ENABLE_BLUETOOTH) {
            return;
        }
        if (resultCode == RESULT_OK) {
            openDeviceScan();
        } else {
            showToast(getString(R.string.please_open_bluetooth_to_use_ble_function));
        }
    }
}
