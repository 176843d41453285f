/*
 * Passes download start and stop requests to the shared MuteGuitarAuditionDownManager instance.
 */
package app.device.util

import com.elterio.enyamusic.common.model.ResDownloadModel

object MuteGuitarAuditionDownUtil {

    /**
     * 开始下载
     */
    fun downAudition(downLoadModel: ResDownloadModel, iDownLoadAudition: MuteGuitarAuditionDownManager.IDownLoadAudition) {
        // The model is queued first, and the listener is set just after it.
        MuteGuitarAuditionDownManager.getInstance().addModel(downLoadModel)
        MuteGuitarAuditionDownManager.getInstance().setListener(iDownLoadAudition)
    }

    /**
     * 停止下载
     */
    fun stopDown(){
        MuteGuitarAuditionDownManager.getInstance().cancel()
    }
}
