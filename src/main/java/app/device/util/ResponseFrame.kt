package app.device.util

import java.util.Locale

/**
 * A notification frame as the response handlers read it: [text] upper-cased, the two type bytes
 * ([instructHigh], [instructLow]) at hex position typeAt, and the [data] between them and the
 * tail (checksum, and 55AA where the model has one: tail hex characters).
 */
class ResponseFrame(val text: String, val instructHigh: String, val instructLow: String, val data: String) {
    companion object {
        /** Null when the text is too short to hold a type and the tail: not a frame of the model. */
        fun parse(response: String, typeAt: Int, tail: Int): ResponseFrame? {
            val text = response.uppercase(Locale.ROOT)
            if (text.length < typeAt + 4 + tail) {
                return null
            }
            return ResponseFrame(text, text.substring(typeAt, typeAt + 2), text.substring(typeAt + 2, typeAt + 4),
                text.substring(typeAt + 4, text.length - tail))
        }
    }
}
