package app.router

import android.app.Activity
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener

/**
 * Opens the image picker for a cover picture. The picker library is a stand-in here that offers no
 * pictures, so the listener is told that nothing was picked.
 */
object MediaPickerHelper {
    fun openGallery(
        activity: Activity,
        listener: OnResultCallbackListener<LocalMedia>,
        maxSelect: Int,
        minSelect: Int,
        spanCount: Int,
        crop: Boolean,
        cropRatio: Int,
        camera: Boolean
    ) {
        listener.onCancel()
    }
}
