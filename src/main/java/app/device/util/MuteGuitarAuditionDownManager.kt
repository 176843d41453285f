package app.device.util

import app.download.ResDownloadManager
import com.elterio.enyamusic.common.model.ResDownloadModel
import com.liulishuo.filedownloader.BaseDownloadTask

/**
 * Downloads one tone's audition file through the app's ResDownloadManager and tells the listener
 * when it starts, completes or fails. The download's answers come on the main looper, after the
 * caller has set its listener.
 */
class MuteGuitarAuditionDownManager private constructor() : ResDownloadManager.DownloadCallback {

    interface IDownLoadAudition {
        fun onDownloadStart(downloadModel: ResDownloadModel)
        fun onDownloadComplete(downloadModel: ResDownloadModel)
        fun onDownloadUrlError(downloadModel: ResDownloadModel, error: String)
    }

    private var model: ResDownloadModel? = null
    private var listener: IDownLoadAudition? = null
    private var started = false

    /** Replaces any running audition download with this one. */
    fun addModel(model: ResDownloadModel) {
        this.model = model
        started = false
        ResDownloadManager.getInstance().addResources(arrayListOf(model), this)
        ResDownloadManager.getInstance().startDownload(false)
    }

    fun setListener(listener: IDownLoadAudition) {
        this.listener = listener
    }

    fun cancel() {
        ResDownloadManager.getInstance().reset()
        model = null
        listener = null
    }

    override fun onProgress(downloadTask: BaseDownloadTask, offset: Int) {
        val model = model ?: return
        if (!started) {
            started = true
            listener?.onDownloadStart(model)
        }
    }

    override fun onFinished(downloadTask: BaseDownloadTask) {
        model?.let { listener?.onDownloadComplete(it) }
    }

    override fun onError(url: String, errorInfo: String) {
        model?.let { listener?.onDownloadUrlError(it, errorInfo) }
    }

    override fun onFinishedCount(count: Int) {
    }

    companion object {
        private val instance = MuteGuitarAuditionDownManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
