package com.elterio.enyamusic.common.utils

import android.app.Activity
import app.tools.core.data.util.PermissionHelper

/** The storage permission for saving pictures to the album, under the names the score screens call. */
object PermissionUtils {

    fun checkPermissions(activity: Activity, requestCode: Int): Boolean = PermissionHelper.hasPermission(activity, requestCode)

    fun handlePermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
        activity: Activity,
        onDenied: (() -> Unit)?
    ): Boolean = PermissionHelper.handlePermissionResult(requestCode, permissions, grantResults, activity, onDenied)
}
