package com.haohan.android.common.ui.utils.pdf

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import app.common.util.LogUtils
import java.io.File

/**
 * Renders a score PDF page by page into bitmaps as wide as the screen (white background). Each
 * load gives a new page list, so a list handed out earlier stays valid; a file that cannot be read
 * gives no pages.
 */
class PDFMusicManager private constructor() {

    private var pages: List<Bitmap> = emptyList()

    fun load(context: Context, path: String) {
        val width = context.resources.displayMetrics.widthPixels
        val rendered = ArrayList<Bitmap>()
        try {
            ParcelFileDescriptor.open(File(path), ParcelFileDescriptor.MODE_READ_ONLY).use { fd ->
                PdfRenderer(fd).use { renderer ->
                    for (i in 0 until renderer.pageCount) {
                        renderer.openPage(i).use { page ->
                            val height = width * page.height / page.width
                            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                            bitmap.eraseColor(Color.WHITE)
                            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                            rendered.add(bitmap)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            LogUtils.printStackTrace(e)
        }
        pages = rendered
    }

    fun getPages(): List<Bitmap> = pages

    fun loadPdf(context: Context, path: String) = load(context, path)

    fun getBitmapList(): List<Bitmap> = pages

    fun release() {
        pages = emptyList()
    }

    companion object {
        private val manager by lazy { PDFMusicManager() }

        @JvmStatic
        fun getInstance(): PDFMusicManager = manager
    }
}
