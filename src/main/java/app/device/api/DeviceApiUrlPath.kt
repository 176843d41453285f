/*
 * Collects relative server paths for device features as const strings, grouped by device family:
 * mute guitar, tone and file upload, NEXG2 hardwareTone, ES0 and SP1. The object holds no state or
 * methods; callers just reference a constant when they build a request. Because const values are
 * inlined at compile time, changing a path means every module that references it must be rebuilt.
 * In the ES0 and SP1 groups, the user-save paths use a separate segment style, es/tone/user and
 * sp/tone/user, unlike the esTone and spTone paths beside them.
 */
package app.device.api

/**
 * 设备相关的模块api 地址
 */
object DeviceApiUrlPath {


    /**
     * Merchant list under the /api/hardware/device/user prefix, which it shares with the
     * activation, renewal and status paths further down.
     */
    const val MUTE_GUITAR_ACTIVE_SHOP = "/api/hardware/device/user/merchant/list"

    /**
     * One of three activation-related paths under the same prefix: this renewal path, NEXG2_ACTIVE
     * with onlyActivate, and MUTE_GUITAR_ACTIVE_USER with activate/v2. Each is a separate path, so
     * choosing the wrong constant sends the request to a different endpoint.
     */
    const val MUTE_GUITAR_UPDATE_DEVICE_ACTIVE = "/api/hardware/device/user/activate/renewal"

    /**
     * 音色列表
     */
    const val NOAV_GO_TIMERBRE_TONE_LIST_URL = "/api/hardware/tone/list"

    /**
     * 音色更新
     */
    const val NOVA_GO_TONE_UPDATE_URL = "/api/hardware/tone/update/v2"

    /**
     * 音色详情
     */
    const val NOVA_GO_TONE_DETAIL_BY_ID_URL = "/api/hardware/tone/detailById/v2"

    /**
     * 上传文件图片
     */
    const val FEEDBACK_PIC_UPLOAD = "/api/third/upload"

    /**
     * 批量上传文件图片
     */
    const val FEEDBACK_PIC_UPLOAD_MORE = "/api/third/uploadList"

    /**
     * 动态音色列表
     */
    const val NEXG2_LIST = "/api/hardware/hardwareTone/list"

    /**
     * 动态音色同步
     */
    const val NEXG2_SYNCTONE = "/api/hardware/hardwareTone/syncTone"

    /**
     * 设备详情
     */
    const val DEVICE_USER_DETAIL_URL = "/api/hardware/device/user/detail"

    /**
     * 预设音色列表
     */
    const val NEXG2_ADD_PRESET_LIST = "/api/hardware/hardwareTone/preset/list"

    /**
     * 保存订单
     */
    const val ORDER_CREATE = "/api/order/save"

    /**
     * 音色添加
     */
    const val NEXG2_ADD_TONE = "/api/hardware/hardwareTone/add"

    /**
     * 音色替换
     */
    const val NEXG2_TONE_REPLACE = "/api/hardware/hardwareTone/replaceTone"

    /**
     * 分组更新
     */
    const val NEXG2_GROUP_UPDATE = "/api/hardware/hardwareTone/updateGroup"

    /**
     * 音色删除
     */
    const val NEXG2_DELETE_TONE = "/api/hardware/hardwareTone/delete"

    /**
     * 动态音色详情
     */
    const val NEXG2_DETAIL = "/api/hardware/hardwareTone/detail"

    /**
     * 自定义动态音色详情
     */
    const val NEXG2_DETAIL_CUSTOM = "/api/hardware/hardwareTone/customTone/detail"

    /**
     * 动态音色保存
     */
    const val NEXG2_TONE_SAVE = "/api/hardware/hardwareTone/save"

    /**
     * 动态音色修改参数
     */
    const val NEXG2_TONE_UPDATE = "/api/hardware/hardwareTone/update"

    /**
     * 动态音色设为默认
     */
    const val NEXG2_TONE_SET_DEFAULT = "/api/hardware/hardwareTone/setDefault"

    /**
     * 动态音色复位
     */
    const val NEXG2_RESET = "/api/hardware/hardwareTone/reset"

