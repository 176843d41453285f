package app.device.util

import app.common.util.event.EventBus
import com.elterio.enyamusic.device.model.Es0ResponseData

/**
 * Turns the notifications of ES0_BLE and SP1-G_BLE into [Es0ResponseData] events.
 * Frame: AA55 + length(1 byte) + type(2 bytes) + data + checksum + 55AA.
 */
class Es0ResponseHandler private constructor() {

    fun handleResponse(response: String) {
        val frame = ResponseFrame.parse(response, 6, 6) ?: return
        EventBus.getDefault().post(Es0ResponseData(frame.text, frame.instructHigh, frame.instructLow, frame.data))
    }

    companion object {
        private val mInstance = Es0ResponseHandler()

        @JvmStatic
        fun getInstance(): Es0ResponseHandler = mInstance
    }
}
