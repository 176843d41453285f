/*
 * Renders a list of Bluetooth device rows, each pairing a scanned BleDevice with a stored display
 * name, a last-connected flag and a connection status code. convert binds one row: it picks a name
 * with fallbacks, sets the status text and spinner, and wires the name area to the select
 * listener. refreshDevice finds the row whose MAC matches a device and asks the base adapter to
 * redraw only that row.
 */
package app.device.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.clj.fastble.data.BleDevice;
import com.elterio.enyamusic.device.R;
import com.elterio.enyamusic.device.model.BleDeviceData;

import app.common.adapter.BaseAdapter;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 描述: 蓝牙设备列表
 */
public class BleDeviceAdapter extends BaseAdapter<BleDeviceData> {

    /**
     * Set through setOnDeviceSelectListener; taps are dropped while it is null.
     */
    private OnDeviceSelectListener onSelectListener;

    public BleDeviceAdapter(){
        super(R.layout.item_ble_device);
    }

    public void setOnDeviceSelectListener(OnDeviceSelectListener onSelectListener){
        this.onSelectListener = onSelectListener;
    }

    /**
     * 刷新设备
     */
    public void refreshDevice(BleDevice bleDevice) {
        List<BleDeviceData> list = getData();
        for (BleDeviceData bleDeviceData : list) {
            // Matching is by MAC address string, and the loop stops at the first hit, so a device
            // that is not in the list causes no redraw.
            if (bleDeviceData.getBleDevice().getMac().equals(bleDevice.getMac())){
                notifyItem(bleDeviceData);//刷新某一项
                break;
            }
        }
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, BleDeviceData item) {
        BleDevice bleDevice = item.getBleDevice();
        // The stored name comes first, then the advertised Bluetooth name, and "未知" only when both
        // are empty; e.g. an empty stored name with an advertised "X" shows "X".
        helper.setText(R.id.tv_device_name, TextUtils.isEmpty(bleDevice.getName())&&TextUtils.isEmpty(item.getDeviceName()) ? "未知" : TextUtils.isEmpty(item.getDeviceName()) ? bleDevice.getName() : item.getDeviceName());
        // The last-connected tag is hidden unless the row is marked as the last connection.
        helper.setGone(R.id.connect_tag,!item.isConnectLast());
        // Codes 0 to 4 each set their own text, and only code 1 shows the spinner, with empty
        // text; any other code leaves the recycled view's previous text and spinner as they were.
        switch (item.getConnectStatus()) {
            case 0:
                helper.setText(R.id.tv_connect_status, R.string.nova_connect_connect_standard);
                helper.setVisible(R.id.pb_connect_loading, false);
                break;
            case 1:
                helper.setText(R.id.tv_connect_status, "");
                helper.setVisible(R.id.pb_connect_loading, true);
                break;
            case 2:
                helper.setText(R.id.tv_connect_status, R.string.nova_connect_connect_suc);
                helper.setVisible(R.id.pb_connect_loading, false);
                break;
            case 3:
                helper.setText(R.id.tv_connect_status, R.string.nova_connect_connect_fail);
                helper.setVisible(R.id.pb_connect_loading, false);
                break;
            case 4:
                helper.setText(R.id.tv_connect_status, R.string.nova_connect_disconnect);
                helper.setVisible(R.id.pb_connect_loading, false);
                break;
        }
        // The listener is attached again on each bind, so a recycled row reports its current item.
        helper.getView(R.id.llDeviceName).setOnClickListener(v -> onDeviceNameClick(item, v));
    }

    private void onDeviceNameClick(BleDeviceData deviceData, View view){
        if (onSelectListener!=null){
            onSelectListener.onDeviceSelected(deviceData);
        }
    }

    public interface OnDeviceSelectListener{
        void onDeviceSelected(BleDeviceData bleDeviceData);
    }
}
