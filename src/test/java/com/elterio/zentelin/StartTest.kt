/*
 * Starts the app through AppHost as a first-time user and as a returning one opened by a link, and
 * checks which activities appear, in what order, and what home loads from the server.
 * AppHost.server is read once before the class and Koin is stopped after each test, so each launch
 * starts Koin afresh while the request log keeps every test's requests.
 */
package com.elterio.zentelin

import android.content.Intent
import android.net.Uri
import app.ui.binding2.HomeActivityBinding
import com.elterio.enyamusic.common.model.InstrumentType
import com.elterio.zentelin.activity.AboutActivity
import com.elterio.zentelin.activity.ExternalActionActivity
import com.elterio.zentelin.activity.HomeActivity
import com.elterio.zentelin.activity.SelectMusicalActivity
import com.elterio.zentelin.activity.SplashActivity
import com.elterio.zentelin.util.InstrumentUtils
import com.elterio.zentelin.view.HomeFindRecommendTopView
import com.haohan.android.common.utils.DataStoreUtils
import com.youth.banner.Banner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The start as a user takes it, from the launcher activity or a link, against the stand-in API server. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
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
    fun agreeAndPickGuitarShowsHomeWithTheServersData() {
        // On a first start the consent screen comes first; agreeing leads to the instrument
        // choice.
        val host = AppHost().launch().tap("btn_agree")
        assertTrue(host.current is SelectMusicalActivity)
        host.tap("selectMusicGuitarBtn")

        val home = host.current as HomeActivity
        val binding = home.binding as HomeActivityBinding
        assertEquals(2, binding.vpHome.adapter!!.count)
        val banner = home.window.decorView.findViewById<HomeFindRecommendTopView>(R.id.homeFindRecommendTopView)
            .findViewById<Banner<*, *>>(R.id.resourceBanner)
        // The banner and the score list fill in only after the server answers, so the wait covers
        // both.
        host.settleUntil { banner.realCount > 0 && host.texts().contains("Romance") }
        assertEquals(2, banner.realCount)
        assertTrue(host.texts().containsAll(listOf("Greensleeves", "Romance")))
        val paths = AppHost.server.requests().map { it.path }
        // containsAll rather than equality, since the log also holds other tests' requests.
        assertTrue(paths.containsAll(listOf("/api/user/detail", "/api/user/version/getAppAudit")))
    }

    @Test
    fun refusingConsentFinishesTheApp() {
        val host = AppHost().launch().tap("tv_quit")
        assertTrue(host.current.isFinishing)
        // Refusing starts nothing: the consent activity is the only one ever shown.
        assertEquals(1, host.shown.size)
    }

    @Test
    fun aViewIntentReachesHomeWithItsTargetUrl() {
        // a user who agreed to the terms and chose the guitar on an earlier run
        DataStoreUtils.putBooleanValue("KEY_PROVISION_AGREED", true)
        // These are the two values a first run would have stored, so this start skips consent and
        // the instrument choice.
        InstrumentUtils.setSelected(RuntimeEnvironment.getApplication(), InstrumentType.GUITAR)

        val link = "zentelin://open/app/about"
        val host = AppHost().open(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        assertEquals(
            listOf(ExternalActionActivity::class, SplashActivity::class, HomeActivity::class, AboutActivity::class),
            host.shown.map { it::class })
        // HomeActivity, third in the list, gets the whole link as TARGET_URL before About opens.
        assertEquals(link, host.shown[2].intent.getStringExtra("TARGET_URL"))
    }
}
