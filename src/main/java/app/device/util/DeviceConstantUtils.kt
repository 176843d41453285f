/*
 * Holds compile-time constants for the Bluetooth LE devices the app works with: advertised names,
 * notify and write characteristic UUIDs for each device family, an OTA error code with its
 * messages, and hex-string pieces for command frames.
 */
package app.device.util

object DeviceConstantUtils {
    //FS
    const val BLE_DEVICE_FS_NAME = "Enya FS"
    //NEXGII
    const val BLE_DEVICE_NEXG2_NAME = "NEXG_ble"
    /**
     * This family has three advertised-name variants, each kept as a separate constant.
     */
    const val BLE_DEVICE_NEXG2_NAME1 = "NEXG II_ble"
    const val BLE_DEVICE_NEXG2_NAME2 = "NEXG2 System"
    /**
     * UUIDs come in notify/write pairs: the device sends data on the notify characteristic and
     * receives commands on the write one.
     */
    const val BLE_DEVICE_NEXG2_UUID_NOTIFY = "0000ab0c-0000-1000-8000-00805f9b34fb"
    const val BLE_DEVICE_NEXG2_UUID_WRITE = "0000ab0d-0000-1000-8000-00805f9b34fb"
    //FS
    const val BLE_DEVICE_FS_UUID_NOTIFY = "0000ffe1-0000-1000-8000-00805f9b34fb"
    const val BLE_DEVICE_FS_UUID_WRITE = "0000ffe4-0000-1000-8000-00805f9b34fb"
    //NOVA GO
    const val BLE_DEVICE_NOVA_GO_UUID_NOTIFY = "0000ab01-0000-1000-8000-00805f9b34fb"
    /**
     * Unlike the other families, this one uses a single characteristic for both reading and
     * writing, alongside its notify UUID.
     */
    const val BLE_DEVICE_NOVA_GO_UUID_READ_WRITE = "0000ab02-0000-1000-8000-00805f9b34fb"
    const val BLE_DEVICE_NOVA_GO_NAME = "NOVA GO"
    //Mute Guitar
    const val BLE_DEVICE_MUTE_GUITAR_UUID_NOTIFY = "0000fe86-0000-1000-8000-00805f9b34fb"
    const val BLE_DEVICE_MUTE_GUITAR_UUID_WRITE = "0000fe87-0000-1000-8000-00805f9b34fb"
    /**
     * The OTA pair uses full custom 128-bit UUIDs rather than the Bluetooth base-UUID form of the
     * others, and is kept separate from this module's normal notify/write pair.
     */
    const val BLE_DEVICE_MUTE_GUITAR_OTA_UUID_SERVICE_NOTIFY = "e49a25e0-f69a-11e8-8eb2-f2801f1b9fd1"
    const val BLE_DEVICE_MUTE_GUITAR_OTA_UUID_SERVICE_WRITE = "e49a28e1-f69a-11e8-8eb2-f2801f1b9fd1"
    const val BLE_DEVICE_MUTE_GUITAR_NAME = "ENYA_Module_BLE"
    //ES0
    const val BLE_DEVICE_ES0_NAME = "ES0_BLE"
    const val BLE_DEVICE_ES0_UUID_NOTIFY = "0000ab05-0000-1000-8000-00805f9b34fb"
    const val BLE_DEVICE_ES0_UUID_WRITE = "0000ab06-0000-1000-8000-00805f9b34fb"
    //WIRELESS
    const val BLE_DEVICE_WIRELESS_NAME = "ENYA-Wireless Box"
    const val BLE_DEVICE_WIRELESS_UUID_NOTIFY = "0000ffe2-0000-1000-8000-00805f9b34fb"
    const val BLE_DEVICE_WIRELESS_UUID_WRITE = "0000ffe3-0000-1000-8000-00805f9b34fb"
    //SP1
    const val BLE_DEVICE_SP1_NAME = "SP1-G_BLE"
    const val BLE_DEVICE_SP1_UUID_NOTIFY = "0000ab09-0000-1000-8000-00805f9b34fb"
    const val BLE_DEVICE_SP1_UUID_WRITE = "0000ab0a-0000-1000-8000-00805f9b34fb"

    //errCode
    const val PACKAGE_INVALID = 0x01//OTA升级包错误
    //errMsg
    const val MESSAGE_UNKNOWN = "Unknown error"//未知异常
    const val MESSAGE_PACKAGE_INVALID = "OTA package invalid, exit ota mode."//通用 OTA 升级包错误

    //指令
    const val MSG_WRITE_START = 1633
    const val MSG_WRITE_TIME = 6000L
    /**
     * CODE_START and CODE_END are byte-reversed hex strings, so a frame opens with AA55 and closes
     * with 55AA.
     */
    const val CODE_START = "AA55"
    const val CODE_END = "55AA"
    /**
     * Command-type codes are two hex digits, the same string form as CODE_START and CODE_END.
     */
    const val INSTRUCT_NUM_SET="00" // 设置配置指令
    const val INSTRUCT_NUM_QUERY = "10" // 查询配置指令
    const val INSTRUCT_NUM_OTHER = "20"
}
