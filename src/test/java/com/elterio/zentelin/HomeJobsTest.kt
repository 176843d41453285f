/*
 * Drives the home page's jobs under Robolectric through AppHost, which launches the app, taps
 * views by id name, runs the looper until a condition holds and keeps the API server's request
 * log. home() gets past the consent and guitar screens before each job. The server and its log
 * last for the whole class, so tests count or filter requests rather than expect an exact log.
 */
package com.elterio.zentelin

import android.Manifest
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.ActivityCourseDetailBinding
import app.zentelin.adapter.CourseDetailTableAdapter
import com.elterio.enyamusic.tools.tuner.ACCTunerBottomLayout
import com.elterio.enyamusic.tools.tuner.ACCTunerUkuleleBottomLayout
import com.elterio.zentelin.activity.CourseDetailActivity
import com.elterio.zentelin.activity.HomeActivity
import com.elterio.zentelin.activity.HomeMusicListActivity
import com.elterio.zentelin.config.AppConfig
import com.elterio.zentelin.activity.TunerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** Jobs reached from the home page: by a guest, who gets the gate's tips; by a signed-in user, the tuner, a video course and the score list. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun serve() {
            // Reads AppHost.server once before the first test, so whatever its getter sets up is
            // ready before any launch.
            AppHost.server
        }
    }

    @After
    fun tearDown() {
        // Koin keeps one global context per process; stopping it lets the next test's launch start
        // a fresh one.
        stopKoin()
    }

    /**
     * Signed in by default; pass AppHost() for a guest. The taps agree to the terms and pick the
     * guitar, which leads to the home page.
     */
    private fun home(host: AppHost = AppHost().signIn()) = host.launch().tap("btn_agree").tap("selectMusicGuitarBtn")

    @Test
    fun freshStartIsAGuestAndTheTunerEntryShowsTheTipsInstead() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        fun userAsks() = AppHost.server.requests().count { it.path == "/api/user/detail" }
        // The log holds earlier tests' requests too, so profile requests are counted from this
        // baseline.
        val before = userAsks()
        val host = home(AppHost())
        host.settleUntil { userAsks() > before && host.texts().contains("未登录") }
        assertTrue(host.texts().contains("未登录"))
        val asked = userAsks()
        // Waiting for one more profile request holds the checks below until the tap has been
        // handled.
        host.tap("tunerItem").settleUntil { userAsks() > asked }
        assertTrue(host.current is HomeActivity)
        // The tuner must never have opened, not merely be off the top, so every shown activity is
        // checked.
        assertFalse(host.shown.any { it is TunerActivity })
        assertEquals("网络异常，请稍后再试", ShadowToast.getTextOfLatestToast())
        // the gate posts UserInfoErrorEvent through the app's event-bus facade; HomeActivity,
        // registered through it, asks for the user again
        assertTrue(userAsks() > asked)
    }

    @Test
    fun tunerShowsTheStringsOfTheChosenInstrument() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // The wait for sign-in comes before the tap, since a guest's tap leads elsewhere, as the
        // first test shows.
        val host = home().settleUntil { AppConfig.isLoggedIn }.tap("tunerItem")
        val tuner = host.current as TunerActivity
        val guitar = tuner.findViewById<ACCTunerBottomLayout>(com.dranetor.music.R.id.ll_tuner_bottom)
        assertEquals(6, guitar.childCount)
        assertEquals("E2", (guitar.getChildAt(0) as TextView).text)
        (tuner.findViewById<TextView>(R.id.tv_tuner_instrument).parent as android.view.View).performClick()
        // The click lands on the instrument label's parent; settling lets the switch to the
        // ukulele take effect before the layouts are checked.
        host.settle()
        assertTrue(tuner.findViewById<ACCTunerUkuleleBottomLayout>(R.id.ll_tuner_ukulele_bottom).isShown)
        assertFalse(guitar.isShown)
    }

    @Test
    fun courseListsItsLessonsAndAFinishedLessonLeadsToTheNext() {
        val host = home().settleUntil { AppConfig.isLoggedIn }.tap("courseItem1")
        val course = host.current as CourseDetailActivity
        // The lessons arrive with the course detail response, so the list's text is awaited before
        // the request is checked.
        host.settleUntil { host.texts().contains("First chords") }
        assertTrue(AppHost.server.requests().any { it.path == "/api/content/course/detail" && it.query.contains("id=c1") })
        assertTrue(host.texts().containsAll(listOf("Holding the guitar", "First chords")))

        val binding = course.getViewBinding() as ActivityCourseDetailBinding
        binding.tableView.playFirstLesson()
        // Running the main looper lets anything posted while starting the first lesson finish
        // before onComplete reports the lesson's end.
        ShadowLooper.idleMainLooper()
        binding.coursePlayer.onComplete()
        // Destructuring takes the table's first two lessons and throws if it holds fewer.
        val (first, second) = (course.findViewById<RecyclerView>(R.id.rvTable).adapter as CourseDetailTableAdapter).data
        assertTrue(first.isPlayComplete)
        assertEquals(first.duration, first.viewingTime)
        assertTrue(second.isPlaying)
    }

    @Test
    fun theScoreEntryListsTheScoresPagesOnAndFilters() {
        val host = home().tap("musicItem")
        val list = host.current as HomeMusicListActivity
        val rv = list.findViewById<RecyclerView>(R.id.musicHistoryRv)
        host.settleUntil { rv.adapter!!.itemCount > 0 }
        // a full first page of 20 of the server's 22 scores; the end of the list asks for page 2
        assertEquals(20, rv.adapter!!.itemCount)
        // 100000 pixels is far more than 20 rows, so the list stops at its last item.
        rv.scrollBy(0, 100_000)
        host.settleUntil { rv.adapter!!.itemCount == 22 }
        assertEquals(22, rv.adapter!!.itemCount)
        val pages = AppHost.server.requests().filter { it.path == "/api/tablature/column/appMusicColumnPageList" }.map { it.body }
        assertTrue(pages.last().contains("\"page\":2"))

        // the filter panel: ukulele only, then commit
        host.tap("musicFilterBtn")
        // The panel is a PopupWindow outside the activity's views, so the application's shadow
        // gives it.
        val panel = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow as PopupWindow
        assertTrue(panel.isShowing)
        panel.contentView.findViewById<android.view.View>(R.id.ukItem).performClick()
        panel.contentView.findViewById<android.view.View>(R.id.commitFilterBtn).performClick()
        // After the commit the list holds only the 8 ukulele scores, replacing the 22, and the
        // request starts again at page 1 with instrument 2.
        host.settleUntil { rv.adapter!!.itemCount == 8 }
        assertEquals(8, rv.adapter!!.itemCount)
        val filtered = AppHost.server.requests().last { it.path == "/api/tablature/column/appMusicColumnPageList" }.body
        assertTrue(filtered, filtered.contains("\"instrument\":\"2\"") && filtered.contains("\"page\":1"))
        assertTrue(host.texts().containsAll(listOf("Aloha Oe", "Hawaiian Lullaby")))
        assertTrue(!panel.isShowing)
    }
}
