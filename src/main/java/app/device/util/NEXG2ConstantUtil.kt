/*
 * Holds the shared constants and lookup lists for one device model: two mutable device fields, the
 * instruction codes sent to or read from the device, EQ bounds, and builders for label lists. The
 * instruction codes are short hex-digit strings, and several of them repeat the same value. Each
 * get function builds a new list on every call, so callers may change what they receive. The style
 * and effect builders fill NEXG2DrumStyleData objects, giving each one a name and an index that is
 * its position in the source list.
 */
package app.device.util

import com.elterio.enyamusic.device.model.NEXG2DrumStyleData

object NEXG2ConstantUtil {

    /**
     * Process-wide mutable value with no synchronization. It stays an empty string until some
     * caller assigns it.
     */
    var deviceId: String = ""

    /**
     * Shared mutable status that starts empty. Nothing in this object reads or checks it.
     */
    var deviceActiveStatus: String = ""


    /**
     * 跳转页面
     */
    const val INSTRUCT_JUMP_PAGE = "00"


    /**
     * 灯光模式
     */
    const val INSTRUCT_LAMP = "02"

    const val INSTRUCT_LOOPER = "04"


    /**
     * 八度
     */
    const val INSTRUCT_OCTAVE = "05"


    /**
     * OTA升级
     */
    const val INSTRUCT_OTA_DRUM = "11"

    /**
     * OTA升级
     */
    const val INSTRUCT_OTA_DRUM_RESPONSE = "12"

    /**
     * OTA升级
     */
    const val INSTRUCT_OTA_IMAGE = "13"

    /**
     * OTA升级
     */
    const val INSTRUCT_OTA_IMAGE_RESPONSE = "14"

    /**
     * OTA升级
     */
    const val INSTRUCT_OTA_MCU = "15"

    /**
     * OTA升级
     */
    const val INSTRUCT_OTA_MCU_RESPONSE = "16"

    const val INSTRUCT_RESET_STATUS = "17"

    const val INSTRUCT_REVERB_MUSICAL = "18"

    /**
     * 混响参数
     */
    const val INSTRUCT_REVERB_SOUND = "1A"

    const val INSTRUCT_SET_RESET = "1E"

    const val INSTRUCT_SOUND_CONSOLE = "19"

    /**
     * 音效控制台-总
     */
    const val INSTRUCT_SOUND_CONSOLE_GLOBAL = "20"

    /**
     * 音色克隆批处理
     */
    const val INSTRUCT_TONE_CLONE = "21"

    /**
     * 音色复制批处理
     */
    const val INSTRUCT_TONE_COPY = "22"

    /**
     * 音色详情
     */
    const val INSTRUCT_TONE_DETAIL = "23"

    const val INSTRUCT_TONE_NAME = "24"

    /**
     * 音色预设
     */
    const val INSTRUCT_TONE_PRESET = "25"

    /**
     * nex固件版本
     */
    const val INSTRUCT_VERSION = "26"

    /**
     * 读取或设置无线配对状态
     */
    const val INSTRUCT_WIRELESS_PAIR = "27"

    /**
     * 设置产品激活状态
     */
    const val INSTRUCT_ACTIVE_STATE = "28"

    const val INSTRUCT_BOOT_CLEAR = "29"

    const val INSTRUCT_BOOT_CLEAR_RESPONSE = "31"

    /**
     * 压缩器
     */
    const val INSTRUCT_COMPRESS = "32"

    /**
     * 延迟/反向延迟
     */
    const val INSTRUCT_DELAY = "33"



    /**
     * 失真
     */
    const val INSTRUCT_DISTORTION = "02"

    /**
     * 干湿比
     */
    const val INSTRUCT_DRY = "03"

    /**
     * 蓝牙EQ
     */
    const val INSTRUCT_EQ_BLUETOOTH = "04"

    /**
     * Same value "05" as INSTRUCT_OCTAVE, just as INSTRUCT_DISTORTION repeats INSTRUCT_LAMP's "02"
     * and INSTRUCT_EQ_BLUETOOTH repeats INSTRUCT_LOOPER's "04". A lookup from value back to name
     * cannot tell these pairs apart by value alone.
     */
    const val INSTRUCT_EQ_GUITAR = "05"

    /**
     * EQ人声
     */
    const val INSTRUCT_EQ_VOICE = "06"

    /**
     * 效果器
     */
    const val INSTRUCT_FX = "07"

    /**
     * 全局控制
     */
    const val INSTRUCT_GLOBAL_DATA_SOME = "0C"

    /**
     * 开机指令
     */
    const val INSTRUCT_GOTO_BOOT = "0D"


    /**
     * Four characters long, unlike the two-character instruction codes above, so code that expects
     * fixed two-character codes will not match it.
     */
    const val INSTRUCT_DEVICE_LEVEL = "0000"



    /**
     * Inclusive bounds kept only as constants. Nothing in this object clamps EQ values to them.
     */
    const val EQ_MIN = 0
    const val EQ_MAX = 24

    const val defaultImgUrl: String = "https://cdn.example/hardware/customDefault.png"


