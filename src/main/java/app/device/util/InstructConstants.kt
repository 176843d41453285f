/*
 * Holds two-character string codes under instruction-number and instruction-kind names, all
 * compile-time constants.
 */
package app.device.util

object InstructConstants {

    const val INSTRUCT_NUM_NOTIFY = "04"
    const val INSTRUCT_NUM_QUERY = "43"

    const val INSTRUCT_NUM_OTHER = "42"

    const val INSTRUCT_DEVICE_ID = "22"

    const val INSTRUCT_DEVICE_INFO = "23"

    const val INSTRUCT_KEY_VALUE = "01"
    const val INSTRUCT_CONNECT_MODEL = "12"
}
