/*
 * Frames hex commands for a connected BLE device according to its advertised name, queues them in
 * MessageQueue, writes them one at a time through BleManager, and arms a 6-second timeout on the
 * main looper after each write. Any notification on the notify characteristic counts as the reply:
 * it cancels the timeout, finishes the current queue entry, starts the next one, and passes the
 * hex text to a parser chosen by device name. A timeout or a failed write clears the whole queue
 * and posts MessageWriteFailedEvent. The device and both characteristics must be set before
 * writeData or openNotify, or a DeviceDisConnectEvent is posted instead. One shared instance comes
 * from getInstance.
 */
package app.device.util

import android.bluetooth.BluetoothGattCharacteristic
import android.os.Handler
import android.os.Looper
import android.os.Message
import app.common.util.event.EventBus as AppEventBus
import app.common.util.LogUtils as AppLog
import lib.common.utils.DebugConfig
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleMtuChangedCallback
import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException
import com.elterio.enyamusic.device.event.DeviceDisConnectEvent
import com.elterio.enyamusic.device.event.MessageNotifyEvent
import com.elterio.enyamusic.device.event.MessageResponseEvent
import com.elterio.enyamusic.device.event.MessageWriteEvent
import com.elterio.enyamusic.device.event.MessageWriteFailedEvent

/**
 * As the queue's callback, onStart takes the queue's next frame and writes it through sendData.
 */
class DeviceMessageManager : MessageQueue.IMessageQueueCallBack {

    private var bleDevice: BleDevice? = null
    private var writeCharacteristic: BluetoothGattCharacteristic? = null

    private var notifyCharacteristic: BluetoothGattCharacteristic? = null


    private val messageQueue: MessageQueue = MessageQueue(this)

