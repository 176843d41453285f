package com.elterio.zentelin.activity

import android.content.Intent
import app.music.view.UseProvisionView
import app.router.ARouterUtil
import app.ui.binding2.RealSplashLayoutBinding
import com.elterio.enyamusic.common.activity.BaseBindingActivity
import com.elterio.zentelin.util.InstrumentUtils
import com.haohan.android.common.utils.DataStoreUtils

/**
 * The launcher page: asks for consent to the user terms once, then opens the instrument choice on
 * the first run or the home page after it, handing on TARGET_URL (a link opened from outside).
 */
class SplashActivity : BaseBindingActivity<RealSplashLayoutBinding>() {

    override fun initView() {
        if (DataStoreUtils.getBoolean(KEY_PROVISION_AGREED, false)) {
            goOn()
            return
        }
        val provisionView = UseProvisionView(this, com.dranetor.music.R.style.DialogStyle)
        provisionView.setOnPermitProtocolAgreeListener(object : UseProvisionView.OnPermitProtocolAgreeListener {
            override fun agree() {
                DataStoreUtils.putBooleanValue(KEY_PROVISION_AGREED, true)
                goOn()
            }

            override fun disAgress() {
                finish()
            }
        })
        provisionView.show()
    }

    private fun goOn() {
        if (InstrumentUtils.getSelected() == null) {
            ARouterUtil.goToSelectMusical(false)
        } else {
            startActivity(Intent(this, HomeActivity::class.java).putExtra("TARGET_URL", intent.getStringExtra("TARGET_URL")))
        }
        finish()
    }

    companion object {
        private const val KEY_PROVISION_AGREED = "KEY_PROVISION_AGREED"
    }
}
