package com.haohan.android.common.api.mvp.presenter

import api.config.ApiConfig
import com.haohan.android.common.api.model.ApiResponse
import com.haohan.android.common.api.model.IRequestObjApi
import com.haohan.android.common.api.model.TokenInvalidEvent
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.koin.core.component.KoinComponent
import retrofit2.Call
import retrofit2.Response
import java.io.IOException

/**
 * Runs its screen's API calls in the screen's scope: the call goes out off the main thread and
 * the callbacks come back on it (none once the scope is cancelled). An error code, an HTTP error
 * or a failed connection goes to onError; code "4001" also posts TokenInvalidEvent.
 */
abstract class BasePresenter(private val coroutineScope: CoroutineScope) : KoinComponent {

    fun <T> request(call: Call<ApiResponse<T>>, callback: IRequestObjApi<T>): Job =
        launchRequest(call, callback)

    fun <T> io(call: Call<ApiResponse<T>>, callback: IRequestObjApi<T>): Job =
        launchRequest(call, callback)

    fun <T> launch(call: Call<ApiResponse<T>>, callback: IRequestObjApi<T>): Job =
        launchRequest(call, callback)

    /** A failed connection is tried again up to retries more times. */
    fun <T> launchRequest(call: Call<ApiResponse<T>>, callback: IRequestObjApi<T>, retries: Int = 0): Job =
        coroutineScope.launch(Dispatchers.Main) {
            callback.onStart()
            var failure = ""
            val response = try {
                withContext(Dispatchers.IO) { execute(call, retries) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                failure = e.message.orEmpty()
                null
            }
            val body = response?.body()
            if (response != null && response.isSuccessful && body != null && body.isSuccess()) {
                callback.onSuccess(body.code.orEmpty(), body.data)
            } else {
                val code = when {
                    response == null -> NETWORK_ERROR_CODE
                    body != null -> body.code.orEmpty()
                    else -> response.code().toString()
                }
                if (code == ApiConfig.API_TOKEN_INVALID_CODE) {
                    loginOut()
                }
                callback.onError(code, if (response == null) failure else body?.msg ?: response.message())
            }
            callback.onCompletion()
        }

    private fun <T> execute(call: Call<T>, retries: Int): Response<T> {
        var attempt = call
        repeat(retries) {
            try {
                return attempt.execute()
            } catch (e: IOException) {
                attempt = attempt.clone()
            }
        }
        return attempt.execute()
    }

    /** The session is gone: the app goes back to its login. */
    fun loginOut() {
        EventBus.getDefault().post(TokenInvalidEvent())
    }

    companion object {
        const val NETWORK_ERROR_CODE = "-1"
    }
}
