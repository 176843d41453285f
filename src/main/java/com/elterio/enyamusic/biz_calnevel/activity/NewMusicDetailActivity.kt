/*
 * The detail presenter fetches the score; onGetMusicDetailSuccess picks a file, keeps its audio
 * tracks and downloads its MusicXML to cacheDir/music/<id>.xml. onDownloadMusicXmlSuc passes that
 * path to initMusicScore. onInitMusicScoreSuc then renders the parsed score, wires the transpose
 * ruler, binds the score presenter in synth or track mode and sets up the capo. Each failure shows
 * the error view, whose retry starts again from getData. The shared musicConfig holds isPlayByMp3,
 * which the capo callback reads later to pick tracks or synth.
 */
package com.elterio.enyamusic.biz_calnevel.activity

import android.graphics.Bitmap
import android.view.View
import app.chord.ChordFinder
import app.download.MusicScorePresenter
import app.score.printdialog.CheckResultDialog
import app.score.presenter.MusicDetailPresenter
import com.app.track.util.MusicTrackUtil
import com.dranetor.music.model.AccMp3TrackItemModel
import com.dranetor.music.model.EnyaMusicConfigModel
import com.dranetor.music.model.ScorePartwise
import com.dranetor.music.rander.CapoView
import com.dranetor.music.view.ACCScoreBottomTunSwitchLinearLayout
import com.dranetor.music.view.BaseToneSwitchBottomDialog
import com.dranetor.music.view.CapoSwitchBottomDialog
import com.elterio.enyamusic.biz_calnevel.R
import com.elterio.enyamusic.biz_calnevel.model.MusicDetailPayDialogInfoModel
import com.elterio.enyamusic.biz_calnevel.model.MusicDetailPrintPayDialogInfoModel
import com.elterio.enyamusic.biz_calnevel.model.MusicDetailShareInfoModel
import com.elterio.enyamusic.biz_calnevel.view.MusicMp3DownloadCheckView
import com.elterio.enyamusic.common.activity.BaseBindingActivity
import com.elterio.enyamusic.common.model.MusicDetailData
import com.elterio.enyamusic.common.model.Mp3ResInfoModel
import com.elterio.enyamusic.common.model.trans.AMusicTransIdData
import com.elterio.enyamusic.common.utils.FileUtil
import com.haohan.android.common.utils.ToastUtils
import score.ui.binding.ActivityMusicDetailBinding
import java.io.File

/**
 * The MusicXML score (fileTypes 1 and 5): its detail, then its MusicXML file downloaded, read and
 * laid out as tab with chords, played by the synth with the cursor, A-B loop, metronome, speed,
 * capo and tone panels of MusicScorePresenter.
 */
