package app.device.util

import kotlin.math.roundToInt

/**
 * NOVA GO command payloads (hex, without the frame BleProtocolManager adds), laid out as
 * BleProtocolManager parses the device's answers: gain and Q are hundredths (gain signed), the
 * other values unsigned big-endian. A passageway below 0 (the mic) sends no passageway byte.
 */
object CommandPacketBuilder {

    private fun passage(passageway: Int) = if (passageway < 0) "" else HexFormatter.intToHex(2, passageway)

    private fun hundredths(value: Float) = HexFormatter.intToHex(4, (value * 100).roundToInt() and 0xFFFF)

    /** passageway, band, filter type (1 byte each), frequency, gain, Q (2 bytes each). */
    fun buildEqPacket(passageway: Int, eqNum: Int, eqType: Int, frequency: Int, gain: Float, qValue: Float): String =
        passage(passageway) + HexFormatter.intToHex(2, eqNum) + HexFormatter.intToHex(2, eqType) +
                HexFormatter.intToHex(4, frequency) + hundredths(gain) + hundredths(qValue)

    /** An EQ page's band: its eqType 0 and 1 are the guitar passageways, 2 the mic. */
    fun buildEqCommand(eqType: Int, eqNum: Int, type: Int, frequency: Int, gain: Float, qValue: Float): String =
        buildEqPacket(if (eqType == 0 || eqType == 1) eqType else -1, eqNum, type, frequency, gain, qValue)

    /** delay (2 bytes), attenuation (1), low cut (2), on/off (1). */
    fun buildEchoPacket(onOff: Int, delay: Int, attenuation: Int, lowCut: Int): String =
        HexFormatter.intToHex(4, delay) + HexFormatter.intToHex(2, attenuation) + HexFormatter.intToHex(4, lowCut) +
                HexFormatter.intToHex(2, onOff)

    /**
     * dry, wet, room, damping (1 byte each); the wet byte carries the timbre type. The target
     * (1 guitar, 2 mic) is told by the command number.
     */
    fun buildReverbPacket(timbreType: Int, target: Int, dry: Int, room: Int, damping: Int): String =
        HexFormatter.intToHex(2, dry) + HexFormatter.intToHex(2, timbreType) + HexFormatter.intToHex(2, room) +
                HexFormatter.intToHex(2, damping)

    fun buildReverberationCommand(timbreType: Int, target: Int, dry: Int, room: Int, damping: Int): String =
        buildReverbPacket(timbreType, target, dry, room, damping)

    /** One byte. */
    fun buildSingleValuePacket(value: Int): String = HexFormatter.intToHex(2, value)

    fun buildChorusPacket(value: Int): String = HexFormatter.intToHex(2, value)

    /** Two bytes. */
    fun buildCompressDryPacket(value: Int): String = HexFormatter.intToHex(4, value)

    /** passageway (1 byte, none for the mic) and volume (2 bytes). */
    fun buildVolumePacket(volume: Float, passageway: Int): String =
        passage(passageway) + HexFormatter.intToHex(4, volume.roundToInt())

    /** An EQ page's volume, as bytes; eqType as in buildEqCommand. */
    fun buildVolumeCommand(volume: Int, eqType: Int): ByteArray =
        HexFormatter.hexToBytes(buildVolumePacket(volume.toFloat(), if (eqType == 0 || eqType == 1) eqType else -1))

    /** on/off, drive, tone, level (1 byte each). */
    fun buildDistortionPacket(onOff: Int, drive: Int, tone: Int, level: Int): String =
        HexFormatter.intToHex(2, onOff) + HexFormatter.intToHex(2, drive) + HexFormatter.intToHex(2, tone) +
                HexFormatter.intToHex(2, level)
}
