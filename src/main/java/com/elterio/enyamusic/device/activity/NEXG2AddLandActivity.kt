/*
 * Landscape screen for choosing the tone that goes into one NEXG2 device slot. Through
 * NEXG2AddListPresenter it loads preset tones and pages of user tones, and NEXG2AddToneListView
 * displays them. Replacing with a user or preset tone calls replaceTone directly with the slot's
 * tongType and sort. Creating a preset tone goes through timbrePay first, and onPaySuccess then
 * replaces with the paid product. A successful replace posts NEXG2ReplaceEvent and closes the
 * screen. The activity registers on the event bus in initView and unregisters in onDestroy, so it
 * can close on device disconnect and refresh the list on try-listen events.
 */
package com.elterio.enyamusic.device.activity

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.base.android.common.ui.activity.ActivityHelper
import app.common.util.event.EventBus as EventBusHelper
import com.elterio.enyamusic.common.activity.BaseBindingActivity
import com.elterio.enyamusic.common.event.TryListenEvent
import com.elterio.enyamusic.common.model.OrderCreateResult
import com.elterio.enyamusic.common.model.trans.TransNEXG2AddData
import app.router.ARouterUtil
import com.elterio.enyamusic.common.view.dialog.EnyaCommonDarkDialog
import com.elterio.enyamusic.device.R
import app.device.binding.ToneAddLandBinding
import com.elterio.enyamusic.device.event.DeviceDisConnectEvent
import com.elterio.enyamusic.device.event.NEXG2ReplaceEvent
import com.elterio.enyamusic.device.model.NEXG2PresetTimbreData
import com.elterio.enyamusic.device.model.NEXG2PresetTimbreListData
import com.elterio.enyamusic.device.model.NEXG2UserToneData
import com.elterio.enyamusic.device.presenter.NEXG2AddListPresenter
import app.device.util.NEXG2ConstantUtil
import com.elterio.enyamusic.device.view.NEXG2AddToneListView
import com.haohan.android.common.api.model.ApiPageResult
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.get

/**
 * description ：NEXG2添加音色列表横屏页
 */
@Route(path = "/device/nexg2_add_list_land")
class NEXG2AddLandActivity : BaseBindingActivity<ToneAddLandBinding>(),
    NEXG2AddListPresenter.INEXG2AddListView {

    /**
     * Supplies tongType and sort, which identify the slot; every replaceTone call here reads them.
     */
    @Autowired
    lateinit var intentData: TransNEXG2AddData

    /**
     * Created on first use. The activity is passed twice, and results come back through the view
     * callbacks below.
     */
    private val presenter: NEXG2AddListPresenter by lazy { NEXG2AddListPresenter(this, this) }

    override fun onGetUserToneDataSuccess(result: ApiPageResult<NEXG2UserToneData>?) {
        viewBinding?.toneView?.setUserData(result)
    }

    /**
     * Locks this screen to landscape whenever the base class applies its orientation hook.
     */
    override fun setCurOrientation() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }

    override fun onGetPresetList(list: ArrayList<NEXG2PresetTimbreListData>?) {
        viewBinding?.toneView?.setData(list)
    }

    override fun onPaySuccess(
        result: OrderCreateResult?,
        productId: String,
        name: String,
        imgPath: String
    ) {
        // A null order result skips the replace. Otherwise the paid product's id, name and image
        // become the slot's tone, with the same "1" flag as the other replace calls.
        result?.apply {
            presenter.replaceTone(
                NEXG2ConstantUtil.deviceId,
                intentData.tongType,
                intentData.sort,
                productId,
                name,
                imgPath,
                "1"
            )
        }
    }

    override fun onReplaceToneSuccess(toneId: String) {
        // Listeners learn the new tone id before this screen closes.
        get<EventBusHelper>().post(NEXG2ReplaceEvent(toneId))
        this@NEXG2AddLandActivity.finish()
    }

    override fun onPayBalance() {
        // The confirm button opens the wallet, and cancel does nothing beyond closing the dialog,
        // which is also cancelable.
        EnyaCommonDarkDialog.Companion.Builder(this@NEXG2AddLandActivity)
            .setTitle(resources.getString(R.string.mute_guitar_list_view_active_title))
            .setCancelText(resources.getString(R.string.mute_guitar_list_view_active_cancel))
            .setConfirmText(resources.getString(R.string.mute_guitar_active_success_firm))
            .setContent(resources.getString(R.string.nexg2_list_land_add_money_etc))
            .setCancelable(true)
            .setListener(object : EnyaCommonDarkDialog.IEnyaCommonDialog {
                override fun onClickCancel() {

                }

                override fun onClickConfirm() {
                    ARouterUtil.goToWallet()
                }
            }).build().show()
    }

    override fun initView() {
        // Must run before any subscribed handler can fire; it is paired with the unregister call
        // in onDestroy.
        get<EventBusHelper>().register(this)
        ActivityHelper.init(this)
        viewBinding?.apply {
            tabView.apply {
                setTab1Text(resources.getString(R.string.nexg2_list_land_add_title))
                // Only the first tab is used, and INVISIBLE keeps the space of the other two in
                // the layout.
                setTab2Visible(View.INVISIBLE)
                setTab3Visible(View.INVISIBLE)
            }
            toneView.setINEXG2AddToneListView(object : NEXG2AddToneListView.INEXG2AddToneListView {
                override fun onPresetToneCreate(toneData: NEXG2PresetTimbreData) {
                    // Creating a preset tone starts a payment instead of a replace; the replace
                    // follows in onPaySuccess.
                    presenter.timbrePay(
                        NEXG2ConstantUtil.deviceId,
                        toneData.id,
                        toneData.name,
                        toneData.imgPath
                    )
                }

                override fun onSearchTone(toneType: String, keyWord: String, page: Int) {
                    presenter.getUserList(toneType, keyWord, page)
                }

                override fun onUserToneReplace(toneData: NEXG2UserToneData) {
                    presenter.replaceTone(
                        NEXG2ConstantUtil.deviceId,
                        intentData.tongType,
                        intentData.sort,
                        toneData.id,
                        toneData.name,
                        toneData.imgPath,
                        "1"
                    )
                }

                override fun onPresetToneReplace(toneData: NEXG2PresetTimbreData) {
                    presenter.replaceTone(
                        NEXG2ConstantUtil.deviceId,
                        intentData.tongType,
                        intentData.sort,
                        toneData.id,
                        toneData.name,
                        toneData.imgPath,
                        "1"
                    )
                }
            })
        }
        // Initial load: the device's presets, and page 1 of user tones with an empty type and
        // keyword.
        presenter.getPresetList(NEXG2ConstantUtil.deviceId, "2")
        presenter.getUserList("", "", 1)
    }

    override fun onDestroy() {
        // Unregisters first, matching the register call in initView, so bus events stop reaching
        // this activity as it is torn down.
        get<EventBusHelper>().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeviceDisconnected(event: DeviceDisConnectEvent?) {
        // Any disconnect closes the screen, because each replace targets
        // NEXG2ConstantUtil.deviceId.
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("NotifyDataSetChanged")
    fun onTryMp3ListenEvent(tryListenEvent: TryListenEvent) {
        // The event's contents are not read; the tone view just refreshes its list on the main
        // thread.
        viewBinding?.toneView?.refreshToneList()
    }

}
