/*
 * Runs the NEXG2 activation in landscape. initView fills the tab bar and asks getPersonInfo for
 * the user row. The activate button opens a fresh owner form, where picking a channel loads shops
 * through the presenter. Its submit sends the name, phone and shop with NEXG2ConstantUtil.deviceId
 * and device type "2". The commit result posts NEXG2ActiveSuccessEvent on the event bus before the
 * page finishes.
 */
package com.elterio.enyamusic.device.activity

import android.content.pm.ActivityInfo
import android.view.View
import app.common.util.event.EventBus
import app.common.utils.ClickGuard
import app.device.binding.NexgActiveLandBinding
import app.device.util.NEXG2ConstantUtil
import app.router.ImageLoader
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.elterio.enyamusic.common.activity.BaseBindingActivity
import com.elterio.enyamusic.common.model.DeviceMacData
import com.elterio.enyamusic.common.model.MuteGuitarActiveShopData
import com.elterio.enyamusic.common.model.User
import com.elterio.enyamusic.common.model.trans.TransNEXG2ActiveData
import com.elterio.enyamusic.device.R
import com.elterio.enyamusic.device.event.NEXG2ActiveSuccessEvent
import com.elterio.enyamusic.device.presenter.NEXG2ActivePresenter
import com.elterio.enyamusic.device.view.Nexg2LandEditUserView
import com.lxj.xpopup.XPopup
import java.io.File

/**
 * NEXG2 激活页 横屏: shows the signed-in user; activate opens the owner form (name, phone,
 * purchase channel, shop), whose submit is sent to the server with the guitar's id. Only an
 * accepted activation closes the page and tells the console.
 */
@Route(path = "/device/nexg2_active_land")
class NEXG2ActiveLandActivity : BaseBindingActivity<NexgActiveLandBinding>(),
    NEXG2ActivePresenter.INEXG2ActivePresenter {

    @Autowired
    lateinit var intentData: TransNEXG2ActiveData

    private val presenter by lazy { NEXG2ActivePresenter(this, this) }
    private var editView: Nexg2LandEditUserView? = null

    override fun setCurOrientation() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }

    override fun initView() {
        binding?.apply {
            tabView.setTab1Text(resources.getString(R.string.mute_guitar_list_view_active_title))
            // INVISIBLE keeps the space of the two unused tabs, so the first tab stays in its
            // place.
            tabView.setTab2Visible(View.INVISIBLE)
            tabView.setTab3Visible(View.INVISIBLE)
            copyWechatTv.setOnClickListener {
                // Copies the account text shown beside the button to the clipboard.
                ClickGuard.copyToClipboard(this@NEXG2ActiveLandActivity, wechatAccountTv.text.toString())
            }
            tvActive.setOnClickListener {
                // Rapid taps are dropped, so one tap opens one form.
                if (!ClickGuard.isFastClick()) showEditView()
            }
        }
        presenter.getPersonInfo()
    }

    private fun showEditView() {
        // Each tap builds a new form. editView keeps the newest one, so shop results reach the
        // form on screen.
        val view = Nexg2LandEditUserView(this)
        view.setIMuteGuitarEditUserCallBack(object : Nexg2LandEditUserView.MuteGuitarEditUserCallBack {
            override fun onBuyChannelIdSelected(buyChannelId: String) {
                presenter.getShopList(buyChannelId)
            }

            override fun onCoverSelected(coverFile: File) {
            }

            override fun onSubmit(name: String, phone: String, shopId: String, coverUrl: String) {
                // Type "2" is the NEXG2 in the server's device types, and the id comes from
                // NEXG2ConstantUtil rather than from intentData.
                presenter.commitInfo(NEXG2ConstantUtil.deviceId, "2", name, phone, shopId)
            }
        })
        editView = view
        XPopup.Builder(this).moveUpToKeyboard(false).asCustom(view).show()
    }

    override fun onPersonInfoResult(result: User) {
        binding?.userName?.text = result.nickname
        binding?.userAvatar?.let { ImageLoader.loadRoundImage(result.avatarUrl, it, 40) }
    }

    override fun onGetShopListResult(result: MuteGuitarActiveShopData?) {
        // A null result or null data gives the form an empty shop list.
        editView?.setShopData(result?.data ?: emptyList())
    }

    override fun onCommitInfoResult(result: DeviceMacData?) {
        // The event is posted for any result, including null, before the page finishes.
        EventBus.getInstance().post(NEXG2ActiveSuccessEvent())
        finish()
    }
}
