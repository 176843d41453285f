package app.lib.common.ext.utils

import android.widget.ImageView
import app.router.ImageLoader

/** Loads the picture at url into view (ImageLoader). */
fun loadImage(url: String, view: ImageView) = ImageLoader.loadImage(url, view)
