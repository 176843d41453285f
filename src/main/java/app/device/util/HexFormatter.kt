package app.device.util

/**
 * Hex text for the Bluetooth frames: numbers to fixed-width upper-case hex, bytes to and from
 * hex text, the 8-bit checksum and the fixed-point gain and Q fields.
 */
object HexFormatter {
    /** [value] as upper-case hex, [width] digits, zero padded; negative values in two's complement. */
    @JvmStatic
    fun intToHex(width: Int, value: Int): String {
        val bits = width * 4
        val masked = if (bits >= 64) value.toLong() else value.toLong() and ((1L shl bits) - 1)
        return java.lang.Long.toHexString(masked).uppercase().padStart(width, '0')
    }

    @JvmStatic
    fun toHexString(width: Int, value: Int): String = intToHex(width, value)

    @JvmStatic
    fun toHex(width: Int, value: Int): String = intToHex(width, value)

    @JvmStatic
    fun toHexPadded(width: Int, value: Int): String = intToHex(width, value)

    @JvmStatic
    fun format(width: Int, value: Int): String = intToHex(width, value)

    @JvmStatic
    fun formatHex(width: Int, value: Int): String = intToHex(width, value)

    @JvmStatic
    fun padHex(width: Int, value: Int): String = intToHex(width, value)

    @JvmStatic
    fun buildCommand(width: Int, value: Int): String = intToHex(width, value)

    /** Bytes as upper-case hex, two digits a byte, with a space between bytes when [addSpace]. */
    @JvmStatic
    @JvmOverloads
    fun bytesToHex(bytes: ByteArray?, addSpace: Boolean = false): String =
        bytes?.joinToString(if (addSpace) " " else "") { "%02X".format(it.toInt() and 0xFF) } ?: ""

    @JvmStatic
    fun bytesToHexString(bytes: ByteArray?): String = bytesToHex(bytes)

    @JvmStatic
    fun toHexString(bytes: ByteArray?): String = bytesToHex(bytes)

    @JvmStatic
    fun formatHexString(bytes: ByteArray?, addSpace: Boolean): String = bytesToHex(bytes, addSpace)

    /** Hex text (two digits a byte, spaces ignored) as bytes. */
    @JvmStatic
    fun hexStringToBytes(hex: String?): ByteArray {
        val text = hex?.replace(" ", "") ?: return ByteArray(0)
        return ByteArray(text.length / 2) { text.substring(it * 2, it * 2 + 2).toInt(16).toByte() }
    }

    @JvmStatic
    fun hexToBytes(hex: String?): ByteArray = hexStringToBytes(hex)

    @JvmStatic
    fun hexToInt(hex: String): Int = hex.trim().toInt(16)

    @JvmStatic
    fun hexToDecimal(hex: String): Long = hex.trim().toLong(16)

    /** Each hex digit as its four bits, e.g. "7" gives "0111". */
    @JvmStatic
    fun hexToBinary(hex: String): String =
        hex.trim().map { it.digitToInt(16).toString(2).padStart(4, '0') }.joinToString("")

    /** Gain field: a signed 16-bit value in hundredths of a dB. */
    @JvmStatic
    fun hexToGain(hex: String): Float = hexToInt(hex).toShort() / 100f

    /** Q field: an unsigned 16-bit value in hundredths. */
    @JvmStatic
    fun hexToQValue(hex: String): Float = hexToInt(hex) / 100f

    /** Sum of the bytes of [hex] modulo 256, as two hex digits. */
    @JvmStatic
    fun checksum(hex: String): String = intToHex(2, hexStringToBytes(hex).sumOf { it.toInt() and 0xFF })

    /** The UTF-8 bytes of [text] as hex. */
    @JvmStatic
    fun stringToHex(text: String): String = bytesToHex(text.toByteArray(Charsets.UTF_8))
}
