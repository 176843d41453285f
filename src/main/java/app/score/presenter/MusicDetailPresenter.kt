/*
 * Loads a MusicXML score, validates it, repairs it and hands it to a view-side callback. It also
 * downloads score files and passes a captured preview image to that callback. initMusicScore reads
 * the score on the IO dispatcher and runs the optional checks, which append readable messages to
 * mMusicErrorMsg. It then fills empty measures, trims trial scores and sets shared static flags in
 * EnyaMusicConfigModel and MusicDetailCommonCpData before calling back. destroy undoes that static
 * state and pauses the download whose id startDownloadMusic stored.
 */
package app.score.presenter

import android.content.Context
import android.graphics.Bitmap
import androidx.core.widget.NestedScrollView
import app.common.util.LogUtils
import app.platform.android.base.util.StringUtils
import app.chord.ClickGuard
import app.chord.MusicTracker as CryptoHelper
import app.chord.ScoreLayoutUtils as ScoreChecker
import app.download.MusicScorePresenter
import app.download.PdfUtils
import app.file.FileSource
import app.score.io.XmlScoreReader
import com.dranetor.music.model.EnyaMusicConfigModel
import com.dranetor.music.model.Note
import com.dranetor.music.model.Rest
import com.dranetor.music.model.ScorePartwise
import com.dranetor.music.model.render.MusicConfig
import com.elterio.enyamusic.biz_calnevel.presenter.BaseMusicDetailPresenter
import com.elterio.enyamusic.common.model.MusicDetailData
import com.elterio.enyamusic.common.model.cp.MusicDetailCommonCpData
import com.elterio.enyamusic.common.model.cp.SimpleType
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Results go only through mIMusicDetailPresenter, so callers learn about downloads, parsing and
 * screenshots through its callbacks rather than return values.
 */
