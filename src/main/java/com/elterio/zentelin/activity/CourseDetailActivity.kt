/*
 * Shows a course's details, fetched by the "id" intent extra. The presenter's callback sends the
 * data to the player view and the lesson table, or sets up a retry on the error view when it gets
 * null. Two listener objects link the player and the table. Progress, next-lesson and
 * manual-selection events go from the player to the table, and a lesson chosen in the table is
 * played by the player. A title-bar button opens an advice popup whose QR code can be saved to the
 * gallery after a permission check. The player is resumed, paused, given the back press and
 * released in step with the activity.
 */
package com.elterio.zentelin.activity

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.LinearLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.elterio.enyamusic.common.activity.BaseBindingActivity
import com.elterio.enyamusic.common.event.WxShareScent
import com.elterio.enyamusic.common.model.AppSettingModel
import com.elterio.enyamusic.common.view.EnyaCommonShareView
import com.elterio.zentelin.R
import app.ui.binding2.ActivityCourseDetailBinding
import com.elterio.zentelin.model.CourseDetailData
import com.elterio.zentelin.presenter.CourseDetailPresenter
import com.elterio.zentelin.view.CourseAdviceView
import com.elterio.zentelin.view.CoursePlayerView
import com.elterio.zentelin.view.CourseTableView
import app.router.FileUtils
import app.tools.core.data.util.PermissionHelper
import app.common.utils.ClickGuard
import lib.common.utils.DebugConfig
import app.shared.core.base.util.track.EventTracker
import com.lxj.xpopup.XPopup
import org.koin.android.ext.android.get
import java.io.File

