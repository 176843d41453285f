/*
 * Drives the score detail screen under Robolectric against the shared AppHost server. Each test
 * opens the screen, either through the app's search flow or directly with an intent carrying an
 * AMusicTransIdData. It then waits with settle or settleUntil for pages, tracks or dialogs, acts
 * on views or posts pedal events, and checks views, dialogs and the server's recorded requests.
 * Koin is stopped after every test so the next host starts from a fresh context. pages reads the
 * score list's adapter data, and most tests poll it until two pages are there.
 */
package com.elterio.enyamusic.biz_calnevel.activity

import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.score.printdialog.MusicDetailPrintBuyTipsDialog
import app.score.printdialog.PedalFirstShowInMusicTipsDialog
import com.elterio.enyamusic.biz_calnevel.view.MusicPreviewAdapter
import app.common.util.event.EventBus
import com.elterio.enyamusic.biz_calnevel.R
import com.elterio.enyamusic.biz_calnevel.ui.MusicDetailPayDialog
import com.elterio.enyamusic.common.event.PedalDeviceButtonEvent
import com.elterio.enyamusic.common.event.PedalDeviceConnectStatusEvent
import com.elterio.enyamusic.common.model.AppSettingModel
import com.elterio.enyamusic.common.model.trans.AMusicTransIdData
import com.elterio.zentelin.AppHost
import com.haohan.android.common.utils.DataStoreUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The PDF and image score screen against the stand-in server: pages, tracks, pedal and the pay gate. */
@RunWith(RobolectricTestRunner::class)
class NewMusicPdfDetailActivityTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun serve() {
            // Only reads AppHost.server, so whatever its getter does runs once before any test in
            // the class.
            AppHost.server
        }
    }

    @After
    fun tearDown() {
        // Koin refuses a second start while one context is running, so each test's host needs the
        // previous one stopped here.
        stopKoin()
    }

    /**
     * Builds the screen's own launch intent: the "intentData" extra carries the score id and file
     * type; the tests pass 3 for g1 and 2 for g4.
     */
    private fun open(id: String, fileType: Int): AppHost = AppHost().open(
        Intent(RuntimeEnvironment.getApplication(), NewMusicPdfDetailActivity::class.java)
            .putExtra("intentData", AMusicTransIdData(id, fileType))
    )

    /**
     * Unchecked cast to BaseAdapter<Any>, so the pages come back untyped; it throws if the binding
     * is null or the adapter is another class.
     */
    private fun pages(screen: NewMusicPdfDetailActivity): List<Any> =
        @Suppress("UNCHECKED_CAST") (screen.getBinding()!!.rvMusic.adapter as app.common.adapter.BaseAdapter<Any>).data

    @Test
    fun freePdfScoreFromASearchResultShowsItsDownloadedPagesAndPlaysItsTrack() {
        // Reaches search the way a user does: accept the agreement, pick guitar, then open the
        // search field, each by view id name.
        val host = AppHost().launch().tap("btn_agree").tap("selectMusicGuitarBtn").tap("flSearch")
        val search = host.current.findViewById<EditText>(com.elterio.zentelin.R.id.et_search)
        search.setText("Greens")
        // Fires the field's editor-action listener exactly as the keyboard's search key would.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        host.settle().tapText("Greensleeves")
        val screen = host.current as NewMusicPdfDetailActivity
        assertEquals("g1", screen.getTablatureId())
        val binding = screen.getBinding()!!
        // Both must hold: two decoded pages in the list and the mp3 track loaded in the panel,
        // since the play button is pressed next.
        host.settleUntil { pages(screen).size == 2 && binding.mp3TrackPanelView.isLoaded() }
        assertTrue(AppHost.server.requests().any { it.path == "/files/score/g1.pdf" })
        val page = pages(screen)[0] as Bitmap
        assertEquals(screen.resources.displayMetrics.widthPixels, page.width)
        // Height is the width scaled by 297/210, with Kotlin integer division: a 1080 px wide page
        // must be 320760 / 210 = 1527 px high.
        assertEquals(page.width * 297 / 210, page.height)
        assertEquals(View.VISIBLE, binding.newPdfVerticalSeekbar.visibility)

        screen.findViewById<View>(R.id.verticalMp3PlayBtn).performClick()
        // Advances the main looper 300 ms so the play that follows the click can run before
        // isPlaying is read.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
        assertTrue(binding.mp3TrackPanelView.isPlaying())
    }

    @Test
    fun printingNeedsVipSoTheFreeScoreAsksForThePrintPayment() {
        val host = open("g1", 3)
        val screen = host.current as NewMusicPdfDetailActivity
        host.settleUntil { pages(screen).size == 2 }
        screen.findViewById<View>(R.id.musicTopRightPrintBtn).performClick()
        // The print tap first asks the server for the printable charge info, so the dialog appears
        // only after the looper settles.
        host.settleUntil { host.dialog() is MusicDetailPrintBuyTipsDialog }
        assertTrue(host.dialog() is MusicDetailPrintBuyTipsDialog)
        assertTrue(AppHost.server.requests().any { it.path == "/api/user/userVipCombo/searchPrintableChargeInfo" })
        // No print preview may have been started, because the pay dialog blocks it.
        assertTrue(host.shown.none { it is MusicPrintPreviewActivity })
    }

    @Test
    fun printPreviewMakesA4PagesOfThePdf() {
        // The preview reads these static fields rather than its intent, so they must be set before
        // it opens.
        MusicPrintPreviewActivity.musicName = "Greensleeves"
        MusicPrintPreviewActivity.musicPdfPath = AppHost.server.baseUrl() + "/files/score/g1.pdf"
        val host = AppHost().open(
            Intent(RuntimeEnvironment.getApplication(), MusicPrintPreviewActivity::class.java).putExtra(MusicPrintPreviewActivity.PREVIEW_TYPE, 2)
        )
        val preview = host.current as MusicPrintPreviewActivity
        val list = preview.findViewById<RecyclerView>(R.id.rv_music)
        // The adapter may not be attached yet, hence the fallback to 0 while polling.
        host.settleUntil { (list.adapter?.itemCount ?: 0) == 2 }
        val pages = (list.adapter as MusicPreviewAdapter).data
        assertEquals(2, pages.size)
        pages.forEach { assertEquals(it.width * 297 / 210, it.height) }

    }

    @Test
    fun pedalPressesStartReverseAndStopTheAutoScroll() {
        val host = open("g1", 3)
        val screen = host.current as NewMusicPdfDetailActivity
        val list = screen.getBinding()!!.rvMusic
        host.settleUntil { pages(screen).size == 2 }
        // Gives the list a real size, so a smooth scroll has room to run.
        list.layout(0, 0, 1080, 600)

        // Button code 1 starts the auto-scroll and the same code again stops it; 4 starts the
        // reverse scroll; 8 stops it.
        EventBus.post(PedalDeviceButtonEvent(1))
        assertTrue(list.layoutManager!!.isSmoothScrolling)
        EventBus.post(PedalDeviceButtonEvent(1))
        assertFalse(list.layoutManager!!.isSmoothScrolling)
        EventBus.post(PedalDeviceButtonEvent(4))
        assertTrue(list.layoutManager!!.isSmoothScrolling)
        EventBus.post(PedalDeviceButtonEvent(8))
        assertFalse(list.layoutManager!!.isSmoothScrolling)
    }

    @Test
    fun thePedalsTipsShowTheFirstTimeTheScoreShowsWithThePedalConnected() {
        // a pedal test before may have shown them already in this process
        DataStoreUtils.putBooleanValue("PEDAL_FIRST_SHOW_IN_MUSIC", false)
        val host = open("g1", 3)
        host.settleUntil { pages(host.current as NewMusicPdfDetailActivity).size == 2 }
        fun tips() = ShadowDialog.getShownDialogs().filterIsInstance<PedalFirstShowInMusicTipsDialog>()
        // Before the pedal reports a connection, no tips dialog has been shown.
        assertEquals(0, tips().size)
        // the pedal connects, as the scanner tells the pages
        KoinJavaComponent.get<AppSettingModel>(AppSettingModel::class.java).mFootStepDeviceConnect = true
        // (to this screen: Robolectric keeps earlier tests' screens, which a phone has destroyed, subscribed)
        (host.current as NewMusicPdfDetailActivity).onPedalDeviceConnectStatusEvent(PedalDeviceConnectStatusEvent())
        // single() also asserts that exactly one tips dialog was shown.
        val tip = tips().single()
        assertTrue(tip.isShowing)
        tip.findViewById<android.view.View>(R.id.closeDialogBtn).performClick()
        assertFalse(tip.isShowing)

        // once only: the score opened again shows without them
        open("g1", 3).settle()
        // Still one: the stored flag keeps the second screen from showing the tips.
        assertEquals(1, tips().size)
    }

    @Test
    fun chargedScoreOpensTheBuyDialogAndStaysLockedWhenTheOrderIsUnpaid() {
        val host = open("g4", 2)
        val screen = host.current as NewMusicPdfDetailActivity
        // g4 is a charged score, so opening it brings up the pay dialog without any tap.
        host.settleUntil { host.dialog() is MusicDetailPayDialog }
        val dialog = host.dialog() as MusicDetailPayDialog
        assertTrue(host.texts().contains("6乐币"))
        // While the score is unpaid, the list's layout manager does not scroll vertically, so the
        // pages stay locked.
        assertFalse(screen.getBinding()!!.rvMusic.layoutManager!!.canScrollVertically())

        dialog.findViewById<View>(R.id.musicDetailPayPrintMoneyBtn).performClick()
        // The pay button posts /api/order/save; the extra settle lets the answer to that order
        // come back.
        host.settleUntil { AppHost.server.requests().any { it.path == "/api/order/save" } }
        host.settle()
        // The order stays unpaid, so the dialog stays open and the score stays unusable and
        // unscrollable.
        assertTrue(dialog.isShowing)
        assertFalse(screen.getMusicDetailData()!!.checkIsEnableToUsePdf())
        assertFalse(screen.getBinding()!!.rvMusic.layoutManager!!.canScrollVertically())
    }
}
