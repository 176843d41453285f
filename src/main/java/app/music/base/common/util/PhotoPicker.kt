package app.music.base.common.util

import android.app.Activity
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener

/**
 * Opens the picture picker (max/min count, columns, crop and its ratio, camera). The picker
 * library is a stand-in that offers no pictures, so the listener hears that nothing was picked.
 */
object PhotoPicker {
    fun pickImage(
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
