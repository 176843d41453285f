/*
 * Takes an AMusicTransIdData from the intent and asks the presenter for the score's detail. On
 * success it loads into the web view the first path of the first file whose fileType is 4. A heart
 * tap sends the score's id to the presenter. When that succeeds, the detail is fetched again, so
 * onGetMusicDetailSuccess updates the heart status. The pay, print and share callbacks have empty
 * bodies.
 */
package com.elterio.enyamusic.biz_calnevel.activity

import app.score.presenter.MusicTextPresenter
import com.elterio.enyamusic.biz_calnevel.presenter.BaseMusicDetailPresenter
import com.elterio.enyamusic.biz_calnevel.model.MusicDetailPayDialogInfoModel
import com.elterio.enyamusic.biz_calnevel.model.MusicDetailPrintPayDialogInfoModel
import com.elterio.enyamusic.biz_calnevel.model.MusicDetailShareInfoModel
import com.elterio.enyamusic.biz_calnevel.view.NewMusicDetailSlideView
import com.elterio.enyamusic.common.activity.BaseBindingActivity
import com.elterio.enyamusic.common.model.MusicDetailData
import com.elterio.enyamusic.common.model.trans.AMusicTransIdData
import score.ui.binding.NewMusicTextBinding

/**
 * A text score (fileType 4): the score's text file from its detail, shown in the web view, with
 * the like button of the slide view.
 */
class MusicTextActivity : BaseBindingActivity<NewMusicTextBinding>(),
    BaseMusicDetailPresenter.IBaseMusicDetailPresenter {

    private val presenter = MusicTextPresenter(this, this)
    private var intentData: AMusicTransIdData? = null
    private var musicDetailData: MusicDetailData? = null

    override fun initIntent() {
        intentData = intent.getSerializableExtra("intentData") as? AMusicTransIdData
    }

    override fun initView() {
        binding.baseTitle.setBackClick { finish() }
        binding.musicDetailSlideView.mINewMusicDetailSlideView = object : NewMusicDetailSlideView.INewMusicDetailSlideView {
            override fun onClickShareBtn() {}
            override fun onClickCollect() {}
            override fun onClickHeartBtn() {
                // Before the detail has arrived, a heart tap does nothing.
                musicDetailData?.let { presenter.clickHeartInfo(it.id) }
            }

            override fun onClickConnectDevice() {}
        }
    }

    override fun getData() {
        val data = intentData ?: return
        // The intent's checkMusicMode counts as on only when it equals 1.
        presenter.getMusicDetailInfo(data.tablatureId, data.checkMusicMode == 1, true)
    }

    override fun onGetMusicDetailSuccess(result: MusicDetailData?, needRefresh: Boolean) {
        // path is null when the result is null, when no file has type 4, or when that file has no
        // paths; each case shows the error view, whose retry calls getData again.
        val path = result?.tablatureFileList?.firstOrNull { it.fileType == 4 }?.filePath?.firstOrNull()
        if (path == null) {
            binding.enyaErrorView.showError { getData() }
            return
        }
        // The detail is stored only once a path has been found, so a failed fetch keeps the
        // earlier detail.
        musicDetailData = result
        binding.enyaErrorView.hide()
        binding.baseTitle.setTitle(result.name)
        binding.musicDetailSlideView.updateHeartStatus(result.checkIsFavor())
        // The title and the heart update on every answer, but the page loads only when needRefresh
        // is set.
        if (needRefresh) binding.webView.loadUrl(path)
    }

    override fun onClickHeartInfoSuc() {
        musicDetailData?.let { presenter.getMusicDetailInfo(it.id, false, false, false) }
    }

    override fun onGetPayDialogInfo(musicDetailPayDialogInfoModel: MusicDetailPayDialogInfoModel?) {}
    override fun onGetPrintPayDialogInfo(model: MusicDetailPrintPayDialogInfoModel) {}
    override fun onGetShareInfoSuc(result: MusicDetailShareInfoModel) {}
    override fun onPayMusicSuc() {}
    override fun onPayPrintMusicSuc() {}
}
