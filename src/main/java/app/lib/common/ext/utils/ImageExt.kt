package app.lib.common.ext.utils

import android.widget.ImageView
import app.router.ImageLoader

/** Loads the picture at url into view (ImageLoader). */
fun loadImage(url: String, view: ImageView) = ImageLoader.loadImage(url, view)

/** Loads the picture at url (if any) into view (ImageLoader). */
fun loadPic(url: String?, view: ImageView) = ImageLoader.loadImage(url, view)

/** A count as FileUtils.formatCount shows it: 12345 is "1.2万". */
fun formatCount(count: Number): String = app.router.FileUtils.formatCount(count)
