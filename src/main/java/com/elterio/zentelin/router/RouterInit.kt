package com.elterio.zentelin.router

import android.app.Application
import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Starts ARouter from its route-map cache: ARouter finds the route indexes by scanning the APK's
 * dex files unless its cache (SharedPreferences SP_AROUTER_CACHE) holds the index class names for
 * the installed version, so the cache is filled first with the indexes the app has.
 */
object RouterInit {
    private const val ROUTES = "com.alibaba.android.arouter.routes.ARouter\$\$"

    private val INDEXES = setOf(
        ROUTES + "Root\$\$app",
        ROUTES + "Interceptors\$\$app",
        ROUTES + "Providers\$\$app",
        ROUTES + "Root\$\$arouterapi",
        ROUTES + "Providers\$\$arouterapi"
    )

    @Suppress("DEPRECATION")
    fun init(application: Application) {
        val info = application.packageManager.getPackageInfo(application.packageName, 0)
        application.getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE).edit()
            .putStringSet("ROUTER_MAP", INDEXES)
            .putString("LAST_VERSION_NAME", info.versionName)
            .putInt("LAST_VERSION_CODE", info.versionCode)
            .commit()
        ARouter.init(application)
    }
}
