package com.elterio.zentelin.model

import app.config.AppBuildConfig

/**
 * The newest app version the server offers; an update is needed when its code is above this build's.
 * content is what changed, downloadUrl the APK.
 */
class UpdateData {
    var versionCode: Int = 0
    var versionName: String = ""
    var content: String = ""
    var downloadUrl: String = ""

    fun checkIsNeedUpdate(): Boolean = versionCode > AppBuildConfig.VERSION_CODE
}
