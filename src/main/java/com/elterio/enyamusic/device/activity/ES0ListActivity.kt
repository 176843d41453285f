/*
 * Runs the ES0 timbre screen between the device and the server. ES0MessageManager sends commands
 * and hands replies back through the response callbacks, ES0ListPresenter loads and edits the
 * timbre lists, and the list views report taps back here. Device events reach this class on the
 * main thread through the event bus, which initView registers and onDestroy unregisters. Picking a
 * timbre goes through switchTo, then getDetail, then onGetDetail, which writes the EQs and shows a
 * progress popup; onEqSet counts the device's answers to fill it.
 */
package com.elterio.enyamusic.device.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import app.common.util.event.EventBus
import app.device.binding.Es0ListBinding
import app.device.util.DeviceMessageManager
import app.device.util.HexFormatter
import com.clj.fastble.BleManager
import com.elterio.enyamusic.common.activity.BaseBindingActivity
import com.elterio.enyamusic.common.view.dialog.CommonDialog
import com.elterio.enyamusic.device.R
import com.elterio.enyamusic.device.event.DeviceDisConnectEvent
import com.elterio.enyamusic.device.event.MessageNotifyEvent
import com.elterio.enyamusic.device.event.MessageResponseEvent
import com.elterio.enyamusic.device.event.MessageWriteEvent
import com.elterio.enyamusic.device.model.ES0DetailData
import com.elterio.enyamusic.device.model.ES0ListData
import com.elterio.enyamusic.device.model.Es0ResponseData
import com.elterio.enyamusic.device.presenter.ES0ListPresenter
import com.elterio.enyamusic.device.utils.ES0MessageManager
import com.elterio.enyamusic.device.view.ES0CustomView
import com.elterio.enyamusic.device.view.ES0RightTitleView
import com.elterio.enyamusic.device.view.ES0SyncProgressView
import com.elterio.enyamusic.device.view.ES0TimbreSaveView
import com.lxj.xpopup.XPopup
import lib.common.utils.DebugConfig
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The ES0/SP1 screen that connectWith opens: battery and restore in the title, the official and
 * custom timbre lists from the server and the EQ. On open it asks the device for its battery and its
 * timbre mode (which marks the custom timbre in use); choosing a timbre, official or
 * custom, switches the device to its mode and writes its EQs to it, the progress shown (ES0SyncProgressView),
 * and the server is told which timbre is in use.
 */
