/*
 * Shows a centered popup where the user enters a name and picks a cover image, then hands both
 * back through SaveCallback. Call setData before the popup is created, because onCreate reads the
 * stored name and path only once, through fillFields. Picking an image only reports the file
 * through onImageSelected and does not change imagePath. The path sent to onSave is whatever
 * setData or setCover last stored, so a caller wanting the picked image must pass its path back
 * through setCover.
 */
package com.elterio.enyamusic.device.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import app.platform.android.base.util.KeyboardUtils
import app.platform.android.base.util.StringUtils
import com.haohan.android.common.utils.ToastUtils
import com.elterio.enyamusic.device.R
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.lxj.xpopup.core.CenterPopupView
import app.router.ImageLoader
import app.music.base.common.util.PhotoPicker as PictureHelper
import java.io.File

class NEXG2SaveLandView(context: Context) : CenterPopupView(context) {
    private var callback: SaveCallback? = null
    private var nameEditText: EditText? = null
    private var coverView: ImageView? = null
    /**
     * Read only by fillFields during onCreate, so setting it after creation has no visible effect.
     */
    private var initialName: String = ""
    /**
     * Sent unchanged as upLoadUrl in onSave, and empty when no cover has been set.
     */
    private var imagePath: String = ""

    interface SaveCallback {

        /**
         * 点击保存按钮后回调
         */
        fun onSave(name: String, upLoadUrl: String)

        fun onImageSelected(selectedFile: File?)
    }

    override fun getImplLayoutId() = R.layout.view_nexg2_save_land

    fun setData(name: String, imgPath: String?) {
        initialName = name
        imagePath = imgPath ?: ""
    }

    /**
     * Always stores the path, but loads it into the view only once onCreate has found the view and
     * the path is non-empty.
     */
    fun setCover(imgPath: String) {
        this.imagePath = imgPath
        if (this.coverView != null && !StringUtils.isEmpty(imgPath)) {
            ImageLoader.load(imgPath, coverView, 8)
        }
    }

    fun setINEXG2SaveLandView(i: SaveCallback) {
        callback = i
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate() {
        super.onCreate()
        nameEditText = findViewById(R.id.etName)
        coverView = findViewById(R.id.ivCover)
        coverView?.setOnClickListener { selectImage() }
        findViewById<View>(R.id.tvSave).setOnClickListener { save() }
        // Returning false leaves the touch unconsumed, so views inside the content still get it
        // after the keyboard is hidden.
        findViewById<View>(R.id.llContent).setOnTouchListener { _: View?, _: MotionEvent? ->
            hideSoft()
            false
        }
        fillFields()
    }

    private fun hideSoft() {
        KeyboardUtils.hideSoftInput(nameEditText)
    }

    private fun save() {
        hideSoft()
        // A name made only of spaces counts as empty, so it shows the toast and sends no callback.
        if (nameEditText?.text.toString().trim().isEmpty()) {
            ToastUtils.showToast(resources.getString(R.string.nexg2_detail_save_please_fill_name))
            return
        }
        // The popup is dismissed only after a non-empty name is sent.
        callback?.onSave(nameEditText?.text.toString().trim(), imagePath)
        dismiss()
    }

    /**
     * 选择封面图片
     */
    private fun selectImage() {
        hideSoft()
        // The cast requires this popup to be built with an Activity context, or it throws
        // ClassCastException.
        PictureHelper.pickImage(context as Activity, object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: MutableList<LocalMedia?>) {
                if (result.size > 0 && result[0] != null) {
                    val localMedia = result[0]!!
                    // Falls back to path when realPath is empty; the file must still exist on disk
                    // before it is reported.
                    var filePath = localMedia.realPath
                    if (StringUtils.isEmpty(filePath)) {
                        filePath = localMedia.path
                    }
                    val file = File(filePath)
                    if (!file.exists()) {
                        ToastUtils.showToast(resources.getString(R.string.mute_guitar_detail_view_save_file_no_exit))
                        return
                    }
                    callback?.onImageSelected(file)
                } else {
                    ToastUtils.showToast(resources.getString(R.string.mute_guitar_detail_view_save_file_null))
                }
            }

            // Cancelling the picker leaves the current cover and path unchanged.
            override fun onCancel() {}
        }, 1, 1, 1, true, 0, false)
    }

    private fun fillFields() {
        if (!StringUtils.isEmpty(imagePath)) {
            ImageLoader.load(imagePath, coverView, 8)
        }
        nameEditText?.setText(initialName)
        // Places the cursor at the end but no further than index 10; "Stage" (5) puts it at 5, and
        // a 14-character name puts it at 10.
        nameEditText?.setSelection(if (initialName.length > 10) 10 else initialName.length)
    }
}
