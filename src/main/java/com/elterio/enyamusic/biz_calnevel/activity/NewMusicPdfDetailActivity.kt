/*
 * Drives a sheet-music detail screen that shows a score either as PDF pages or as images in one
 * zoomable RecyclerView, which can be scrolled automatically at an adjustable speed. The screen
 * plays accompaniment audio tracks alongside the score and offers a drum-beat player, pay, print,
 * share and like actions, and a pedal device that steers the scroll. Score data arrives through
 * MusicPdfPresenter callbacks into onGetMusicDetailSuccess. That method picks the PDF or image
 * path, fills the adapter, and calls downloadMp3 to build the track list for the audio panel. The
 * isPlay flag, mCurSpeed and mIsScrollDown together hold the auto-scroll state; startPlay,
 * startScroll and stopPlay are the only places that start or end scrolling. EventBus subscribers
 * on the main thread feed in payment, pedal, drum and download events.
 */
package com.elterio.enyamusic.biz_calnevel.activity

import android.content.Intent
import android.content.pm.ActivityInfo
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dranetor.music.model.AccMp3TrackItemModel
import com.dranetor.music.view.AccMp3TrackPanelView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.track.util.MusicTrackUtil
import com.elterio.enyamusic.biz_calnevel.R
import score.ui.binding.MusicDetailPdfBinding
import com.elterio.enyamusic.biz_calnevel.model.MusicDetailPayDialogInfoModel
import com.elterio.enyamusic.biz_calnevel.model.MusicDetailPrintPayDialogInfoModel
import com.elterio.enyamusic.biz_calnevel.model.MusicDetailShareInfoModel
import app.score.presenter.MusicPdfPresenter
import app.score.printdialog.PedalFirstShowInMusicTipsDialog
import com.elterio.enyamusic.biz_calnevel.ui.ImageMusicAdapter
import com.elterio.enyamusic.biz_calnevel.ui.MusicDetailPayDialog
import com.elterio.enyamusic.biz_calnevel.ui.PdfMusicAdapter
import com.elterio.enyamusic.biz_calnevel.utils.MusicDetailDrumHelper
import com.elterio.enyamusic.biz_calnevel.view.MusicDetailRightMenuPanel
import com.elterio.enyamusic.biz_calnevel.view.MusicDetailTopRightView
import com.elterio.enyamusic.biz_calnevel.view.MusicMp3DownloadCheckView
import com.elterio.enyamusic.biz_calnevel.view.NewMusicDetailSlideView
import com.elterio.enyamusic.biz_calnevel.view.NewMusicDetailTopSelectedPanel
import com.elterio.enyamusic.biz_calnevel.view.NewMusicPdfBottomOperateView
import com.elterio.enyamusic.biz_calnevel.view.NewMusicPdfDrumOpView
import com.elterio.enyamusic.biz_calnevel.view.NewMusicPdfHorizonBottomOpView
import com.elterio.enyamusic.biz_calnevel.view.NewMusicPdfSpeedOpView
import com.elterio.enyamusic.biz_calnevel.view.NewMusicPdfVerticalSeekBarView
import com.elterio.enyamusic.biz_calnevel.widget.layoutmanager.AdjustLinearLayoutManager
import app.common.adapter.BaseAdapter
import com.elterio.enyamusic.common.event.MusicLikeEvent
import com.elterio.enyamusic.common.event.MusicMp3DownloadStatusEvent
import com.elterio.enyamusic.common.event.MyWalletPaySucEvent
import com.elterio.enyamusic.common.event.NewDrumSelectedEvent
import com.elterio.enyamusic.common.event.PedalDeviceButtonEvent
import com.elterio.enyamusic.common.event.PedalDeviceConnectStatusEvent
import com.elterio.enyamusic.common.event.VipPaySuccessEvent
import com.elterio.enyamusic.common.model.AppSettingModel
import com.elterio.enyamusic.common.model.Mp3ResInfoModel
import com.elterio.enyamusic.common.model.MusicDetailData
import com.elterio.enyamusic.common.model.cp.CpSource
import com.elterio.enyamusic.common.model.cp.MusicDetailCommonCpData
import com.elterio.enyamusic.common.model.cp.SimpleType
import com.elterio.enyamusic.common.model.trans.AMusicTransIdData
import com.elterio.enyamusic.common.utils.DrumRecordManager
import com.elterio.enyamusic.common.utils.FileUtil
import com.elterio.enyamusic.common.utils.RouterHelper
import com.elterio.enyamusic.common.utils.SystemVersionUtil
import com.haohan.android.common.ui.utils.pdf.PDFMusicManager
import com.haohan.android.common.ui.utils.screen.FullScreenUtil
import com.haohan.android.common.ui.view.ZoomRecyclerView
import com.haohan.android.common.utils.DataStoreUtils
import app.router.DensityUtil
import app.common.util.LogUtils as LogUtil
import com.haohan.android.common.utils.ToastUtils as ToastUtil
import app.common.util.event.EventBus as IEventBus
import com.haohan.android.common.web.helper.WebPageHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.getKoin
import java.io.File