class MusicDetailPresenter(
        coroutineScope: CoroutineScope,
        val mIMusicDetailPresenter: IMusicDetailPresenter
) : BaseMusicDetailPresenter(coroutineScope, mIMusicDetailPresenter) {
    /**
     * Shared by the two checks and the empty-measure repair; the code here only appends to it, so
     * messages pile up across repeated initMusicScore calls unless it is cleared elsewhere.
     */
    var mMusicErrorMsg = ArrayList<String>()
    /**
     * Holds the id from the last started download and stays 0 until startDownloadMusic runs;
     * destroy passes it to pause.
     */
    private var downId = 0
    /**
     * 检测有没有不支持的音符
     *
     * @param scorePartwise
     */
    private fun checkPartContain64Note(scorePartwise: ScorePartwise) {
        // Any exception ends the whole scan, but messages already added stay in mMusicErrorMsg.
        try {
            for (i in scorePartwise.parts.indices) {
                val part = scorePartwise.parts[i]
                for (j in part.measures.indices) {
                    val mea = part.measures[j]
                    // The flag is reset for each measure, so a measure gets one message however
                    // many 64th notes it holds.
                    var is64th = false
                    if (mea.notes != null) {
                        for (note in mea.notes) {
                            // For example, a 64th note in part index 1, measure index 4 yields a
                            // message naming track 2, measure 5, because both counters are shown
                            // 1-based.
                            if ("64th" == note.type) {
                                is64th = true
                                break
                            }
                        }
                    }
                    if (is64th) {
                        mMusicErrorMsg.add(
                                "第" + (i + 1) + "轨" + "第" + (j + 1) + "小节 不支持六十四分音符"
                        )
                    }
                }
            }
        } catch (e: Exception) {
            LogUtils.logError(e)
        }
    }

    /**
     * 检测Part 是否有不可显示的场景
     *
     * @param scorePartwise
     */
    private fun checkPartContainErrorClef(scorePartwise: ScorePartwise) {
        try {
            for (i in scorePartwise.parts.indices) {
                var showTab = false
                var showMusic = false
                val part = scorePartwise.parts[i]
                // Only the first measure's attributes are inspected; a part with no measures
                // throws here, and the catch then skips all remaining parts.
                val mea = part.measures[0]
                if (mea.attributes != null) {
                    if (mea.attributes.clef != null) {
                        if ("TAB" == mea.attributes.clef.sign) {
                            showTab = true
                        } else if ("G" == mea.attributes.clef.sign) {
                            showMusic = true
                        }
                    }
                    if (mea.attributes.clef2 != null) {
                        if ("TAB" == mea.attributes.clef2.sign) {
                            showTab = true
                        } else if ("G" == mea.attributes.clef2.sign) {
                            showMusic = true
                        }
                    }
                }
                // Flags a part only when both sign kinds appear across clef and clef2, e.g. clef
                // "G" with clef2 "TAB"; two "G" clefs or a single clef never trigger it.
                if (showMusic && showTab) {
                    mMusicErrorMsg.add(
                            "第" + (i + 1) + "轨 不能重复勾选五线谱和六线谱的样式"
                    )
                }
            }
        } catch (e: Exception) {
            LogUtils.logError(e)
        }
    }

    fun startDownloadMusic(fileUrl: String, filePath: String) {
        // The listener ignores progress, pause, retry and warn, so the callback only hears of
        // success or failure; start() returns the id kept for destroy.
        downId = FileDownloader.getImpl().create(fileUrl)
                .setPath(filePath).setListener(object : FileDownloadListener() {
                    override fun blockComplete(task: BaseDownloadTask) {}

                    override fun completed(task: BaseDownloadTask) {
                        // Reports the filePath the caller passed in, not a path read from the
                        // task.
                        mIMusicDetailPresenter.onDownloadMusicXmlSuc(filePath)
                    }

                    override fun connected(task: BaseDownloadTask, etag: String?, realCause: Boolean, soFar: Int, total: Int) {

                    }

                    override fun error(task: BaseDownloadTask, e: Throwable?) {
                        // The throwable may be null and is forwarded unchanged.
                        mIMusicDetailPresenter.onDownloadMusicError(e)
                    }

                    override fun paused(task: BaseDownloadTask, soFar: Int, total: Int) {

                    }

                    override fun pending(task: BaseDownloadTask, soFar: Int, total: Int) {

                    }

                    override fun progress(task: BaseDownloadTask, soFar: Int, total: Int) {

                    }

                    override fun retry(task: BaseDownloadTask, ex: Throwable, soFar: Int, total: Int) {

                    }

                    override fun warn(task: BaseDownloadTask) {

                    }

                }).start()
    }

    fun startScreenShot(scrollView: NestedScrollView, previewWidth: Int, oriTheme: Int, oriType: Int, oriHexianType: Int, oriSize: Int, oriInstrumentIndex: Int, curMeasureIndex: Int, oldTone: String, oldToneChange: Int, previewType: Int) {
        // The bitmap is built on the calling thread before the callback; the other arguments pass
        // through untouched so the receiver can restore the previous view settings.
        mIMusicDetailPresenter.onScreenShotMusicDetailInfo(
                PdfUtils.getScrollViewBitmap(scrollView, previewWidth),
                oriTheme,
                oriType,
                oriHexianType,
                oriSize, oriInstrumentIndex, curMeasureIndex, oldTone, oldToneChange, previewType
        )


    }

    fun destroy() {
        // Clears the shared static state set during loading, so a later screen starts from
        // defaults.
        EnyaMusicConfigModel.clearDefaultValue()
        MusicConfig.curInstrumentPosition = -1
        FileDownloader.getImpl().pause(downId)
    }

    fun initMusicScore(checkMusicMode: Boolean, oriFilePath: String, musicDetailData: MusicDetailData, context: Context, cryptoType: String, cryptoParam: String) {
        // Parsing and repair run on the IO dispatcher; await resumes on the scope's own dispatcher
        // before the callback fires.
        coroutineScope.launch {
            val ioData = async(Dispatchers.IO) {
                var scorePartwise: ScorePartwise? = null
                val xmlParser = XmlScoreReader()
                try {
                    // An empty path falls back to the bundled xml/piano.xml asset; otherwise
                    // double quotes are stripped from the path and the two cryptoType values go to
                    // readScore along with the file content.
                    if (!StringUtils.isEmpty(oriFilePath)) {
                        scorePartwise = xmlParser.readScore(
                                FileSource(oriFilePath.replace("\"", "")).readContent(),
                                CryptoHelper.isCode101(cryptoType),
                                CryptoHelper.parseInt(cryptoType, cryptoParam)
                        )
                    } else {
                        scorePartwise = xmlParser.readScoreStream(
                                context.assets.open("xml/piano.xml")
                        )
                    }
                    if (scorePartwise != null) {
                        // The checks run before empty measures are filled, so a measure with null
                        // notes is skipped by the 64th-note check and reported once as blank
                        // below.
                        if (checkMusicMode) {
                            checkPartContainErrorClef(scorePartwise)
                            checkPartContain64Note(scorePartwise)
                        }
                        // 空小节补一个全休止符
                        for (i in scorePartwise.parts.indices) {
                            val part = scorePartwise.parts[i]
                            for (j in part.measures.indices) {
                                val mea = part.measures[j]
                                // Each empty measure gets one whole rest in voice 1 with duration
                                // 4, so later code never meets a measure without notes.
                                if (mea.notes == null || mea.notes.isEmpty()) {
                                    val notes = ArrayList<Note>()
                                    val newNote = Note()
                                    newNote.rest = Rest()
                                    newNote.type = "whole"
                                    newNote.voice = 1
                                    newNote.duration = 4
                                    notes.add(newNote)
                                    mea.notes = notes
                                    if (checkMusicMode) {
                                        mMusicErrorMsg.add(
                                                "第" + (i + 1) + "轨" + "第" + (j + 1) + "小节 " + "空白"
                                        )
                                    }
                                }
                            }
                        }
                        // Keeps the first trialMeasureLimit entries of both measures and
                        // oriMeasures; with a limit of 8 and 20 measures, indices 0 to 7 remain
                        // and 8 to 19 are removed.
                        if (musicDetailData.checkXMLNeedCut()) {
                            for (part in scorePartwise.parts) {
                                var k = 0
                                val iterator = part.measures.iterator()
                                while (iterator.hasNext()) {
                                    iterator.next()
                                    if (k >= MusicScorePresenter.trialMeasureLimit) {
                                        iterator.remove()
                                    }
                                    k++
                                }
                                var m = 0
                                val oriIt = part.oriMeasures.iterator()
                                while (oriIt.hasNext()) {
                                    oriIt.next()
                                    if (m >= MusicScorePresenter.trialMeasureLimit) {
                                        oriIt.remove()
                                    }
                                    m++
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    LogUtils.logError(e)
                    // A parse or repair failure leaves a null score, yet the steps below still run
                    // and the callback still receives null.
                    scorePartwise = null
                }
                // Called even when scorePartwise is null.
                ScoreChecker.removeIllegalPart(scorePartwise)
                // Both static flags are derived from the same result, so they always agree after
                // this call.
                EnyaMusicConfigModel.mHasAutoSimpleScore = ClickGuard.isAutoSimpleScore(scorePartwise, musicDetailData.checkIsGuitar())
                if (EnyaMusicConfigModel.mHasAutoSimpleScore) {
                    MusicDetailCommonCpData.mIsSimple = SimpleType.Yes
                } else {
                    MusicDetailCommonCpData.mIsSimple = SimpleType.No
                }
                // Flag 1 is cleared to 0 when canChangeTone reports the score can change key; this
                // mutates the caller's MusicDetailData, which later readers will see.
                if (musicDetailData.modifiedToneFlag == 1) {
                    if (ClickGuard.canChangeTone(scorePartwise)) {
                        LogUtils.logInfo("dana 这首歌管理后台勾选不支持变调，实际能变调" )
                        musicDetailData.modifiedToneFlag = 0
                    } else {
                        LogUtils.logInfo("dana 这首歌管理后台勾选不支持变调，实际也不能变调" )
                    }
                } else {
                    LogUtils.logInfo("dana 这首歌管理后台勾选支持变调，就认为是直接变调处理就好" )

                }

                scorePartwise
            }
            val scoreResult = ioData.await()
            // Called with either the repaired score or null, so receivers must handle a null
            // score.
            mIMusicDetailPresenter.onInitMusicScoreSuc(scoreResult)
        }
    }

    /**
     * These are the callbacks the presenter uses for download results, the parsed score and
     * screenshots, on top of the base interface.
     */
    interface IMusicDetailPresenter : BaseMusicDetailPresenter.IBaseMusicDetailPresenter {
        fun onDownloadMusicError(e: Throwable?)
        fun onDownloadMusicXmlSuc(filePath: String)
        fun onInitMusicScoreSuc(
                scorePartwise: ScorePartwise?
        )
        fun onScreenShotMusicDetailInfo(
                bitmap: Bitmap, oriTheme: Int, oriType: Int, oriHexianType: Int, oriSize: Int, oriInstrumentIndex: Int, curMeasureIndex: Int, oldTone: String, oldToneChange: Int, previewType: Int
        )
    }
}