    /**
     * 获取克隆自定义的rate
     */
    fun getCloneEqRates(): ArrayList<String> {
        // The result has 22 entries. The first two are key names, not frequencies, so band n sits
        // at index n + 2 (for example, "31" is at index 2 and "22k" at index 21).
        val list = ArrayList<String>()
        list.add("cloneSwitch")
        list.add("cloneType")
        // The 20 frequency labels begin here in ascending order, written as text with a "k" suffix
        // for thousands.
        list.add("31")
        list.add("44")
        list.add("63")
        list.add("88")
        list.add("125")
        list.add("180")
        list.add("250")
        list.add("355")
        list.add("500")
        list.add("710")
        list.add("1k")
        list.add("1.4k")
        list.add("2k")
        list.add("2.8k")
        list.add("4k")
        list.add("5.6k")
        list.add("8k")
        list.add("11.3k")
        list.add("16k")
        list.add("22k")
        return list
    }

    /**
     * 获取eq的rate
     */
    fun getEqRates(): ArrayList<String> {
        // Ten ascending band labels from "31" to "16k", with no leading key entries, so band n is
        // at index n.
        val list = ArrayList<String>()
        list.add("31")
        list.add("62")
        list.add("125")
        list.add("250")
        list.add("500")
        list.add("1k")
        list.add("2k")
        list.add("4k")
        list.add("8k")
        list.add("16k")
        return list
    }


    /**
     * 获取鼓机风格数据
     */
    fun getDrumStyleData(): ArrayList<NEXG2DrumStyleData> {
        // Produces 44 entries whose indices run from 0 to 43 in list order. For example, "4/4
        // Beat" gets 0 and "6/8 Pop 1" gets 35.
        val data = ArrayList<NEXG2DrumStyleData>()
        val list = ArrayList<String>()
        list.add("4/4 Beat")
        list.add("6/8 Beat")
        list.add("4/4 Pop 1")
        list.add("4/4 Pop 2")
        list.add("4/4 Pop 3")
        list.add("4/4 Funk 1")
        list.add("4/4 Funk 2")
        list.add("4/4 Funk 3")
        list.add("4/4 Funk 4")
        list.add("4/4 Funk 5")
        list.add("4/4 Funk 6")
        list.add("4/4 Funk 7")
        list.add("4/4 Rock 1")
        list.add("4/4 Rock 2")
        list.add("4/4 Rock 3")
        list.add("4/4 Rock 4")
        list.add("4/4 Blues 1")
        list.add("4/4 Blues 2")
        list.add("4/4 Blues 3")
        list.add("4/4 Blues 4")
        list.add("4/4 Blues 5")
        list.add("4/4 Blues 6")
        list.add("4/4 Blues 7")
        list.add("4/4 Jazz 1")
        list.add("4/4 Jazz 2")
        list.add("4/4 Jazz 3")
        list.add("4/4 Jazz 4")
        list.add("4/4 Jazz 5")
        list.add("4/4 Metal 1")
        list.add("4/4 Metal 2")
        list.add("4/4 Indie 1")
        list.add("4/4 Indie 2")
        list.add("4/4 Indie 3")
        list.add("4/4 Punk 1")
        list.add("4/4 Punk 2")
        list.add("6/8 Pop 1")
        list.add("6/8 Pop 2")
        list.add("6/8 Pop 3")
        list.add("6/8 Pop 4")
        list.add("6/8 Pop 5")
        list.add("6/8 Jazz 1")
        list.add("6/8 Indie 1")
        list.add("6/8 Indie 2")
        list.add("6/8 Indie 3")
        for (style in list) {
            val styleData = NEXG2DrumStyleData()
            styleData.setStyleName(style)
            // indexOf returns the first match, so the index equals the loop position only while
            // every name is unique. A repeated name would give both entries the earlier index.
            styleData.setStyleIndex(list.indexOf(style))
            data.add(styleData)
        }
        return data;
    }


    /**
     * 获取混响数据
     */
    fun getEffectReverbTypeData(): ArrayList<NEXG2DrumStyleData> {
        // Uses the same name-plus-index type as the drum styles and the same indexing loop. The
        // two entries get indices 0 and 1.
        val data = ArrayList<NEXG2DrumStyleData>()
        val list = ArrayList<String>()
        list.add("大厅混响")
        list.add("教堂混响")
        for (style in list) {
            val styleData = NEXG2DrumStyleData()
            styleData.setStyleName(style)
            styleData.setStyleIndex(list.indexOf(style))
            data.add(styleData)
        }
        return data;
    }


    /**
     * 获取延迟数据
     */
    fun getEffectDelayTypeData(): ArrayList<NEXG2DrumStyleData> {
        // Two entries with indices 0 and 1, built by the same loop as the other type lists.
        val data = ArrayList<NEXG2DrumStyleData>()
        val list = ArrayList<String>()
        list.add("原声延迟")
        list.add("反向延迟")
        for (style in list) {
            val styleData = NEXG2DrumStyleData()
            styleData.setStyleName(style)
            styleData.setStyleIndex(list.indexOf(style))
            data.add(styleData)
        }
        return data;
    }


    /**
     * 获取Fx数据
     */
    fun getEffectFxTypeData(): ArrayList<NEXG2DrumStyleData> {
        // Four entries with indices 0 to 3 in the order they are added.
        val data = ArrayList<NEXG2DrumStyleData>()
        val list = ArrayList<String>()
        list.add("合唱")
        list.add("颤音")
        list.add("弯音")
        list.add("哇音")
        for (style in list) {
            val styleData = NEXG2DrumStyleData()
            styleData.setStyleName(style)
            styleData.setStyleIndex(list.indexOf(style))
            data.add(styleData)
        }
        return data;
    }

}