@Route(path = "/music/music_detail_pdf")
class NewMusicPdfDetailActivity : BaseMusicScoreActivity<MusicDetailPdfBinding>(),
    MusicPdfPresenter.IMusicPdfPresenter {

    /**
     * Scroll speed scale: speeds run from MIN_SPEED to MAX_SPEED and start at DEFAULT_SPEED.
     * startScroll subtracts the current speed from MAX_SPEED, so a higher speed yields a smaller
     * layout-manager setting. PEDAL_TIPS_SHOWN is the stored key that makes the pedal tips dialog
     * appear only once.
     */
    companion object {
        const val DEFAULT_SPEED = 6
        const val MAX_SPEED = 19
        const val MIN_SPEED = 0
        private const val PEDAL_TIPS_SHOWN = "PEDAL_FIRST_SHOW_IN_MUSIC"
    }

    /**
     * ARouter injects this object before initIntent reads it. Because it is lateinit, any read
     * before injection throws.
     */
    @Autowired
    lateinit var intentData: AMusicTransIdData
    /**
     * Set from PDFMusicManager.getInstance() in initView. It is only released in clearAll when the
     * file type is 3, the PDF type.
     */
    private var pdfMusicManager: PDFMusicManager? = null
    /**
     * The presenter gets this activity as its callback target. Every result (detail, pay info,
     * share info, download) comes back through the IMusicPdfPresenter overrides below.
     */
    private val musicPdfPresenter = MusicPdfPresenter(this, this)
    /**
     * Created in initView and added to the title bar. Its measured width sets the right margin of
     * the title text.
     */
    private var musicDetailTopRightView: MusicDetailTopRightView? = null
    /**
     * Becomes a PdfMusicAdapter for file type 3 or an ImageMusicAdapter for type 2. Any other type
     * leaves it null, and then startScroll returns without scrolling.
     */
    private var musicBaseAdapter: BaseAdapter<Any>? = null

    //踩踏板是否单击
    private var mIsButton0SinglePress = false
    /**
     * Together with mIsButton0SinglePress, records which pedal's single press started the current
     * scroll. A second press of the same pedal stops scrolling; a press of the other pedal
     * reverses the direction. stopPlay clears both flags.
     */
    private var mIsButton1SinglePress = false

    //踩踏板是否长按
    private var mIsButton0LongPress = false
    /**
     * Long-press counterparts of the single-press flags. Pedal statuses 8 and 9 stop scrolling
     * only while one of these is set.
     */
    private var mIsButton1LongPress = false

    //当前播放到的时间  单位：秒
    var mCurPlayTime = 0.0

    /**
     * True while the score auto-scrolls. The scroll-idle listener and the speed callbacks read it
     * to restart scrolling with the current direction and speed.
     */
    private var isPlay = false
    private var layoutManager: AdjustLinearLayoutManager? = null
    /**
     * Owns drum playback, volume, drum selection and the drum service. The activity forwards
     * onResume to it and stops it in stopDrum, onPause and clearAll.
     */
    private var mMusicDetailDrumHelper = MusicDetailDrumHelper(this)

    //当前速度
    private var mCurSpeed = DEFAULT_SPEED
    /**
     * Rebuilt from scratch on every downloadMp3 call, one entry per audio track of the current
     * file type. The same list is handed to the track panel's loadTracks.
     */
    val mMp3List = ArrayList<AccMp3TrackItemModel>()

    //是否正在缩放中
    private var mIsScaling = false

    //是否处于放大状态
    private var mIsScale = false

    //是否向下滚动
    private var mIsScrollDown = true

    /**
     * Closes whichever of the three bottom panels (tracks, speed, drum) is visible, deselects its
     * bottom-bar button, and removes the dimming mask. The show handlers call it first, so at most
     * one panel is open.
     */
    private fun dismissAllPopup() {
        val binding = getBinding() ?: return
        if (binding.mp3TrackPanelView.visibility == View.VISIBLE) {
            binding.newPdfBottomOpView.setYinguiSelected(false)
            hideViewWithAnimation(binding.mp3TrackPanelView)
        }
        if (binding.newPdfSpeedPanel.visibility == View.VISIBLE) {
            binding.newPdfBottomOpView.setSpeedSelected(false)
            hideViewWithAnimation(binding.newPdfSpeedPanel)
        }
        if (binding.newMusicPdfDrumOpView.visibility == View.VISIBLE) {
            binding.newPdfBottomOpView.setDrumSelected(false)
            hideViewWithAnimation(binding.newMusicPdfDrumOpView)
        }
        binding.rlMask.visibility = View.GONE
    }

    /**
     * Copies the routed parameters into the base class. A checkMusicMode value of 1 turns check
     * mode on. A model passed in the intent is stored as local data, which getData later replays.
     */
    override fun initIntent() {
        super.initIntent()
        setTablatureId(intentData.tablatureId)
        setFileType(intentData.fileType)
        setCheckMusicMode(intentData.checkMusicMode == 1)
        if (intentData.model != null) {
            setMusicDetailData(intentData.model)
            setHasLocalData(true)
        }
        // An empty tablature id or a file type of -1 reports a load failure at once.
        if (TextUtils.isEmpty(getTablatureId()) || getFileType() == -1) {
            onLoadFailed()
        }
    }

    /**
     * Wires every child view's callback interface to the activity's play, scroll, drum, audio and
     * pay logic. It then builds the adapter and restores any saved drum choice for this tablature.
     */
    override fun initView() {
        super.initView()
        setPageSource(MusicDetailCommonCpData.pageSource)
        // The mIsSimple flag in the shared MusicDetailCommonCpData object is reset to
        // SimpleType.No each time this screen is built.
        MusicDetailCommonCpData.mIsSimple = SimpleType.No
        val binding = getBinding() ?: return
        binding.horizontalGoBackBtn.setOnClickListener {
            switchPanelModel(true)
        }
        // Side actions: pedal connect, share, like and collect. The like request is sent only when
        // checkNeedLogin returns false.
        binding.newMusicDetailSlideView.mINewMusicDetailSlideView = (object :
            NewMusicDetailSlideView.INewMusicDetailSlideView {
            override fun onClickConnectDevice() {
                showPedalConnect()
            }

            override fun onClickShareBtn() {
                musicPdfPresenter.getShareInfo(getTablatureId(), getFileType().toString())
            }

            override fun onClickHeartBtn() {
                if (!checkNeedLogin()) {
                    musicPdfPresenter.clickHeartInfo(getTablatureId())
                }
            }

            // A collection value of 1 means already collected, so the tap cancels the collection;
            // any other value starts one.
            override fun onClickCollect() {
                getMusicDetailData()?.apply {
                    MusicTrackUtil.trackCollect(getMusicDetailData(), getFileType())
                    if (getMusicDetailData()!!.ifCollection == 1) {
                        getCollectMusicBottomView().cancelCollect(this.id)
                    } else {
                        getCollectMusicBottomView().showCollect(this.type, this.id)
                    }
                }
            }
        })
        // In landscape, each finger lift on the panel toggles the horizontal control bar between
        // visible and invisible. Returning true consumes every touch event on the panel.
        binding.horizontalOpPanel.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                binding.newMusicPdfHorizonOpView.visibility =
                    if (binding.newMusicPdfHorizonOpView.visibility == View.VISIBLE) View.INVISIBLE else View.VISIBLE
            }
            true
        }
        // The drum panel's play button toggles between playDrum and stopDrum, based on the panel's
        // own mIsDrumPlaying flag.
        binding.newMusicPdfDrumOpView.mINewMusicPdfDrumOpView = (object :
            NewMusicPdfDrumOpView.INewMusicPdfDrumOpView {
            override fun onClickGoToSelectDrum() {
                mMusicDetailDrumHelper.goToSelectDrum(DrumRecordManager.getDrumRecord(getTablatureId()))
            }

            override fun onStopDrumVolumn(gain: Int) {
                mMusicDetailDrumHelper.setDrumVol(gain)
            }

            override fun onClickDrumPlayBtn() {
                if (binding.newMusicPdfDrumOpView.mIsDrumPlaying) {
                    stopDrum()
                } else {
                    playDrum()
                }
            }

        })
        // The vertical seek bar plays the audio tracks, not the score scroll. Releasing the thumb
        // seeks and keeps the current playing or paused state; the play button toggles the audio
        // only when MP3 playback is enabled.
        binding.newPdfVerticalSeekbar.mINewMusicPdfVerticalSeekBarView = (object :
            NewMusicPdfVerticalSeekBarView.INewMusicPdfVerticalSeekBarView {
            override fun onStopTrackingTouch(touchTime: Double) {
                startPlayMp3(touchTime, binding.newPdfVerticalSeekbar.mIsMp3Playing)
            }

            override fun onClickVerticalPlayBtn() {
                if (isMp3Enable()) {
                    if (!binding.newPdfVerticalSeekbar.mIsMp3Playing) {
                        startPlayMp3(needPlay = true)
                    } else {
                        pauseMp3()
                    }
                }
            }

        })
        // The landscape control bar mirrors the portrait controls. It drives both the score scroll
        // and the audio play button.
        binding.newMusicPdfHorizonOpView.mINewMusicPdfHorizonBottomOpView = (object :
            NewMusicPdfHorizonBottomOpView.NewMusicPdfHorizonBottomOpViewListener {
            override fun onSeekTo(touchTime: Double) {
                startPlayMp3(touchTime, binding.newPdfVerticalSeekbar.mIsMp3Playing)
            }

            override fun onPlayClick() {
                clickPlayBtn()
            }

            // A speed change is copied to the portrait speed panel so both views show the same
            // value. If scrolling is running, startPlay restarts it so the new speed takes effect.
            override fun onSpeedChange(speed: Int) {
                mCurSpeed = speed
                binding.newPdfSpeedPanel.setCurSpeed(mCurSpeed)

                if (isPlay) {
                    startPlay()
                }
            }

            override fun onBackToVertical() {
                switchPanelModel(true)
            }

            override fun onPlayMp3Click() {
                if (isMp3Enable()) {
                    if (!binding.newPdfVerticalSeekbar.mIsMp3Playing) {
                        startPlayMp3(needPlay = true)
                    } else {
                        pauseMp3()
                    }
                }
            }


        })
        binding.rlMask.setOnClickListener {
            dismissAllPopup()
        }
        // This timestamp is captured by the callback below. Starting at 0 lets the first time
        // update through, and later updates reach the seek bars at most once every 100 ms.
        var mLastUpdateMp3TrackPanelViewTime = 0L
        binding.mp3TrackPanelView.setMIAccMp3TrackPanelView(
            object : AccMp3TrackPanelView.IAccMp3TrackPanelView {
                override fun onTimeUpdate(curTime: Double) {
                    mCurPlayTime = curTime
                    // 限制刷新频率，仅在播放中更新进度
                    if (!curTime.isNaN() && !curTime.isInfinite()
                        && System.currentTimeMillis() - mLastUpdateMp3TrackPanelViewTime > 100
                        && binding.mp3TrackPanelView.isPlaying()) {
                        // The UI updates go through runOnUiThread, so the two seek bars are
                        // changed on the main thread whichever thread delivers the callback.
                        mLastUpdateMp3TrackPanelViewTime = System.currentTimeMillis()
                        runOnUiThread {
                            binding.newPdfVerticalSeekbar.setCurTime(curTime)
                            binding.newMusicPdfHorizonOpView.setCurTime(curTime)
                        }
                    }
                }

                // When the audio finishes, the saved position goes back to 0, so the next
                // startPlayMp3 without a seek time starts from the beginning. The score scroll
                // also stops.
                override fun onPlayComplete() {
                    if (isMp3Enable()) {
                        mCurPlayTime = 0.0
                        stopPlay()
                    }
                }
            }
        )
        // The bottom bar's buttons call checkCanClick first. With MP3 enabled, taps are accepted
        // only after the resource check has run and the tracks are loaded; with no detail data, no
        // tap is accepted.
        binding.newPdfBottomOpView.mINewMusicPdfBottomOperateView = (object :
            NewMusicPdfBottomOperateView.INewMusicPdfBottomOperateView {
            // Example: detail loaded and MP3 enabled, but mHasCheckMp3Download is still false. The
            // method returns false until the download check finishes.
            override fun checkCanClick(): Boolean {
                return if (getMusicDetailData() != null) {
                    if (isMp3Enable()) {
                        binding.musicMp3DownloadCheckView.mHasCheckMp3Download
                            && binding.mp3TrackPanelView.isLoaded()
                    } else {
                        true
                    }
                } else {
                    false
                }
            }

            override fun onClickPlayBtn() {
                clickPlayBtn()
            }

            // Each of the three panel buttons closes the big view first. A tap on an open panel
            // closes it; a tap on a closed one first closes any other panel through
            // dismissAllPopup.
            override fun onClickTrackSwitchBtn() {
                binding.newMusicDetailSlideView.hideBigView()
                if (isMp3Enable()) {
                    if (binding.mp3TrackPanelView.visibility == View.VISIBLE) {
                        binding.newPdfBottomOpView.setYinguiSelected(false)
                        hidePanel(binding.mp3TrackPanelView, binding.rlMask)
                    } else {
                        dismissAllPopup()
                        binding.newPdfBottomOpView.setYinguiSelected(true)
                        showPanel(binding.mp3TrackPanelView, binding.rlMask)
                    }
                }
            }

            override fun onClickSpeedChangeBtn() {
                binding.newMusicDetailSlideView.hideBigView()
                if (binding.newPdfSpeedPanel.visibility == View.VISIBLE) {
                    binding.newPdfBottomOpView.setSpeedSelected(
                        false
                    )
                    hidePanel(binding.newPdfSpeedPanel, binding.rlMask)
                } else {
                    dismissAllPopup()
                    binding.newPdfBottomOpView.setSpeedSelected(
                        true
                    )
                    showPanel(binding.newPdfSpeedPanel, binding.rlMask)
                }
            }

            override fun onClickDrumBtn() {
                binding.newMusicDetailSlideView.hideBigView()
                // The drum panel opens only on supported system versions; otherwise a fixed toast
                // is shown.
                if (SystemVersionUtil.isSystemVersionSupported()) {
                    if (binding.newMusicPdfDrumOpView.visibility == View.VISIBLE) {
                        binding.newPdfBottomOpView.setDrumSelected(
                            false
                        )
                        hidePanel(binding.newMusicPdfDrumOpView, binding.rlMask)
                    } else {
                        dismissAllPopup()
                        binding.newPdfBottomOpView.setDrumSelected(
                            true
                        )
                        showPanel(binding.newMusicPdfDrumOpView, binding.rlMask)
                    }
                } else {
                    ToastUtil.show("\u5f53\u524d\u624b\u673a\u7cfb\u7edf\u7248\u672c\u6682\u4e0d\u652f\u6301\u8be5\u529f\u80fd")
                }
            }

            override fun onClickHorizonBtn() {
                binding.newMusicDetailSlideView.hideBigView()
                switchPanelModel(false)
            }

        })

        //右侧菜单操作
        binding.musicDetailRightMenuPanel.initMenu()
        binding.musicDetailRightMenuPanel.setmIMusicDetailRightMenuPanel(object :
            MusicDetailRightMenuPanel.IMusicDetailRightMenuPanel {
            override fun onPrintClick() {
                clickPrintBtn()
            }

            override fun onOfflineClick() {
                if (getMusicDetailData() != null) {
                    MusicTrackUtil.trackOffline(getMusicDetailData(), getFileType())
                    if (getMusicDetailData()!!.checkCanAddToOffline()) {
                        musicPdfPresenter.addToOffline(getMusicDetailData()!!)
                    } else {
                        showCannotOfflineTip()
                    }
                }
            }

            override fun onReportClick() {
                if (getMusicDetailData() != null) {
                    MusicTrackUtil.trackReport(getMusicDetailData(), getFileType())
                    RouterHelper.toMusicReport(getFileType(), getMusicDetailData()!!)
                }
            }

        })
        // In check-music mode the top selection panel is hidden here, before it is set up.
        // switchPanelModel(true) makes it visible again.
        if (isCheckMusicMode()) {
            binding.newMusicDetailTopSelctedPanel.visibility = View.GONE
        }
        binding.newMusicDetailTopSelctedPanel.initFromPdf()
        binding.newMusicDetailTopSelctedPanel.setIsCheckMusicMode(isCheckMusicMode())
        binding.newMusicDetailTopSelctedPanel.mINewMusicDetailTopSelectedPanel = (object :
            NewMusicDetailTopSelectedPanel.INewMusicDetailTopSelectedPanel {

            override fun checkCanClick(): Boolean {
                return true
            }

            // The right-hand menu opens only when the user may use the PDF. Otherwise the tap
            // requests pay-dialog info instead.
            override fun onClickMoreBtn() {
                //打开或关闭右侧菜单
                val data = getMusicDetailData()
                if (data != null && data.checkIsEnableToUsePdf()) {
                    if (binding.drawerlayout.isDrawerOpen(binding.rightMenuPanel)) {
                        binding.drawerlayout.closeDrawer(binding.rightMenuPanel)
                    } else {
                        binding.drawerlayout.openDrawer(binding.rightMenuPanel)
                    }
                } else {
                    musicPdfPresenter.getBuyPayMusicDialogInfo(getTablatureId())
                }
            }

            override fun onClickToneOrCapoSwitch(isToneChange: Boolean, index: Int, name: String) {

            }

            override fun onClickAbRepeatBtn() {
            }

        })
        // The top-right view's buttons route to the same print, share and VIP flows as the side
        // and menu panels.
        musicDetailTopRightView = MusicDetailTopRightView(this)
        musicDetailTopRightView!!.setmIMusicDetailTopRightView(object :
            MusicDetailTopRightView.IMusicDetailTopRightView {
            override fun onPrintClick() {
                clickPrintBtn()
            }

            override fun onShareClick() {
                musicPdfPresenter.getShareInfo(getTablatureId(), getFileType().toString())
            }

            override fun onMoreClick() {

            }

            override fun onVipClick() {
                MusicTrackUtil.trackVip(getMusicDetailData(), getFileType())
                val appSettingModel = getKoin().get<AppSettingModel>()
                RouterHelper.toVipCenter(appSettingModel.isUkulele(), CpSource.MUSIC_DETAIL2.source)
            }

        })
        musicDetailTopRightView?.updateStatus(isCheckMusicMode(), true)
        binding.baseTitle.addRightView(musicDetailTopRightView!!)
        binding.baseTitle.showRightView()
        if (!isCheckMusicMode()) {
            // This runs after layout so the view has been measured. A width of 0 falls back to 120
            // dp, and the title's right margin becomes that width plus 50 dp, keeping the title
            // text clear of the buttons.
            binding.baseTitle.post {
                var minWidth = musicDetailTopRightView!!.width
                if (minWidth <= 0) {
                    minWidth = DensityUtil.dp2px(applicationContext, 120F)
                }
                if (minWidth > 0) {
                    val layoutParams =
                        binding.baseTitle.getTvTitle().layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.rightMargin =
                        minWidth + DensityUtil.dp2px(applicationContext, 50F)
                    binding.baseTitle.getTvTitle().layoutParams = layoutParams
                }
            }
        }
        pdfMusicManager = PDFMusicManager.getInstance()
        binding.baseTitle.setBackClick {
            finish()
        }

        // Speed panel changes go to mCurSpeed and to the landscape bar. Scrolling restarts only if
        // it is already running.
        binding.newPdfSpeedPanel.mINewMusicPdfBottomView = (object :
            NewMusicPdfSpeedOpView.INewMusicPdfBottomView {
            override fun checkCanClick(): Boolean {
                return getMusicDetailData() != null
            }

            override fun onSeekBarOnStopTrackingTouch(speed: Int) {
                mCurSpeed = speed
                binding.newMusicPdfHorizonOpView.setCurSpeed(mCurSpeed)
                if (isPlay) {
                    startPlay()
                }
            }

        })
        binding.resetScaleBtn.setOnClickListener {
            resetScaleBackToNormalStatus(true)
        }

        // The adapter must exist before any detail data arrives, because onGetMusicDetailSuccess
        // and loadPdfMusic call setList on it.
        initAdapter()

        // 恢复之前保存的鼓点设置
        val event = DrumRecordManager.getDrumRecord(getTablatureId())
        // A drum choice saved for this tablature is restored only when the helper accepts it. It
        // is applied with the default needUpadate=false, so the record is not saved again.
        if (event != null && mMusicDetailDrumHelper.checkEventValid(event)) {
            mMusicDetailDrumHelper.initDrumService()
            updateDrumInfo(event)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun initAdapter() {
        val binding = getBinding() ?: return
        // File type 3 is PDF, rendered as pages; type 2 is a list of image paths.
        if (getFileType() == 3) {
            musicBaseAdapter = PdfMusicAdapter() as BaseAdapter<Any>
        } else if (getFileType() == 2) {
            musicBaseAdapter = ImageMusicAdapter() as BaseAdapter<Any>
        }
        layoutManager = AdjustLinearLayoutManager(this)
        binding.rvMusic.layoutManager = layoutManager
        // The footer view starts invisible. onGetMusicDetailSuccess shows it once data arrives.
        musicBaseAdapter?.addFooterView(getFootView())
        binding.rvMusic.adapter = musicBaseAdapter
        // The zoom-scroll listener gets the binding directly.
        binding.rvMusic.mIEnyaZoomRecyclerView = ZoomScrollListener(binding)
        binding.rvMusic.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                //到底了，停止
                if (!recyclerView.canScrollVertically(1)) {
                    // Auto-scroll stops as soon as the list can no longer scroll down, including
                    // during a manual drag to the end.
                    stopPlay()
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // When a scroll settles while isPlay is still true (for example after a user
                // drag), scrolling restarts. Because startPlay uses fromUser=true here, the
                // direction is reset to downward.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && isPlay) {
                    startPlay()
                }
            }
        })
        // Any scale factor above 1.0 counts as zoomed in. Starting a pinch stops the auto-scroll,
        // and ending it shows or hides the reset-zoom button.
        binding.rvMusic.setiZoomRecyclerView(object : ZoomRecyclerView.IZoomRecyclerView {
            override fun onScale() {
                mIsScale = binding.rvMusic.getmScaleFactor() > 1.0f
            }

            override fun onScaleEnd() {
                mIsScaling = false
                mIsScale = binding.rvMusic.getmScaleFactor() > 1.0f
                showResetZoomBtn()
            }

            override fun onScaleBegin() {
                mIsScaling = true
                mIsScale = binding.rvMusic.getmScaleFactor() > 1.0f
                stopPlay()
            }

        })
    }

    /**
     * Inflates a new footer on each call and keeps the latest one in footView for later visibility
     * changes.
     */
    private fun getFootView(): View {
        footView = LayoutInflater.from(this)
            .inflate(R.layout.layout_head_music_upload_tag, null)
        footView?.visibility = View.INVISIBLE
        return footView!!
    }

    private var footView: View? = null

    /**
     *  支付成功后重新获取详情
     */
    override fun onPayMusicSuc() {
        getPayDialog()?.dismiss()
        musicPdfPresenter.getMusicDetailInfo(getTablatureId(), isCheckMusicMode(), false)
    }

    /**
     * After paying for printing, the print flow runs again, so checkPrintResult now decides with
     * the paid state.
     */
    override fun onPayPrintMusicSuc() {
        super.onPayPrintMusicSuc()
        clickPrintBtn()
    }

    /**
     * Failures that arrive after the activity has started finishing are ignored.
     */
    override fun onDownloadMusicError(e: Throwable?) {
        if (!isFinishing) {
            hideLoading()
            onLoadFailed()
        }
    }

    /**
     * A wallet top-up matters only while the pay dialog is open. The dialog info is fetched again
     * so it shows the new balance state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMyWalletPaySucEvent(myWalletPaySucEvent: MyWalletPaySucEvent?) {
        if (getPayDialog() != null && getPayDialog()!!.isShowing) {
            musicPdfPresenter.getBuyPayMusicDialogInfo(
                getTablatureId()
            )
        }
    }

    /**
     * A VIP purchase goes through the same path as a direct music purchase: close the dialog and
     * reload the detail.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVipPaySuc(vipPaySuccessEvent: VipPaySuccessEvent) {
        onPayMusicSuc()
    }

    /**
     * Handles pedal statuses while the screen is not paused. Statuses 0 and 1 are single presses,
     * 2 toggles the drum, 3 goes to addDrumFlower, 4 and 5 are long presses, and 8 and 9 end a
     * long-press scroll.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFootStepDeviceEvent(pedalDeviceButtonEvent: PedalDeviceButtonEvent) {
        if (isPaused()) {
            return
        }
        when (pedalDeviceButtonEvent.buttonStatus) {
            // 踏板0单击
            0 -> {
                // A repeated single press of the same pedal stops scrolling, and stopPlay clears
                // the press flags. Example: pedal 0, then pedal 0 again, starts and then stops;
                // pedal 0, then pedal 1, reverses the scroll without stopping.
                if (mIsButton0SinglePress) {
                    stopPlay(false)
                    return
                }
                mIsButton0SinglePress = true
                mIsButton1SinglePress = false
                // Pedal 0 scrolls toward the top. startPlay(false) keeps this direction, while a
                // user play tap would force it downward.
                mIsScrollDown = false
                if (isPlay) {
                    startScroll()
                } else {
                    // If scrolling is already running, only the direction changes through
                    // startScroll. isPlay stays true.
                    startPlay(false)
                }
            }
            // 踏板1单击
            1 -> {
                if (mIsButton1SinglePress) {
                    stopPlay(false)
                    return
                }
                mIsButton0SinglePress = false
                mIsButton1SinglePress = true
                mIsScrollDown = true
                if (isPlay) {
                    startScroll()
                } else {
                    startPlay(false)
                }
            }
            // Status 2 toggles drum playback using the drum panel's playing flag, just like the
            // panel's own play button.
            2 -> {
                getBinding()?.let {
                    if (it.newMusicPdfDrumOpView.mIsDrumPlaying) {
                        stopDrum()
                    } else {
                        playDrum()
                    }
                }
            }
            3 -> {
                mMusicDetailDrumHelper.addDrumFlower()
            }
            // 踏板0长按
            4 -> {
                // Long presses always scroll through startScroll(true), which uses the fixed 300
                // setting instead of the chosen speed. They set the long-press flags but leave
                // isPlay unchanged.
                mIsButton0LongPress = true
                mIsButton1LongPress = false
                mIsScrollDown = false
                startScroll(true)
            }
            // 踏板1长按
            5 -> {
                mIsButton0LongPress = false
                mIsButton1LongPress = true
                mIsScrollDown = true
                startScroll(true)
            }
            // Statuses 8 and 9 stop scrolling only when a long press started it, so they cannot
            // cancel a scroll started by a single press.
            8, 9 -> {
                if (mIsButton0LongPress || mIsButton1LongPress) {
                    stopPlay(false)
                }
            }
        }
    }

    /**
     * A drum picked in the selection screen is applied and also saved for this tablature.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNewDrumSelected(event: NewDrumSelectedEvent) {
        updateDrumInfo(event, true)
    }

    /**
     * 鼓点选择后更新UI，按需保存记录
     */
    private fun updateDrumInfo(event: NewDrumSelectedEvent, needUpadate: Boolean = false) {
        // The helper stores the event first; the name, BPM and gain shown on the drum panel are
        // then read back from it.
        mMusicDetailDrumHelper.setEvent(event)
        getBinding()?.let {
            it.newMusicPdfDrumOpView.setDrumName(
                mMusicDetailDrumHelper.getDrumName(),
                mMusicDetailDrumHelper.getDrumBpm(),
                mMusicDetailDrumHelper.getGain()
            )
        }

        if (needUpadate) {
            DrumRecordManager.saveDrumRecord(getTablatureId(), event)
        }
    }


    /**
     * Download status 1 shows the download-check view and 2 hides it. Every status is passed on to
     * setDownloadFinish, but only while MP3 playback is enabled.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMp3DownloadEvent(musicMp3DownloadStatusEvent: MusicMp3DownloadStatusEvent) {
        if (isMp3Enable()) {
            getBinding()?.apply {
                if (musicMp3DownloadStatusEvent.status == 1) {
                    this.musicMp3DownloadCheckView.visibility = View.VISIBLE
                } else if (musicMp3DownloadStatusEvent.status == 2) {
                    this.musicMp3DownloadCheckView.visibility = View.GONE
                }
                setDownloadFinish(musicMp3DownloadStatusEvent.status)
            }
        }
    }

    /**
     * The downloaded PDF is loaded straight from its path, unless the activity is finishing.
     */
    override fun onDownloadMusicPdfSuc(filePath: String) {
        if (!isFinishing) {
            loadPdfMusic(filePath)
            hideLoading()
        }
    }

    /**
     * A null model counts as a load failure. Otherwise any open pay dialog is replaced by a new
     * one built from this model.
     */
    override fun onGetPayDialogInfo(musicDetailPayDialogInfoModel: MusicDetailPayDialogInfoModel?) {
        if (musicDetailPayDialogInfoModel == null) {
            onLoadFailed()
            return
        }
        getPayDialog()?.dismiss()
        setPayDialog(MusicDetailPayDialog(this))
        getPayDialog()!!.setListener(object :
            MusicDetailPayDialog.OnPayListener {
            // Closing the pay dialog without paying closes the whole detail screen.
            override fun onClose() {
                finish()
            }

            // Before the web pay page opens, setGoToPay(true) is recorded. An empty or null URL
            // goes to onPayUrlEmpty instead.
            override fun onPay(payUrl: String?) {
                if (payUrl.isNullOrEmpty()) {
                    onPayUrlEmpty()
                } else {
                    setGoToPay(true)
                    WebPageHelper.open(this@NewMusicPdfDetailActivity, payUrl)
                }
            }

            override fun onPayTypeSelect(payType: Int) {
                musicPdfPresenter.payMusicBySelectedType(
                    getTablatureId(),
                    payType,
                    MusicDetailCommonCpData.vipWalletPageSource
                )
            }
        })
        if (getPayDialog() != null) {
            getPayDialog()!!.setData(musicDetailPayDialogInfoModel)
            getPayDialog()!!.show()
        }
    }

    /**
     * The print pay dialog's confirm action charges the print fee through the presenter. Success
     * comes back in onPayPrintMusicSuc.
     */
    override fun onGetPrintPayDialogInfo(model: MusicDetailPrintPayDialogInfoModel) {
        showPrintPayDialog(model) {
            musicPdfPresenter.payMusicPrintMoney(
                getTablatureId(),
                MusicDetailCommonCpData.vipWalletPageSource
            )
        }
    }

    override fun onGetShareInfoSuc(result: MusicDetailShareInfoModel) {
        showShareDialog(result)
    }

    /**
     * Applies detail data to the screen. With needRefresh false it only updates titles, status and
     * access; with true it also loads the score file and the audio tracks for the current file
     * type. A null result shows the error view with a retry that calls getData.
     */
    override fun onGetMusicDetailSuccess(result: MusicDetailData?, needRefresh: Boolean) {
        var audioTrackList: Collection<Mp3ResInfoModel>? = null
        if (result != null) {
            setStayTime(result.stayTime)
            val binding = getBinding()
            if (binding != null) {
                binding.newPdfErrorView.hide()
                if (!isCheckMusicMode()) {
                    binding.newMusicDetailSlideView.visibility =
                        View.VISIBLE
                }
                if (footView != null) {
                    footView?.visibility = View.VISIBLE
                }
                // The file type and check-mode flag are stored on the data object itself,
                // alongside the server fields.
                setMusicDetailData(result)
                getMusicDetailData()!!.mCustomFileType = getFileType()
                getMusicDetailData()!!.mCustomIsCheckMusicMode = isCheckMusicMode()

                musicDetailTopRightView?.setPrintBtnEnable(true)
                //按需显示绿色标题
                if (result.checkIsShowGreenTitle()) {
                    binding.baseTitle.setTitleColors(
                        R.color.color_33CCCC
                    )
                }
                binding.baseTitle.setTitle(getMusicDetailData()!!.name)
                binding.newMusicDetailSlideView.updateCollectStatus(getMusicDetailData()?.ifCollection == 1)
                binding.newMusicDetailSlideView.updateHeartStatus(getMusicDetailData()!!.checkIsFavor())
                binding.newMusicDetailSlideView.setHeartNum(getMusicDetailData()!!.favoriteCount)
                getPayDialog()?.dismiss()

                // With an interceptor registered, the interceptor takes over the access decision
                // from the course and charge checks below.
                if (BaseMusicScoreActivity.getMusicDetailInterceptor() == null) {
                    if (getMusicDetailData()!!.checkIsCourseType()) {
                        if (!getMusicDetailData()!!.checkHasCourseCanSee()) {
                            showCourseBuyView()
                        } else {
                            hideCourseBuyView()
                        }
                    } else if (checkNeedShowBuyView()) {
                        musicPdfPresenter.getBuyPayMusicDialogInfo(getTablatureId())
                    }
                } else {
                    BaseMusicScoreActivity.getMusicDetailInterceptor()
                        ?.intercept(getMusicDetailData()!!, getFileType(), this)
                }
                // Scrolling and zoom are switched off for users who may not use the PDF.
                // clickPlayBtn then sends them to the pay dialog instead of scrolling.
                if (getMusicDetailData()!!.checkIsEnableToUsePdf()) {
                    layoutManager?.setScrollEnabled(true)
                    binding.rvMusic.setEnableScale(true)
                } else {
                    layoutManager?.setScrollEnabled(false)
                    binding.rvMusic.setEnableScale(false)
                }
                // Calls made after payment or on resume pass needRefresh=false. They stop here, so
                // pages and tracks are not reloaded.
                if (!needRefresh) {
                    hideLoading()
                    return
                }
                if (getMusicDetailData()!!.tablatureFileList == null) {
                    hideLoading()
                    return
                }
                if (getMusicDetailData()!!.tablatureFileList.size <= 0) {
                    hideLoading()
                    return
                }
                // For PDF, only the first path of the first type-3 entry with paths is used;
                // downLoadMusic then loads it from cache or downloads it. Its audio tracks are
                // kept for the check below.
                if (getFileType() == 3) {
                    var mPdfFirstPageUrl = ""
                    for (item in getMusicDetailData()!!.tablatureFileList) {
                        if (3 != item.fileType || item.filePath.size <= 0) continue
                        mPdfFirstPageUrl = item.filePath[0]
                        audioTrackList = item.audioTrackList
                        break
                    }
                    downLoadMusic(mPdfFirstPageUrl)
                } else if (getFileType() == 2) {
                    // Image scores need no download. The paths go straight into the adapter, and
                    // the tracks are built immediately.
                    hideLoading()
                    for (item in getMusicDetailData()!!.tablatureFileList) {
                        if (2 != item.fileType) continue
                        if (item.filePath != null && item.filePath.size > 0) {
                            musicBaseAdapter!!.setList(item.filePath)
                            audioTrackList = item.audioTrackList
                            downloadMp3()
                            break
                        }
                    }
                }
                // When audio tracks exist, 145 dp of bottom padding keeps the last page above the
                // audio controls. If there are none, the track button is disabled.
                if (!audioTrackList.isNullOrEmpty()) {
                    setHasMp3(true)
                    binding.rvMusic.setPadding(0, 0, 0, DensityUtil.dp2px(this, 145F))
                    if (isMp3Enable()) {
                        setDownloadFinish(1)
                        binding.musicMp3DownloadCheckView.visibility = View.VISIBLE
                    }
                } else {
                    binding.newPdfBottomOpView.setYinguiEnable(false)
                }
            }
            // The tracking data is updated for both success and null results.
            updateCpData(result)
        } else {
            hideLoading()
            updateCpData(null)
            getBinding()?.apply {
                this.newPdfErrorView.showError(retryClick = {
                    getData()
                })
            }
        }
    }

    /**
     * Takes the text after the last '/' as the local file name, for example "a/b/score.pdf"
     * becomes "score.pdf". A URL with no '/' uses the whole string. A cached file is loaded at
     * once; otherwise a loading view is shown until onDownloadMusicPdfSuc or onDownloadMusicError.
     */
    fun downLoadMusic(fileUrl: String) {
        val fileName = fileUrl.substring(fileUrl.lastIndexOf("/") + 1)
        val filePath = FileUtil.getPdfFilePath(this, fileName)
        if (File(filePath).exists()) {
            loadPdfMusic(filePath)
            hideLoading()
        } else {
            showLoading()
            musicPdfPresenter.startDownloadMusic(fileUrl, filePath)
        }
    }

    /**
     * The manager renders the file into pages that become the adapter's list. Audio tracks are
     * prepared only after the pages are set.
     */
    private fun loadPdfMusic(musicFile: String) {
        pdfMusicManager?.let { manager ->
            manager.load(this, musicFile)
            musicBaseAdapter?.setList(manager.getPages())
            downloadMp3()
        }
    }

    /**
     * Builds the track models from the first tablature entry whose type matches the current file
     * type. The tracks are loaded at once if the resource check already ran; otherwise a check
     * listener is set up and the check is started.
     */
    private fun downloadMp3() {
        val binding = getBinding() ?: return
        mMp3List.clear()
        var mMp3PanelList: ArrayList<Mp3ResInfoModel>? =
            null
        for (bean in getMusicDetailData()!!.tablatureFileList) {
            if (bean.fileType == getFileType()) {
                mMp3PanelList = bean.audioTrackList
                break
            }
        }
        if (!mMp3PanelList.isNullOrEmpty()) {
            setHasMp3(true)
            if (isMp3Enable()) {
                setDownloadFinish(1)
                binding.musicMp3DownloadCheckView.visibility = View.VISIBLE
            }
            for (item in mMp3PanelList) {
                // A track without an md5 stops everything: a toast is shown and the activity
                // finishes, because the md5 names the cached file.
                if (TextUtils.isEmpty(item.md5)) {
                    ToastUtil.show(
                        "\u97f3\u8f68\u4fe1\u606f\u83b7\u53d6\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5"
                    )
                    finish()
                    return
                }
                val mp3Track = AccMp3TrackItemModel()
                mp3Track.id = item.id
                //默认静音与服务端的mute一致
                mp3Track.mIsDefaultMute = item.mute == 1
                mp3Track.trackName = item.name
                mp3Track.mIsNeedDecode = MusicTrackUtil.isNeedDecode(item.cryptoType)
                mp3Track.canPitchChange = item.modifiedToneFlag == 1
                // The raw download is cached under its md5. The decoded copy uses the same name
                // with "decode" appended, for example "abc" and "abcdecode".
                mp3Track.resFilePath =
                    (FileUtil.getMp3CacheDir(applicationContext) + File.separator + item.md5)
                mp3Track.realFilePath =
                    (FileUtil.getMp3CacheDir(applicationContext) + File.separator + item.md5 + "decode")
                mMp3List.add(mp3Track)
            }
            // A resource check already done on this view skips a second check and loads the tracks
            // directly.
            if (binding.musicMp3DownloadCheckView.mHasCheckMp3Download) {
                binding.mp3TrackPanelView.loadTracks(getTablatureId(), mMp3List, ShowSeekbarOnUiThread(this, binding))
                return
            }
            binding.musicMp3DownloadCheckView.setmIMusicMp3DownloadCheckView(
                object :
                    MusicMp3DownloadCheckView.IMusicMp3DownloadCheckView {
                    override fun onResCheckStart() {
                    }

                    override fun onCheckNeedDownload(needDownload: Boolean) {
                        binding.mp3TrackPanelView.setMNeedDownload(needDownload)
                    }

                    // When resources are ready, the tracks load only if MP3 playback is enabled.
                    // Status 2 is posted 300 ms later; onMp3DownloadEvent then hides the check
                    // view and marks the download as finished.
                    override fun onResCheckReady() {
                        binding.mp3TrackPanelView.setMNeedDownload(false)
                        if (isMp3Enable()) {
                            binding.mp3TrackPanelView.loadTracks(getTablatureId(), mMp3List, ShowSeekbarOnUiThread(this@NewMusicPdfDetailActivity, binding))
                            hideLoading()
                        }
                        postDelayed({
                            val messageBus = getKoin().get<IEventBus>()
                            messageBus.post(
                                MusicMp3DownloadStatusEvent(2)
                            )
                        }, 300)
                    }

                }
            )
            // The second argument is the inverse of isMp3Enable().
            binding.musicMp3DownloadCheckView.checkResReady(mMp3PanelList, !isMp3Enable())
        }
    }

    /**
     * Pauses the audio and sets both play icons to paused. Nothing happens when MP3 playback is
     * disabled.
     */
    internal fun pauseMp3() {
        val binding = getBinding() ?: return
        if (isMp3Enable()) {
            binding.mp3TrackPanelView.pause()
            binding.newPdfVerticalSeekbar.setPlayImageViewBg(false)
            binding.newMusicPdfHorizonOpView.setPlayMp3ImageViewBg(false)
        }
    }


    // 切换曲谱滚动的播放状态
    private fun setPlayState() {
        // Toggles auto-scroll after a 200 ms delay. Each call queues its own flip of isPlay, so
        // two taps inside that window cancel each other out.
        val binding = getBinding() ?: return
        // 已滚动到底部时，先回到顶部
        if (!binding.rvMusic.canScrollVertically(1)) {
            // Scrolling from the end would stop at once in the scroll listener, so the list first
            // jumps back to the first item.
            binding.rvMusic.scrollToPosition(0)
        }

        postDelayed({
            isPlay = !isPlay
            if (isPlay) {
                binding.newMusicPdfHorizonOpView.visibility = View.INVISIBLE
                startPlay()
            } else {
                stopPlay()
            }
        }, 200)
    }

    //滚动
    private fun startScroll(fromLongPress: Boolean = false) {
        // Turns mCurSpeed into the layout manager's speed setting and scrolls toward the last item
        // or the first. Examples: speed 6 gives (19-6)*1320+600 = 17760, speed 19 gives 600, speed
        // 0 gives 25680, and a long press always gives 300.
        val binding = getBinding() ?: return
        val adapter = musicBaseAdapter ?: return
        val curSpeed = mCurSpeed
        if (fromLongPress) {
            layoutManager?.setSpeed(300F)
        } else {
            layoutManager?.setSpeed((MAX_SPEED - curSpeed) * 1320 + 600F)
        }
        binding.newMusicPdfHorizonOpView.setCurSpeed(curSpeed)
        binding.newPdfSpeedPanel.setCurSpeed(curSpeed)
        // 向下滚动到末尾，否则回到顶部
        if (mIsScrollDown) {
            // The target is adapter.data.size. The data list does not include the footer, so that
            // index is the footer position, the very end of the list.
            binding.rvMusic.smoothScrollToPosition(adapter.data.size)
        } else {
            binding.rvMusic.smoothScrollToPosition(0)
        }
    }

    /**
     * With data already shown, returning to the screen refetches the detail without reloading
     * pages, unless isSkipRefresh() says otherwise. The drum helper resumes before super.onResume.
     */
    override fun onResume() {
        if (getMusicDetailData() != null && !isSkipRefresh()) {
            musicPdfPresenter.getMusicDetailInfo(getTablatureId(), isCheckMusicMode(), false, false)
        }
        mMusicDetailDrumHelper.onResume()
        super.onResume()
        showPedalTipsOnce()
    }

    /** The pedal's tips, the first time a score shows with the pedal connected. */
    private fun showPedalTipsOnce() {
        // The stored flag is written before the dialog opens, so the tips appear at most once even
        // if several resumes or connect events arrive.
        if (getKoin().get<AppSettingModel>().mFootStepDeviceConnect && !DataStoreUtils.getBoolean(PEDAL_TIPS_SHOWN, false)) {
            DataStoreUtils.putBooleanValue(PEDAL_TIPS_SHOWN, true)
            PedalFirstShowInMusicTipsDialog(this).show()
        }
    }

    /**
     * The helper gets a PlayStartSeekbarShower built from the binding and this activity.
     */
    fun stopDrum() {
        val binding = getBinding() ?: return
        mMusicDetailDrumHelper.stopDrum(PlayStartSeekbarShower(binding, this))
    }

    /**
     * A result of -1 sets the drum panel's play icon back to its off state.
     */
    fun playDrum() {
        val binding = getBinding() ?: return
        val result = mMusicDetailDrumHelper.playDrum(PlayStopAction(binding, this))
        if (result == -1) {
            binding.newMusicPdfDrumOpView.setPlayImageViewBg(false)
        }
    }

    /**
     * Sets isPlay before the binding check, so the flag is set even without a binding. Callers
     * other than the pedal pass fromUser=true, which forces downward scrolling.
     */
    private fun startPlay(fromUser: Boolean = true) {
        LogUtil.d("alex startPlay ")
        this.isPlay = true
        val binding = getBinding() ?: return
        binding.newMusicDetailSlideView.hideBigView()
        if (fromUser) {
            mIsScrollDown = true
        }
        startScroll()
        binding.newPdfBottomOpView.setPlayImageViewBg(true)
        binding.newMusicPdfHorizonOpView.setPlayImageViewBg(true)
    }

    /**
     * Every caller passes false or the default, so isPlay always ends false. All four pedal flags
     * are cleared, so the next pedal press starts fresh.
     */
    private fun stopPlay(isPlayStatus: Boolean = false) {
        LogUtil.d("alex stopPlay ")
        this.isPlay = isPlayStatus
        val binding = getBinding() ?: return
        mIsButton0SinglePress = false
        mIsButton1SinglePress = false
        mIsButton0LongPress = false
        mIsButton1LongPress = false
        binding.rvMusic.stopScroll()
        binding.newPdfBottomOpView.setPlayImageViewBg(false)
        binding.newMusicPdfHorizonOpView.setPlayImageViewBg(false)
    }

    /**
     * Play is refused with a toast while zoomed in. Without PDF access the tap opens the pay flow
     * instead of scrolling.
     */
    private fun clickPlayBtn() {
        if (getBinding() != null && getMusicDetailData() != null) {
            if (!mIsScale) {
                if (getMusicDetailData()!!.checkIsEnableToUsePdf()) {
                    setPlayState()
                } else {
                    musicPdfPresenter.getBuyPayMusicDialogInfo(getTablatureId())
                }
            } else {
                ToastUtil.show("\u5f53\u524d\u72b6\u6001\u4e0d\u652f\u6301\u64ad\u653e")
            }
        }
    }

    /**
     * checkPrintResult picks the flow: 0 prints now, 1 needs the music purchase, 2 needs the print
     * purchase. Any other value does nothing.
     */
    private fun clickPrintBtn() {
        if (getMusicDetailData() != null) {
            MusicTrackUtil.trackPrint(getMusicDetailData(), getFileType())
            when (getMusicDetailData()!!.checkPrintResult()) {
                0 -> startPrint()
                1 -> musicPdfPresenter.getBuyPayMusicDialogInfo(getTablatureId())
                2 -> musicPdfPresenter.getPrintBuyInfo(getTablatureId())
            }
        }
    }

    /**
     * Portrait restores the title, the top panel and the bottom bar with zoom enabled. Landscape
     * goes full screen with zoom disabled, the horizontal bar visible and 90 dp of bottom padding.
     * Both first reset zoom, stop scrolling and close panels.
     */
    fun switchPanelModel(vertical: Boolean) {
        val binding = getBinding() ?: return
        if (vertical) {
            resetScaleBackToNormalStatus(true)
            dismissAllPopup()
            binding.baseTitle.visibility = View.VISIBLE
            binding.newMusicDetailTopSelctedPanel.visibility = View.VISIBLE
            binding.horizontalOpPanel.visibility = View.GONE
            binding.newPdfBottomOpView.visibility = View.VISIBLE
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            if (isMp3Enable()) {
                binding.rvMusic.setPadding(0, 0, 0, DensityUtil.dp2px(this, 145F))
                // In portrait, the audio seek bar comes back only if no drum is playing and it is
                // currently hidden. A playing drum hides it.
                if (!binding.newMusicPdfDrumOpView.mIsDrumPlaying && binding.newPdfVerticalSeekbar.visibility == View.INVISIBLE) {
                    showViewWithAnimation(binding.newPdfVerticalSeekbar)
                } else if (binding.newMusicPdfDrumOpView.mIsDrumPlaying) {
                    hideViewWithAnimation(binding.newPdfVerticalSeekbar)
                }
            }
            FullScreenUtil.exitFullScreen(this)
        } else {
            resetScaleBackToNormalStatus(false)
            dismissAllPopup()
            binding.baseTitle.visibility = View.GONE
            binding.newMusicDetailTopSelctedPanel.visibility = View.GONE
            binding.horizontalOpPanel.visibility = View.VISIBLE
            binding.newPdfBottomOpView.visibility = View.GONE
            binding.newMusicPdfHorizonOpView.visibility = View.VISIBLE
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            binding.rvMusic.setPadding(0, 0, 0, DensityUtil.dp2px(this, 90F))
            if (isMp3Enable()) {
                binding.newPdfVerticalSeekbar.visibility = View.INVISIBLE
            }
            FullScreenUtil.enterFullScreen(this)

        }
    }

    /**
     * Resetting the zoom also stops auto-scroll and clears both scale flags. The enable flag
     * controls whether pinch zoom works afterwards, for example false in landscape.
     */
    fun resetScaleBackToNormalStatus(enable: Boolean) {
        val binding = getBinding() ?: return
        mIsScale = false
        mIsScaling = false
        binding.rvMusic.resetScale()
        binding.rvMusic.setEnableScale(enable)
        showResetZoomBtn()
        stopPlay()
    }

    private fun showResetZoomBtn() {
        val binding = getBinding() ?: return
        binding.resetScaleBtn.visibility = if (mIsScale) View.VISIBLE else View.GONE
    }

    /**
     * Status 1 marks the audio as not yet downloaded on both the bottom bar and the top panel.
     * Statuses 0 and 2 mark it as done; other values change nothing.
     */
    fun setDownloadFinish(status: Int) {
        val binding = getBinding() ?: return
        when (status) {
            1 -> {
                binding.newPdfBottomOpView.setMp3DownloadStatus(false)
                binding.newMusicDetailTopSelctedPanel.setHasDownloadSuc(false)
            }
            0, 2 -> {
                binding.newPdfBottomOpView.setMp3DownloadStatus(true)
                binding.newMusicDetailTopSelctedPanel.setHasDownloadSuc(true)
            }
        }
    }

    /**
     * A buy view is needed only for charged scores the user cannot see; free scores never need
     * one.
     */
    private fun checkNeedShowBuyView(): Boolean {
        val data = getMusicDetailData()
        if (data != null && data.checkIsCharge()) {
            return !data.checkCanSeeChargeScore()
        }
        return false
    }

    /**
     * With no data yet, the full detail is fetched with needRefresh true. Data already present,
     * such as a model from the intent, is replayed through onGetMusicDetailSuccess on a posted
     * runnable, so the pages and tracks still load.
     */
    override fun getData() {
        if (getMusicDetailData() == null) {
            musicPdfPresenter.getMusicDetailInfo(getTablatureId(), isCheckMusicMode(), true)
        } else {
            postRunnable {
                onGetMusicDetailSuccess(getMusicDetailData(), true)
            }
        }
    }

    /**
     * A change in connection status refreshes the connect button and may show the one-time pedal
     * tips.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPedalDeviceConnectStatusEvent(event: PedalDeviceConnectStatusEvent) {
        getBinding()?.let {
            it.newMusicDetailSlideView.updateConnectStatus()
        }
        showPedalTipsOnce()
    }

    /**
     * The event's fields are not read; each event flips the local collection flag between 0 and 1.
     * A toast appears only when the flag becomes 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMusicLikeEvent(event: MusicLikeEvent) {
        if (getMusicDetailData() != null) {
            getMusicDetailData()!!.ifCollection = if (getMusicDetailData()!!.ifCollection == 1) 0 else 1
            if (getMusicDetailData()!!.ifCollection == 1) {
                ToastUtil.show(
                    "\u5df2\u6536\u85cf"
                )
            }
            getBinding()?.let {
                it.newMusicDetailSlideView.updateCollectStatus(getMusicDetailData()?.ifCollection == 1)
            }
        }
    }

    /**
     * After a successful like request, the local favorite flag flips between 0 and 1 instead of
     * refetching. A toast appears only when it becomes 1.
     */
    override fun onClickHeartInfoSuc() {
        if (getMusicDetailData() != null) {
            getMusicDetailData()!!.favoriteFlag = if (getMusicDetailData()!!.favoriteFlag == 1) 0 else 1
            if (getMusicDetailData()!!.favoriteFlag == 1) {
                ToastUtil.show("\u5df2\u559c\u6b22")
            }
            getBinding()?.let {
                it.newMusicDetailSlideView.updateHeartStatus(getMusicDetailData()!!.checkIsFavor())
            }
        }
    }

    /**
     * Passes the score to the preview screen through its static fields, which must be set before
     * startActivity. Preview type 2 takes the first PDF path, and type 3 takes the full image path
     * list.
     */
    private fun startPrint() {
        MusicPrintPreviewActivity.musicName = getMusicDetailData()!!.name
        if (getFileType() == 3) {
            var mPdfFirstPageUrl = ""
            for (item in getMusicDetailData()!!.tablatureFileList) {
                if (3 != item.fileType || item.filePath.size <= 0) {
                    continue
                }
                mPdfFirstPageUrl = item.filePath[0] ?: ""
                break
            }
            val intent = Intent(this, MusicPrintPreviewActivity::class.java)
            MusicPrintPreviewActivity.musicPdfPath = mPdfFirstPageUrl
            intent.putExtra(MusicPrintPreviewActivity.PREVIEW_TYPE, 2)
            startActivity(intent)
        } else if (getFileType() == 2) {
            for (item in getMusicDetailData()!!.tablatureFileList) {
                if (2 != item.fileType) continue
                if (item.filePath != null && item.filePath.size > 0) {
                    MusicPrintPreviewActivity.musicPicPathList.clear()
                    MusicPrintPreviewActivity.musicPicPathList.addAll(item.filePath)
                    break
                }
            }
            val intent = Intent(this, MusicPrintPreviewActivity::class.java)
            intent.putExtra(MusicPrintPreviewActivity.PREVIEW_TYPE, 3)
            startActivity(intent)
        }
    }

    /**
     * 从指定时间播放音轨
     */
    fun startPlayMp3(seekTime: Double? = null, needPlay: Boolean = true) {
        // Any playing drum stops first. Without a seek time, playback resumes from mCurPlayTime;
        // for example, 12.5 s becomes 12500 ms. The callback sets both audio play icons to match
        // needPlay.
        val binding = getBinding() ?: return
        stopDrum()
        val curTime = mCurPlayTime * 1000
        // 秒转ms
        val time = if (seekTime != null) seekTime * 1000.0 else curTime
        binding.mp3TrackPanelView.seekTo(
            time.toLong(),
            {
                binding.newPdfVerticalSeekbar.setPlayImageViewBg(needPlay)
                binding.newMusicPdfHorizonOpView.setPlayMp3ImageViewBg(needPlay)
            },
            needPlay
        )
    }

    /**
     * Tears down the presenter, the PDF manager (for PDF only), the audio panel and the drum.
     */
    override fun clearAll() {
        super.clearAll()
        musicPdfPresenter.destroy()
        if (getFileType() == 3) {
            pdfMusicManager?.release()
        }
        getBinding()?.mp3TrackPanelView?.release()
        stopDrum()
    }

    /**
     * Scrolling, audio and drum all stop before super.onPause, so nothing keeps playing while the
     * screen is hidden.
     */
    override fun onPause() {
        stopPlay(false)
        pauseMp3()
        stopDrum()
        super.onPause()
    }

}
