/*
 * Landscape editor for one NEXG2 tone, with an EQ page and an effect page in a view pager, filled
 * from values read off the device. initView registers on the event bus, builds the pages and
 * starts the device read before asking the presenter for clone and purchase details. Two flags
 * route incoming device responses and write failures: isBackTone sends them to the sync manager
 * and isQueryingDeviceData sends them to the read manager. If edits were made, leaving either
 * saves the tone through the presenter or writes the previously read values back with the sync
 * manager. Every exit runs through the overridden finish.
 */
package com.elterio.enyamusic.device.activity

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import app.common.ui.screen.ScreenHelper
import app.common.lib.core.util.NumberUtils as ConvertUtils
import lib.common.utils.DebugConfig
import app.common.util.event.EventBus as EventBusManager
import com.elterio.enyamusic.common.activity.BaseBindingActivity
import com.elterio.enyamusic.common.model.TeachVideoDetailData
import com.elterio.enyamusic.common.model.TeachVideoType
import com.elterio.enyamusic.common.model.trans.TransNEXG2DetailData
import app.common.dialog.tip.TipDialog
import app.common.dialog.tip.TipDialogListener
import com.elterio.enyamusic.common.view.CustomListViewPagerAdapter
import com.elterio.enyamusic.device.R
import app.device.binding.NexgDetailLandBinding
import com.elterio.enyamusic.device.event.DeviceDisConnectEvent
import com.elterio.enyamusic.device.event.MessageResponseEvent
import com.elterio.enyamusic.device.event.MessageWriteEvent
import com.elterio.enyamusic.device.event.MessageWriteFailedEvent
import com.elterio.enyamusic.device.event.NEXG2PresetChangeEvent
import com.elterio.enyamusic.device.event.NEXG2SaveEvent
import com.elterio.enyamusic.device.model.DeviceStatusData
import com.elterio.enyamusic.device.model.NEXG2DetailData
import com.elterio.enyamusic.device.model.NEXG2ResponseData
import com.elterio.enyamusic.device.presenter.NEXG2DetailPresenter
import app.device.util.DeviceMessageManager as BleMessageManager
import app.device.util.HexFormatter
import app.device.util.NEXG2ConstantUtil
import com.elterio.enyamusic.device.utils.NEXG2GetDeviceDataManager
import com.elterio.enyamusic.device.utils.NEXG2SyncDataManager
import com.elterio.enyamusic.device.view.NEXG2EffectLandView
import com.elterio.enyamusic.device.view.NEXG2EqChildLandView
import com.elterio.enyamusic.device.view.NEXG2SaveLandView
import com.elterio.enyamusic.device.view.NEXG2TabLandView
import com.lxj.xpopup.XPopup
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.get
import java.io.File
import java.util.ArrayList
import java.util.HashMap

/**
 * NEXG2 详情页 横屏
 */
