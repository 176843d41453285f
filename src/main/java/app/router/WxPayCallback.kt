package app.router

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback

/**
 * Navigation callback of the routes that hand a WeChat pay result on: once the result page is
 * opened, or cannot be, the pay callback screen ([context]) closes.
 */
open class WxPayCallback(private val context: Context) : NavigationCallback {
    override fun onFound(postcard: Postcard?) {
    }

    override fun onLost(postcard: Postcard?) = close()

    override fun onArrival(postcard: Postcard?) = close()

    override fun onInterrupt(postcard: Postcard?) = close()

    // onInterrupt comes on ARouter's interceptor thread
    private fun close() {
        (context as? Activity)?.run { runOnUiThread { finish() } }
    }
}

class HomeWxPayCallback(context: Context) : WxPayCallback(context)

class VipWxPayCallback(context: Context) : WxPayCallback(context)

class WalletWxPayCallback(context: Context) : WxPayCallback(context)

class WebWxPayCallback(context: Context) : WxPayCallback(context)
