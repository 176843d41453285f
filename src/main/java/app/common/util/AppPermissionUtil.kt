package app.common.util

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/** Runtime permission checks by request code: 3001 is the microphone. */
object AppPermissionUtil {
    private val permissions = mapOf(3001 to Manifest.permission.RECORD_AUDIO)

    /** True when granted; else asks for it (unless silent) and answers false. */
    @JvmStatic
    fun checkPermission(activity: Activity, requestCode: Int, silent: Boolean): Boolean {
        val permission = permissions[requestCode] ?: return true
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) return true
        if (!silent) ActivityCompat.requestPermissions(activity, arrayOf(permission), requestCode)
        return false
    }
}
