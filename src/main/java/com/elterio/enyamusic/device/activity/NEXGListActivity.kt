package com.elterio.enyamusic.device.activity

import android.content.Intent
import android.view.View
import app.common.util.event.EventBus as EventBusUtil
import app.device.adapter.MuteGuitarItemAdapter
import app.device.binding.MuteGuitarLightBinding
import app.device.util.DeviceMessageManager as DeviceCommandSender
import app.device.util.NEXGSyncDataManager
import app.device.util.MuteGuitarAuditionDownUtil
import app.router.ARouterUtil
import app.device.binding.MuteGuitarListBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.elterio.enyamusic.common.activity.BaseBindingActivity
import com.elterio.enyamusic.common.model.AppSettingModel
import com.elterio.enyamusic.common.model.ResDownloadModel
import com.elterio.enyamusic.common.model.UploadResult
import com.elterio.enyamusic.common.model.trans.TransNEXGColorData
import com.elterio.enyamusic.device.R
import com.elterio.enyamusic.device.event.DeviceDisConnectEvent
import com.elterio.enyamusic.device.event.MessageWriteFailedEvent
import com.elterio.enyamusic.device.model.MuteGuitarStateData
import com.elterio.enyamusic.device.model.NEXGCateData
import com.elterio.enyamusic.device.model.NEXGDetailData
import com.elterio.enyamusic.device.model.NEXGRecoverData
import com.elterio.enyamusic.device.model.NEXGResponseData
import com.elterio.enyamusic.device.model.NEXGToneData
import com.elterio.enyamusic.device.presenter.NEXGListPresenter
import com.elterio.enyamusic.device.view.MuteGuitarSelectView
import com.elterio.enyamusic.device.view.MuteGuitarLoadingView
import com.elterio.enyamusic.device.view.MuteGuitarForbidView
import com.elterio.enyamusic.device.view.MuteGuitarSaveView
import com.elterio.enyamusic.device.view.TimbreAuditionDownloadListener
import com.haohan.android.common.utils.ToastUtils
import com.lxj.xpopup.XPopup
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.java.KoinJavaComponent
import java.io.File

/**
 * The mute guitar's screen (NEXG): device id and battery, the guitar's tones by category from
 * the server, delete mode for the user's own tones. A tapped tone is written to the guitar
 * (NEXGSyncDataManager, its progress shown) and becomes the tone in use. A guitar that the server
 * does not know as activated shows the button to its activation; the title's light button opens
 * the guitar's lamp. One-key recover writes the guitar's factory tones from the server to it; the
 * user's tones selected in delete mode are deleted on the server, and their names and covers are
 * edited in the save popup.
 */