class ES0ListActivity : BaseBindingActivity<Es0ListBinding>(), ES0MessageManager.IES0ResponseCallBack,
    ES0ListPresenter.IES0ListPresenter, ES0CustomView.IES0CustomView {

    private val messageManager by lazy { ES0MessageManager(this) }
    private val presenter = ES0ListPresenter(this, this)
    private val rightTitleView by lazy { ES0RightTitleView(this) }
    /**
     * This is the last mode the device reported. It stays empty until onGetTimbreMode runs, so a
     * custom list that arrives first is marked with an empty mode.
     */
    private var timbreMode = ""
    private val syncView by lazy { ES0SyncProgressView(this) }
    /**
     * syncFrames is the number of EQ bands being written and syncAnswered is how many the device
     * has confirmed. onGetDetail resets both.
     */
    private var syncFrames = 0
    private var syncAnswered = 0

    override fun initView() {
        EventBus.getInstance().register(this)
        binding.baseTitleLayout.setTitle(DeviceMessageManager.getInstance().getConnectDevice()?.name)
        binding.baseTitleLayout.setBackClick { finish() }
        binding.baseTitleLayout.addRightView(rightTitleView)
        rightTitleView.setIEs0RightTitleView(object : ES0RightTitleView.IEs0RightTitleView {
            override fun onRecover() = confirmRecover()
        })
        binding.es0ListView.customView.setIES0CustomView(this)
        // An official timbre clears the custom list's in-use mark, switches the device and tells
        // the server at once.
        binding.es0ListView.setOnOfficialClick {
            binding.es0ListView.customView.resetUsingData()
            switchTo(it)
            presenter.setUsing(it.id)
        }
        binding.es0ListView.detailView.setOnSaveClick { eq ->
            XPopup.Builder(this).autoOpenSoftInput(true).asCustom(ES0TimbreSaveView(this, object : ES0TimbreSaveView.IES0TimbreSaveView {
                // A new custom timbre is saved under the mode after the device's current one: mode
                // "2" gives "3", and an empty or non-numeric mode gives "1".
                override fun onSave(editName: String) = presenter.save(editName, ((timbreMode.toIntOrNull() ?: 0) + 1).toString(), eq)
            })).show()
        }
        if (DebugConfig.isDebug()) {
            binding.tvNotify.visibility = View.VISIBLE
            binding.tvWrite.visibility = View.VISIBLE
        }
        // Opening notifications is answered by MessageNotifyEvent, and onNotifySuccess then sends
        // the battery and mode queries.
        DeviceMessageManager.getInstance().openNotify()
    }

    override fun getData() {
        // Source "1" is the official list and "2" the custom one. onGetList tells the two apart by
        // this string.
        presenter.getList("1")
        presenter.getList("2")
    }

    private fun confirmRecover() {
        CommonDialog.Companion.Builder(this).setShowCancelButton(true)
            .setMessage(resources.getString(R.string.es0_recover_tips_content))
            .setListener(object : CommonDialog.Listener {
                override fun onConfirm() = presenter.recover()
                override fun onCancel() {}
            }).build().show()
    }

    override fun finish() {
        // Every exit, including the title's back button, returns RESULT_OK to the opener.
        setResult(Activity.RESULT_OK)
        super.finish()
    }

    override fun onDestroy() {
        EventBus.getInstance().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNotifySuccess(event: MessageNotifyEvent) {
        if (event.isSuccess) {
            messageManager.queryElectric()
            messageManager.queryTimbreMode()
        } else {
            // Without notifications no reply reaches handleResponse, so all BLE devices are
            // disconnected.
            BleManager.getInstance().disconnectAllDevice()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageResponse(event: Es0ResponseData) {
        // The manager parses the raw reply and calls back into the IES0ResponseCallBack methods
        // below.
        messageManager.handleResponse(event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeviceDisconnected(event: DeviceDisConnectEvent?) {
        finish()
    }

    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onResponseSuccess(event: MessageResponseEvent) {
        // These are debug readouts; the text views stay hidden unless DebugConfig.isDebug() is
        // true.
        binding.tvNotify.text = "Notify: ${HexFormatter.toHexString(event.response)}"
    }

    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWriteSuccess(event: MessageWriteEvent) {
        binding.tvWrite.text = "Write: ${HexFormatter.toHexString(event.writeData)}"
    }

    // the device
    override fun onGetElectric(electric: String) = rightTitleView.setBattery(electric.toIntOrNull() ?: 0)

    /**
     * A mode change made on the device itself is handled the same way as a queried mode.
     */
    override fun onDeviceChangeTimbre(timbreMode: String) = onGetTimbreMode(timbreMode)

    override fun onGetTimbreMode(timbreMode: String) {
        this.timbreMode = timbreMode
        binding.es0ListView.customView.setTimbreUsingByMode(timbreMode)
    }

    override fun onDeviceTimbreRecover() = presenter.getList("2")

    override fun onEqSet() {
        // Replies are ignored once every band is counted or when no sync is pending (0 >= 0). This
        // guard also prevents a division by zero. With 8 bands, the third answer shows 37.5.
        if (syncAnswered >= syncFrames) return
        syncView.updateProgress(++syncAnswered * 100f / syncFrames)
        // The popup closes only when the last band is confirmed; fewer answers leave it open.
        if (syncAnswered == syncFrames) syncView.dismiss()
    }

    // the server
    override fun onGetList(toneSource: String, isSuccess: Boolean, data: ES0ListData?) {
        if (toneSource == "1") {
            // A failed official load gets a retry lambda that requests source "1" again.
            binding.es0ListView.setOfficialData(isSuccess, data) { presenter.getList("1") }
        } else {
            binding.es0ListView.customView.setListData(isSuccess, data, timbreMode)
        }
    }

    override fun onRenamed(id: String, name: String) = binding.es0ListView.customView.updateTimbreName(id, name)

    override fun onDeleted(id: String) = binding.es0ListView.customView.deleteItems(listOf(id))

    /** The chosen timbre's EQs (types 1 and 2, as the EQ page shows them) go to the EQ page and to the device, the progress shown. */
    override fun onGetDetail(data: ES0DetailData) {
        binding.es0ListView.detailView.setEq(data.eq)
        // The EQ page receives every EQ, but only types "1" and "2" are written to the device.
        val eqs = data.eq.filter { it.type == "1" || it.type == "2" }
        // One answer is expected for each band: two EQs of 4 bands each give 8 frames.
        syncFrames = eqs.sumOf { it.array.size }
        syncAnswered = 0
        // With nothing to write, no popup is shown, so nothing waits for answers that cannot come.
        if (syncFrames == 0) return
        syncView.setTitleText(getString(R.string.es0_tip_effect_syncing))
        syncView.setContent1Text(getString(R.string.es0_sync_tips_content))
        syncView.updateProgress(0f)
        XPopup.Builder(this).asCustom(syncView).show()
        // Writes start only after the counters are reset and the popup is up, so even early
        // answers are counted.
        eqs.forEach(messageManager::setEq)
    }

    // the custom list
    /** The device's mode now plays this custom timbre: no official one is in use, and the server is told. */
    override fun onModeChanged(recordsBean: ES0ListData.RecordsBean) {
        // The empty id clears the official list's mark, so no official timbre stays marked beside
        // the custom one.
        binding.es0ListView.setOfficialUsing("")
        presenter.setUsing(recordsBean.id)
    }

    override fun onTimbreClick(selectData: ES0ListData.RecordsBean) {
        // The custom timbre is marked as in use locally before the device answers.
        binding.es0ListView.customView.setTimbreUsingById(selectData.id, selectData.toneType)
        switchTo(selectData)
    }

    /** Switches the device to the timbre's mode and loads its settings, to be written to it. */
    private fun switchTo(timbre: ES0ListData.RecordsBean) {
        // toneType counts from one, but the command carries it from zero: toneType "3" sends 2. A
        // missing or non-numeric toneType falls back to 1 and sends 0.
        messageManager.sendCommand(HexFormatter.intToHex(2, (timbre.toneType.toIntOrNull() ?: 1) - 1))
        presenter.getDetail(timbre.id)
    }

    override fun onEditTimbreName(item: ES0ListData.RecordsBean, editName: String) = presenter.rename(item.id, editName)

    override fun onTimbreDelete(item: ES0ListData.RecordsBean) = presenter.delete(item.id)

    /**
     * The custom list's own reload requests only source "2".
     */
    override fun onReloadData() = presenter.getList("2")
}
