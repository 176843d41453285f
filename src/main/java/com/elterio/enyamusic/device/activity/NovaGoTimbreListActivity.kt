/*
 * Shows the device's timbre list with one extra effects entry at the end, and turns taps on it
 * into BLE frames. The list is first filled from a bundled JSON asset through getData, then
 * reloaded from the presenter when onStarted fires. Both paths end in setTimbreListData, which
 * appends the effects entry and asks the device for its effector state. Device answers arrive as
 * EventBus events on the main thread: type 10 opens NovaGoAdjustActivity for the matching timbre,
 * and types 23 and 49 refresh the effects entry. Bus registration starts in initView and ends in
 * onDestroy.
 */
package com.elterio.enyamusic.device.activity

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.elterio.enyamusic.common.activity.BaseBindingActivity
import com.elterio.enyamusic.common.event.NovaResponseData
import com.elterio.enyamusic.common.event.NovaResponseFailedEvent
import com.elterio.enyamusic.common.model.AppSettingModel
import com.elterio.enyamusic.common.util.AssetUtils
import app.common.util.event.EventBus as EventBusManager
import app.router.DensityUtil
import app.router.JsonUtils
import com.elterio.enyamusic.device.R
import app.device.adapter.TimbreAdapter as NovaGoTimbreAdapter
import app.device.autoclose.RenameDialog
import app.device.binding.TimbreNovaGoBinding
import com.elterio.enyamusic.device.event.DeviceDisConnectEvent
import com.elterio.enyamusic.device.model.TimbreData
import com.elterio.enyamusic.device.presenter.NovaGoTimbreListPresenter
import app.device.util.HexFormatter
import app.device.util.BleProtocolManager as NovaOperationManager
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.java.KoinJavaComponent
import java.io.Serializable

/**
 * One instance serves as the adapter's edit and click listener, the BLE notify callback and the
 * presenter's view, so every callback lands here.
 */
class NovaGoTimbreListActivity : BaseBindingActivity<TimbreNovaGoBinding>(), NovaGoTimbreAdapter.OnTimbreEditListener, OnItemClickListener, NovaOperationManager.NotifyCallback, NovaGoTimbreListPresenter.INovaGoTimebreListPresenter {
    var timbreAdapter: NovaGoTimbreAdapter? = null
    var appSettingModel: AppSettingModel? = null
    /**
     * The presenter gets this activity for both constructor arguments.
     */
    val novaGoTimbreListPresenter = NovaGoTimbreListPresenter(this, this)
    /**
     * Renames the bean in place and redraws only that item rather than the whole list.
     */
    override fun onUpdateName(name: String, recordsBean: TimbreData.RecordsBean) {
        recordsBean.setName(name)
        timbreAdapter?.updateItem(recordsBean)
    }

    override fun onData(response: String?) {}
    override fun onError() {}
    override fun onStarted() {
        getTimbreList()
    }

    override fun initView() {
        appSettingModel = KoinJavaComponent.get<AppSettingModel>(AppSettingModel::class.java)
        EventBusManager.getInstance().register(this)
        bindingView?.baseTitle?.setTitleBackgroundColor(R.color.color_F8F8F8)
        bindingView?.baseTitle?.setTitleColors(R.color.color_363C54)
        bindingView?.baseTitle?.setTitle(R.string.title_timbre)
        bindingView?.baseTitle?.setBackClick { finish() }
        initAdapter()
        // Notifications are enabled after the adapter exists, because onStarted reloads the
        // list into it.
        NovaOperationManager.getInstance().enableNotify(this)
    }

    /**
     * Screen width minus 100dp, split into five, minus 41dp, with integer division; e.g. 1080px
     * wide at density 3 gives (1080 - 300) / 5 - 123 = 33px.
     */
    fun calItemHeight(): Int {
        return (DensityUtil.getScreenWidth(this) - DensityUtil.dp2px(100f)) / 5 - DensityUtil.dp2px(41f)
    }

    fun initAdapter() {
        timbreAdapter = NovaGoTimbreAdapter(calItemHeight())
        bindingView?.rvTimbre?.layoutManager = LinearLayoutManager(this)
        timbreAdapter?.setOnItemClickListener(this)
        timbreAdapter?.setOnItemChildClickListener(this)
        bindingView?.rvTimbre?.adapter = timbreAdapter
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val recordsBeans = timbreAdapter?.data
        val recordsBean = if (timbreAdapter == null || recordsBeans == null) {
            null
        } else {
            // Position indexes the adapter data directly, so the effects entry is reached by
            // tapping the last row.
            recordsBeans[position] as TimbreData.RecordsBean
        }
        if (recordsBean == null) {
            return
        }
        if (recordsBean.isEffector) {
            // Sends type 49 with the flag inverted: 0 when the effector is on, 1 when it is off.
            // The list is not changed here; the device's type 49 answer updates the entry.
            NovaOperationManager.getInstance().sendFrame(HexFormatter.buildCommand(2, if (recordsBean.isEffectorEnable()) 0 else 1), 49)
        } else {
            showLoading()
            showTimeoutTip()
            // report a timeout if the device does not answer the timbre switch (its answer cancels it)
            runDelayed({
                hideLoading()
                showToast(resources.getString(R.string.nova_switch_timbre_timeout_tip))
            }, 5000)
            // The type 10 answer is matched against this same send package in
            // deviceResponseSuccess.
            NovaOperationManager.getInstance().sendFrame(recordsBean.timbreSendPackage, 10)
        }
    }

