package com.elterio.enyamusic.common.utils

import app.common.util.event.EventBus
import com.clj.fastble.BleManager
import com.elterio.enyamusic.common.event.PedalDeviceButtonEvent
import com.elterio.enyamusic.common.event.PedalDeviceConnectStatusEvent
import com.elterio.enyamusic.common.model.AppSettingModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import java.util.UUID

/**
 * Keeps AppSettingModel.mFootStepDeviceConnect true to the pedal link that FastBle holds: the
 * pedal is a connected device with the characteristic ffe1.
 */
object PedalDeviceHelper : KoinComponent {
    private val PEDAL_CHARACTERISTIC = UUID.fromString("0000ffe1-0000-1000-8000-00805f9b34fb")

    /** Sets the flag from the link; onChanged runs when that changed it. */
    fun checkConnectStatus(onChanged: () -> Unit) {
        val ble = BleManager.getInstance()
        val connected = ble.allConnectedDevice.any { device ->
            ble.getBluetoothGattServices(device)?.any { it.getCharacteristic(PEDAL_CHARACTERISTIC) != null } == true
        }
        val setting = get<AppSettingModel>()
        if (setting.mFootStepDeviceConnect != connected) {
            setting.mFootStepDeviceConnect = connected
            onChanged()
        }
    }

    /** A key press while the pedal counts as gone checks the link again and tells the pages. */
    fun handleButtonEvent(event: PedalDeviceButtonEvent) {
        if (!get<AppSettingModel>().mFootStepDeviceConnect) {
            checkConnectStatus { EventBus.post(PedalDeviceConnectStatusEvent()) }
        }
    }
}
