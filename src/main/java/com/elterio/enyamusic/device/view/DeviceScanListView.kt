/*
 * Shows scanned BLE devices in a vertical list backed by a BleDeviceAdapter built once at
 * construction. Tapping a device that is not connected cancels any running scan and passes the
 * device to the registered IDeviceScanListView. Selecting a device opens a rename dialog. A
 * non-empty name updates the item, replaces earlier rename records for the same MAC, and saves the
 * whole record list as JSON through DataStoreUtils. Callers feed and refresh devices through
 * addData, setData and notifyItem.
 */
package com.elterio.enyamusic.device.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.clj.fastble.BleManager
import com.clj.fastble.data.BleScanState
import app.router.JsonUtils
import app.device.adapter.BleDeviceAdapter
import app.device.autoclose.RenameDialog
import com.elterio.enyamusic.device.model.BleDeviceData
import com.elterio.enyamusic.device.model.BleDeviceRenameData
import com.haohan.android.common.utils.DataStoreUtils

class DeviceScanListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var bleDeviceAdapter: BleDeviceAdapter? = null
    /**
     * Stays null until setIDeviceScanListView is called; until then a tap can still cancel a scan
     * but connects nothing.
     */
    private var deviceConnectListener: IDeviceScanListView? = null

    init {
        initAdapter()
    }

    private fun initAdapter() {
        bleDeviceAdapter = BleDeviceAdapter().also {
            layoutManager = LinearLayoutManager(context)
            it.setOnItemClickListener { adapter, view, position ->
                val device = adapter.data[position] as BleDeviceData
                // 1 means the device is already connected
                if (device.connectStatus == 1) {
                    // A connected device (status 1) ignores the tap, so no scan is cancelled and
                    // the listener is not called.
                    return@setOnItemClickListener
                }
                // Stop a running scan before connecting
                if (BleManager.getInstance().scanSate == BleScanState.STATE_SCANNING) {
                    BleManager.getInstance().cancelScan()
                }
                deviceConnectListener?.onDeviceConnect(adapter.data[position] as BleDeviceData)
            }
            it.setOnDeviceSelectListener { deviceData: BleDeviceData ->
                showRenameView(
                    deviceData
                )
            }
            adapter = it
        }
    }

    /**
     * Holds this view's rename records; the full list is written out again after every rename.
     */
    private val renameDataList: MutableList<BleDeviceRenameData> = ArrayList()
    private fun showRenameView(deviceData: BleDeviceData) {
        val editNamePopView = RenameDialog(context)
        editNamePopView.setOnEditNameListener { value: String ->
            if (TextUtils.isEmpty(value)) return@setOnEditNameListener
            deviceData.deviceName = value
            val deviceRenameData = BleDeviceRenameData()
            deviceRenameData.macAddress = deviceData.bleDevice.mac
            deviceRenameData.deviceName = deviceData.deviceName

            var i = 0
            while (i < renameDataList.size) {
                val data: BleDeviceRenameData = renameDataList[i]
                //去除重复设备的重命名信息
                if ("" != data.deviceName
                    && "" != data.macAddress
                    && data.macAddress == deviceRenameData.macAddress
                ) {
                    val index = renameDataList.indexOf(data)
                    renameDataList.removeAt(index)
                    // Stepping i back after a removal rechecks the element that shifted into slot
                    // i. With two entries for the renamed MAC, i=0 removes the first, returns to
                    // 0, and then removes the second.
                    --i
                }
                i++
            }
            renameDataList.add(deviceRenameData)

            DataStoreUtils.putValue(
                "KEY_BLE_DEVICE_RENAME",
                JsonUtils.toJson(renameDataList)
            )

            // Redraws the row so it shows the name just set on deviceData.
            bleDeviceAdapter?.notifyItem(deviceData)
        }
        editNamePopView.show(deviceData.deviceName)
    }

    fun addData(data: BleDeviceData) {
        bleDeviceAdapter?.addData(data)
    }

    val data: List<BleDeviceData>?
        get() = bleDeviceAdapter?.data

    fun notifyItem(data: BleDeviceData) {
        bleDeviceAdapter?.notifyItem(data)
    }

    fun setData(data: ArrayList<BleDeviceData>) {
        bleDeviceAdapter?.setList(data)
    }


    fun setIDeviceScanListView(i: IDeviceScanListView) {
        deviceConnectListener = i
    }

    /**
     * Receives the tapped device after any active scan has been cancelled.
     */
    interface IDeviceScanListView {
        fun onDeviceConnect(deviceData: BleDeviceData)
    }
}
