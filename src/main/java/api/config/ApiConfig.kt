/*
 * Defines the header and parameter key names as constants, and keeps one shared object whose
 * string fields hold the current host, URL prefix, token, user, app and device values. Because the
 * constructor is private, the companion's instance is the only object, so every reader sees the
 * same fields.
 */
package api.config

class ApiConfig private constructor() {
    companion object {
        /**
         * 设备号
         */
        const val DEVICE_ID: String = "deviceId"

        /**
         * 经度
         */
        const val LONGITUDE = "longitude"

        /**
         * 纬度
         */
        const val LATITUDE = "latitude"

        /**
         * 设备渠道
         */
        const val CHANNEL = "channel"

        /**
         * 系统当前语言
         */
        const val SYSTEM_LANGUAGE = "systemLanguage"

        /**
         * 网络类型
         */
        const val NETWORK_TYPE = "networkType"

        /**
         * 客户端语言版本
         */
        const val ACCEPT_LANGUAGE = "Accept-Language"

        /**
         * API返回的 Token失效 的code码
         */
        const val API_TOKEN_INVALID_CODE = "4001"
        const val CONTENT_TYPE = "Content-Type"
        const val TOKEN = "Authorization"
        const val USERID = "user_id"
        const val APP = "app"
        const val SYSTEM_TYPE = "systemType"
        const val PHONE_MODEL = "phoneModel"
        const val PHONE_SYSTEM_VERSION = "phoneSystemVersion"
        const val VERSION = "version"
        const val TIMESTAMP = "timestamp"
        const val RANDOM_KEY = "randomKey"

        /**
         * Created once with the companion object; any code that sets a field here changes it for
         * every other reader.
         */
        val instance = ApiConfig()
    }

    /**
     * Each field starts empty and keeps that value until some caller sets it.
     */
    var apiHttpsHost: String = ""

    var restUrlPrefix: String = ""

    var token: String = ""
    var userId: String = ""
    var app: String = ""
    var version: String = ""
    var randomKey: String = ""

    var channel: String =""

    /**
     * The only field with a non-empty starting value, so a language is present even if nothing
     * sets one.
     */
    var acceptLanguage: String = "zh-CN"
    var systemLanguage: String=""
    var networkType: String=""
    var latitude: String=""
    var longitude: String=""
    var deviceId: String=""
}
