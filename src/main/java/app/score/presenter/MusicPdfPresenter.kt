package app.score.presenter

import com.dranetor.music.model.EnyaMusicConfigModel
import com.elterio.enyamusic.biz_calnevel.presenter.BaseMusicDetailPresenter
import g.s.a.a
import g.s.a.l_2
import g.s.a.v
import kotlinx.coroutines.CoroutineScope

class MusicPdfPresenter(
    coroutineScope: CoroutineScope,
    val iIMusicPdfPresenter: IMusicPdfPresenter
) : BaseMusicDetailPresenter(coroutineScope, iIMusicPdfPresenter) {

    interface IMusicPdfPresenter : BaseMusicDetailPresenter.IBaseMusicDetailPresenter {
        fun onDownloadMusicPdfSuc(filePath: String)
        fun onDownloadMusicError(e: Throwable?)
    }

    private var downId = 0
    /**
     * Each call overwrites downId, so destroy reaches only the latest request.
     */
    fun startDownloadMusic(fileUrl: String, filePath: String) {
        downId = v.i().f(fileUrl).u(filePath)
            .s0(object : l_2 {
                override fun a(task: a) {}
                // Only b and d are passed on to iIMusicPdfPresenter; every other l_2 callback does
                // nothing here.
                override fun b(task: a) {
                    iIMusicPdfPresenter.onDownloadMusicPdfSuc(filePath)
                }

                override fun c(task: a, etag: String, flag: Boolean, first: Int, second: Int) {}
                override fun d(task: a, throwable: Throwable?) {
                    iIMusicPdfPresenter.onDownloadMusicError(throwable)
                }


                override fun f(task: a, first: Int, second: Int) {}
                override fun g(task: a, first: Int, second: Int) {}
                override fun h(task: a, first: Int, second: Int) {}
                override fun i(task: a, throwable: Throwable, first: Int, second: Int) {}
                override fun k(task: a) {}
            })
            .start()
    }

    fun destroy() {
        EnyaMusicConfigModel.clearDefaultValue()
        // If startDownloadMusic was never called, this passes the initial id 0.
        v.i().w(downId)
    }
}
