package app.device.util

import app.common.util.event.EventBus
import com.elterio.enyamusic.device.model.NEXG2ResponseData

/**
 * Turns the notifications of NEXG2 (NEXG2 System, NEXG II_ble) and the mute-guitar module (ENYA_Module_BLE) into [NEXG2ResponseData] events.
 * Frame: AA55 + length(2 bytes) + type(2 bytes) + data + checksum, no tail.
 */
class ModuleResponseHandler private constructor() {

    fun handleResponse(response: String) {
        val frame = ResponseFrame.parse(response, 8, 2) ?: return
        EventBus.getDefault().post(NEXG2ResponseData(frame.text, frame.instructHigh, frame.instructLow, frame.data))
    }

    companion object {
        private val mInstance = ModuleResponseHandler()

        @JvmStatic
        fun getInstance(): ModuleResponseHandler = mInstance
    }
}
