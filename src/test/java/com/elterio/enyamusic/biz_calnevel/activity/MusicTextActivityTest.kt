package com.elterio.enyamusic.biz_calnevel.activity

import android.content.Intent
import com.elterio.enyamusic.common.model.trans.AMusicTransIdData
import com.elterio.enyamusic.common.widget.webview.WebProgressView
import com.elterio.zentelin.AppHost
import com.elterio.zentelin.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.URL

/** A text score (fileType 4) opened with its intentData shows the text file of its detail. */
@RunWith(RobolectricTestRunner::class)
class MusicTextActivityTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun serve() {
            AppHost.server
        }
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun textScoreShowsTheServersText() {
        val intent = Intent(RuntimeEnvironment.getApplication(), MusicTextActivity::class.java)
            .putExtra("intentData", AMusicTransIdData("g7", 4))
        val host = AppHost().open(intent)
        val web = host.current.findViewById<WebProgressView>(R.id.webView)
        host.settleUntil { shadowOf(web).lastLoadedUrl != null }
        val url = shadowOf(web).lastLoadedUrl
        assertEquals(AppHost.server.baseUrl() + "/files/score/g7.txt", url)
        assertTrue(URL(url).readText().contains("Amazing grace, how sweet the sound"))
    }
}