    /**
     * 设备激活
     */
    const val NEXG2_ACTIVE = "/api/hardware/device/user/onlyActivate"

    /**
     * 音色克隆列表
     */
    const val NEXG2_CLONE = "/api/hardware/hardwareTone/toneCloneList"

    /**
     * 获取设备固件版本
     */
    const val NEXG2_UPGRADE = "/api/hardware/firmware/version/v2"

    /**
     * G2 音色上传
     */
    const val NEXG2_TONE_USER_UPLOAD = "/api/hardware/hardwareTone/uploadUserTone"

    /**
     * G2 用户音色列表
     */
    const val NEXG2_TONE_USER_PRESET_LIST = "/api/hardware/hardwareTone/userUploadTonePage"

    /**
     * 用户详情
     */
    const val USER_DETAIL = "/api/user/detail"

    //---------------------------------ES0-------------------------------------------------
    /**
     * ES0音色列表
     */
    const val ES0_LIST = "/api/hardware/esTone/list"

    /**
     * ES0音色详情
     */
    const val ES0_DETAIL = "/api/hardware/esTone/detail"

    /**
     * ES0音色复位
     */
    const val ES0_RECOVER = "/api/hardware/esTone/reset"

    /**
     * ES0用户音色保存
     */
    const val ES0_TIMBRE_USING_SET = "/api/hardware/es/tone/user/save"

    /**
     * ES0音色保存
     */
    const val ES0_TIMBRE_SAVE = "/api/hardware/esTone/save"

    /**
     * ES0音色更新
     */
    const val ES0_TIMBRE_EDIT = "/api/hardware/esTone/update"

    /**
     * ES0音色删除
     */
    const val ES0_TIMBRE_DELETE = "/api/hardware/esTone/delete"

    //---------------------------------SP1-------------------------------------------------
    /**
     * SP1音色列表
     */
    const val SP1_LIST = "/api/hardware/spTone/list"

    /**
     * SP1音色详情
     */
    const val SP1_DETAIL = "/api/hardware/spTone/detail"

    /**
     * SP1音色复位
     */
    const val SP1_RECOVER = "/api/hardware/spTone/reset"

    /**
     * SP1用户音色保存
     */
    const val SP1_TIMBRE_USING_SET = "/api/hardware/sp/tone/user/save"

    /**
     * SP1音色保存
     */
    const val SP1_TIMBRE_SAVE = "/api/hardware/spTone/save"

    /**
     * SP1音色更新
     */
    const val SP1_TIMBRE_EDIT = "/api/hardware/spTone/update"

    /**
     * SP1音色删除
     */
    const val SP1_TIMBRE_DELETE = "/api/hardware/spTone/delete"

    /**
     * The mute tone group mixes versions: list, delete, save and user save end in /v2, while
     * detail, update and reset do not. Each path's suffix therefore has to be kept exactly as
     * written.
     */
    const val MUTE_GUITAR_LIST = "/api/hardware/mute/tone/list/v2"

    const val MUTE_GUITAR_DELETE = "/api/hardware/mute/tone/delete/v2"

    const val MUTE_GUITAR_SAVE = "/api/hardware/mute/tone/save/v2"

    const val MUTE_GUITAR_DETAIL = "/api/hardware/mute/tone/detail"

    const val MUTE_GUITAR_TIMBRE_SET_SAVE = "/api/hardware/mute/tone/user/save/v2"

    const val MUTE_GUITAR_TIMBRE_UPDATE = "/api/hardware/mute/tone/update"

    /**
     * Activation for the mute guitar group uses activate/v2, which is distinct from both the
     * renewal path and the onlyActivate path above.
     */
    const val MUTE_GUITAR_ACTIVE_USER = "/api/hardware/device/user/activate/v2"
    /**
     * Device status sits under the same device/user prefix as the activation paths.
     */
    const val MUTE_GUITAR_STATE = "/api/hardware/device/user/device/status"
    const val MUTE_GUITAR_ONE_KEY = "/api/hardware/mute/tone/reset"
    /**
     * The same firmware version path as NEXG2_UPGRADE, but without its /v2 suffix.
     */
    const val MUTE_GUITAR_OTA = "/api/hardware/firmware/version"

}
