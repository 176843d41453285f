/*
 * Full-screen loading dialog built on CommonProcessingDialog that shows an animated image and a
 * message line. The constructor sizes the window. createProcessingView inflates the layout and
 * caches the image's AnimationDrawable and the text view, which show and dismiss then start and
 * stop. Both message setters fall back to the common loading string on null, and setup, show and
 * dismiss failures are logged rather than thrown.
 */
package app.common.dialog.loading

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.elterio.enyamusic.common.R
import app.router.DensityUtil as DensityUtils
import app.common.util.LogUtils

/**
 * 通用加载页面
 */
class CommonLoadingView(context: Context) : CommonProcessingDialog(context) {

    private var rootView: View? = null
    private var loadingImageView: ImageView? = null
    private var animationDrawable: AnimationDrawable? = null
    private var loadingTextView: TextView? = null
    init {
        initWindow()
    }

    private fun initWindow() {
        try {
            window?.windowManager
            val layoutParams = window?.attributes
            layoutParams!!.width = WindowManager.LayoutParams.MATCH_PARENT
            // The height is the full screen height from DensityUtils, and with the MATCH_PARENT
            // width the dialog covers the whole screen.
            layoutParams.height = DensityUtils.getScreenHeight(context).toInt()
            window?.attributes = layoutParams
            // Clearing the dim flag leaves the screen behind the dialog undimmed.
            window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        } catch (e: Exception) {
            LogUtils.logException(e)
        }

    }

    override fun dismiss() {
        try {
            super.dismiss()
            animationDrawable!!.stop()
        } catch (e: Exception) {
            LogUtils.logException(e)
        }
    }

    override fun createProcessingView(): View {
        rootView = View.inflate(context, R.layout.enya_common_loading_layout, null)
        loadingImageView = rootView!!.findViewById<View>(R.id.enyaLoadingImageView) as ImageView
        loadingTextView = rootView!!.findViewById(R.id.loadingContentTv)
        // The image's background has to be an AnimationDrawable or this cast throws; show and
        // dismiss use this cached reference.
        animationDrawable = loadingImageView!!.background as AnimationDrawable
        return rootView!!
    }

    fun showWithLoadingMsg(loadingMsg: String?) {
        loadingTextView?.text = if (loadingMsg != null) loadingMsg else context.resources.getString(R.string.common_loading_txt)
        show()
    }

    fun updateLoadingMsg(loadingMsg: String?) {
        // The text is only set once createProcessingView has filled loadingTextView; before that
        // the call does nothing.
        loadingTextView?.text = if (loadingMsg != null) loadingMsg else context.resources.getString(R.string.common_loading_txt)
    }

    override fun show() {
        try {
            super.show()
            animationDrawable!!.start()
        } catch (e: Exception) {
            LogUtils.logException(e)
        }
    }
}
