/*
 * A full-screen overlay that swallows touches, checks which mp3 resources of a score still need
 * downloading, queues them with the shared ResDownloadManager, shows percent progress, and tells a
 * listener when everything is ready. checkResReady starts a main-thread coroutine that filters the
 * list on the IO dispatcher, turns the pending items into ResDownloadModel entries and registers
 * callbacks. It then either finishes at once or starts the download and a 60-second retry timer. A
 * failed batch triggers one automatic re-check, then a retry dialog; a successful batch decrypts
 * encrypted files before finishing.
 */
package com.elterio.enyamusic.biz_calnevel.view

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout

import com.elterio.enyamusic.common.event.MusicMp3DownloadStatusEvent
import com.elterio.enyamusic.common.model.Mp3ResInfoModel
import com.elterio.enyamusic.common.model.ResDownloadModel

import com.liulishuo.filedownloader.BaseDownloadTask

import app.chord.MusicTracker
import com.elterio.enyamusic.base.ui.dialog.CommonDialog
import app.download.ResDownloadFilter
import app.download.ResDownloadManager
import app.router.FileUtils

import score.ui.binding.Mp3DownloadCheckBinding
import app.router.DensityUtil as DensityUtils
import com.base.android.lib.utils.ErrorReporter
import app.common.util.LogUtils
import app.common.util.event.EventBus

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 曲谱mp3资源检查下载
 */
