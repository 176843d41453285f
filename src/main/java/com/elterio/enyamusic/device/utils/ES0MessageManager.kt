package com.elterio.enyamusic.device.utils

import app.device.util.DeviceMessageManager
import com.elterio.enyamusic.device.model.Es0ResponseData

/**
 * The ES0/SP1's queries and answers. Queries are 10 xx, answered 20 xx: the timbre in use 01, the
 * battery 02 (percent), the device number 03, the timbre mode 04, the external device state 05.
 * Switching the timbre mode is 00 04 with the mode (one byte), answered like the query 04; the
 * device tells a finished factory restore with 20 06. Values are handed on as decimal text, the device
 * number as its hex.
 */
class ES0MessageManager(private val callBack: IES0ResponseCallBack?) {

    interface IES0ResponseCallBack {
        fun onGetElectric(electric: String)
        fun onDeviceChangeTimbre(timbreMode: String)
        fun onDeviceTimbreRecover()
        fun onGetExternalDeviceState(externalState: String)
        fun onGetDeviceNum(deviceNum: String)
        fun onGetTimbreMode(timbreMode: String)
    }

    private fun query(instruct: String) = DeviceMessageManager.getInstance().writeData("", "10$instruct")

    fun queryDeviceTimbre() = query("01")

    fun queryElectric() = query("02")

    fun queryDeviceNum() = query("03")

    fun queryTimbreMode() = query("04")

    fun queryExternalState() = query("05")

    /** Switches the device to the timbre mode given as one hex byte. */
    fun sendCommand(timbreMode: String) = DeviceMessageManager.getInstance().writeData(timbreMode, "0004")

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
        }
    }
}