class NewMusicDetailActivity : BaseBindingActivity<ActivityMusicDetailBinding>(),
    MusicDetailPresenter.IMusicDetailPresenter, MusicScorePresenter.MusicDetailListener {

    private val detailPresenter = MusicDetailPresenter(this, this)
    /**
     * Created in initView; onDestroy checks isInitialized before releasing it, since the screen
     * can be destroyed before initView has run.
     */
    private lateinit var scorePresenter: MusicScorePresenter
    private var intentData: AMusicTransIdData? = null
    private var musicDetailData: MusicDetailData? = null
    /**
     * Set from the chosen file each time a detail arrives (null when there is no file), and read
     * once the score has been parsed.
     */
    private var tracks: ArrayList<Mp3ResInfoModel>? = null

    override fun initIntent() {
        intentData = intent.getSerializableExtra("intentData") as? AMusicTransIdData
    }

    override fun initView() {
        ChordFinder.loadGuitarChords(this)
        ChordFinder.loadUkuleleChords(this)
        binding.baseTitle.setBackClick { finish() }
        scorePresenter = MusicScorePresenter(binding.root, false)
        scorePresenter.setListener(this)
        binding.musicDetailRightMenuPanel.initMenu()
        // a score in check mode: the button lists what the presenter's checks found in its file
        if (intentData?.checkMusicMode == 1) {
            binding.checkMusicResultBtn.visibility = View.VISIBLE
            binding.checkMusicResultBtn.setOnClickListener {
                CheckResultDialog(this).apply { setResultInfo(detailPresenter.mMusicErrorMsg) }.show()
            }
        }
    }

    override fun getData() {
        val data = intentData ?: return
        // The intent's checkMusicMode counts as on only when it equals 1.
        detailPresenter.getMusicDetailInfo(data.tablatureId, data.checkMusicMode == 1, true)
    }

    override fun onGetMusicDetailSuccess(result: MusicDetailData?, needRefresh: Boolean) {
        val files = result?.tablatureFileList.orEmpty()
        // Prefers the file matching the intent's fileType and falls back to the first one, so an
        // intent asking for type 5 with only a type 1 file gets the type 1 file; without intent
        // data the fallback is used.
        val file = files.firstOrNull { it.fileType == intentData?.fileType } ?: files.firstOrNull()
        val url = file?.filePath?.firstOrNull()
        tracks = file?.audioTrackList
        // A missing result or a file without a path shows the error view, whose retry refetches
        // the detail.
        if (result == null || url == null) {
            binding.musicDetailErrorView.showError { getData() }
            return
        }
        musicDetailData = result
        binding.baseTitle.setTitle(result.name)
        // These are shared static fields, so they hold the last score opened on any screen.
        EnyaMusicConfigModel.MusicId = result.id
        EnyaMusicConfigModel.MusicTitle = result.name
        scorePresenter.setMusicData(result, 0)
        // mkdirs creates the cache folder when needed; naming the file by score id sends each
        // score to one fixed path.
        val dir = File(cacheDir, "music").apply { mkdirs() }
        detailPresenter.startDownloadMusic(url, File(dir, result.id + ".xml").absolutePath)
    }

    override fun onDownloadMusicXmlSuc(filePath: String) {
        val data = musicDetailData ?: return
        detailPresenter.initMusicScore(intentData?.checkMusicMode == 1, filePath, data, this, "", "")
    }

    override fun onDownloadMusicError(e: Throwable?) {
        binding.musicDetailErrorView.showError { getData() }
    }

    override fun onInitMusicScoreSuc(scorePartwise: ScorePartwise?) {
        val data = musicDetailData
        // A missing parse result, a missing detail or a score with no parts shows the error view
        // instead of rendering.
        if (scorePartwise == null || data == null || scorePartwise.parts.isNullOrEmpty()) {
            binding.musicDetailErrorView.showError { getData() }
            return
        }
        binding.musicDetailErrorView.hide()
        val config = binding.rlMusic.musicConfig
        // The parsed score must be on the config before renderScore runs.
        config.scorePartwise = scorePartwise
        binding.rlMusic.renderScore()
        binding.llScoreCurrent.setMusicConfig(config)
        // the transpose ruler under the score changes what the synth plays, once there is a score
        findViewById<ACCScoreBottomTunSwitchLinearLayout>(R.id.tunSwitchLayout).run {
            setAccMusicRealRelativeLayout(binding.rlMusic)
            setAccScoreCurrentMarkLinearLayout(binding.llScoreCurrent)
        }
        // a score with backing tracks plays along them (the presenter's mp3 mode)
        val withTracks = data.checkCotainMp3Mode() && !tracks.isNullOrEmpty()
        config.isPlayByMp3 = withTracks
        scorePresenter.bindScore(withTracks)
        val capo = config.guitarPart.oriCapo
        EnyaMusicConfigModel.mOriCapo = capo
        scorePresenter.setSectionInfo(data.modifiedToneFlag == 0, config.getmOriTone(), config.getmOriTone(), capo)
        // Status 1 marks tracks as expected but not ready, 0 marks no tracks; once the panel has
        // loaded, loadTracks raises it to 2.
        scorePresenter.setMp3DownloadStatus(if (withTracks) 1 else 0)
        // withTracks already requires tracks to be non-empty here.
        if (withTracks) loadTracks(data.id, tracks!!)
        showCapo(capo)
    }

    /** The capo on the score; a tap on it opens the capo choices, which move the sound (tracks or synth) by the chosen frets. */
    private fun showCapo(capo: Int) {
        val config = binding.rlMusic.musicConfig
        val capoView = findViewById<CapoView>(R.id.capoView)
        val capoDialog = findViewById<CapoSwitchBottomDialog>(R.id.capoSwitchBottomDialog)
        // Only a capo from 1 to 5 is drawn as the base; capo 7 gives a base of 0, while the dialog
        // still gets 7.
        val baseCapo = if (capo in 1..5) capo else 0
        capoView.stringCount = if (config.isUkulele) 4 else 6
        capoView.capoFret = baseCapo
        capoDialog.initCapoInfo(capo)
        capoDialog.mICapoSwitchDialog = object : BaseToneSwitchBottomDialog.ICapoSwitchDialog {
            override fun onCapoSwitch(capo: Int, rate: Float, name: String) {
                // The choice is an offset from the base, so base 2 and choice 1 draw fret 3.
                capoView.capoFret = baseCapo + capo
                // as the presenter's own capo list: the tracks' pitch when they play, else the synth's tune
                if (config.isPlayByMp3) {
                    binding.mp3TrackPanelView.setPitch(rate)
                } else {
                    config.tunChange = capo
                    binding.llScoreCurrent.tuxAdapter?.refreshTune()
                }
                capoDialog.visibility = View.GONE
            }
        }
        // The dialog opens at the current offset: fret 3 on base 2 reopens it at 1.
        capoView.setOnClickListener { capoDialog.showCapoDialog(capoView.capoFret - baseCapo) }
    }

    /** The score's backing tracks: downloaded (or found) by the check view, then loaded into the track panel. */
    private fun loadTracks(id: String, list: ArrayList<Mp3ResInfoModel>) {
        val dir = FileUtil.getMp3CacheDir(this)
        // A mute of 1 starts a track muted, and modifiedToneFlag 1 lets its pitch change. The file
        // is stored under its md5 in the mp3 cache, and the played copy is that path with "decode"
        // appended.
        val models = list.map { item ->
            AccMp3TrackItemModel().apply {
                this.id = item.id
                trackName = item.name
                mIsDefaultMute = item.mute == 1
                mIsNeedDecode = MusicTrackUtil.isNeedDecode(item.cryptoType)
                canPitchChange = item.modifiedToneFlag == 1
                resFilePath = dir + File.separator + item.md5
                realFilePath = resFilePath + "decode"
            }
        }
        binding.musicMp3DownloadCheckView.setmIMusicMp3DownloadCheckView(object : MusicMp3DownloadCheckView.IMusicMp3DownloadCheckView {
            override fun onResCheckStart() {}

            // While this is true, the panel's canPlay returns false.
            override fun onCheckNeedDownload(needDownload: Boolean) = binding.mp3TrackPanelView.setMNeedDownload(needDownload)

            override fun onResCheckReady() {
                binding.mp3TrackPanelView.setMNeedDownload(false)
                // The panel skips reloading when the same id is already loaded; the callback runs
                // once every track is prepared.
                binding.mp3TrackPanelView.loadTracks(id, models) { scorePresenter.setMp3DownloadStatus(2) }
            }
        })
        binding.musicMp3DownloadCheckView.checkResReady(list, false)
    }

    override fun onScreenShotMusicDetailInfo(
        bitmap: Bitmap, oriTheme: Int, oriType: Int, oriHexianType: Int, oriSize: Int, oriInstrumentIndex: Int,
        curMeasureIndex: Int, oldTone: String, oldToneChange: Int, previewType: Int
    ) {
    }

    override fun onDestroy() {
        // The guard skips release when the screen ends before initView has created the presenter.
        if (::scorePresenter.isInitialized) scorePresenter.releaseResources()
        detailPresenter.destroy()
        super.onDestroy()
    }

    // the host callbacks of MusicScorePresenter

    override fun onChargeRequired() {
        binding.newMusicBuyVipTipsView.visibility = View.VISIBLE
    }

    override fun onTutorialClick() {
        // This toast is shown on every tutorial tap, whatever the state of the tracks.
        ToastUtils.showToast("请等待伴奏加载完成")
    }

    /**
     * Always reports ready, so the score presenter never waits on this screen.
     */
    override fun isPlayerReady(): Boolean = true

    override fun onModeSelected(switchMode: Int, isSwitchable: Boolean, index: Int) {}
    override fun onHexianRequired() {}
    override fun onRepeatToggle() {}
    override fun onSectionOpen() {}
    override fun onMenuFirstClick() {}
    override fun onMenuSecondClick() {}
    override fun onMenuThirdClick() {}
    override fun onInstrumentSelected(integer: Int?) {}
    override fun onShareClick() {
        // Without intent data, the share request uses file type "1".
        musicDetailData?.let { detailPresenter.getShareInfo(it.id, (intentData?.fileType ?: 1).toString()) }
    }

    // the detail presenter's other answers

    override fun onGetPayDialogInfo(musicDetailPayDialogInfoModel: MusicDetailPayDialogInfoModel?) {}
    override fun onGetPrintPayDialogInfo(model: MusicDetailPrintPayDialogInfoModel) {}
    override fun onClickHeartInfoSuc() {}
    override fun onGetShareInfoSuc(result: MusicDetailShareInfoModel) {}
    override fun onPayMusicSuc() {}
    override fun onPayPrintMusicSuc() {}
}
