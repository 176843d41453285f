package app.tools.core.data.util

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Storage permission for saving images to the gallery. From Android 10 the app writes its own
 * MediaStore images without it.
 */
object PermissionHelper {
    private const val STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE

    /** True if saving may go on now; else asks for the permission with [requestCode]. */
    fun hasPermission(activity: Activity, requestCode: Int): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ||
            ContextCompat.checkSelfPermission(activity, STORAGE) == PackageManager.PERMISSION_GRANTED
        ) return true
        ActivityCompat.requestPermissions(activity, arrayOf(STORAGE), requestCode)
        return false
    }

    /** True if every asked permission was granted; else runs [onDenied] when given. */
    fun handlePermissionResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
        activity: Activity,
        onDenied: (() -> Unit)?
    ): Boolean {
        val granted = permissions.isNotEmpty() && grantResults.size == permissions.size &&
            grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        if (!granted) onDenied?.invoke()
        return granted
    }
}
