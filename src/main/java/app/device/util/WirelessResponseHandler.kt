package app.device.util

import app.common.util.event.EventBus
import com.elterio.enyamusic.device.model.WirelessResponseData

/**
 * Turns the notifications of the wireless box (ENYA-Wireless Box) into [WirelessResponseData] events.
 * Frame: AA55 + length(1 byte) + type(2 bytes) + data + checksum + 55AA.
 */
class WirelessResponseHandler private constructor() {

    fun handleResponse(response: String) {
        val frame = ResponseFrame.parse(response, 6, 6) ?: return
        EventBus.getDefault().post(WirelessResponseData(frame.text, frame.instructHigh, frame.instructLow, frame.data))
    }

    companion object {
        private val mInstance = WirelessResponseHandler()

        @JvmStatic
        fun getInstance(): WirelessResponseHandler = mInstance
    }
}
