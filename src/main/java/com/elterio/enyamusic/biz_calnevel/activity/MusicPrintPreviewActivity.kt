/*
 * Builds a list of watermarked preview pages from one source, picked by an int intent extra, and
 * shows them in a RecyclerView. The user can then save the pages to the album or turn them into a
 * PDF to print. Input arrives through companion fields that must be filled before launch, and
 * finish() resets them. The presenter does the slow work and reports back through the
 * IMusicPrintPresenter callbacks, which are ignored once the activity is finishing.
 */
package com.elterio.enyamusic.biz_calnevel.activity

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Color
import score.ui.binding.MusicPrintPreviewActivityBinding
import com.elterio.enyamusic.biz_calnevel.presenter.MusicPrintPresenter
import app.download.PdfUtils
import com.elterio.enyamusic.biz_calnevel.view.MusicPreviewAdapter
import com.elterio.enyamusic.biz_calnevel.widget.layoutmanager.AdjustLinearLayoutManager
import com.elterio.enyamusic.common.activity.BaseBindingActivity
import app.router.FileUtils
import com.elterio.enyamusic.common.utils.PermissionUtils
import com.haohan.android.common.ui.utils.pdf.PDFMusicManager
import com.haohan.android.common.ui.utils.setOnSingleClickListener
import app.common.util.LogUtils
import com.haohan.android.common.utils.ToastUtils
import java.io.File

