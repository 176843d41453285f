/*
 * Acts as an invisible relay for ACTION_VIEW links from outside the app, with a transparent
 * content background. If the app is already running, the link is handed to ShareHelper with the
 * content source set to OTHER, and the source is then cleared. Otherwise the splash page is
 * started with the link. The activity finishes in onCreate whether or not the intent matched.
 */
package com.elterio.zentelin.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.elterio.enyamusic.common.activity.BaseBindingActivity
import com.elterio.enyamusic.common.model.AppSettingModel
import com.elterio.enyamusic.common.model.cp.CpSource
import app.ui.binding2.ShortcutEnterBinding
import com.haohan.android.common.share.ShareHelper
import app.shared.core.base.util.AppRunState
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class ExternalActionActivity : BaseBindingActivity<ShortcutEnterBinding>(), KoinComponent {

    override fun initView() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<View>(android.R.id.content).setBackgroundColor(Color.TRANSPARENT)
        // Intents without ACTION_VIEW skip all handling and just finish.
        if (intent != null && Intent.ACTION_VIEW == intent.action) {
            val data = intent.data
            if(AppRunState.getInstance().isAppRunning()){
                get<AppSettingModel>().setCpSourceStr(CpSource.OTHER.source)
                val url = data?.toString().orEmpty()
                ShareHelper.share(this, url)
                // Resetting to an empty string keeps the OTHER source limited to this one share
                // call.
                get<AppSettingModel>().setCpSourceStr("")
            }else{
                startSplashPage(data?.toString().orEmpty())
            }

        }
        finish()
    }

    private fun startSplashPage(targetUrl: String) {
        val intent = Intent(this, SplashActivity::class.java)
        // The splash page gets the link as TARGET_URL, or an empty string when the intent carries
        // no data.
        intent.putExtra("TARGET_URL", targetUrl)
        startActivity(intent)
    }

}
