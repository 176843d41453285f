/*
 * Downloads a score PDF from a URL to a local path through FileDownloader and reports the outcome
 * to the view callback. Only completion and error reach the callback; the other download events
 * are ignored. The id from the started task is kept so that destroy can pause that download.
 * destroy also clears the defaults held by EnyaMusicConfigModel.
 */
package app.score.presenter

import com.dranetor.music.model.EnyaMusicConfigModel
import com.elterio.enyamusic.biz_calnevel.presenter.BaseMusicDetailPresenter
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import kotlinx.coroutines.CoroutineScope

class MusicPdfPresenter(
    coroutineScope: CoroutineScope,
    val iIMusicPdfPresenter: IMusicPdfPresenter
) : BaseMusicDetailPresenter(coroutineScope, iIMusicPdfPresenter) {

    interface IMusicPdfPresenter : BaseMusicDetailPresenter.IBaseMusicDetailPresenter {
        fun onDownloadMusicPdfSuc(filePath: String)
        fun onDownloadMusicError(e: Throwable?)
    }

    /**
     * Stays 0 until the first download starts, and each new call overwrites it, so destroy pauses
     * only the latest task.
     */
    private var downId = 0
    fun startDownloadMusic(fileUrl: String, filePath: String) {
        downId = FileDownloader.getImpl().create(fileUrl).setPath(filePath)
            .setListener(object : FileDownloadListener() {
                override fun blockComplete(task: BaseDownloadTask) {}
                override fun completed(task: BaseDownloadTask) {
                    // Reports the path the caller asked for, not one read back from the task.
                    iIMusicPdfPresenter.onDownloadMusicPdfSuc(filePath)
                }

                override fun connected(task: BaseDownloadTask, etag: String?, flag: Boolean, first: Int, second: Int) {}
                override fun error(task: BaseDownloadTask, throwable: Throwable?) {
                    iIMusicPdfPresenter.onDownloadMusicError(throwable)
                }


                override fun paused(task: BaseDownloadTask, first: Int, second: Int) {}
                override fun pending(task: BaseDownloadTask, first: Int, second: Int) {}
                override fun progress(task: BaseDownloadTask, first: Int, second: Int) {}
                override fun retry(task: BaseDownloadTask, throwable: Throwable, first: Int, second: Int) {}
                override fun warn(task: BaseDownloadTask) {}
            })
            .start()
    }

    fun destroy() {
        EnyaMusicConfigModel.clearDefaultValue()
        FileDownloader.getImpl().pause(downId)
    }
}