    /**
     * Each timeout message carries the written frame as obj, so an expired message is reported as
     * a failed write of that exact frame.
     */
    private val timeoutHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                TIMEOUT_WHAT -> {
                    val data = msg.obj as ByteArray
                    onWriteFailed(data)
                    AppLog.d("回复超时:  ", HexFormatter.bytesToHex(data))
                }
            }
        }
    }

    /*
     * Es0仪器数据发送协议
     * 包头2字节+长度字节+类型字节+数据+校验和+包尾2字节
     */
    private fun buildEs0Frame(
        data: String, hexType: String
    ): ByteArray? {
        // The length counts type bytes + data bytes + 2 tail bytes + 1 checksum byte but not the
        // header; e.g. type "01" with data "0A0B" gives 1 + 2 + 2 + 1 = 6, and the frame becomes
        // AA55 + length + 01 + 0A0B + checksum + 55AA.
        val builder = StringBuilder()
        builder
            .append(data)
        val length = HexFormatter.intToHex(2, hexType.length / 2 + builder.length / 2 + 2 + 1)
        //不带包头的长度
        val response = StringBuilder()
            .append(length)
            .append(hexType)
        response
            .append(builder)
        //校验和
        val checksum = HexFormatter.checksum(response.toString())
        // The checksum covers length, type and data only, because the AA55 header is inserted
        // after it has been computed.
        response.append(checksum)
        response.append("55AA")
        response.insert(0, "AA55")
        return HexFormatter.hexStringToBytes(response.toString())
    }

    /*
     * NEXG仪器数据发送协议
     * 包头2字节+长度字节+类型字节+数据+校验和+包尾2字节
     */
    private fun buildNexgFrame(data: String, hexType: String): ByteArray? {
        //数据不足14个字符时在末尾补0
        var tempData = StringBuilder()
        // Pads data with zeros up to 14 hex characters, e.g. "0102" becomes "01020000000000";
        // longer data gets no padding and is not cut.
        for (i in 0 until 14 - data.length) {
            tempData.append("0")
        }
        tempData.insert(0, data)
        // After padding, a one-byte type always gives 1 + 7 + 2 + 1 = 11 in the length field.
        val length = HexFormatter.intToHex(2, hexType.length / 2 + tempData.length / 2 + 2 + 1)
        //不带包头的长度
        val response = StringBuilder()
            .append(length)
            .append(hexType)
        response
            .append(tempData)
        //校验和
        val checksum = HexFormatter.checksum(response.toString())
        response.append(checksum)
        response.append("55AA")
        response.insert(0, "AA55")
        return HexFormatter.hexStringToBytes(response.toString())
    }

    /*
     * Nexg2仪器数据发送协议
     * 包头2字节+长度2字节+类型+数据+校验和，无包尾
     */
    private fun buildNexg2Frame(data: String, hexType: String): ByteArray {
        val builder = StringBuilder()
        builder
            .append(data)
        // The four-character length counts only type and data bytes, with no tail and no checksum
        // byte; e.g. type "01" with data "0A0B" gives 3, and no 55AA tail is appended.
        val length = HexFormatter.intToHex(4, hexType.length / 2 + builder.length / 2)
        //不带包头的长度
        val response = StringBuilder()
            .append(length)
            .append(hexType)
        response
            .append(builder)
        //校验和
        val checksum = HexFormatter.checksum(response.toString())
        response.append(checksum)
        response.insert(0, "AA55")
        return HexFormatter.hexStringToBytes(response.toString())
    }

    /*
      * 无线盒子数据发送协议
      * 包头2字节+长度字节+类型字节+数据+校验和+包尾2字节
      */
    private fun buildWirelessFrame(data: String, hexType: String): ByteArray? {
        // Same layout and length rule as the ES0 frame.
        val builder = StringBuilder()
        builder
            .append(data)
        val length = HexFormatter.intToHex(2, hexType.length / 2 + builder.length / 2 + 2 + 1)
        //不带包头的长度
        val response = StringBuilder()
            .append(length)
            .append(hexType)
        response
            .append(builder)
        //校验和
        val checksum = HexFormatter.checksum(response.toString())
        response.append(checksum)
        response.append("55AA")
        response.insert(0, "AA55")
        return HexFormatter.hexStringToBytes(response.toString())
    }

    private fun handleResponse(data: ByteArray) {
        // The timeout is cancelled first so that it cannot fire for the frame just answered;
        // finish and sendNext then advance the queue before parsing, so even an unrequested
        // notification moves the queue on.
        removeTimeout()
        messageQueue.finish()
        messageQueue.sendNext()
        var text = HexFormatter.formatHexString(data, false)
        AppLog.d("Notify的数据:   response: $text")
        if (DebugConfig.isDebug()) {
            AppEventBus.getDefault().post(MessageResponseEvent(text))
        }
        // Names that match no branch are only logged; "Enya FS" is written with the Nexg2 frame
        // but parsed by FSParseManager.
        bleDevice?.name?.let {
            when (it) {
                "ES0_BLE", "SP1-G_BLE" -> {
                    //处理es0回复数据

                    Es0ResponseHandler.getInstance().handleResponse(text)
                }
                "Enya FS" -> {
                    //处理FS回复数据
                    FSParseManager.instance.onMessageResponse(text)
                }
                "NEXG_ble" -> {
                    //处理nexg回复数据
                    NexgResponseHandler.getInstance().handleResponse(text)
                }
                "NEXG2 System", "NEXG II_ble", "ENYA_Module_BLE" -> {
                    ModuleResponseHandler.getInstance().handleResponse(text)
                }
                "ENYA-Wireless Box" -> {
                    //处理无线盒子回复数据
                    WirelessResponseHandler.getInstance().handleResponse(text)
                }
            }
        }

    }

    private fun onWriteFailed(failedData: ByteArray) {
        removeTimeout()
        // Drops every pending command, not just the failed one, so callers must queue their
        // commands again.
        messageQueue.clear()
        val text = HexFormatter.formatHexString(failedData, false)
        AppEventBus.getDefault().post(MessageWriteFailedEvent(text))
    }


    private fun removeTimeout() {
        timeoutHandler.removeMessages(TIMEOUT_WHAT)
    }

    fun clearMessage() {
        messageQueue.clear()
    }

    fun destroy() {
        // Does nothing when no device is set; it does not null the stored device or
        // characteristics.
        if (bleDevice != null) {
            messageQueue.clear()
            // A null token removes every pending handler message, including any timeout.
            timeoutHandler.removeCallbacksAndMessages(null)
            BleManager.getInstance().disconnect(bleDevice)
        }
    }

    fun getConnectDevice(): BleDevice? {
        return bleDevice
    }

    fun getMessageCount(): Int {
        return messageQueue.messageCount()
    }

    fun getNotifyCharacter(): BluetoothGattCharacteristic? {
        return notifyCharacteristic
    }

    /** 开始发送消息  */
    override fun onStart() {
        messageQueue.nextData()?.let {
            sendData(it)
        }
    }

    fun getWriteCharacter(): BluetoothGattCharacteristic? {
        return writeCharacteristic
    }

    /** 开启Notify通道回调数据  */
    fun openNotify() {
        if (bleDevice != null && notifyCharacteristic != null) {
            // The service and characteristic UUIDs are passed as strings built from the stored
            // characteristic.
            BleManager.getInstance().notify(bleDevice,
                "${notifyCharacteristic?.service?.uuid}",
                "${notifyCharacteristic?.uuid}",
                object : BleNotifyCallback() {
                    override fun onNotifySuccess() {
                        AppLog.d("Notify成功")
                        AppEventBus.getDefault().post(MessageNotifyEvent(true))
                    }

                    override fun onNotifyFailure(exception: BleException) {
                        AppLog.d("Notify失败 " + exception.description)
                        AppEventBus.getDefault().post(MessageNotifyEvent(false))
                    }

                    // Each characteristic change is handled as the reply to the command in flight.
                    override fun onCharacteristicChanged(data: ByteArray) {
                        handleResponse(data)
                    }
                })
        } else {
            AppEventBus.getDefault().post(DeviceDisConnectEvent())
        }
    }


    /**
     * Holds the frame it belongs to so that logging and failure handling can refer to it; a
     * successful write does not advance the queue, only a notification does.
     */
    private inner class WriteCallback constructor(private val resendData: ByteArray?) :
        BleWriteCallback() {
        override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray) {
            AppLog.d("发送成功:  ", HexFormatter.formatHexString(resendData, false))

            if (DebugConfig.isDebug()) {
                val text = HexFormatter.formatHexString(resendData, false)
                AppEventBus.getDefault().post(MessageWriteEvent(text))
            }
        }

        override fun onWriteFailure(exception: BleException) {
            // sendData always builds this callback with a non-null frame.
            onWriteFailed(resendData!!)
            AppLog.d("发送失败:  " + exception.description + "  ", HexFormatter.bytesToHex(resendData))
        }


    }

    fun setConnectDevice(bleDevice: BleDevice?) {
        this.bleDevice = bleDevice
    }


    fun setMtu(mtu: Int, mtuChangedCallback: BleMtuChangedCallback?) {
        // Applies to whichever device is currently stored, so setConnectDevice must come first.
        BleManager.getInstance().setMtu(this.bleDevice, mtu, mtuChangedCallback)
    }

    fun setNotifyCharacter(character: BluetoothGattCharacteristic?) {
        this.notifyCharacteristic = character
    }

    fun setWriteCharacter(character: BluetoothGattCharacteristic?) {
        this.writeCharacteristic = character
    }

    // 发送命令
    fun writeData(hexData: String, instructTypeHex: String) {
        // Unknown device names produce null, so nothing is queued and no event is posted.
        if (bleDevice != null && writeCharacteristic != null) {
            var bytes: ByteArray? = null
            bleDevice?.name?.let {
                bytes = when (it) {
                    "ES0_BLE", "SP1-G_BLE" -> {
                        buildEs0Frame(hexData, instructTypeHex)
                    }
                    "Enya FS", "NEXG2 System", "NEXG II_ble", "ENYA_Module_BLE" -> {
                        buildNexg2Frame(hexData, instructTypeHex)
                    }
                    "NEXG_ble" -> {
                        buildNexgFrame(hexData, instructTypeHex)
                    }
                    "ENYA-Wireless Box" -> {

                        buildWirelessFrame(hexData, instructTypeHex)
                    }
                    else -> {
                        null
                    }
                }
            }
            // The queue decides when the frame is actually written, through onStart or sendNext.
            bytes?.let { messageQueue.add(it) }
        } else {
            AppEventBus.getDefault().post(DeviceDisConnectEvent())
        }
    }

    private fun sendData(data: ByteArray) {
        if (DebugConfig.isDebug()) {
            // In debug builds an empty MessageResponseEvent is posted before every write.
            AppEventBus.getDefault().post(MessageResponseEvent(""))
        }
        // Cancelling first keeps at most one timeout pending, tied to the newest frame.
        removeTimeout()
        BleManager.getInstance().write(
            bleDevice,
            "${writeCharacteristic?.service?.uuid}",
            "${writeCharacteristic?.uuid}",
            data,
            WriteCallback(data)
        )
        // 6s超时
        timeoutHandler.sendMessageDelayed(
            timeoutHandler.obtainMessage(TIMEOUT_WHAT, data),
            TIMEOUT
        )
    }

    companion object {
        /**
         * The message code lets removeTimeout cancel timeout messages without touching others.
         */
        private const val TIMEOUT_WHAT = 0x661
        private const val TIMEOUT: Long = 6000L

        /**
         * Volatile makes a fully built instance visible to threads that read it outside the lock.
         */
        @Volatile
        private var mInstance: DeviceMessageManager? = null

        // 双重校验锁单例
        @JvmStatic
        fun getInstance(): DeviceMessageManager {
                // The first check avoids locking once the instance exists; the second, inside the
                // lock, stops two threads from each creating one.
                if (mInstance == null) {
                    synchronized(DeviceMessageManager::class.java) {
                        if (mInstance == null) {
                            mInstance = DeviceMessageManager()
                        }
                    }
                }
                return mInstance!!
            }
    }
}
