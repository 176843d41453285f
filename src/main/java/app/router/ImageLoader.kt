package app.router

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/**
 * Loads a picture (URL or file path) into an ImageView with Glide; a null or empty one clears the
 * view. A radius above 0, in dp, crops the picture to fill the view with rounded corners.
 */
object ImageLoader {

    @JvmStatic
    @JvmOverloads
    fun load(url: String?, view: ImageView?, radius: Int = 0) {
        if (view != null) loadRoundImage(url, view, radius)
    }

    @JvmStatic
    @JvmOverloads
    fun loadImage(url: String?, view: ImageView?, radius: Int = 0) {
        if (view != null) loadRoundImage(url, view, radius)
    }

    @JvmStatic
    fun loadRounded(url: String?, view: ImageView, radius: Int) = loadRoundImage(url, view, radius)

    @JvmStatic
    fun loadRoundImage(url: String?, view: ImageView, radius: Int) {
        val request = Glide.with(view).load(url)
        if (radius > 0) {
            request.transform(CenterCrop(), RoundedCorners(DensityUtil.dp(radius.toFloat()))).into(view)
        } else {
            request.into(view)
        }
    }
}
