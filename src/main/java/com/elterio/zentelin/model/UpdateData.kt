package com.elterio.zentelin.model

import app.config.AppBuildConfig

/**
 * The newest app version the server offers; an update is needed when its code is above this build's.
 */
class UpdateData {
    var versionCode: Int = 0

    fun checkIsNeedUpdate(): Boolean = versionCode > AppBuildConfig.VERSION_CODE
}
