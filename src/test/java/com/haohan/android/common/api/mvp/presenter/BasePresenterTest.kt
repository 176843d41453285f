/*
 * Checks how BasePresenter.request treats error codes in the response body, with a MockWebServer
 * on the loopback address as the API host. errorFor queues one response, runs one request through
 * a presenter on MainScope and idles the main looper until onCompletion, returning what onError
 * got. The test registers itself on the default EventBus to count TokenInvalidEvent posts.
 */
package com.haohan.android.common.api.mvp.presenter

import android.os.Looper
import api.config.ApiConfig
import com.haohan.android.common.api.model.ApiResponse
import com.haohan.android.common.api.model.IRequestObjApi
import com.haohan.android.common.api.model.TokenInvalidEvent
import kotlinx.coroutines.MainScope
import lib.common.network.ApiService
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Call
import retrofit2.http.GET
import java.net.InetAddress

@RunWith(RobolectricTestRunner::class)
class BasePresenterTest {

    interface TestApi {
        @GET("/api/test")
        fun get(): Call<ApiResponse<String>>
    }

    private val server = MockWebServer()
    private var tokenInvalidEvents = 0

    @Subscribe
    fun onTokenInvalid(event: TokenInvalidEvent) {
        tokenInvalidEvents++
    }

    @Before
    fun setUp() {
        // Port 0 takes any free port; ApiConfig points at it before errorFor builds ApiService.
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        ApiConfig.instance.apiHttpsHost = server.url("/").toString()
        ApiConfig.instance.token = "token-1"
        // Undone in tearDown, since the default EventBus outlives this test instance.
        EventBus.getDefault().register(this)
    }

    @After
    fun tearDown() {
        EventBus.getDefault().unregister(this)
        ApiConfig.instance.token = ""
        server.shutdown()
    }

    /** Answers the request with [body] and returns what onError received. */
    private fun errorFor(body: String): Pair<String, String>? {
        server.enqueue(MockResponse().setBody(body))
        var error: Pair<String, String>? = null
        var done = false
        object : BasePresenter(MainScope()) {}.request(
            ApiService().create(TestApi::class.java).get(),
            object : IRequestObjApi<String>() {
                override fun onError(code: String, msg: String) {
                    error = code to msg
                }

                override fun onCompletion() {
                    done = true
                }
            })
        // Callbacks arrive through the main looper, which Robolectric runs only when idled, so the
        // loop idles it every 10 ms and gives up after 5 s, returning what arrived by then.
        val deadline = System.currentTimeMillis() + 5000
        while (!done && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return error
    }

    @Test
    fun tokenInvalidCodePostsTokenInvalidEvent() {
        assertEquals("4001" to "expired", errorFor("""{"code":"4001","msg":"expired"}"""))
        assertEquals(1, tokenInvalidEvents)
        // takeRequest gives the first request the server got, here the only one.
        assertEquals("token-1", server.takeRequest().getHeader(ApiConfig.TOKEN))
    }

    @Test
    fun errorBodyGoesToOnError() {
        assertEquals("5001" to "bad request", errorFor("""{"code":"5001","msg":"bad request"}"""))
        // Code 200 is a success, so onError is never called and the result stays null.
        assertEquals(null, errorFor("""{"code":"200","data":"ok"}"""))
        assertEquals(0, tokenInvalidEvents)
    }
}
