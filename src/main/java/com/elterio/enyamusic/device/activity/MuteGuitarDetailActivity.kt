/*
 * Loads one tone by toneId and spreads its sound console, instruments, voice and EQ values over
 * the detail panels. Device replies of instruct type "00" are passed back to the panels. save
 * reads the panels back into a MuteGuitarUploadData, keeps the loaded tone's id and type, and
 * sends it; onUpdateComplete then closes the page. The event bus registration made in initView is
 * undone in onDestroy.
 */
package com.elterio.enyamusic.device.activity

import app.common.util.event.EventBus as EventBusUtil
import app.device.binding.MuteGuitarDetailBinding
import com.elterio.enyamusic.common.activity.BaseBindingActivity
import com.elterio.enyamusic.common.model.UploadResult
import com.elterio.enyamusic.device.event.DeviceDisConnectEvent
import com.elterio.enyamusic.device.model.MuteGuitarSaveData
import com.elterio.enyamusic.device.model.MuteGuitarUploadData
import com.elterio.enyamusic.device.model.NEXGDetailData
import com.elterio.enyamusic.device.model.NEXGResponseData
import com.elterio.enyamusic.device.presenter.MuteGuitarDetailPresenter
import com.elterio.enyamusic.device.view.MuteGuitarSaveView
import com.lxj.xpopup.XPopup
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File

/**
 * A mute-guitar tone's detail (extras "toneId", "deviceId"): its settings from the server on the
 * panels, each change written to the guitar, and save, which stores the panels' settings on the
 * server as the tone's, under the names and cover given in the save popup.
 */
class MuteGuitarDetailActivity : BaseBindingActivity<MuteGuitarDetailBinding>(),
    MuteGuitarDetailPresenter.IMuteGuitarDetailPresenter {

    private val presenter = MuteGuitarDetailPresenter(this, this)
    /**
     * This is set only when the server returns a tone; save does nothing until then.
     */
    private var detail: NEXGDetailData? = null
    private var saveView: MuteGuitarSaveView? = null

    override fun initView() {
        EventBusUtil.getInstance().register(this)
        binding.detailView.binding.tabView.setIMuteGuitarDetailTitleView(object :
            com.elterio.enyamusic.device.view.MuteGuitarDetailTitleView.IMuteGuitarDetailTitleView {
            override fun onBackClick() = finish()
        })
        binding.detailView.setOnSaveClick { save() }
    }

    override fun getData() {
        // A missing toneId is requested as an empty id.
        presenter.getDetail(intent.getStringExtra("toneId").orEmpty(), true)
    }

    override fun onGetDetailSuccess(result: NEXGDetailData?) {
        // A null result returns before touching the panels and leaves any earlier detail in place.
        detail = result ?: return
        binding.detailView.binding.tabView.setCurTone(result.engName)
        result.soundConsole?.run {
            // The list's order is the console channel index: original 0, lineout 1, mic 2, monitor
            // 3, bluetooth 4, liveshow 5, trumpet 6.
            listOf(originalSoundVolume to originalSoundSwitch, lineoutVolume to lineoutSwitch, micVolume to micSwitch,
                monitorVolume to monitorSwitch, bluetoothVolume to bluetoothSwitch, liveshowVolume to liveshowSwitch,
                trumpetVolume to trumpetSwitch).forEachIndexed { type, (volume, switch) ->
                binding.detailView.soundConsoleView.setUi(type, volume, switch)
            }
        }
        binding.detailView.effectsView.musicalView?.setUi(result.instruments)
        result.voice?.run {
            // Voice rows are indexed 0 for reverb and 1 for tone sandhi.
            binding.detailView.effectsView.voiceView?.setUi(0, reverbVolume, reverbSwitch)
            binding.detailView.effectsView.voiceView?.setUi(1, toneSandhiVolume, toneSandhiSwitch)
        }
        for (eq in result.eq) {
            // Each EQ's preset is set before its bands, and then each band is placed by the EQ's
            // type, the band's frequency and its scope.
            binding.detailView.eqView.setEqPreDefaultData(eq)
            for (band in eq.array) {
                binding.detailView.eqView.setUi(eq.type, band.frequency, band.scope)
            }
        }
    }

    private fun save() {
        val tone = detail ?: return
        // A fresh popup is built on each save, filled with the loaded tone's names and cover; an
        // absent cover is passed as empty.
        val view = MuteGuitarSaveView(this)
        view.setData(tone.name, tone.engName, tone.imgPath.orEmpty())
        view.setIMuteGuitarSaveView(object : MuteGuitarSaveView.OnSaveListener {
            // The chosen cover is uploaded, and onUpLoadPicSuccess hands its URL to saveView.
            override fun onCoverSelected(coverFile: File) = presenter.uploadPics("hardware", coverFile)

            override fun onSave(chName: String, engName: String, coverPath: String) {
                val data = MuteGuitarUploadData()
                // Only id and toneType come from the loaded tone. The names, the cover and every
                // setting come from the popup and the panels as they are now.
                data.id = tone.id
                data.toneType = tone.toneType
                data.name = chName
                data.engName = engName
                data.imgPath = coverPath
                data.soundConsole = binding.detailView.soundConsoleView.getSaveData()
                // Null EQ entries from the panel are dropped.
                data.eq = binding.detailView.eqView.getSaveData().filterNotNull()
                data.instruments = binding.detailView.effectsView.getMusicalData()
                data.voice = binding.detailView.effectsView.getVoiceData()
                // Whichever completion callback follows, onUpdateComplete or onSaveDataComplete,
                // finishes the page.
                presenter.update(data, needFinish = true)
            }
        })
        // The popup is kept so that an upload result reaches the one currently shown.
        saveView = view
        XPopup.Builder(this).moveUpToKeyboard(false).asCustom(view).show()
    }

    /** 设备应答：每个写入的回复带回设备取用的值 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onResponse(data: NEXGResponseData) {
        // Replies of any other instruct type are ignored.
        if ("00" == data.instructType) {
            binding.detailView.onAnswer(data.instruct, data.data)
        }
    }

    /** 设备断开连接，关闭页面 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDisConnect(event: DeviceDisConnectEvent) {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusUtil.getInstance().unregister(this)
    }

    override fun onSaveDataSuccess(result: MuteGuitarSaveData?, toneType: String, isChange: Boolean) {
    }

    override fun onUpLoadPicSuccess(result: UploadResult?) {
        // A null upload result leaves the cover unchanged.
        result?.let { saveView?.setCover(it.url) }
    }

    override fun onUpdateSuccess(isChange: Boolean) {
    }

    override fun onUpdateComplete() {
        finish()
    }

    override fun onSaveDataComplete() {
        finish()
    }
}
