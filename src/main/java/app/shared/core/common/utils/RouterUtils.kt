package app.shared.core.common.utils

import app.router.ARouterUtil

/** The device pages' ways out: the in-app browser and the user's devices, where a device is activated. */
object RouterUtils {

    fun openWebPage(title: String, url: String) = ARouterUtil.goToWeb(title, url)

    /** A link from the app's settings; nothing opens when it is not set. */
    fun openLink(url: String?) {
        if (!url.isNullOrEmpty()) ARouterUtil.goToWeb("", url)
    }

    /** 我的设备 (/me/my_device), where a device that is not activated yet is activated. */
    fun openActivePage() = ARouterUtil.goToMyDevice()
}
