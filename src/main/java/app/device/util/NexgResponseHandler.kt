package app.device.util

import app.common.util.event.EventBus
import com.elterio.enyamusic.device.model.NEXGResponseData

/**
 * Turns the notifications of the NEXG guitar (NEXG_ble) into [NEXGResponseData] events.
 * Frame: AA55 + length(1 byte) + type(2 bytes) + data + checksum + 55AA.
 */
class NexgResponseHandler private constructor() {

    fun handleResponse(response: String) {
        val frame = ResponseFrame.parse(response, 6, 6) ?: return
        EventBus.getDefault().post(NEXGResponseData(frame.text, frame.instructHigh, frame.instructLow, frame.data))
    }

    companion object {
        private val mInstance = NexgResponseHandler()

        @JvmStatic
        fun getInstance(): NexgResponseHandler = mInstance
    }
}
