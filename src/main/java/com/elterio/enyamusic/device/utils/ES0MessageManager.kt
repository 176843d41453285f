package com.elterio.enyamusic.device.utils

import app.device.util.DeviceMessageManager
import app.device.util.HexFormatter
import com.elterio.enyamusic.device.model.ES0DetailData
import com.elterio.enyamusic.device.model.Es0ResponseData

/**
 * The ES0/SP1's queries and answers. Queries are 10 xx, answered 20 xx: the timbre in use 01, the
 * battery 02 (percent), the device number 03, the timbre mode 04, the external device state 05.
 * Switching the timbre mode is 00 04 with the mode (one byte), answered like the query 04; the
 * device tells a finished factory restore with 20 06. Values are handed on as decimal text, the device
 * number as its hex.
 * The sound console's volumes are set with 00 2x (x: 0 line out, 1 bluetooth, 2 sound track, 3 speaker,
 * the order of the EQ's 00 1x), one byte 0-100; the musical effects with 00 3x (x: 0 chorus, 1 compress,
 * 2 distortion, 3 echo, 4 frog, 5 reverb), on (01) or off (00), then each of the effect's values, one
 * byte 0-100 each. Both are queried with 10 2x / 10 3x and answered 20 2x / 20 3x with the same data.
 */
class ES0MessageManager(private val callBack: IES0ResponseCallBack?) {

    interface IES0ResponseCallBack {
        fun onGetElectric(electric: String) {}
        fun onDeviceChangeTimbre(timbreMode: String) {}
        fun onDeviceTimbreRecover() {}
        fun onGetExternalDeviceState(externalState: String) {}
        fun onGetDeviceNum(deviceNum: String) {}
        fun onGetTimbreMode(timbreMode: String) {}
        fun onGetVolume(channel: Int, volume: Int) {}
        fun onGetEffect(effect: Int, isOn: Boolean, values: List<Int>) {}
        fun onEqSet() {}
    }

    private fun query(instruct: String) = DeviceMessageManager.getInstance().writeData("", "10$instruct")

    fun queryDeviceTimbre() = query("01")

    fun queryElectric() = query("02")

    fun queryDeviceNum() = query("03")

    fun queryTimbreMode() = query("04")

    fun queryExternalState() = query("05")

    /** Switches the device to the timbre mode given as one hex byte. */
    fun sendCommand(timbreMode: String) = DeviceMessageManager.getInstance().writeData(timbreMode, "0004")

    fun setVolume(channel: Int, volume: Int) = DeviceMessageManager.getInstance().writeData(HexFormatter.intToHex(2, volume), "002$channel")

    fun queryVolume(channel: Int) = query("2$channel")

    fun setEffect(effect: Int, isOn: Boolean, values: List<Int>) = DeviceMessageManager.getInstance()
        .writeData((listOf(if (isOn) 1 else 0) + values).joinToString("") { HexFormatter.intToHex(2, it) }, "003$effect")

    fun queryEffect(effect: Int) = query("3$effect")

    /** Writes an EQ of type 1 (00 11) or 2 (00 13) band by band, as the EQ page's sliders do: frequency (2 bytes), step 0-24. */
    fun setEq(eq: ES0DetailData.EQ) = eq.array.forEach {
        DeviceMessageManager.getInstance().writeData(HexFormatter.intToHex(4, it.frequency.toInt()) + HexFormatter.intToHex(2, it.scope.toInt()),
            if (eq.type == "2") "0013" else "0011")
    }

    fun handleResponse(responseData: Es0ResponseData) {
        val cb = callBack ?: return
        if (responseData.instructHigh != "20") return
        val data = responseData.data
        val value = if (data.length >= 2) data.substring(0, 2).toInt(16).toString() else ""
        when (responseData.instructLow) {
            "01" -> cb.onDeviceChangeTimbre(value)
            "02" -> cb.onGetElectric(value)
            "03" -> cb.onGetDeviceNum(data)
            "04" -> cb.onGetTimbreMode(value)
            "05" -> cb.onGetExternalDeviceState(value)
            "06" -> cb.onDeviceTimbreRecover()
            "11", "13" -> cb.onEqSet()
            "20", "21", "22", "23" -> if (value.isNotEmpty()) cb.onGetVolume(responseData.instructLow[1] - '0', value.toInt())
            "30", "31", "32", "33", "34", "35" -> if (value.isNotEmpty()) cb.onGetEffect(responseData.instructLow[1] - '0', value != "0",
                data.chunked(2).drop(1).map { it.toInt(16) })
        }
    }
}
