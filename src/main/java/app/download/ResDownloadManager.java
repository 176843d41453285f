/*
 * Keeps one process-wide queue of resources and downloads them in parallel with FileDownloader,
 * reporting progress, per-task success and errors through a single DownloadCallback. addResources
 * replaces the queue and must be called before startDownload, which builds one task per queued
 * resource and starts them together. Each completed or failed URL is marked in finishedUrls. Once
 * every URL is marked, the callback receives the number of failed non-js downloads and the
 * downloading flag is cleared. pause, cancelAll and reset all act through FileDownloader's
 * pauseAll.
 */
package app.download;

import com.elterio.enyamusic.common.model.ResDownloadModel;

import app.common.util.LogUtils;
import app.utils.ResFileUtils;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloadQueueSet;
import com.liulishuo.filedownloader.FileDownloader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 资源下载管理器
 */
public class ResDownloadManager {

    private final String TAG = "ResDownloadManager";
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile ResDownloadManager instance;

    private DownloadCallback callback;     // 回调接口

    private FileDownloadQueueSet downloader;                   // 现在的下载器

    /**
     *  下载失败（非js文件）的任务数量
     */
    private int finishedCount = 0;
    /**
     * 正在下载
     */
    private boolean downloading = false;
    private final ArrayList<ResDownloadModel> resources = new ArrayList<>();
    /**
     * Maps each queued URL to whether its task has ended, either by completion or by error;
     * resources that share a URL share one entry.
     */
    private final HashMap<String, Boolean> finishedUrls = new HashMap<>();

    public interface DownloadCallback {
        void onProgress(BaseDownloadTask downloadTask, int offset);

        void onFinished(BaseDownloadTask downloadTask);

        void onError(String url, String errorInfo);

        void onFinishedCount(int count);
    }

    private ResDownloadManager() {
    }

    public static ResDownloadManager getInstance() {

        if (instance == null) {

            synchronized (ResDownloadManager.class) {

                if (instance == null) {
                    instance = new ResDownloadManager();
                }
            }
        }
        return instance;
    }

    /**
     * Treats a URL as js when the extension after its last dot is js in any case, and also when no
     * file name can be taken from it. A null URL or an exception counts as not js. The result only
     * decides whether a failure is counted.
     */
    private boolean hasJsExtension(String url) {

        if (url != null) {

            try {

                String fileName = ResFileUtils.getFileNameFromUrl(url);
                if (fileName == null) {
                    return true;
                }
                int lastIndexOf = fileName.lastIndexOf(".");
                if (lastIndexOf > 0 && (lastIndexOf + 1) < fileName.length()) {
                    String extensionName = fileName.substring(lastIndexOf + 1, fileName.length());
                    if (extensionName != null && "js".equals(extensionName.toLowerCase())) {
                        return true;  //结论，文件名以js结尾
                    }
                }
            } catch (Exception e) {

                LogUtils.printError(e);
            }
        }
        return false;   //结论，文件名不以js结尾

    }

    /**
     * Sums total_size over the queued resources after de-duplication by save path; an empty queue
     * gives 0.
     */
    public int getTotalSize(){

        int size = 0;
        if (!resources.isEmpty()) {

            for (int i = 0; i < resources.size(); i++) {
                size += resources.get(i).total_size;
            }
        }
        return size;
    }

    public int addResources(ArrayList<ResDownloadModel> urls, DownloadCallback callback) {

        this.callback = callback;
        // Running tasks are paused and the previous queue is dropped before the new list is
        // filtered, so each call replaces the queue rather than extending it.
        FileDownloader.getImpl().pauseAll();
        downloader = null;
        resources.clear();

        long s = System.currentTimeMillis();
        for (int i = 0; i < urls.size(); i++) {

            boolean canAdd = true;
            ResDownloadModel f = urls.get(i);

            // A model whose mSavePath equals that of an already queued one is skipped, so the
            // first of any duplicates wins, and mSavePath must be non-null. The scan is quadratic
            // in the list size.
            for (int k = 0; k < resources.size(); k++) {

                ResDownloadModel r = resources.get(k);

                if (f.mSavePath.equals(r.mSavePath)) {

                    canAdd = false;
                    break;
                }
            }

            if (canAdd) {

                resources.add(f);
            }
        }
        long e = System.currentTimeMillis();
        LogUtils.print("过滤耗时： " + (e - s));
        return resources.size();
    }

    public boolean isDownloading() {

        return downloading;
    }

    /**
     * Pauses every task in the shared FileDownloader instance, not only this queue's tasks, and
     * leaves the downloading flag unchanged.
     */
    public void cancelAll() {

        try {
            FileDownloader.getImpl().pauseAll();
        } catch (Exception e) {
            LogUtils.printError(e);
        }
    }

    public void clearCallback() {

        this.callback = null;
    }

    public void pause() {

        try {

            // Does nothing until startDownload has built a queue set.
            if (downloader != null) {

                FileDownloader.getImpl().pauseAll();
            }
        } catch (Exception e) {
            LogUtils.printError(e);
        }
    }