@Route(path = "/app/course_detail")
class CourseDetailActivity : BaseBindingActivity<ActivityCourseDetailBinding>(),
    CourseDetailPresenter.ICourseDetailPresenter {
    private val courseDetailPresenter = CourseDetailPresenter(this, this)

    /**
     * Becomes empty when the intent has no "id" extra, and the empty id is still sent to the
     * presenter.
     */
    private var detailId: String = ""
    /**
     * Starts true, so checkError sets up nothing until a response actually comes back as null.
     */
    private var isDetailRequestSuccess: Boolean = true
    /**
     * Stays null until a non-null response arrives. While it is null, sharing and the advice popup
     * do nothing, and the start button falls back to the first lesson.
     */
    private var courseDetailData: CourseDetailData? = null

    override fun initIntent() {
        detailId = intent.getStringExtra("id").orEmpty()
        setPageSource(intent.getStringExtra("PAGE_SOURCE").orEmpty())
    }

    private fun initViews() {
        getViewBinding()?.apply {
            val view = LayoutInflater.from(this@CourseDetailActivity)
                .inflate(R.layout.view_course_right, null)
            val llAdvice = view.findViewById<LinearLayout>(R.id.llAdvice)
            llAdvice.setOnClickListener {
                // Taps that ClickGuard reports as fast are ignored.
                if(ClickGuard.isFastClick()) return@setOnClickListener
                showAdviceView()
            }
            baseTitleLayout.addRightView(view)
            coursePlayer.setICoursePlayer(object : CoursePlayerView.ICoursePlayer {
                override fun onVideoProgressChange(lessonId: String, currentTime: Int) {
                    // Sends playback progress to the table so it can update the matching lesson
                    // row.
                    tableView.updateProgress(lessonId, currentTime)
                }

                // Returns the table's answer to the player, so the player learns whether a next
                // lesson was found.
                override fun onPlayNext(playId: String, playType: Int): Boolean {
                    return tableView.playNext(playId)
                }

                override fun onFresh() {
                    //刷新详情
                    courseDetailPresenter.getCourseDetailInfo(detailId)
                }

                override fun onShare() {
                    courseDetailData?.let {
                        showShareView(it)
                    }
                }

                override fun onExitFullScreen() {

                }

                // The intro video is played in mode 3 with an empty lesson id, start "0" and the
                // course cover. The fourth-from-last flag is true only when introScreenType is
                // "1".
                override fun onClickStart() {
                    // Play the intro video if there is one, else start the lesson list
                    if (courseDetailData?.courseVideo.orEmpty().isNotEmpty()) {
                        courseDetailData?.let {
                            coursePlayer.play(
                                3, "", it.courseVideo,
                                "",
                                "",
                                "0",
                                it.coursePic,
                                it.introScreenType == "1",
                                true
                            )
                        }
                    }else{
                        tableView.playFirstLesson()
                    }
                }

                override fun onVideoLessonClick(
                    lessonBean: CourseDetailData.CourseLessonListBean?
                ) {
                    //手动选择播放
                    tableView.selectLesson(lessonBean)
                }
            })
            tableView.setICourseTableView(object : CourseTableView.ICourseTableView {
                override fun onLessonSelected(bean: CourseDetailData.CourseLessonListBean?) {
                    // Plays in mode 1. Start time is "0" when viewingTime equals duration, so a
                    // fully watched lesson starts over. For example, viewingTime 300 with duration
                    // 300 gives "0", while 120 with duration 300 gives "120".
                    bean?.let { item ->
                        getViewBinding()?.coursePlayer?.play(
                            1,
                            item.id,
                            item.videoUrl,
                            item.title,
                            item.size,
                            if (item.viewingTime == item.duration) "0" else item.viewingTime.toString(),
                            item.mainPic,
                            courseDetailData?.screenType == "1"
                        )
                    }
                }
            })
        }
    }

    /**
     * Set by the advice popup before saving and read by both save methods. It keeps its value
     * afterwards, so a later permission grant saves the last chosen QR code.
     */
    private var mQrCodeImgUrl = ""

    /**
     * Has Glide download the URL into a local file, decodes that file into a bitmap and saves it
     * to the gallery as course_contact_us.jpg. Both listener methods return false, so Glide's own
     * handling of the result goes on. Failures only leave the image unsaved.
     */
    private fun saveImageFromNet() {
        mQrCodeImgUrl.takeIf { it.isNotEmpty() }?.let {
            Glide.with(applicationContext)
                .asFile()
                .load(it)
                .listener(object : RequestListener<File> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<File>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        return false
                    }

                    override fun onResourceReady(
                        resource: File?,
                        model: Any?,
                        target: Target<File>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        FileUtils.saveImageToPhoto(
                            applicationContext,
                            BitmapFactory.decodeFile(resource?.absolutePath),
                            "course_contact_us.jpg"
                        )
                        return false
                    }
                }).submit()
        }
    }

    /**
     * The entry point for saving. It is called both right after the click when permission is
     * already held and again from onRequestPermissionsResult.
     */
    private fun saveImageToPhoto() {
        mQrCodeImgUrl.takeIf { it.isNotEmpty() }?.let {
            saveImageFromNet()
        }
    }

    /**
     * Sets up a retry only after a null response. The retry asks for the same detailId again, and
     * its answer comes back through onGetCourseDetailInfo.
     */
    private fun checkError() {
        if (!isDetailRequestSuccess) {
            getViewBinding()?.enyaErrorView?.setRetry(
                onRetryClick = {
                    courseDetailPresenter.getCourseDetailInfo(detailId)
                }
            )
        }
    }

    override fun initView() {
        // In non-debug builds, FLAG_SECURE keeps this window out of screenshots and screen
        // recordings.
        if(!DebugConfig.isDebug()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        // Listeners are wired before the first request, so data arriving later can go straight to
        // views that are already linked.
        initViews()
        courseDetailPresenter.getCourseDetailInfo(detailId)
    }

    private fun showShareView(result: CourseDetailData) {
        // Passes the course's share text, name, link and picture to the share popup. Only the
        // share callback does anything: it marks the current WeChat share scene as a course share
        // in AppSettingModel.
        EnyaCommonShareView.show(
            this,
            object : EnyaCommonShareView.ShareListener {
                override fun onSaveImage(bitmap: Bitmap) {

                }

                override fun onShare(
                    title: String?,
                    desc: String?,
                    url: String?,
                    newIconUrl: String?,
                    bitmapIcon: Bitmap?,
                    shareChannel: String

                ) {
                    get<AppSettingModel>()
                        .setCurrentWxShareScent(WxShareScent.SHARE_COURSE)
                }
            },
            result.shareContent, "${result.musicName}", result.shareLink, result.shareMainPic
        )
    }

    private fun showAdviceView() {
        courseDetailData?.let {
            val mCourseAdviceView = CourseAdviceView(
                this,
                it.weChatQr,
                object : CourseAdviceView.ICourseAdviceView {
                    // Stores the QR code first so a later permission grant can use it. Without
                    // permission 3002, nothing is saved here, and saving waits for
                    // onRequestPermissionsResult.
                    override fun onClickSaveQrCode(qrCode: String) {
                        mQrCodeImgUrl = qrCode
                        if (PermissionHelper.hasPermission(
                                (this@CourseDetailActivity),
                                3002
                            )
                        ) {
                            saveImageToPhoto()
                            get<EventTracker>().onEvent("save_course_assistantQR_code")
                        }

                    }
                })
            XPopup.Builder(this)
                .asCustom(mCourseAdviceView)
                .show()
        }

    }

    /**
     * Hides the error view on every response. Even a null result is stored, which clears earlier
     * data. Only non-null data goes to the player and table, and checkError then sets up a retry
     * if the result was null.
     */
    override fun onGetCourseDetailInfo(result: CourseDetailData?) {
        getViewBinding()?.apply {
            enyaErrorView?.hide()
        }
        isDetailRequestSuccess = result != null
        courseDetailData = result
        courseDetailData?.let {
            getViewBinding()?.apply {
                coursePlayer.setData(it)
                tableView.setData(it)
            }
        }
        checkError()
    }

    override fun onBackPressed() {
        // When the player handles the back press itself, the activity stays open.
        if (getViewBinding()?.coursePlayer?.handleBack() == true) {
            return
        }
        super.onBackPressed()
    }

    override fun finish() {
        getViewBinding()?.apply {
            // The player is released before the activity finishes, whichever path led to finish().
            coursePlayer?.release()
        }
        super.finish()
    }

    override fun onResume() {
        // The player is resumed and paused together with the activity's lifecycle.
        getViewBinding()?.coursePlayer?.resume()
        super.onResume()
    }

    override fun onPause() {
        getViewBinding()?.coursePlayer?.pause()
        super.onPause()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 3002 is handled here, and the QR code is saved only when
        // handlePermissionResult returns true.
        if (requestCode == 3002) {
            PermissionHelper.handlePermissionResult(
                requestCode,
                permissions,
                grantResults,
                this,
                null

            ).takeIf { it }?.let { saveImageToPhoto() }
        }
    }
}