@Route(path = "/device/nexg2_detail_land")
class NEXG2DetailLandActivity : BaseBindingActivity<NexgDetailLandBinding>(),
    NEXG2DetailPresenter.INEXG2DetailPresenter, NEXG2SyncDataManager.INEXG2SyncDataManager,
    NEXG2GetDeviceDataManager.INEXG2GetManager {

    /**
     * Created in initViewPager and null until then, so device callbacks that arrive earlier are
     * dropped through the safe calls. saveView is replaced on each showSaveView call.
     */
    private var eqView: NEXG2EqChildLandView? = null
    private var effectView: NEXG2EffectLandView? = null
    private var saveView: NEXG2SaveLandView? = null

    /**
     * Filled from the route's extras and changed in place by onTonePresetChanged; save requests
     * read bank, preset, id, name and image from it.
     */
    @Autowired
    lateinit var intentData: TransNEXG2DetailData

    /**
     * 目前是否正在同步数据
     */
    private var isQueryingDeviceData = false
    /**
     * True from backTone until onSyncSuccess or onSyncFailed. onMessageResponse and onWriteFailed
     * check it before isQueryingDeviceData, so a restore in progress takes priority over a read.
     */
    private var isBackTone = false
    /**
     * Built eagerly when the activity is constructed, with this activity passed as both arguments.
     */
    private val presenter: NEXG2DetailPresenter = NEXG2DetailPresenter(this, this)
    /**
     * Both managers are lazy; getDeviceManager is first created by startGetData in initView,
     * syncDataManager only by backTone.
     */
    private val syncDataManager: NEXG2SyncDataManager by lazy { NEXG2SyncDataManager(this) }
    private val getDeviceManager: NEXG2GetDeviceDataManager by lazy {
        NEXG2GetDeviceDataManager(this)
    }

    /**
     * Registration comes first so that device responses to startGetData reach onMessageResponse.
     */
    override fun initView() {
        get<EventBusManager>().register(this)
        ScreenHelper.setFullScreen(this)
        getBinding()?.run {
            // Debug builds show the panel whose tvNotify and tvWrite text is set by the raw notify
            // and write handlers below.
            llTest.visibility = if (DebugConfig.isDebug()) View.VISIBLE else View.GONE
            tabView.setINEXG2TabLandView(object : NEXG2TabLandView.INEXG2TabLandView {
                override fun onBack() {
                    showBackView()
                }
            })
            videoView.initPlayer()
            videoView.setFullBtVisible(false)
            // Tapping the video overlay stops playback and hides it; onPlayTeachVideo shows it
            // again.
            flVideo.setOnClickListener {
                videoView.release()
                flVideo.visibility = View.GONE
            }
        }
        // The pages must exist before the read starts, because the onGetDevice callbacks push data
        // straight into eqView and effectView.
        initViewPager()
        getDeviceManager.startGetData()
        // In test mode no detail request is made, so the effect page never receives clone price or
        // purchase data.
        if (!DebugConfig.isTestMode()) {
            presenter.getDeviceDetail(NEXG2ConstantUtil.deviceId)
        }
    }

    /**
     * 横屏
     */
    override fun setCurOrientation() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }


    /**
     * Titles and views are added in the same order, so tab 1 is the EQ page and tab 2 the effect
     * page; the third tab is hidden.
     */
    private fun initViewPager() {
        val viewPager = binding?.viewPager ?: return
        val listView: MutableList<View> = ArrayList()
        val listText: MutableList<String> = ArrayList()
        listText.clear()
        listView.clear()
        eqView = NEXG2EqChildLandView(this, guitarTabType = "1")
        effectView = NEXG2EffectLandView(this)
        eqView?.setTitleImage(R.drawable.nexg2_land_detail_eq_guitar_title, false, true)
        eqView?.setINEXG2EqChildLandView(object : NEXG2EqChildLandView.INEXG2EqChildLandView {
            override fun onSaveClick() {
                showSaveView()
            }
        })
        effectView?.setINEXG2EffectLandView(object : NEXG2EffectLandView.EffectLandListener {
            override fun onSave() {
                showSaveView()
            }
            override fun onPlayTeachVideo(title: String, videoUrl: String, coverUrl: String) {
                binding?.flVideo?.visibility = View.VISIBLE
                binding?.videoView?.playVideo(
                    TeachVideoDetailData(
                        title,
                        videoUrl,
                        coverUrl,
                        TeachVideoType.NEXG2_CLONE.type
                    )
                )
            }
            // Clone, purchase and payment requests go to the presenter, whose results return
            // through onGetCloneDataSuccess, onGetCloneDataFailed, onPaySuccess and onPayBalance.
            override fun onStartClone(audioData: HashMap<String, Any>) {
                presenter.getCloneData(audioData)
            }
            // Resetting effects also makes the EQ page refresh its data.
            override fun onResetEq() {
                eqView?.refreshData()
            }
            override fun onGetBuyData(buyTime: Int) {
                presenter.buyClone(NEXG2ConstantUtil.deviceId, buyTime)
            }
            override fun onBuy(buyId: String) {
                presenter.payOrder(NEXG2ConstantUtil.deviceId, buyId)
            }
        })
        listText.add(resources.getString(R.string.nexg2_detail_eq_guitar))
        listText.add(resources.getString(R.string.nexg2_list_lamp_tab_yinxiao))
        // Both views were assigned just above, which is why the non-null assertions hold here.
        listView.add(eqView!!)
        listView.add(effectView!!)
        val viewPagerAdapter = CustomListViewPagerAdapter(listView)
        viewPager.adapter = viewPagerAdapter
        binding?.tabView?.setBackImageResource(R.drawable.nexg2_land_detail_back)
        binding?.tabView?.setTab1Text(resources.getString(R.string.nexg2_detail_eq_guitar))
        binding?.tabView?.setTab2Text(resources.getString(R.string.nexg2_list_lamp_tab_yinxiao))
        binding?.tabView?.setTab3Visible(View.GONE)
        binding?.tabView?.bindViewPager(viewPager)
    }

    /**
     * Builds a NEXG2DetailData from the values the read manager currently holds (guitar and clone
     * EQ, the seven tone-effect blocks and mic input) and sends it to the device. isBackTone is
     * set before syncData so responses are routed to syncDataManager, progress shows through
     * onSyncProgress, and the run ends in onSyncSuccess or onSyncFailed, both of which close the
     * screen.
     */
    private fun backTone() {
        isBackTone = true
        val json = NEXG2DetailData()
        val eqBean = NEXG2DetailData.EqBean()
        val instrumentBean = NEXG2DetailData.InstrumentBean()
        val instrumentBeanBean = NEXG2DetailData.InstrumentBean.ToneInstrumentBean()
        val instrumentBeanInBean = NEXG2DetailData.InstrumentBean.SoundConsoleIn()
        eqBean.guitarEq = getDeviceManager.getGuitarEq()
        eqBean.cloneEq = getDeviceManager.getCloneEq()
        instrumentBeanBean.compress = getDeviceManager.getCompress()
        instrumentBeanBean.dist = getDeviceManager.getDist()
        instrumentBeanBean.octave = getDeviceManager.getOctave()
        instrumentBeanBean.fx = getDeviceManager.getFx()
        instrumentBeanBean.delay = getDeviceManager.getDelay()
        instrumentBeanBean.reverb = getDeviceManager.getReverb()
        instrumentBeanBean.bypassLevel = getDeviceManager.getBypassLevel()
        instrumentBeanInBean.micIn = getDeviceManager.getMicIn()
        instrumentBean.toneInstrument = instrumentBeanBean
        instrumentBean.soundConsoleIn = instrumentBeanInBean
        json.eq = eqBean
        json.instrument = instrumentBean

        syncDataManager.syncData(json)
    }

    override fun onGetDeviceGuitarEq(map: HashMap<String, String> ) {
        eqView?.setData(map)
    }
    /**
     * 是否开启了SoundConsole
     */
    override fun onGetDeviceSoundConsole(soundConsoleSwitch: String, soundConsoleType: String, gtIn: String) {
        // The switch and type are stored on the view before setSoundConsoleData, so that call sees
        // the new values.
        effectView?.run {
            this.soundConsoleSwitch = ConvertUtils.toInt(soundConsoleSwitch)
            this.soundConsoleType = ConvertUtils.toInt(soundConsoleType)
            setSoundConsoleData(ConvertUtils.toFloat(gtIn))
        }
    }

    /**
     * Mode changes reported during sync are ignored on this screen.
     */
    override fun onSyncChangeMode(bankLevel2: String, presetLevel1: String, presetLevel2: String, presetLevel3: String, presetLevel4: String) {}
    override fun onSaveToneComplete() {
        finish()
    }

    /**
     * A failed read clears the query flag, so later responses fall through to the clone check in
     * onMessageResponse.
     */
    override fun onGetDeviceDataFailed() {
        toast(resources.getString(R.string.nexg2_list_sync_failed))
        showLoading("")
        dismissLoading()
        isQueryingDeviceData = false
    }

    /**
     * The flag is set on each progress report, not when the read starts. The percent is truncated,
     * so 42.7 shows as "42%".
     */
    override fun onGetDeviceDataProgress(percent: Float) {
        isQueryingDeviceData = true
        showLoading(resources.getString(R.string.nexg2_list_sync_now) + percent.toInt() + "%")
    }

    override fun onGetDeviceOctave(bean: NEXG2ResponseData.InstrumentBean.ToneInstrumentBean.OctaveBean) {
        //tone
        effectView?.setOctaveData(bean)
    }

    override fun onGetDeviceDistortion(bean: NEXG2ResponseData.InstrumentBean.ToneInstrumentBean.DistBean) {
        effectView?.setDistortionData(bean)
    }

    override fun onGetDeviceCompress(bean: NEXG2ResponseData.InstrumentBean.ToneInstrumentBean.CompressBean) {
        effectView?.setCompressData(bean)
    }

    override fun onGetDeviceFx(bean: NEXG2ResponseData.InstrumentBean.ToneInstrumentBean.FxBean) {
        effectView?.setFxData(bean)
    }

    override fun onGetDeviceDelay(bean: NEXG2ResponseData.InstrumentBean.ToneInstrumentBean.DelayBean) {
        effectView?.setDelayData(bean)
    }

    override fun onGetDeviceMusicalReverb(bean: NEXG2ResponseData.InstrumentBean.ToneInstrumentBean.ReverbBean) {
        effectView?.setMusicalReverbData(bean)
    }

    override fun onGetDeviceDry(bean: NEXG2ResponseData.InstrumentBean.ToneInstrumentBean.BypassLevelBean) {
        effectView?.setDryData(bean)
    }

    /**
     * The query flag clears at once, but the loading overlay stays for 200 ms more.
     */
    override fun onGetDeviceDataSuccess() {
        postDelayed({
            showLoading("")
            dismissLoading()
        }, 200L)
        isQueryingDeviceData = false
    }

    override fun onSyncProgress(percent: Float, syncType: String) {
        showLoading(resources.getString(R.string.nexg2_detail_tone_back) + percent.toInt() + "%")
    }

    /**
     * Only the first uploaded URL becomes the cover of the current save view.
     */
    override fun onImageUploadSuccess(mCommonUrlList: List<String>?) {
        if (!mCommonUrlList.isNullOrEmpty()) {
            saveView?.setCover(mCommonUrlList[0])
        }
    }

    override fun onGetDeviceCloneEq(map: HashMap<String, String>) {
        effectView?.setCloneEqData(map)
    }

    /**
     * A null map is treated the same as a failed clone fetch.
     */
    override fun onGetCloneDataSuccess(map: HashMap<String, String>?) {
        if (map != null) {
            effectView?.getCloneDataSuccess(map)
        } else {
            effectView?.getCloneDataFailed()
        }
    }

    override fun onPaySuccess() {
        effectView?.clonePaySuccess()
    }

    override fun onGetCloneDataFailed() {
        effectView?.getCloneDataFailed()
    }

    /**
     * A null bean is ignored; reCheckTime is passed through unchanged to the effect view.
     */
    override fun onGetDeviceDetail(bean: DeviceStatusData?, reCheckTime: Int) {
        if (null != bean) {
            effectView?.setCloneBuyData(
                bean.id,
                bean.clonePrice,
                bean.cloneTimePrice,
                bean.cloneBuyFlag,
                bean.coverUrl,
                bean.videoUrl,
                reCheckTime
            )
        }
    }

    /**
     * Tells other listeners that this tone id was saved to the given preset levels.
     */
    override fun onSaveToneSuccess(presetLevel1: String, presetLevel2: String) {
        get<EventBusManager>().post(NEXG2SaveEvent(intentData.getToneId(), presetLevel1, presetLevel2))
    }

    override fun onPayBalance() {
        TipDialog.Builder(this).setTitle(resources.getString(R.string.mute_guitar_list_view_active_title))
            .setCancelText(resources.getString(R.string.mute_guitar_list_view_active_cancel))
            .setConfirmText(resources.getString(R.string.mute_guitar_active_success_firm))
            .setContent(resources.getString(R.string.nexg2_list_land_add_money_etc)).setOutsideCancelable(true)
            .setListener(object : TipDialogListener {
                override fun onCancel() {
                }

                override fun onConfirm() {
                }
            })
            .build().show()
    }

    /**
     * Both sync outcomes clear the flag and close the screen; only success shows a toast.
     */
    override fun onSyncSuccess(syncType: String) {
        isBackTone = false
        dismissLoading()
        toast(resources.getString(R.string.nexg2_detail_tone_back_success))
        finish()
    }

    override fun onSyncFailed(syncType: String) {
        isBackTone = false
        dismissLoading()
        finish()
    }

    /**
     * super is not called, so back does nothing unless videoView.canGoBack() returns true, and
     * then it runs the same check as the tab bar's back button.
     */
    override fun onBackPressed() {
        if (binding?.videoView?.canGoBack() == true) {
            showBackView()
        }
    }

    /**
     * With unsaved EQ or effect changes, it shows a dialog that cannot be dismissed. Cancel
     * discards the edits by restoring the device through backTone; confirm saves under the current
     * name and image. The change flag is checked again when the button is tapped and sent as "1"
     * or "0".
     */
    private fun showBackView() {
        if (eqView?.isDataChanged == true || effectView?.changeParams == true) {
            TipDialog.Builder(this).setCancelable(false)
                .setTitle(resources.getString(R.string.mute_guitar_list_view_active_title))
                .setCancelText(resources.getString(R.string.mute_guitar_list_view_active_cancel))
                .setConfirmText(resources.getString(R.string.nova_rename_sure2))
                .setContent(resources.getString(R.string.nexg2_detail_save_tip))
                .setListener(object : TipDialogListener {
                    override fun onCancel() {
                        backTone()
                    }

                    override fun onConfirm() {
                        presenter.saveTone(NEXG2ConstantUtil.deviceId,
                            intentData.getToneBank(), intentData.getTonePreset(),
                            intentData.getToneId(), intentData.getToneName(), intentData.getToneImgPath(),
                            "2", if (eqView?.isDataChanged == true || effectView?.changeParams == true) "1" else "0"
                        )
                    }
                })
                .build()
                .show()
        } else {
            // Nothing changed, so the screen closes without writing to the device.
            finish()
        }
    }

    /**
     * Event bus unregistration and player release happen here; onDestroy only unregisters the event
     * bus when the activity is destroyed without finish(). Every
     * exit path (sync result, save complete, disconnect, no-change back) goes through finish().
     */
    override fun finish() {
        // The effect view is torn down and the listeners and player are released before the
        // activity finishes.
        effectView?.viewDestroy()
        get<EventBusManager>().unregister(this)
        binding?.videoView?.release()
        super.finish()
    }

    /**
     * When isFinishing is true, finish() has already unregistered, so unregistering is skipped
     * here to avoid doing it twice.
     */
    override fun onDestroy() {
        if (!isFinishing) {
            get<EventBusManager>().unregister(this)
        }
        super.onDestroy()
    }

    /**
     * A new popup is built on each call; an uploaded image comes back through onImageUploadSuccess
     * and becomes this popup's cover.
     */
    private fun showSaveView() {
        saveView = NEXG2SaveLandView(this)
        saveView?.setData(intentData.getToneName(), intentData.getToneImgPath())
        saveView?.setINEXG2SaveLandView(object : NEXG2SaveLandView.SaveCallback {
            override fun onImageSelected(file: File?) {
                if (file != null) {
                    presenter.uploadImage("hardware", arrayListOf(file))
                }
            }

            override fun onSave(name: String, upLoadUrl: String) {
                //01 02_16进制
                val bank = HexFormatter.intToHex(2, ConvertUtils.toInt(intentData.getToneBank()))
                val preset = HexFormatter.intToHex(2, ConvertUtils.toInt(intentData.getTonePreset()))
                val newName = HexFormatter.stringToHex(name)
                val buffer = StringBuilder()
                buffer.append(newName)
                for (i in 0 until 32 - newName.length) {
                    buffer.append("0")
                }
                // The name is written to the device first, as "00" + bank + preset + padded name,
                // and then the same save goes to the presenter.
                BleMessageManager.getInstance().writeData("00${bank}${preset}$buffer", "0032")
                presenter.saveTone(
                    NEXG2ConstantUtil.deviceId,
                    intentData.getToneBank(),
                    intentData.getTonePreset(),
                    intentData.getToneId(),
                    name,
                    upLoadUrl,
                    "2",
                    if (eqView?.isDataChanged == true || effectView?.changeParams == true) "1" else "0"
                )
            }
        })
        XPopup.Builder(this)
            .moveUpToKeyboard(false)
            .asCustom(saveView)
            .show()
    }

    /**
     * from msg
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageResponse(responseData: NEXG2ResponseData) {
        // Responses go to the sync manager during a restore, otherwise to the read manager during
        // a read. Outside both, only one instruction pair is acted on.
        if (isBackTone) {
            syncDataManager.handleResponse(responseData)
        } else if (isQueryingDeviceData) {
            getDeviceManager.handleResponse(responseData)
        } else {
            // This high/low instruction pair marks the clone as completed on the effect page.
            if ("20" == responseData.getInstructHigh() && responseData.getInstructLow() == "1A") {
                effectView?.cloneSuccess()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    fun onMessageResponse(event: MessageResponseEvent) {
        // Debug readout of the raw notify bytes in hex.
        binding?.tvNotify?.text = "Notify: ${HexFormatter.bytesToHexString(event.getResponse())}"
    }

    /**
     * 监听主界面的Preset改变
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTonePresetChanged(event: NEXG2PresetChangeEvent) {
        // The local name aliases intentData, so its fields are overwritten in place. The device
        // read is then restarted for the new preset.
        val localNEXG2DetailData = intentData
        localNEXG2DetailData.setToneId(event.toneId)
        localNEXG2DetailData.setToneBank(event.toneBank)
        localNEXG2DetailData.setTonePreset(event.tonePreset)
        localNEXG2DetailData.setToneName(event.name)
        localNEXG2DetailData.setToneImgPath(event.imgPath)
        getDeviceManager.startGetData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeviceDisconnected(disConnectEvent: DeviceDisConnectEvent) {
        // Losing the device connection closes the screen through finish.
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    fun onWriteSuccess(writeEvent: MessageWriteEvent) {
        // Debug readout of the bytes last written, in hex.
        binding?.tvWrite?.text = "Write: ${HexFormatter.bytesToHexString(writeEvent.getWriteData())}"
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    fun onWriteFailed(writeEvent: MessageWriteFailedEvent) {
        // A write failure is passed only to the manager that is running; when neither flag is set
        // it is ignored.
        if(isBackTone){
            syncDataManager.onWriteFailed()
        }else if (isQueryingDeviceData) {
            getDeviceManager.onWriteFailed()
        }
    }
}
