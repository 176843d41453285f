/*
 * Turns a hex response string from a device into events. Two-character command codes are read at
 * fixed offsets and decide how the rest of the string is parsed. Key-press replies go to
 * FSKeyManager before they are posted. Device-ID replies store the ID in DeviceRouter. Other known
 * codes are posted unparsed, and unknown codes are dropped without any event.
 */
package app.device.util

import com.elterio.enyamusic.device.model.FSResponseData
import app.router.DeviceRouter
import app.common.util.LogUtils
import app.common.util.event.EventBus
import app.device.util.HexFormatter as HexFormatUtil
import org.koin.core.component.KoinComponent
import java.util.Locale

class FSParseManager : KoinComponent {
    companion object {
        //单例模式
        @Volatile
        private var mInstance: FSParseManager? = null

        @JvmStatic
        val instance: FSParseManager
            get() {
                // Double-checked locking: the volatile field lets the unlocked first check see an
                // instance another thread built, and the second check inside the lock stops two
                // instances being created.
                if (mInstance == null) {
                    synchronized(FSParseManager::class.java) {
                        if (mInstance == null) {
                            mInstance = FSParseManager()
                        }
                    }
                }
                return mInstance!!
            }
    }

    //消息返回接口
    fun onMessageResponse(responseData: String) {
        handleMessage(responseData)
    }

    // 第8-10位字符为高位指令，第10-12位字符为低位指令
    private fun handleMessage(response: String) {
        // A response shorter than 12 characters yields empty codes, so no branch matches and
        // nothing is posted; e.g. "AABBCCDD2201…" gives high "22" and low "01".
        val instructHigh = getInstructHigh(response)
        val instructLow = getInstructLow(response)
        when (instructHigh) {
            "22" -> {
                when (instructLow) {
                    "01" -> {
                        // FSKeyManager gets the parsed data and acts on it before EventBus
                        // subscribers are notified.
                        val keyValueData = parseKeyValue(response, instructHigh, instructLow)
                        FSKeyManager.setData(keyValueData)
                        FSKeyManager.action()
                        EventBus.getDefault().post(keyValueData)
                    }

                    "43" -> {
                        EventBus.getDefault()
                            .post(parseDeviceId(response, instructHigh, instructLow))
                    }

                    "04" -> {
                        // Reply 22/04 and reply 12/04 are posted without field parsing;
                        // subscribers read the raw string from FSResponseData.
                        EventBus.getDefault().post(FSResponseData(response, instructHigh, instructLow))
                    }
                }
            }

            "12" -> {
                when (instructLow) {
                    "04" -> {
                        EventBus.getDefault()
                            .post(FSResponseData(response, instructHigh, instructLow))
                    }
                }
            }
        }
    }

    // 获取高位指令
    private fun getInstructHigh(response: String): String {
        return try {
            response.substring(8, 10).uppercase(Locale.getDefault())
        } catch (e: Exception) {
            return ""
        }
    }

    // 获取低位指令
    private fun getInstructLow(response: String): String {
        return try {
            response.substring(10, 12).uppercase(Locale.getDefault())
        } catch (e: Exception) {
            return ""
        }
    }

    // 解析 key
    private fun parseKeyValue(
        response: String,
        instructHigh: String,
        instructLow: String
    ): FSResponseData? {
        try {
            // 2进制
            var mKey = response.substring(13, 14)
            mKey = HexFormatUtil.hexToBinary(mKey)
            val keyValue = mKey.trim()

            // 时间戳
            val mTime = response.substring(14, 22)
            val timeHex = HexFormatUtil.hexToDecimal(mTime).toString()

            // 电量
            var mElectric = response.substring(22, 24)
            mElectric = HexFormatUtil.hexToDecimal(mElectric).toString()

            LogUtils.info("按键值:  ", "${response}" + "  instructHigh: $instructHigh" + "  instructLow: $instructLow" + "  keyValue: $keyValue" + "  time: $timeHex" + "  electric: $mElectric")
            return FSResponseData(response, instructHigh, instructLow, keyValue = keyValue, time = timeHex, electric = mElectric)
        } catch (e: Exception) {
            LogUtils.error(e)
        }
        return null
    }

    // 解析 deviceId
    private fun parseDeviceId(
        response: String,
        instructHigh: String,
        instructLow: String
    ): FSResponseData? {
        try {
            val deviceId =
                response.substring(12, 28).uppercase()
            LogUtils.info("翻谱器的设备ID:  ", "$response" + "  instructHigh: $instructHigh" + "  instructLow: $instructLow" + "  deviceId: $deviceId")
            DeviceRouter.setDeviceId(deviceId)
            return FSResponseData(response, instructHigh, instructLow, deviceId = deviceId)
        } catch (e: Exception) {
            LogUtils.error(e)
        }
        return null
    }
}