@Route(path = "/device/nexg_detail")
class NEXGListActivity : BaseBindingActivity<MuteGuitarListBinding>(),
    NEXGListPresenter.INEXGListView, MuteGuitarItemAdapter.MuteGuitarListCallback,
    MuteGuitarSelectView.IMuteGuitarSelectView, NEXGSyncDataManager.INEXGSyncDataCallBack {

    @Autowired
    lateinit var intentData: TransNEXGColorData

    private val presenter = NEXGListPresenter(this, this)
    private val cateList = arrayListOf<NEXGCateData>()
    private val syncDataManager = NEXGSyncDataManager(this)
    private var syncProgressView: MuteGuitarLoadingView? = null
    private var saveView: MuteGuitarSaveView? = null

    /** The connected guitar's address, which the server knows it by. */
    private fun deviceId(): String = DeviceCommandSender.getInstance().getConnectDevice()?.mac.orEmpty()

    override fun initView() {
        EventBusUtil.getInstance().register(this)
        DeviceCommandSender.getInstance().openNotify()
        binding.baseTitleLayout.setTitle(intentData.deviceName)
        binding.baseTitleLayout.setBackClick { finish() }
        val light = MuteGuitarLightBinding.inflate(layoutInflater)
        binding.baseTitleLayout.setCustomRightLayout(light.root)
        light.llLight.setOnClickListener { ARouterUtil.goToNEXGLamp(intentData) }
        binding.infoView.setDeviceId(deviceId())
        binding.selectView.setIMuteGuitarSelectView(this)
        binding.timbreView.setCallback(this)
        binding.timbreView.setDeviceNum(deviceId())
        binding.timbreView.setOneKeyRecoverClick { presenter.recover(deviceId()) }
        binding.btActiveState.visibility = View.GONE
        binding.btActiveState.setOnClickListener {
            // the international app activates the guitar over Bluetooth, the domestic one on the server
            if (KoinJavaComponent.get<AppSettingModel>(AppSettingModel::class.java).isInternationApp()) {
                startActivity(Intent(this, MuteGuitarInternationActiveActivity::class.java))
            } else {
                startActivity(Intent(this, MuteGuitarActiveActivity::class.java).putExtra("deviceId", deviceId()))
            }
        }
    }

    override fun getData() {
        presenter.getGuitarState(deviceId())
        presenter.getToneList(deviceId())
    }

    /** Status "2" is an activated guitar. */
    override fun onGetGuitarStateSuccess(state: MuteGuitarStateData) {
        binding.btActiveState.visibility = if (state.status == "2") View.GONE else View.VISIBLE
        if (state.status == "3") XPopup.Builder(this).asCustom(MuteGuitarForbidView(this, state.tel.orEmpty())).show()
    }

    override fun onGetToneListSuccess(tones: ArrayList<NEXGToneData>) {
        binding.errorView.hide()
        cateList.clear()
        for (tone in tones) {
            val cate = cateList.firstOrNull { it.toneType == tone.toneType }
                ?: NEXGCateData().also { it.toneType = tone.toneType; cateList.add(it) }
            cate.list.add(tone)
        }
        binding.selectView.resetCanSelectState(tones.count { isOwnTone(it) })
        binding.timbreView.setData(cateList)
    }

    override fun onGetToneListFailed() {
        binding.errorView.showError { getData() }
    }

    /** Tones from sources "1" and "2" are the guitar's own; the others are the user's and may be deleted. */
    private fun isOwnTone(tone: NEXGToneData) = tone.toneSrc != "1" && tone.toneSrc != "2"

    private fun setDelMode(delMode: Boolean) {
        cateList.forEach { cate -> cate.list.forEach { it.isDelMode = delMode; it.isSelectDelete = false } }
        binding.timbreView.itemViews.forEach { it.visibility = View.VISIBLE }
        binding.timbreView.currentItemView()?.adapter?.notifyDataSetChanged()
    }

    override fun onSelect() = setDelMode(true)

    override fun onSelectCancel() = setDelMode(false)

    override fun onDel() {
        val ids = cateList.flatMap { it.list }.filter { it.isSelectDelete }.map { it.id }
        if (ids.isNotEmpty()) {
            presenter.deleteTones(deviceId(), ids)
        }
    }

    override fun onDeleteComplete() {
        binding.selectView.cancelSelect()
    }

    override fun onTimbreAdd() {
    }

    override fun onTimbreEdit(data: NEXGToneData) {
        startActivity(Intent(this, MuteGuitarDetailActivity::class.java)
            .putExtra("toneId", data.id).putExtra("deviceId", deviceId()))
    }

    /** As the NEXG2 list does: the popup edits the names and cover, the server stores them, the list shows them at once. */
    override fun onTimbreNameEdit(data: NEXGToneData) {
        val view = MuteGuitarSaveView(this)
        view.setData(data.name, data.engName, data.imgPath.orEmpty())
        view.setIMuteGuitarSaveView(object : MuteGuitarSaveView.OnSaveListener {
            override fun onCoverSelected(coverFile: File) = presenter.uploadPic("hardware", coverFile)

            override fun onSave(chName: String, engName: String, coverPath: String) {
                data.name = chName
                data.engName = engName
                data.imgPath = coverPath
                presenter.rename(data)
                binding.timbreView.currentItemView()?.adapter?.notifyDataSetChanged()
            }
        })
        saveView = view
        XPopup.Builder(this).moveUpToKeyboard(false).asCustom(view).show()
    }

    override fun onUploadPicSuccess(result: UploadResult) {
        saveView?.setCover(result.url)
    }

    /** Stops a playing audition; else downloads the tone's audition file, which then plays. */
    override fun onTimbreAudition(data: NEXGToneData) {
        binding.timbreView.deviceAuditionPlayer.stopPlay()
        if (data.isAuditionPlaying) {
            binding.timbreView.currentItemView()?.setData(data, false)
            return
        }
        val model = ResDownloadModel()
        model.url = data.fileUrl.orEmpty()
        model.mSavePath = File(cacheDir, "audition/" + data.id + "_" + File(model.url).name).path
        MuteGuitarAuditionDownUtil.downAudition(model, TimbreAuditionDownloadListener(binding.timbreView, data))
    }


    /** In delete mode a tap marks or unmarks one of the user's tones; else the tone is written to the guitar. */
    override fun onTimbreClick(data: NEXGToneData) {
        if (data.isDelMode) {
            if (isOwnTone(data)) {
                data.isSelectDelete = !data.isSelectDelete
                binding.timbreView.currentItemView()?.adapter?.notifyDataSetChanged()
                binding.selectView.resetDeleteState(cateList.sumOf { cate -> cate.list.count { it.isSelectDelete } })
            }
        } else if (!data.isUsing) {
            presenter.getDetail(data.id)
        }
    }

    override fun onGetDetailSuccess(detail: NEXGDetailData) {
        syncDataManager.sync(detail)
    }

    override fun onGetRecoverDataSuccess(data: NEXGRecoverData) {
        syncDataManager.recover(data)
    }

    override fun onTimbreSyncProgress(progress: Float, syncType: String) {
        val view = syncProgressView ?: MuteGuitarLoadingView(this).also {
            XPopup.Builder(this).dismissOnTouchOutside(false).asCustom(it)
            syncProgressView = it
        }
        if (!view.isShow) view.show()
        view.showProgress(progress.toInt(), syncType == "1")
    }

    override fun onTimbreSyncSuccess(syncType: String) {
        syncProgressView?.dismiss()
        ToastUtils.show(getString(R.string.mute_guitar_list_sync_success))
        // a recover (type "2") wrote the factory tones: the list shows them again
        if (syncType == "2") {
            presenter.getToneList(deviceId())
            return
        }
        val id = syncDataManager.getCurrentSyncId()
        cateList.forEach { cate -> cate.list.forEach { it.isUsing = it.id == id } }
        binding.timbreView.currentItemView()?.adapter?.notifyDataSetChanged()
        presenter.setUsingTone(deviceId(), id)
    }

    override fun onTimbreSyncFailed(syncType: String) {
        syncProgressView?.dismiss()
        ToastUtils.show(getString(R.string.mute_guitar_list_sync_faild))
    }

    override fun onTimbreSyncChangeMode(timbreMode: String) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onResponse(data: NEXGResponseData) {
        syncDataManager.messageReceived(data)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWriteFailed(event: MessageWriteFailedEvent) {
        syncDataManager.messageReceiveFailed()
    }

    /** 设备断开连接，关闭页面 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDisConnect(event: DeviceDisConnectEvent) {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        MuteGuitarAuditionDownUtil.stopDown()
        binding.timbreView.deviceAuditionPlayer.clear()
        EventBusUtil.getInstance().unregister(this)
    }
}
