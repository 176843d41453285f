package com.elterio.enyamusic.device.utils

import app.device.util.DeviceMessageManager
import app.device.util.HexFormatter
import app.device.util.WirelessConstantUtil
import com.elterio.enyamusic.device.model.WirelessResponseData

/**
 * The wireless box's requests and answers. Queries are 10 xx (box battery 01, transmitter battery
 * 02, mode 03 and sensitivity 04 with the part, receiver battery 05, firmware 06, status 07),
 * answered 20 xx with the same low byte; mode is set with 00 03 (part, mode), thresholds with 20 01-03
 * (part, value) and the factory settings with 20 04. The test panel's commands are 00 06-0A. Parts:
 * "0" transmitter, "1" receiver; batteries are reported as "1" transmitter, "2" receiver, "3" box.
 */
class WirelessMessageManager(private val callBack: IWirelessMessageSimpleManager?) {

    interface IWirelessMessageSimpleManager {
        fun onGetRate(partType: String, rate1: String, rate2: String, rate3: String)
        fun onGetMode(partType: String, mode: String)
        fun onGetElectric(partType: String, electric: String)
        fun onChangeMode(partType: String, mode: String)
    }

    private fun query(instruct: String, data: String = "") {
        DeviceMessageManager.getInstance().writeData(data, WirelessConstantUtil.INSTRUCT_NUM_QUERY + instruct)
    }

    private fun other(instruct: String, data: String = "") {
        DeviceMessageManager.getInstance().writeData(data, WirelessConstantUtil.INSTRUCT_NUM_OTHER + instruct)
    }

    fun queryElectric() {
        query(WirelessConstantUtil.INSTRUCT_QUERY_BOX_ELECTRIC)
        query(WirelessConstantUtil.INSTRUCT_QUERY_FLOW_ELECTRIC)
        query(WirelessConstantUtil.INSTRUCT_QUERY_RECEIVE_ELECTRIC)
    }

    fun queryFirmware() = query("06")

    fun queryStatus() = query("07")

    fun queryMode(partType: Int) = query(WirelessConstantUtil.INSTRUCT_QUERY_MODE, HexFormatter.intToHex(2, partType))

    fun queryRate(partType: Int) = query(WirelessConstantUtil.INSTRUCT_QUERY_RATE, HexFormatter.intToHex(2, partType))

    /** Drops the requests still waiting, restores the factory settings and reads modes and thresholds again. */
    fun clearMessage() {
        DeviceMessageManager.getInstance().clearMessage()
        DeviceMessageManager.getInstance().writeData("", WirelessConstantUtil.INSTRUCT_NUM_SET + WirelessConstantUtil.INSTRUCT_SET_RECOVER)
        for (part in 0..1) {
            queryMode(part)
            queryRate(part)
        }
    }

    fun startTest() = other("06")

    fun stopTest() = other("07")

    fun resetTest() = other("08")

    fun setPartType(partType: Int) = other("09", HexFormatter.intToHex(2, partType))

    fun setPartPower(power: Int) = other("0A", HexFormatter.intToHex(2, power))

    fun handleResponse(responseData: WirelessResponseData) {
        val data = responseData.data
        fun byte(at: Int) = if (data.length >= 2 * at + 2) HexFormatter.hexToInt(data.substring(2 * at, 2 * at + 2)).toString() else ""
        fun word(at: Int) = if (data.length >= at + 4) HexFormatter.hexToInt(data.substring(at, at + 4)).toString() else ""
        val cb = callBack ?: return
        if (responseData.instructHigh == WirelessConstantUtil.INSTRUCT_NUM_OTHER && responseData.instructLow == WirelessConstantUtil.INSTRUCT_QUERY_MODE) {
            cb.onChangeMode(byte(0), byte(1))
            return
        }
        when (responseData.instructLow) {
            WirelessConstantUtil.INSTRUCT_QUERY_BOX_ELECTRIC -> cb.onGetElectric("3", byte(0))
            WirelessConstantUtil.INSTRUCT_QUERY_FLOW_ELECTRIC -> cb.onGetElectric("1", byte(0))
            WirelessConstantUtil.INSTRUCT_QUERY_RECEIVE_ELECTRIC -> cb.onGetElectric("2", byte(0))
            WirelessConstantUtil.INSTRUCT_QUERY_MODE -> cb.onGetMode(byte(0), byte(1))
            WirelessConstantUtil.INSTRUCT_QUERY_RATE -> if (data.length >= 14) cb.onGetRate(byte(0), word(2), word(6), word(10))
        }
    }
}
