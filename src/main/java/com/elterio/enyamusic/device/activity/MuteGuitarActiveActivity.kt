/*
 * Runs the mute guitar activation. The activate callback opens the owner form, which asks the
 * presenter for shops when a channel is picked and returns its answers to onSubmit. A confirmation
 * popup then sends those answers with deviceId and DEVICE_TYPE. On success,
 * onCommitUserInfoSuccess closes the form, marks the view activated and shows the success popup.
 */
package com.elterio.enyamusic.device.activity

import android.app.Activity
import app.device.binding.MuteGuitarActiveBinding2
import com.elterio.enyamusic.common.activity.BaseBindingActivity
import com.elterio.enyamusic.common.model.DeviceMacData
import com.elterio.enyamusic.common.model.MuteGuitarActiveShopData
import com.elterio.enyamusic.device.presenter.MuteGuitarActivePresenter
import com.elterio.enyamusic.device.view.MuteGuitarActiveSureView
import com.elterio.enyamusic.device.view.MuteGuitarEditUserView
import com.elterio.enyamusic.device.view.NEXGActiveSuccessView
import com.lxj.xpopup.XPopup
import java.io.File

/**
 * The mute guitar's activation (extra "deviceId"): the signed-in user, and the owner form
 * (name, phone, purchase channel and shop) whose answers the server decides on.
 */
class MuteGuitarActiveActivity : BaseBindingActivity<MuteGuitarActiveBinding2>(),
    MuteGuitarActivePresenter.IMuteGuitarActivePresenter, MuteGuitarEditUserView.EditUserCallBack {

    private val presenter = MuteGuitarActivePresenter(this, this)
    private var editUserView: MuteGuitarEditUserView? = null
    private var deviceId = ""

    override fun initIntent() {
        // A missing extra leaves deviceId empty, and the commit still sends it.
        deviceId = intent.getStringExtra("deviceId").orEmpty()
    }

    override fun initView() {
        binding.muteGuitarActiveView.setMuteGuitarActiveCallBack {
            // The form is built and wrapped by XPopup on the first tap only. Later taps show the
            // same instance, which is the one that setShopData and dismiss reach.
            val view = editUserView ?: MuteGuitarEditUserView(this).also {
                it.setIMuteGuitarEditUserCallBack(this)
                XPopup.Builder(this).asCustom(it)
                editUserView = it
            }
            view.show()
        }
    }

    /** The owner's details go to the server once the user confirms the activation. */
    override fun onSubmit(name: String, phoneNumber: String, shopId: String, imgUrl: String) {
        val sure = MuteGuitarActiveSureView(this)
        sure.setMuteGuitarActiveSureCallBack(object : MuteGuitarActiveSureView.SureCallback {
            // Cancelling sends nothing, and the form is not dismissed here.
            override fun onSure() = presenter.commitUserInfo(deviceId, DEVICE_TYPE, name, phoneNumber, shopId, imgUrl)
            override fun cancel() {}
        })
        XPopup.Builder(this).asCustom(sure).show()
    }

    override fun onCoverSelected(imgFile: File) {
    }

    override fun onShopIdSelected(id: String) {
        presenter.getShopList(id)
    }

    override fun onGetShopListSuccess(result: MuteGuitarActiveShopData?) {
        // A null result passes null shop data to the form.
        editUserView?.setShopData(result?.data)
    }

    override fun onCommitUserInfoSuccess(result: DeviceMacData?) {
        editUserView?.dismiss()
        binding.muteGuitarActiveView.activate()
        // The page stays open after success; RESULT_OK is set for whenever it finishes.
        setResult(Activity.RESULT_OK)
        XPopup.Builder(this).asCustom(NEXGActiveSuccessView(this)).show()
    }

    companion object {
        /** The server's device type of the mute guitar (NEXG2 is "2", the pedal "3"). */
        const val DEVICE_TYPE = "1"
    }
}
