package com.haohan.android.common.share

import android.app.Activity
import android.content.Context
import android.net.Uri
import app.router.ARouterUtil
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Opens a link: web links (http, https) in the app's web page, any other link whose path is a route
 * path (a deep link, or a path such as /app/home) as an ARouter route, its query parameters as
 * string extras.
 */
object ShareHelper {
    val instance: ShareHelper
        get() = this

    fun openUrl(context: Context, url: String?) {
        if (url.isNullOrBlank()) return
        val uri = Uri.parse(url)
        if (uri.scheme == "http" || uri.scheme == "https") {
            ARouterUtil.goToWeb("", url)
            return
        }
        // a route path is /group/name...; other links open nothing
        if (!uri.isHierarchical || uri.path?.startsWith("/") != true || uri.pathSegments.size < 2) return
        val postcard = ARouter.getInstance().build(uri)
        uri.queryParameterNames.forEach { postcard.withString(it, uri.getQueryParameter(it)) }
        postcard.navigation(context)
    }

    fun openLink(activity: Activity, url: String?) = openUrl(activity, url)

    fun handleJumpLink(activity: Activity, url: String?) = openUrl(activity, url)

    fun share(activity: Activity, url: String?) = openUrl(activity, url)
}
