package com.elterio.enyamusic.device.utils

import app.device.util.DeviceMessageManager
import app.device.util.HexFormatter
import com.elterio.enyamusic.device.model.NEXG2ResponseData
import com.haohan.android.common.utils.toSafeInt

/**
 * The NEXG2 console's queries and settings, and its answers handed to the screen. A query is 10xx
 * (answered 20xx), a setting 00xx (answered 20xx with the data set), one byte a value:
 * 00 level (1) and id (8), 01 firmware version (3), 2A active state, 1E reset status (a set is the
 * factory reset), 0C global settings, 2C wireless pairing (foot switch, mic), 28 looper, 20 sound
 * console, 23 bank and the four banks' presets, 32 a tone's name (00, bank, preset, 16 bytes of
 * text; the code the tone page renames with), 2B the server's state of the guitar.
 */
class NEXG2MessageManager(private val callback: INEXG2HandleMessageManager) {

    private val sender get() = DeviceMessageManager.getInstance()

    /** Set by restoreGlobalSetting: the next 20 1E is the reset's answer, not the status. */
    private var resetting = false

    private fun query(code: String, data: String = "") = sender.writeData(data, "10$code")

    /** The data a page shows: 0 the tones (preset), 2 the tools (looper), 5 the console and settings. */
    fun queryTabData(tab: Int) {
        when (tab) {
            0 -> queryPreset()
            2 -> queryLooper()
            5 -> {
                querySoundConsole()
                queryGlobalData()
                queryWirelessPair()
            }
        }
    }

    fun queryDeviceVersion() = query("01")

    fun queryActiveState() = query("2A")

    fun queryResetStatus() = query("1E")

    fun queryDeviceLevelAndId() = query("00")

    fun queryGlobalData() = query("0C")

    fun queryWirelessPair() = query("2C")

    fun queryLooper() = query("28")

    fun querySoundConsole() = query("20")

    fun queryPreset() = query("23")

    /** The names of the 20 tones: banks 0..3, presets 0..4. */
    fun queryAllToneName() {
        for (bank in 0..3) {
            for (preset in 0..4) {
                query("32", "00" + HexFormatter.intToHex(2, bank) + HexFormatter.intToHex(2, preset))
            }
        }
    }

    fun activeDevice() = sender.writeData("01", "002A")

    /** Tells the guitar that the server holds it as not usable (not activated or forbidden). */
    fun sendGuitarState() = sender.writeData("00", "002B")

    fun setPreset(bank: Int, preset0: Int, preset1: Int, preset2: Int, preset3: Int) {
        sender.writeData(listOf(bank, preset0, preset1, preset2, preset3).joinToString("") { HexFormatter.intToHex(2, it) }, "0023")
    }

    fun renameTone(bank: String, sort: String, name: String) {
        val text = HexFormatter.stringToHex(name).take(32).padEnd(32, '0')
        sender.writeData("00" + HexFormatter.intToHex(2, bank.toSafeInt()) + HexFormatter.intToHex(2, sort.toSafeInt()) + text, "0032")
    }

    fun restoreGlobalSetting() {
        resetting = true
        sender.writeData("01", "001E")
    }

    fun handleResponse(event: NEXG2ResponseData) {
        if (event.instructHigh != "20") return
        val data = event.data
        val values = (0 until data.length / 2).map { data.substring(2 * it, 2 * it + 2).toInt(16).toString() }
        when (event.instructLow) {
            "00" -> if (values.isNotEmpty()) callback.onGetDeviceLevelAndId(data.substring(2), values[0])
            "01" -> if (values.isNotEmpty()) callback.onGetDeviceVersion(values.joinToString("."))
            "2A" -> if (values.isNotEmpty()) callback.onGetActiveState(values[0])
            "1E" -> if (resetting) {
                resetting = false
                callback.onResetResult()
            } else if (values.isNotEmpty()) {
                callback.onGetResetStatus(values[0])
            }
            "0C" -> event.globalData?.let { callback.onGetGlobalData(it) }
            "2C" -> if (values.size >= 2) callback.onGetWirelessPair(values[0], values[1])
            "28" -> event.looper?.let { callback.onGetLooper(it) }
            "20" -> event.soundConsoleBean?.let { callback.onGetSoundConsole(it) }
            "23" -> if (values.size >= 5) callback.onGetDevicePreset(values[0], values[1], values[2], values[3], values[4])
            "32" -> if (values.size >= 3) {
                val name = String(HexFormatter.hexStringToBytes(data.substring(6)), Charsets.UTF_8).trimEnd('\u0000')
                callback.onGetToneName(values[1], values[2], name)
            }
        }
    }

    interface INEXG2HandleMessageManager {
        fun onGetGlobalData(globalData: NEXG2ResponseData.DeviceGlobalData)
        fun onGetLooper(looper: NEXG2ResponseData.Looper)
        fun onGetWirelessPair(fsStatus: String, micStatus: String)
        fun onGetActiveState(activeState: String)
        fun onGetResetStatus(resetStatus: String)
        fun onResetResult()
        fun onGetSoundConsole(soundConsoleBean: NEXG2ResponseData.SoundConsoleBean)
        fun onGetDeviceLevelAndId(deviceId: String, deviceLevel: String)
        fun onGetDeviceVersion(deviceVersion: String)
        fun onGetDevicePreset(bank: String, preset0: String, preset1: String, preset2: String, preset3: String)
        fun onGetToneName(bank: String, preset: String, name: String)
    }
}
