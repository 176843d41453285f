package com.haohan.android.common.web.helper

import android.content.Context
import app.router.ARouterUtil

/** Opens a web page (e.g. an H5 pay page) in the app's browser page. */
object WebPageHelper {
    fun open(context: Context, url: String) {
        ARouterUtil.goToWeb("", url)
    }
}