    override fun getData() {
        getTimbreCatchData()
    }

    override fun onTimbreEdit(timbreData: TimbreData.RecordsBean) {
        showEditView(timbreData)
    }

    fun showEditView(recordsBean: TimbreData.RecordsBean) {
        val renameDialog = RenameDialog(this)
        renameDialog.setOnEditNameListener { name ->
            if (TextUtils.isEmpty(name)) {
                return@setOnEditNameListener
            }
            editTimbre(name, recordsBean)
        }
        renameDialog.show(recordsBean.getName())
    }

    fun editTimbre(timbreName: String, recordsBean: TimbreData.RecordsBean) {
        // The rename goes through the presenter keyed by the record id, with the bean handed along
        // as well.
        novaGoTimbreListPresenter.editTimbreName(recordsBean.getId(), timbreName, recordsBean)
    }

    override fun onDestroy() {
        EventBusManager.getInstance().unregister(this)
        super.onDestroy()
    }

    override fun finish() {
        // Every exit reports RESULT_OK, including the back button and a disconnect.
        setResult(RESULT_OK)
        super.finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNovaResponseFailed(responseFailedEvent: NovaResponseFailedEvent?) {
        hideLoading()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNovaResponseSuccess(novaSyncData: NovaResponseData) {
        deviceResponseSuccess(novaSyncData)
    }

    fun deviceResponseSuccess(novaSyncData: NovaResponseData) {
        if (timbreAdapter != null) {
            val type = novaSyncData.getType()
            if (type == 10) {
                resetLoading()
                showLoading()
                hideLoading()
                val responseTimbrePackage = novaSyncData.getTimbrePackage().getTimbrePackage()
                val timbreList = timbreAdapter!!.data
                // Stays empty when no record's send package equals the answer, and then no screen
                // is opened.
                var timbreMode = ""
                for (recordsBean in timbreList) {
                    if (responseTimbrePackage == recordsBean.getTimbreSendPackage()) {
                        timbreMode = recordsBean.getTimbreResponsePackage()
                        break
                    }
                }
                if (TextUtils.isEmpty(timbreMode)) {
                    return
                }
                val intent = Intent(this, NovaGoAdjustActivity::class.java)
                intent.putExtra("timbreMode", timbreMode)
                // The full adapter list, effects entry included, goes to the adjust screen.
                intent.putExtra("timbreList", timbreList as Serializable?)
                startActivity(intent)
            } else if (type == 23 || type == 49) {
                // Type 23 answers the state query from getEffectorState and type 49 answers a
                // toggle; both carry the effector state.
                val effector = novaSyncData.getEffector()
                val recordsBeans = timbreAdapter?.data
                var recordsBean: TimbreData.RecordsBean? = null
                // the effects entry is always the last item
                if (timbreAdapter != null && recordsBeans != null) {
                    recordsBean = recordsBeans[recordsBeans.size - 1] as TimbreData.RecordsBean
                }
                if (recordsBean != null) {
                    recordsBean.setEffectorEnable(effector.isEnable())
                }
                timbreAdapter?.updateItem(recordsBean)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNovaResponseFailed(disConnectEvent: DeviceDisConnectEvent?) {
        finish()
    }

    fun getEffectorState() {
        // Empty payload with type 23 asks the device for the effector state; the answer goes
        // through the 23/49 branch.
        NovaOperationManager.getInstance().sendFrame("", 23)
    }

    fun getTimbreCatchData() {
        val jsonStr: String
        // When there is no settings model, the domestic asset is used.
        jsonStr = if (null == appSettingModel || !appSettingModel!!.isInternationApp) {
            AssetUtils.readAsset(this, "nova/nova_timbre_list.json")
        } else {
            AssetUtils.readAsset(this, "nova_international/nova_timbre_list.json")
        }
        val timbreData = TimbreData()
        // The JSON is read as an array of records and set as the records of a fresh TimbreData.
        timbreData.setRecords(JsonUtils.fromJson(jsonStr, Array<TimbreData.RecordsBean>::class.java))
        setTimbreListData(timbreData)
    }

    fun getTimbreList() {
        novaGoTimbreListPresenter.getTimbreList()
    }

    override fun onGetNovaGoTimebreListInfo(timbreData: TimbreData?) {
        if (null != timbreData)
            setTimbreListData(timbreData)
    }

    fun setTimbreListData(data: TimbreData) {
        val recordsBeans = data.getRecords()
        // The effects entry starts as disabled until the device reports its real state.
        val timbreItem = TimbreData.RecordsBean()
        timbreItem.setEffector(true)
        timbreItem.setEffectorEnable(false)
        timbreItem.setName(resources.getString(R.string.nova_list_effects))
        // One entry is appended to the given data's own list on each call, so each call needs a
        // fresh TimbreData or the entry repeats.
        recordsBeans.add(timbreItem)
        timbreAdapter?.setList(recordsBeans)
        // The query is sent after setList so the answer finds the effects entry already in last
        // place.
        getEffectorState()
    }

}
