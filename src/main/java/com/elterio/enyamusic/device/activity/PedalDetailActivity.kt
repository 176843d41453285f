package com.elterio.enyamusic.device.activity

import android.view.LayoutInflater
import android.view.View
import app.common.util.event.EventBus
import app.device.binding.FootStepDetailBinding
import app.device.binding.PedalDetailTopRightPanelBinding
import app.router.ARouterUtil
import app.router.DeviceRouter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.elterio.enyamusic.common.activity.BaseBindingActivity
import com.elterio.enyamusic.common.event.PedalDeviceButtonEvent
import com.elterio.enyamusic.common.model.AppH5UrlModel
import com.elterio.enyamusic.common.model.AppSettingModel
import com.elterio.enyamusic.common.model.trans.TransPedalDetailData
import com.elterio.enyamusic.device.model.FSResponseData
import com.elterio.enyamusic.device.view.PedalDetailItemView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import app.device.util.DeviceMessageManager as BleMessageManager

/**
 * The foot pedal page: what each key does (the row of the key pressed lights up), the pedal's id
 * and battery, a help link, and "go to use".
 */
@Route(path = "/device/pedal_detail_activity")
class PedalDetailActivity : BaseBindingActivity<FootStepDetailBinding>(), KoinComponent {

    @Autowired
    lateinit var intentData: TransPedalDetailData

    private val itemViews: List<PedalDetailItemView>
        get() = getViewBinding().run { listOf(pedalDetailItemView0, pedalDetailItemView1, pedalDetailItemView2, pedalDetailItemView3, pedalDetailItemView4) }

    override fun initView() {
        EventBus.getDefault().register(this)
        getViewBinding().apply {
            baseTitleLayout.setTitle("踏板")
            baseTitleLayout.setBackClick { finish() }
            val help = PedalDetailTopRightPanelBinding.inflate(LayoutInflater.from(this@PedalDetailActivity))
            help.pedalHelpBtnPanel.setOnClickListener { ARouterUtil.goToWeb("使用说明", get<AppH5UrlModel>().pedalUseUrl) }
            baseTitleLayout.addRightView(help.root)
            pedalDetailItemView5.visibility = View.GONE
            itemViews.forEachIndexed { type, item ->
                item.setItemInfo(type)
                item.setItemSelected(false)
            }
            pedalDetailBottomPanel.setDeviceId(DeviceRouter.pedalDeviceId)
            pedalGoToUseBtn.setOnClickListener { finish() }
        }
        // The pedal answers 12 43 with its id (22 43), which FSParseManager keeps in DeviceRouter.
        if (get<AppSettingModel>().mFootStepDeviceConnect) {
            BleMessageManager.getInstance().writeData("", "1243")
        }
    }

    /** Keys 1-4 light rows 0-3 (long press and release too); keys 3+4 together light the tuner row. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPedalButton(event: PedalDeviceButtonEvent) {
        val row = if (event.buttonStatus == 12) 4 else event.buttonStatus % 4
        itemViews.forEachIndexed { index, item -> item.setItemSelected(index == row) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPedalResponse(data: FSResponseData) {
        if (data.deviceId.isNotEmpty()) {
            getViewBinding().pedalDetailBottomPanel.setDeviceId(data.deviceId)
        }
        if (data.electric.isNotEmpty()) {
            getViewBinding().pedalDetailBottomPanel.setElectric(data.electric.toInt())
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
