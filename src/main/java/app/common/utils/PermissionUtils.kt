package app.common.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import app.common.dialog.loading.TipsDialog
import com.elterio.enyamusic.device.R

/** For a permission the user has turned down for good: says why it is needed and leads to the app's settings. */
object PermissionUtils {

    fun showPermissionDialog(activity: Activity, message: String) {
        TipsDialog.Companion.Builder(activity)
            .setTitle(activity.getString(R.string.nova_go_tips_title))
            .setContent(message)
            .setCancelText(activity.getString(R.string.permission_utils_cancel_title))
            .setConfirmText(activity.getString(R.string.permission_utils_go_title))
            .setListener(object : TipsDialog.OnDialogClickListener {
                override fun onConfirm() {
                    activity.startActivity(
                        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
                    )
                }

                override fun onCancel() {}
            }).build().show()
    }
}