    public void startDownload(boolean isContinue) {

        // The failure count and the completion map are reset for this run, and each URL starts as
        // not finished.
        this.finishedCount = 0;
        finishedUrls.clear();
        for (int i = 0; i < resources.size(); i++) {

            finishedUrls.put(resources.get(i).url, false);
        }
        //资源下载回调listener
        FileDownloadListener listener = new FileDownloadListener() {

            @Override
            public void warn(BaseDownloadTask downloadTask) {


            }

            @Override
            public void blockComplete(BaseDownloadTask task) {

            }

            @Override
            public void completed(BaseDownloadTask task) {

                LogUtils.printWithTag(TAG, "dana 下载成功的url：  " + task.getUrl());
                if (callback != null) {

                    callback.onFinished(task);
                }

                // Callbacks may arrive on download threads, so updates to finishedUrls and
                // finishedCount, and the completion check, run under the manager's lock.
                synchronized (ResDownloadManager.this) {
                    finishedUrls.put(task.getUrl(), true);
                    checkAllFinished();
                }
            }

            @Override
            public void connected(BaseDownloadTask task, String etag, boolean fromBreakpoint, int soFarBytes, int totalBytes) {

                if (fromBreakpoint) {

                    LogUtils.printWithTag(TAG, "dana connected的url，是否断点续传了：  " + fromBreakpoint + "   " + task.getUrl());
                }
            }

            @Override
            public void error(BaseDownloadTask task, Throwable e) {

                LogUtils.printWithTag(TAG, "dana 下载异常的url：  " + task.getUrl());
                if (callback != null) {
                    try {
                        if (e != null) {
                            callback.onError(task.getUrl(), e.toString());
                        } else {
                            callback.onError(task.getUrl(), "");
                        }
                    } catch (Exception exception) {
                        LogUtils.printError(exception);
                    }
                }

                LogUtils.printError(e);

                synchronized (ResDownloadManager.this) {
                    // Failures of js files still mark their URL as finished but are left out of
                    // the count passed to onFinishedCount.
                    if (!hasJsExtension(task.getUrl())) {
                        finishedCount++;
                    }

                    finishedUrls.put(task.getUrl(), true);
                    checkAllFinished();
                }
            }

            @Override
            public void paused(BaseDownloadTask task, int currentOffset, int totalLength) {

            }

            @Override
            public void pending(BaseDownloadTask task, int currentOffset, int totalLength) {

                // Both pending and progress report the current byte offset through onProgress.
                if (callback != null) {

                    callback.onProgress(task, currentOffset);
                }
            }

            @Override
            public void progress(BaseDownloadTask task, int currentOffset, int totalLength) {

                if (callback != null) {

                    callback.onProgress(task, currentOffset);
                }
            }

            @Override
            public void retry(BaseDownloadTask task, Throwable e, int retryingTimes, int soFarBytes) {

                LogUtils.printWithTag(TAG, "重试下载的url：  " + task.getUrl());
            }
        };
        
        downloader = new FileDownloadQueueSet(listener);

        List<BaseDownloadTask> tasks = new ArrayList<>();

        for (int i = 0; i < resources.size(); i++) {

            // setForceReDownload(true) downloads again even if a file already exists at mSavePath.
            // When isContinue is true, callbacks are delivered on the download thread instead of
            // being posted to the main thread.
            BaseDownloadTask task = FileDownloader.getImpl().create(resources.get(i).url)
                    .setPath(resources.get(i).mSavePath)
                    .setSyncCallback(isContinue)
                    .setForceReDownload(true);
            tasks.add(task);
        }

        // With isContinue, progress callbacks are also turned off for the whole set, leaving only
        // state callbacks such as completed and error.
        if (isContinue) {

            downloader.disableCallbackProgressTimes();
        }

        downloader.setForceReDownload(true);
        // Each task is retried once automatically before error is reported, and downloadTogether
        // runs the tasks in parallel rather than one after another.
        downloader.setAutoRetryTimes(1);
        downloader.downloadTogether(tasks);

        // 开始下载
        downloader.start();
        downloading = true;
    }

    /**
     * Fires onFinishedCount when the number of finished URLs reaches the number of distinct URLs, then clears
     * the downloading flag.
     */
    private void checkAllFinished() {

        // For example, with three URLs where two completed and one failed, count reaches 3, which
        // equals the map size, so onFinishedCount receives the failure count.
        int count = 0;
        for (String s : finishedUrls.keySet()) {

            if (finishedUrls.get(s)) {
                count++;
            }
        }

        if (count >= finishedUrls.size()) {

            if (callback != null) {
                callback.onFinishedCount(finishedCount);
            }

            downloading = false;
        }
    }

    /**
     * Drops the callback before pausing, so tasks that stop now report to nobody, and clears the
     * downloading flag without waiting for checkAllFinished.
     */
    public void reset() {

        try {
            clearCallback();
            FileDownloader.getImpl().pauseAll();
            downloading = false;
            downloader = null;
        } catch (Exception e) {
            LogUtils.printError(e);
        }
    }
}