class MusicMp3DownloadCheckView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Every call goes through ?. so, until setmIMusicMp3DownloadCheckView is called, start,
     * need-download and ready events are dropped.
     */
    private var callback: IMusicMp3DownloadCheckView? = null
    private val viewBinding: Mp3DownloadCheckBinding
    /**
     * 60 * 1000 = 60,000 ms; if a download batch has not reported its finish count by then, the
     * retry runnable resets the manager and runs the whole check again.
     */
    private val downloadCheckRetryTime: Long = 60 * 1000

    //mp3资源是否已检查下载完成的标记
    var mHasCheckMp3Download: Boolean = false

    //下载检查重试的任务
    private var retryRunnable: Runnable? = null
    /**
     * Created with no Looper argument, so it posts to the thread that built the view; it carries
     * both the retry runnable and the 200 ms ready delay, and onDestroy clears both.
     */
    private val retryHandler: Handler = Handler()

    /**
     * Set on the first failed batch and never cleared here, so every failure after the one
     * automatic retry goes to the dialog.
     */
    private var hasRetryAuto: Boolean = false

    /**
     * Only the outer check coroutine; cancelled at the start of each checkResReady and in
     * onDestroy.
     */
    private var downloadJob: Job? = null

    //需要下载的个数
    private var totalNeedCount: Int = 0

    //已经完成的下载个数
    private var hadDownloadCount: Int = 0

    //记录当前下载百分比
    private var downloadPercent: Int = 0
    /**
     * Used both as the clamp for computed progress and as the value forced on finish, though the
     * label never shows more than 99.
     */
    private val maxDownloadPercent = 100

    /**
     * When true, the error dialog is skipped and a finish only sets mHasCheckMp3Download, without
     * progress UI or onResCheckReady.
     */
    private var isBackground: Boolean = false

    /**
     * -1 means not started; set only on the first pass, so retries keep the original start and the
     * finish log reports total elapsed time.
     */
    private var startCheckTime: Long = -1L

    /**
     * Last list given to checkResReady; timer retries, automatic retries and the dialog's retry
     * all reuse it.
     */
    private var oriResList: ArrayList<Mp3ResInfoModel> = ArrayList()

    /**
     * Consumes every touch so views underneath get no taps while the overlay is shown.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return true
    }

    init {
        viewBinding = Mp3DownloadCheckBinding.inflate(LayoutInflater.from(context), this, true)
        initViews()
    }

    private fun initViews() {
    }

    /**
     * Cancels the retry timer; in the foreground it shows 100 and waits 200 ms before
     * onCheckDelayFinished, giving the bar time to reach its end before the listener reacts.
     */
    private fun onDownloadCheckFinished() {
        LogUtils.d("sam 下载任务检查或下载动作完成！耗时：" + (System.currentTimeMillis() - startCheckTime))
        stopCheckRunnable()
        if (!isBackground) {
            downloadPercent = maxDownloadPercent
            retryHandler.postDelayed({ onCheckDelayFinished() }, 200)
            updateProgressInfo(downloadPercent)
        } else {
            //非前台则需要记录后台资源有无检查过
            mHasCheckMp3Download = true
        }
    }

    private fun onCheckDelayFinished() {
        callback?.onResCheckReady()
        mHasCheckMp3Download = true
    }

    /**
     * The try/catch keeps a reporting failure from escaping into the download callback.
     */
    private fun reportDownloadException(url: String?, exception: String?) {
        try {
            ErrorReporter.report(Exception("曲谱mp3下载异常：" + url + " 原因 " + exception))
        } catch (e: Exception) {
            LogUtils.e(e)
        }
    }

    /**
     * 提示下载失败
     */
    private fun showDownloadErrorDialog() {
        // Without an Activity context, or in the background, nothing is shown, and since the timer
        // was just stopped no further retry happens.
        if (context is Activity && !isBackground) {
            val activity = context as Activity
            CommonDialog.Confirm.Builder(activity)
                .title("温馨提示")
                .message("数据加载失败，请重试！")
                .positiveText("重试")
                .negativeText("取消")
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .listener(object : CommonDialog.Listener {
                    // Cancelling the retry closes the hosting Activity.
                    override fun onCancel() {
                        (context as Activity).finish()
                    }

                    override fun onConfirm() {
                        // hasRetryAuto stays true, so if this retry also fails the dialog appears
                        // again.
                        checkResReady(oriResList, isBackground)
                    }
                }).build().show()
        }
    }

    /**
     * 启动下载检查重试
     */
    private fun startCheckRunnable() {
        try {
            // Built once and reused, so removeCallbacks can find the same instance.
            if (retryRunnable == null) {
                retryRunnable = Runnable {
                    //重置所有下载的状态，尝试重新启动下载
                    stopDownload()
                    startResDownloadRetry()
                }
            }
            // Clearing the pending post first keeps at most one timer queued; each call restarts
            // the 60 s countdown.
            stopCheckRunnable()
            retryRunnable?.let {
                retryHandler.postDelayed(it, downloadCheckRetryTime)
            }
        } catch (e: Exception) {
            LogUtils.e(e)
        }
    }

    /**
     * 启动下载
     */
    private fun startDownload() {
        ResDownloadManager.getInstance().startDownload(false)
    }

    private fun startResDownloadRetry() {
        LogUtils.d("sam 重新刷新一下")
        checkResReady(oriResList, isBackground)
    }

    private fun stopCheckRunnable() {
        try {
            retryRunnable?.let {
                retryHandler.removeCallbacks(it)
            }
        } catch (e: Exception) {
            LogUtils.e(e)
        }
    }

    /**
     * 停止下载
     */
    private fun stopDownload() {
        ResDownloadManager.getInstance().reset()
    }

    /**
     * Cancels the check job, removes every pending handler message including the delayed ready
     * call, and resets the shared manager.
     */
    fun onDestroy() {
        try {
            downloadJob?.cancel()
            retryRunnable?.let {
                retryHandler.removeCallbacks(it)
            }
            retryHandler.removeCallbacksAndMessages(null)
            ResDownloadManager.getInstance().reset()
        } catch (e: Exception) {
            LogUtils.e(e)
        }
    }

    /**
     * 进度更新，post到主线程执行
     */
    fun updateProgressInfo(percent: Int) {
        // Download callbacks may arrive off the UI thread; post moves the view updates onto it.
        post {
            updateProgressUi(percent)
        }
    }

    private fun updateProgressUi(percent: Int) {
        // Text and bar are capped at 99, so percent 100 still reads "加载99%".
        viewBinding.musicMp3ProgressTv.text =
            "加载" + Math.min(percent, 99) + "%"
        viewBinding.musicMp3DownloadProgressView.setProgress(Math.min(percent, 99))
        val progressMax: Float =
            (DensityUtils.getScreenWidth(context) - DensityUtils.dpToPx(context, 56f)).toFloat()
        // Tip panel's left margin is progressMax * percent / 100 minus 25 dp; e.g. progressMax 912
        // px, percent 50, 25 dp = 75 px gives 456 − 75 = 381 px. The uncapped percent is used
        // here.
        var offsetX: Float = (-DensityUtils.dp2px(context, 25f) + progressMax * percent / 100)
        val layoutParams =
            viewBinding.musicMp3DownloadTipTvPanel.getLayoutParams() as ViewGroup.MarginLayoutParams
        layoutParams.leftMargin = offsetX.toInt()
        viewBinding.musicMp3DownloadTipTvPanel.setLayoutParams(layoutParams)
    }

    fun onPause() {
    }

    fun onResume() {
    }

    /**
     * Last computed value; becomes 100 only after a foreground finish.
     */
    fun getCurDownloadPercent(): Int {
        return downloadPercent
    }

    fun setmIMusicMp3DownloadCheckView(i: IMusicMp3DownloadCheckView) {
        callback = i
    }

    /**
     * 资源检查并下载
     */
    fun checkResReady(resList: ArrayList<Mp3ResInfoModel>, isBackground: Boolean) {
        oriResList = resList
        this.isBackground = isBackground
        //先取消掉上一次的loading
        downloadJob?.cancel()
        // Runs on Main; only the filtering step switches to IO, so callbacks and view access stay
        // on the main thread.
        downloadJob = GlobalScope.launch(Dispatchers.Main) {
            callback?.onResCheckStart()
            val actualDownloadList = ArrayList<Mp3ResInfoModel>()
            withContext(Dispatchers.IO) {
                // Only what this filter returns is converted and queued; the rest of resList is
                // treated as present.
                ResDownloadFilter.filterPendingResources(context, resList).let {
                    actualDownloadList.addAll(it)
                }
            }
            if (startCheckTime < 0) {
                startCheckTime = System.currentTimeMillis()
            }
            val downloadList = ArrayList<ResDownloadModel>()
            // Copies md5, save path, URL and crypto fields one to one.
            actualDownloadList.forEach {
                val resItem = ResDownloadModel()
                resItem.file_md5 = it.md5
                resItem.mSavePath = it.mSavePath
                resItem.url = it.url
                resItem.cryptoParam = it.cryptoParam
                resItem.cryptoType = it.cryptoType
                downloadList.add(resItem)
            }
            // addResources returns how many items it will download and registers these callbacks
            // for the batch.
            val needDownloadCount: Int =
                ResDownloadManager.getInstance()
                    .addResources(downloadList, object : ResDownloadManager.DownloadCallback {
                        override fun onError(url: String?, error: String?) {
                            reportDownloadException(url, error)
                        }

                        override fun onProgress(
                            task: BaseDownloadTask?,
                            soFarBytes: Int,
                        ) {
                        }

                        override fun onFinished(task: BaseDownloadTask?) {
                            // hadDownloadCount is never reset, so counts carry over retries; with
                            // totalNeedCount 4, finishes give 25, 50, 75, 100, and overshoot is
                            // clamped below.
                            hadDownloadCount++
                            if (totalNeedCount > 0) {
                                downloadPercent =
                                    hadDownloadCount * maxDownloadPercent / totalNeedCount
                                if (downloadPercent >= maxDownloadPercent) {
                                    downloadPercent = maxDownloadPercent
                                }
                                updateProgressInfo(downloadPercent)
                            }
                        }

                        override fun onFinishedCount(failCount: Int) {
                            // failCount is the batch's failed items; any nonzero value fails the
                            // whole batch.
                            if (failCount > 0) {
                                LogUtils.d("sam 有下载失败的内容数量:" + failCount)
                                //失败时先自动重试一次，再次失败则提示用户
                                if (hasRetryAuto) {
                                    showDownloadErrorDialog()
                                } else {
                                    // The flag is set before re-checking, so the next failed batch
                                    // goes to the dialog.
                                    hasRetryAuto = true
                                    startResDownloadRetry()
                                }
                                //取消重试检查任务
                                stopCheckRunnable()
                            } else {
                                (context as CoroutineScope).launch {
                                    //加密的资源解密到 "decode" 后缀的文件
                                    async(Dispatchers.IO) {
                                        downloadList.forEach {
                                            // Only items whose cryptoType passes isCode101 are
                                            // decrypted, into mSavePath + "decode"; decryption
                                            // runs when that file is missing or its length differs
                                            // from the downloaded file.
                                            if (MusicTracker.isCode101(it.cryptoType)) {
                                                val dstPath = it.mSavePath + "decode"
                                                val oriFile = File(it.mSavePath)
                                                val decodeFile = File(dstPath)
                                                if (!decodeFile.exists()
                                                    || (decodeFile.exists()
                                                            && oriFile.exists()
                                                            && decodeFile.length() != oriFile.length())
                                                ) {
                                                    FileUtils.decryptFile(
                                                        it.mSavePath,
                                                        dstPath,
                                                        MusicTracker.parseInt(
                                                            it.cryptoType,
                                                            it.cryptoParam
                                                        )
                                                    )
                                                }
                                            }
                                        }
                                    }.await()
                                    // Runs after every decrypt finishes, in the Activity's
                                    // coroutine scope rather than downloadJob.
                                    onDownloadCheckFinished()
                                }
                            }
                        }
                    })
            if (needDownloadCount > 0) {
                // Set only once, so a retry's smaller pending count does not change the
                // denominator.
                if (totalNeedCount <= 0) {
                    totalNeedCount = needDownloadCount
                }
                // Status event 1 is posted whether or not anything needs downloading.
                EventBus.get().post(MusicMp3DownloadStatusEvent(1))
                startDownload()
                startCheckRunnable()
                // Queued on the view's message loop, after the download and timer have started.
                post {
                    callback?.onCheckNeedDownload(true)
                    viewBinding.musicMp3DownloadTipTvPanel.setVisibility(VISIBLE)
                }
            } else {
                // Nothing pending: the ready path runs at once, still through the 200 ms delay in
                // the foreground.
                callback?.onCheckNeedDownload(false)
                EventBus.get().post(MusicMp3DownloadStatusEvent(1))
                onDownloadCheckFinished()
            }
        }
    }

    /**
     * onResCheckStart fires on every check, retries included; onCheckNeedDownload once per check;
     * onResCheckReady after a foreground finish, 200 ms late.
     */
    interface IMusicMp3DownloadCheckView {
        fun onResCheckStart()

        fun onCheckNeedDownload(needDownload: Boolean)

        fun onResCheckReady()
    }
}