class MusicPrintPreviewActivity : BaseBindingActivity<MusicPrintPreviewActivityBinding>(),
    MusicPrintPresenter.IMusicPrintPresenter {

    //预览类型：0、1 将音乐详情长图拆分为A4页，2 为pdf文件，3 为静态图片文件，4 为音乐详情的长图直接打印
    companion object {
        //UI层需要保存的数据
        var musicPicPathList: ArrayList<String> = ArrayList()

        /**
         * A static bitmap shared between launches; finish() recycles it and sets it to null, so
         * each launch must set it again.
         */
        @SuppressLint("StaticFieldLeak")
        var musicDetailBitmap: Bitmap? = null
        var musicName: String? = ""
        var musicPdfPath: String = ""

        /**
         * Intent extra key whose value selects the preview type from 0 to 4; if it is missing,
         * initView reads -1 and ends the activity.
         */
        val PREVIEW_TYPE = "TYPE"
    }

    private var pdfMusicManager: PDFMusicManager? = null
    private var musicBaseAdapter: MusicPreviewAdapter? = null
    private var mPreviewType: Int = 0

    //显示到PDF中的文件，A4尺寸
    private val mPreviewBitmapList: ArrayList<Bitmap> = ArrayList()

    //存放创建好的原始的图片类合集，只有在页面销毁的时候对列表进行回收
    private val mPreviewTempBitmapList: ArrayList<Bitmap> = ArrayList()

    private val mPresenter = MusicPrintPresenter(this, this)

    /**
     * super.finish() runs first, then resources are released inside one try block. A thrown
     * exception is only logged, and the steps after it are skipped. Resetting the static fields
     * keeps stale input out of the next launch.
     */
    override fun finish() {
        super.finish()
        try {
            mPresenter.release()
            pdfMusicManager?.release()
            musicName = ""
            musicPdfPath = ""
            musicPicPathList.clear()
            musicDetailBitmap?.recycle()
            musicDetailBitmap = null
            if (mPreviewBitmapList.size > 0) {
                for (bitmap in mPreviewBitmapList) {
                    bitmap.recycle()
                }
            }

            if (mPreviewTempBitmapList.size > 0) {
                for (bitmap in mPreviewTempBitmapList) {
                    bitmap.recycle()
                }
            }
        } catch (e: Exception) {
            LogUtils.logException(e)
        }

    }

    /**
     * 将音乐详情长图拆分为A4尺寸的预览图
     */
    private fun generateBitmapList() {
        // Does nothing when no long image was handed in. Otherwise each A4 slice gets a watermark
        // and is appended in page order.
        musicDetailBitmap?.let {
            val bitmapList = PdfUtils.getA4BitmapList(it)
            for (bitmap in bitmapList) {
                //对bitmap进行处理,添加水印
                val bitmapWithWaterMark = PdfUtils.addWaterMark(bitmap)
                mPreviewBitmapList.add(bitmapWithWaterMark)
            }
        }
    }

    /**
     * 加载本地pdf文件并生成预览图
     */
    private fun loadPdfMusic(
        musicFile: String
    ) {
        // If pdfMusicManager is null, no pages are added, but the adapter is still given the
        // current list.
        pdfMusicManager?.loadPdf(this, musicFile)
        val bitmapList: List<Bitmap>? = pdfMusicManager?.getBitmapList()
        if (bitmapList != null) {
            // Each PDF page is first drawn over a white background, then watermarked.
            for (bitmap in bitmapList) {
                //A4
                val originA4 = PdfUtils.drawBg4Bitmap(Color.WHITE, bitmap)
                //对bitmap进行处理,添加水印
                val bitmapWithWaterMark = PdfUtils.addWaterMark(originA4)
                mPreviewBitmapList.add(bitmapWithWaterMark)
            }
        }

        updatePreviewList()
    }

    override fun onGetBitmapListFromPicUrl(list: ArrayList<Bitmap>) {
        // A result can arrive after the user has left; finish() has already recycled the bitmaps
        // by then, so the list is not touched.
        if (isFinishing)
            return
        for (bitmap in list) {
            //对bitmap进行处理,添加水印
            val bitmapWithWaterMark = PdfUtils.addWaterMark(bitmap)
            mPreviewBitmapList.add(bitmapWithWaterMark)
        }
        updatePreviewList()
    }

    override fun onDownloadMusicPdfSuc(filePath: String) {
        if (isFinishing)
            return
        loadPdfMusic(filePath)
    }

    override fun onUpdateAdapterListSuc(list: ArrayList<Bitmap>) {
        //回收
        mPreviewTempBitmapList.addAll(list)
        // Relies on initView having created the adapter before any presenter callback runs.
        musicBaseAdapter!!.setList(list)
    }

    /**
     * 保存到相册
     */
    private fun saveImageToPhoto() {
        if (mPreviewBitmapList.isNotEmpty()) {
            // A null name falls back to an empty string; an empty page list skips the save
            // entirely.
            mPresenter.saveBitmap(musicName ?: "", mPreviewBitmapList)
        }
    }


    override fun onSaveBitmapSuc() {
        ToastUtils.show("已保存到相册")
    }

    /**
     * 从音乐或者图片打印出来，都是这里
     */
    override fun onGetPdfSuc(pdfFilePath: String?) {
        hideLoading()
        // showLoading was called by the print button, so loading is hidden here even when no path
        // came back.
        if (getActivityContext() != null && pdfFilePath != null) {
            PdfUtils.printPdf(getActivityContext(), pdfFilePath, musicName)
        }
    }

    override fun onDownloadMusicError(e: Throwable?) {
        ToastUtils.show("预览异常，请稍后再试")
        finish()
    }

    fun downLoadMusic(fileUrl: String) {
        // Takes the last path segment as the cache file name, e.g. "a/b/score.pdf" gives
        // "score.pdf". With no "/" at all, the index is -1 + 1 = 0, so the whole string is used.
        val fileName = fileUrl.substring(fileUrl.lastIndexOf("/") + 1)
        val filePath = FileUtils.getFilePath(
            this,
            fileName
        )
        val file = File(filePath)
        // An already cached file is loaded directly, without downloading it again.
        if (file.exists()) {
            loadPdfMusic(filePath)
        } else {
            //是否需要添加下载进度
            mPresenter.downloadMusicPdf(fileUrl, filePath)
        }
    }

    /**
     * When true, the list goes through the presenter, and the result arrives later in
     * onUpdateAdapterListSuc. When false, the adapter gets this list at once.
     */
    private fun updatePreviewList(needChange: Boolean = false) {
        if (needChange) {
            mPresenter.updateAdapterList(mPreviewBitmapList)
        } else {
            musicBaseAdapter!!.setList(mPreviewBitmapList)
        }
    }

    override fun initView() {
        mPreviewType = intent.getIntExtra(PREVIEW_TYPE, -1)
        if (mPreviewType < 0) {
            ToastUtils.show("数据异常，请稍后再试")
            finish()
        }

        pdfMusicManager = PDFMusicManager.getInstance()

        binding?.run {
            // A blank name is replaced with the current time in milliseconds, so the title, album
            // save and PDF all get a non-empty name.
            if (musicName.isNullOrEmpty()) {
                musicName = System.currentTimeMillis().toString()
            }

            titleLayout.setTitle(musicName)
            titleLayout.setBackClick {
                finish()
            }

            //适配器初始化
            musicBaseAdapter = MusicPreviewAdapter()
            rvMusic.layoutManager = AdjustLinearLayoutManager(this@MusicPrintPreviewActivity)
            rvMusic.adapter = musicBaseAdapter

            //加载数据
            if (mPreviewType == 0 || mPreviewType == 1) {
                if (musicDetailBitmap != null) {
                    generateBitmapList()
                }
                // Still runs when there is no bitmap, which passes an empty list through the
                // presenter.
                updatePreviewList(true)
            } else if (mPreviewType == 2) {
                //这里需要缓存下来
                downLoadMusic(musicPdfPath)
            } else if (mPreviewType == 3) {
                // The pages for type 3 come back in onGetBitmapListFromPicUrl.
                mPresenter.getBitmapListFromPicUrl(musicPicPathList)
            } else if (mPreviewType == 4) {
                // Type 4 keeps the long image as one watermarked page and does not split it into
                // A4 pages.
                musicDetailBitmap?.let {
                    //为音乐详情的长图内容
                    // 对bitmap进行处理,添加水印
                    val bitmapWithWaterMark = PdfUtils.addWaterMark(it)
                    mPreviewBitmapList.add(bitmapWithWaterMark)
                }
                updatePreviewList(true)
            }

            savePreviewToAlbumBtn.setOnSingleClickListener {
                // If the permission is not yet granted, the save happens later in
                // onRequestPermissionsResult, under the same request code.
                if (PermissionUtils.checkPermissions(this@MusicPrintPreviewActivity, 3002)) {
                    saveImageToPhoto()
                }
            }

            printPreviewBtn.setOnSingleClickListener {
                //弹出弹窗
                showLoading()
                mPresenter.getPdf(
                    mPreviewBitmapList,
                    musicName ?: ""
                )
            }
        }

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 3002 matches the request code used by the save button.
        if (requestCode == 3002) {
            if (PermissionUtils.handlePermissionsResult(
                    requestCode,
                    permissions,
                    grantResults,
                    this,
                    null
                )
            ) {
                saveImageToPhoto()
            }
        }
    }
}
