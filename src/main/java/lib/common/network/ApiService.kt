package lib.common.network

import api.config.ApiConfig
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Makes the Retrofit API interfaces: JSON through Gson, every request with ApiConfig's headers,
 * against ApiConfig's host (read when create is called).
 */
class ApiService {

    private val client: OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(ApiHeaderInterceptor())
        .build()

    fun <T> create(service: Class<T>): T {
        val config = ApiConfig.instance
        val baseUrl = config.apiHttpsHost + config.restUrlPrefix
        return Retrofit.Builder()
            .baseUrl(if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/")
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(service)
    }
}
