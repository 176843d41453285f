package com.elterio.enyamusic.biz_calnevel.presenter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.pdf.PdfDocument
import app.download.PdfUtils
import app.router.FileUtils
import com.haohan.android.common.api.mvp.iview.IBaseView
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadSampleListener
import com.liulishuo.filedownloader.FileDownloader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.net.URL

/**
 * The print preview's work off the main thread: fetching the score (PDF download, page images),
 * making the preview list, saving the pages to the album and writing them into an A4 PDF to print.
 */
class MusicPrintPresenter(
    private val scope: CoroutineScope,
    private val view: IMusicPrintPresenter
) {

    interface IMusicPrintPresenter : IBaseView {
        fun onGetBitmapListFromPicUrl(list: ArrayList<Bitmap>)
        fun onDownloadMusicPdfSuc(filePath: String)
        fun onUpdateAdapterListSuc(list: ArrayList<Bitmap>)
        fun onSaveBitmapSuc()
        fun onGetPdfSuc(pdfFilePath: String?)
        fun onDownloadMusicError(e: Throwable?)
    }

    private val context: Context = view as Context
    private var downloadId = 0
    private val jobs = ArrayList<Job>()

    fun downloadMusicPdf(fileUrl: String, filePath: String) {
        downloadId = FileDownloader.getImpl().create(fileUrl).setPath(filePath)
            .setListener(object : FileDownloadSampleListener() {
                override fun completed(task: BaseDownloadTask) = view.onDownloadMusicPdfSuc(filePath)
                override fun error(task: BaseDownloadTask, e: Throwable?) = view.onDownloadMusicError(e)
            }).start()
    }

    /** Each page image of an image score, drawn on a white A4 page. */
    fun getBitmapListFromPicUrl(urls: List<String>) {
        work {
            val pages = ArrayList<Bitmap>()
            try {
                withContext(Dispatchers.IO) {
                    for (url in urls) {
                        val image = URL(url).openStream().use { BitmapFactory.decodeStream(it) } ?: continue
                        for (piece in PdfUtils.getA4BitmapList(image)) pages += toA4Page(piece)
                    }
                }
                view.onGetBitmapListFromPicUrl(pages)
            } catch (e: Exception) {
                view.onDownloadMusicError(e)
            }
        }
    }

    /** A piece of a page image at the top of a white A4 page of its width. */
    private fun toA4Page(piece: Bitmap): Bitmap {
        val page = Bitmap.createBitmap(piece.width, piece.width * A4_HEIGHT / A4_WIDTH, Bitmap.Config.ARGB_8888)
        Canvas(page).apply {
            drawColor(Color.WHITE)
            drawBitmap(piece, 0f, 0f, null)
        }
        return page
    }

    /** The pages scaled to the screen's width for the preview list. */
    fun updateAdapterList(list: List<Bitmap>) {
        val width = context.resources.displayMetrics.widthPixels
        work {
            val scaled = withContext(Dispatchers.Default) {
                ArrayList(list.map { Bitmap.createScaledBitmap(it, width, it.height * width / it.width, true) })
            }
            view.onUpdateAdapterListSuc(scaled)
        }
    }

    fun saveBitmap(name: String, list: List<Bitmap>) {
        work {
            val saved = withContext(Dispatchers.IO) {
                list.withIndex().all { (i, page) -> FileUtils.saveImageToPhoto(context, page, "${name}_${i + 1}.jpg") }
            }
            if (saved) view.onSaveBitmapSuc()
        }
    }

    /** Writes the pages into an A4 PDF (one page each) in the cache and hands on its path. */
    fun getPdf(list: List<Bitmap>, name: String) {
        work {
            val path = withContext(Dispatchers.IO) {
                val document = PdfDocument()
                try {
                    for ((i, bitmap) in list.withIndex()) {
                        val page = document.startPage(PdfDocument.PageInfo.Builder(A4_WIDTH, A4_HEIGHT, i + 1).create())
                        // Scaled to the page's width, its proportions kept, from the top
                        page.canvas.drawBitmap(bitmap, null, Rect(0, 0, A4_WIDTH, bitmap.height * A4_WIDTH / bitmap.width), null)
                        document.finishPage(page)
                    }
                    val file = File(context.cacheDir, "print/$name.pdf")
                    file.parentFile?.mkdirs()
                    file.outputStream().use { document.writeTo(it) }
                    file.path
                } catch (e: Exception) {
                    null
                } finally {
                    document.close()
                }
            }
            view.onGetPdfSuc(path)
        }
    }

    private fun work(block: suspend CoroutineScope.() -> Unit) {
        jobs += scope.launch(block = block)
    }

    fun release() {
        jobs.forEach { it.cancel() }
        FileDownloader.getImpl().pause(downloadId)
    }

    companion object {
        /** ISO A4 in PostScript points. */
        const val A4_WIDTH = 595
        const val A4_HEIGHT = 842
    }
}
