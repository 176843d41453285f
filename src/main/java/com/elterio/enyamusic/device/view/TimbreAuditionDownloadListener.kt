/*
 * Handles the audition download for one tone on a list view. Start shows a loading message, and
 * completion or a URL error hides it; on completion the saved file is prepared and played, and the
 * current pager item is refreshed with the tone. Each callback casts the view's context to
 * NEXGListActivity, so that view must live in one.
 */
package com.elterio.enyamusic.device.view

import app.device.util.MuteGuitarAuditionDownManager
import com.elterio.enyamusic.common.model.ResDownloadModel
import com.elterio.enyamusic.device.R
import com.elterio.enyamusic.device.activity.NEXGListActivity
import com.elterio.enyamusic.device.model.NEXGToneData
import com.haohan.android.common.utils.ToastUtils

internal class TimbreAuditionDownloadListener(
    private val view: MuteGuitarListVerticalView,
    private val data: NEXGToneData
) : MuteGuitarAuditionDownManager.IDownLoadAudition {
    override fun onDownloadComplete(downloadModel: ResDownloadModel) {
        (view.context as NEXGListActivity).hideLoading()
        // The player is prepared from the saved file before playback starts.
        view.deviceAuditionPlayer.prepare(downloadModel.mSavePath)
        view.deviceAuditionPlayer.startPlay()
        (view.itemViews[view.binding.viewPager.currentItem] as MuteGuitarListItemView).setData(data, true)
    }

    override fun onDownloadUrlError(downloadModel: ResDownloadModel, error: String) {
        (view.context as NEXGListActivity).hideLoading()
        ToastUtils.showToast(view.resources.getString(R.string.mute_guitar_list_audition_download_error_tips))
    }

    override fun onDownloadStart(downloadModel: ResDownloadModel) {
        (view.context as NEXGListActivity).showLoading(view.resources.getString(R.string.mute_guitar_list_audition_download_tips))
    }
}
