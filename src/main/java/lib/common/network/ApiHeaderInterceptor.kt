/*
 * Builds one header map per request from the shared ApiConfig instance, the device model, the OS
 * release and the current time. It copies each value that is not empty onto a rebuilt copy of the
 * outgoing request and passes that copy down the chain. The map is rebuilt on every call, so a
 * token or user id changed in ApiConfig is sent with the next request without a new client, and
 * each request gets its own timestamp.
 */
package lib.common.network

import android.os.Build
import api.config.ApiConfig
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds ApiConfig's request headers (the empty ones are left out).
 */
class ApiHeaderInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val config = ApiConfig.instance
        val headers = mapOf(
            ApiConfig.TOKEN to config.token,
            ApiConfig.USERID to config.userId,
            ApiConfig.APP to config.app,
            ApiConfig.SYSTEM_TYPE to "android",
            ApiConfig.PHONE_MODEL to Build.MODEL.orEmpty(),
            ApiConfig.PHONE_SYSTEM_VERSION to Build.VERSION.RELEASE.orEmpty(),
            ApiConfig.VERSION to config.version,
            ApiConfig.TIMESTAMP to System.currentTimeMillis().toString(),
            ApiConfig.RANDOM_KEY to config.randomKey,
            ApiConfig.CHANNEL to config.channel,
            ApiConfig.ACCEPT_LANGUAGE to config.acceptLanguage,
            ApiConfig.SYSTEM_LANGUAGE to config.systemLanguage,
            ApiConfig.NETWORK_TYPE to config.networkType,
            ApiConfig.LATITUDE to config.latitude,
            ApiConfig.LONGITUDE to config.longitude,
            ApiConfig.DEVICE_ID to config.deviceId,
            ApiConfig.CONTENT_TYPE to "application/json;charset=UTF-8",
        )
        val request = chain.request().newBuilder()
        // header() replaces a header of the same name, so a value set here wins over one already
        // on the request; an empty value leaves any earlier one in place.
        headers.forEach { (name, value) -> if (value.isNotEmpty()) request.header(name, value) }
        return chain.proceed(request.build())
    }
}
