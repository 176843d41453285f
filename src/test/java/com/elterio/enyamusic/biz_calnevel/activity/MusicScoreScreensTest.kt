/*
 * Opens the score detail activity through AppHost with an intentData extra, waits for the score to
 * load and then works through the real views. It covers tab layout, staff and simple-score drawing
 * on Robolectric shadow canvases, playback and the cursor stepped on the main looper, A-B looping,
 * speed, tone change, capo, the transpose ruler, the backing track, check mode, and a text score
 * reached from the home screen. The server is touched once for the class, and Koin is stopped
 * after each test.
 */
package com.elterio.enyamusic.biz_calnevel.activity

import android.content.Intent
import android.graphics.Canvas
import android.graphics.Paint
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import app.chord.ChordFinder
import app.score.printdialog.CheckResultDialog
import app.chord.ScoreLayoutUtils
import com.dranetor.music.model.render.MusicConfig
import com.dranetor.music.model.render.MusicScoreSimpleRender
import com.elterio.enyamusic.biz_calnevel.view.NewMusicTopDropSelectedItemView
import com.dranetor.music.view.ACCMusicRealRelativeLayout
import com.dranetor.music.view.ACCScoreCurrentMarkLinearLayout
import com.dranetor.music.view.AccMp3TrackPanelView
import com.dranetor.music.rander.CapoView
import com.dranetor.music.rander.CursorView
import com.dranetor.music.view.ACCScoreBottomTunSwitchLinearLayout
import com.haohan.android.common.utils.DataStoreUtils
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
import org.robolectric.shadows.ShadowLooper
import java.net.URL
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

/** The MusicXML and text score screens, opened with their intentData against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class MusicScoreScreensTest {
    /**
     * Reads AppHost.server once before any test, so it exists before the first activity asks it
     * for data; every test then uses that same instance.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun serve() {
            AppHost.server
        }
    }

    @After
    fun tearDown() {
        // Each opened app starts a Koin context; stopping it here lets the next test start a new
        // one.
        stopKoin()
    }

    /**
     * Every score screen is opened the same way: an explicit intent to cls carrying an
     * AMusicTransIdData with the score id and a file type, 5 for most tests here and 1 for the
     * backing-track test.
     */
    private fun open(cls: Class<*>, id: String, fileType: Int) = AppHost().open(
        Intent(RuntimeEnvironment.getApplication(), cls).putExtra("intentData", AMusicTransIdData(id, fileType))
    )

    /**
     * Score g6 counts as loaded once the current-mark layout has a config with musicInfo; the safe
     * call lets the wait keep polling while the config is still null.
     */
    private fun openXml(): Pair<AppHost, ACCScoreCurrentMarkLinearLayout> {
        val host = open(NewMusicDetailActivity::class.java, "g6", 5)
        val mark = host.current.findViewById<ACCScoreCurrentMarkLinearLayout>(R.id.ll_score_current)
        host.settleUntil { mark.musicConfig?.musicInfo != null }
        return host to mark
    }

    @Test
    fun xmlScoreIsLaidOutWithTheTabNumbersOfTheFile() {
        val (host, _) = openXml()
        val config = host.current.findViewById<ACCMusicRealRelativeLayout>(R.id.rl_music).musicConfig
        // Turns each measure's note groups into string:fret strings, one list per measure, so the
        // expected value reads like the tab: four measures of two notes each.
        val frets = config.musicInfo.measureInfos.map { m ->
            m.noteGroupInfos.flatMap { g -> g.notes.map { "${it.notations.technical.string}:${it.notations.technical.fret}" } }
        }
        assertEquals(listOf(listOf("3:0", "2:2"), listOf("1:3", "2:1"), listOf("4:2", "3:2"), listOf("5:3", "1:0")), frets)
        assertEquals("G", config.getmOriTone())

        // the section bar: a tap on the file's section "A" puts the cursor on its measure
        val mark = host.current.findViewById<ACCScoreCurrentMarkLinearLayout>(R.id.ll_score_current)
        val sections = host.current.findViewById<RecyclerView>(R.id.sectionRv)
        // Section names are read from the RecyclerView's bound child rows; the file has two
        // sections.
        val names = (0 until sections.childCount).map { sections.getChildAt(it).findViewById<TextView>(R.id.sectionNameTv) }
        assertEquals(listOf("前奏", "A"), names.map { it.text.toString() })
        (names[1].parent as View).performClick()
        // The click goes to the parent of the name TextView, the row. measureIndex counts from 0,
        // so section A starts on the file's third measure.
        assertEquals(2, mark.currentMeasureInfo.measureIndex)
    }

    /** The score p1: one piano part (treble clef, G major), E4 G4 B4 F#5 | F5 C#5 B4 (half). */
    private fun openPiano(): Pair<AppHost, MusicConfig> {
        val host = open(NewMusicDetailActivity::class.java, "p1", 5)
        val config = host.current.findViewById<ACCMusicRealRelativeLayout>(R.id.rl_music).musicConfig
        // The wait checks the config captured before loading, so loading has to fill that same
        // object, not replace it.
        host.settleUntil { config.musicInfo != null }
        return host to config
    }

    /**
     * Collects the text of every drawText call on the shadow canvas, in call order, so a whole
     * list can be compared at once.
     */
    private fun texts(canvas: Canvas) = shadowOf(canvas).let { c -> (0 until c.textHistoryCount).map { c.getDrawnTextEvent(it).text } }

    @Test
    fun aPianoPartIsDrawnOnTheStaffWithTheNotesOfTheFile() {
        val (host, config) = openPiano()
        val canvas = Canvas()
        // Drawing the score view into a bare Canvas records each call on Robolectric's shadow,
        // with no bitmap behind it.
        host.current.findViewById<View>(R.id.ll_music_score).draw(canvas)
        val drawn = shadowOf(canvas)
        // Each oval drawn is taken as a note head and reduced to its centre; the list keeps
        // drawing order, which has to match the order of the note groups.
        val heads = (0 until drawn.ovalPaintHistoryCount).map { drawn.getDrawnOval(it).oval.run { centerX() to centerY() } }
        // staff positions from the bottom line (0, E4) to the top line (8, F5), at each note group's place
        val space = config.sixLineHeight
        // Measure 1 pairs its four note groups with positions 0, 2, 4 and 8, and measure 2 pairs
        // its three with 8, 5 and 4. One position is half a line spacing, so position p sits p *
        // space / 2 above the bottom line.
        val expected = listOf(listOf(0, 2, 4, 8), listOf(8, 5, 4)).flatMapIndexed { m, positions ->
            val info = config.musicInfo.measureInfos[m]
            // The bottom staff line lies below the chord area: chord bottom, plus the
            // chord-to-staff padding, plus four spaces. For example, with a bottom of 100, padding
            // 20 and space 10 it is at 160, and position 8 lands at 120, the top line.
            val bottom = info.positionData.chordRectF.bottom + config.chordAndSixPadding + space * 4
            info.noteGroupInfos.zip(positions) { group, p -> group.x to bottom - p * space / 2 }
        }
        // Both sides are multiplied by 10 and rounded, so positions are compared to 0.1 px; 123.44
        // and 123.41 both become 1234.
        val round = { l: List<Pair<Float, Float>> -> l.map { (it.first * 10).roundToInt() to (it.second * 10).roundToInt() } }
        assertEquals(round(expected), round(heads))
        // measure numbers, then the accidentals the key of G does not give: F natural, C sharp
        assertEquals(listOf("1", "2", "\u266E", "#"), texts(canvas))
    }

    @Test
    fun theSimpleScoreOfTheNonGuitarPartShowsTheDegreesOfItsNotesInTheKey() {
        val (_, config) = openPiano()
        // initSimplePart runs on the config's part first, so the simple render then parses the
        // prepared part.
        ScoreLayoutUtils.initSimplePart(config, config.scorePartwise)
        val canvas = Canvas()
        MusicScoreSimpleRender().apply { parse(config.scorePartwise, config) }.render(canvas, Paint())
        // In G, E is degree 6, G is 1, B is 3 and F sharp is 7. F natural is drawn as 7 then b, C
        // sharp as 4 then #, and the half-note B4 as 3 followed by one dash.
        assertEquals(listOf("6", "1", "3", "7", "7", "b", "4", "#", "3", "-"), texts(canvas))
        // the E under the tonic's octave has one dot under it
        val drawn = shadowOf(canvas)
        // A single circle is drawn, and its centre lies below the first text, the 6 of that E,
        // because y grows downward.
        assertEquals(1, drawn.circlePaintHistoryCount)
        assertTrue(drawn.getDrawnCircle(0).centerY > drawn.getDrawnTextEvent(0).y)
    }

    /** Runs the main looper in 50 ms steps (the count-in runs on real time) until the play stops, noting each new measure under the cursor. */
    private fun playAndWatch(mark: ACCScoreCurrentMarkLinearLayout, start: () -> Unit, stopAfter: Int = Int.MAX_VALUE): List<Int> {
        val seen = mutableListOf<Int>()
        var started = false
        // start is called before the loop, so the first looper step already sees the play request.
        start()
        for (step in 0 until 2000) {
            // The 5 ms real sleep after each 50 ms of looper time lets the count-in work that runs
            // on the wall clock keep pace.
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(5)
            val index = mark.currentMeasureInfo.measureIndex
            // Only changes are recorded, so a measure that stays under the cursor for several
            // steps appears once, while a later return to it appears again.
            if (seen.lastOrNull() != index) seen += index
            started = started || mark.tuxAdapter.isPlaying
            // started prevents stopping before playback begins. The loop ends when play stops
            // after it started, when stopAfter measures have been seen, or after 2000 steps, which
            // is 100 s of looper time.
            if (started && !mark.tuxAdapter.isPlaying || seen.size >= stopAfter) break
        }
        // This call runs on every exit from the loop, including one forced by stopAfter while
        // playback is still running.
        mark.setPendingSkip(true)
        return seen
    }

    @Test
    fun playMovesTheCursorThroughTheMeasuresAndAnABLoopReturnsToA() {
        val (host, mark) = openXml()
        val play = host.current.findViewById<View>(R.id.newPlayBtnPanel)
        // A full play of g6 visits its four measures in order and ends with the cursor back on
        // measure 0.
        assertEquals(listOf(0, 1, 2, 3, 0), playAndWatch(mark, { play.performClick() }))

        // A-B: the mode opens on measure 2, a tap on measure 3 makes it B
        mark.seekToMeasure(1)
        // The cursor is put on the second measure first, so the A-B mode opens with A there.
        host.tap("newABRepeatBtn")
        val b = mark.musicConfig.musicInfo.measureInfos[2].rectF
        // An ACTION_UP alone, at the centre of measure 3's rect, is enough to set B; no DOWN is
        // sent.
        mark.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, b.centerX(), b.centerY(), 0))
        // abStart and abEnd are measure indexes counted from 0.
        assertEquals(1 to 2, mark.abStart to mark.abEnd)
        // With the loop set, play alternates between 1 and 2 and does not stop by itself, so
        // stopAfter = 5 ends the watch.
        assertEquals(listOf(1, 2, 1, 2, 1), playAndWatch(mark, { mark.startPlayback() }, stopAfter = 5))
    }

    @Test
    fun theSideMenuSpeedButtonPlaysTheScoreFaster() {
        val (host, mark) = openXml()
        // tap returns the host, so opening the side menu and pressing the speed button chain in
        // one line. One press gives a speed of 1.1, checked within 0.001.
        host.tap("newTopMoreBtnImg").tap("speedAddBtn")
        assertEquals(1.1f, mark.tuxAdapter.speed, 0.001f)
    }

    @Test
    fun aToneChangeRespellsTheChordsAsTheCodeComputesAndShiftsTheSound() {
        val (host, mark) = openXml()
        val config = mark.musicConfig
        // The first chord symbol of measure 1 is taken before the change and is the input for the
        // expected spelling.
        val harmony = config.musicInfo.measureInfos[0].simpleMeasure.harmonys[0]
        // the tone list, two steps up; its names are those ChordFinder gives
        val app = shadowOf(RuntimeEnvironment.getApplication())
        host.tap("newMusicTopTonePanel")
        // The tone list opens in a PopupWindow, reached through the application shadow; its items
        // are found by view tag.
        val item = (app.latestPopupWindow.contentView as ViewGroup)
            .findViewWithTag<NewMusicTopDropSelectedItemView>(2)
        // The expected frame is computed before the click from ChordFinder.transposeHarmony, with
        // the original key G and the item's content, so the screen is checked against the same
        // computation.
        val expected = ChordFinder.transposeHarmony(harmony, "G", item.mContent, config, false).frame.frameNotes.map { it.string to it.fret }
        item.performClick()
        // settle lets the work started by the click run before the config is read.
        host.settle()
        assertEquals(2, config.tunChange)
        assertTrue(config.ismIsToneChangeMode())
        val actual = config.musicInfo.measureInfos[0].noteGroupInfos[0].getmActualHarmony()
        assertEquals(expected, actual.frame.frameNotes.map { it.string to it.fret })

        // G3 (string 3 open) now sounds as A3
        playAndWatch(mark, { mark.startPlayback() }, stopAfter = 2)
        // Sounded pitches are MIDI note numbers: G3 is 55, and two semitones up gives 57.
        assertEquals(57, mark.tuxAdapter.soundedPitches.first())
    }

    /** Runs the main looper (where the tracks, the synth and the cursor run) in 10 ms steps until [done]. */
    private fun stepUntil(done: () -> Boolean) {
        // 500 steps of 10 ms limit the wait to 5 s of looper time. done is checked before each
        // step, so a condition that is already true costs no time.
        for (step in 0 until 500) {
            if (done()) return
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS)
        }
        throw AssertionError("not reached")
    }

    @Test
    fun theBackingTrackOfAnXmlScorePlaysWithTheScoreAndStopsWithIt() {
        // the user has closed the count-in for good (its beats run on a clock of their own)
        DataStoreUtils.setValueToLocalApp("MUSIC_COUNT_DOWN_CLOSE_RECORD", true)
        // Score g2 with file type 1 plays with its backing track; the track panel has to finish
        // loading before play is pressed.
        val host = open(NewMusicDetailActivity::class.java, "g2", 1)
        val mark = host.current.findViewById<ACCScoreCurrentMarkLinearLayout>(R.id.ll_score_current)
        val tracks = host.current.findViewById<AccMp3TrackPanelView>(R.id.mp3TrackPanelView)
        host.settleUntil { tracks.isLoaded() }
        assertTrue(mark.musicConfig.isPlayByMp3)
        val play = host.current.findViewById<View>(R.id.newPlayBtnPanel)
        play.performClick()
        // The track has to play as soon as the score plays, and it is still playing once the
        // cursor reaches the second measure. 600 ms later a second click on the same button stops
        // both.
        stepUntil { mark.tuxAdapter.isPlaying }
        assertTrue(tracks.isPlaying())
        stepUntil { mark.currentMeasureInfo.measureIndex == 1 }
        assertTrue(tracks.isPlaying())
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        play.performClick()
        stepUntil { !mark.tuxAdapter.isPlaying }
        assertTrue(!tracks.isPlaying())
    }

    @Test
    fun theCursorFollowsThePlayNoteGroupByNoteGroup() {
        val (_, mark) = openXml()
        // Exactly one CursorView child is expected; single() fails if there is none or more than
        // one.
        val cursor = (0 until mark.childCount).map { mark.getChildAt(it) }.filterIsInstance<CursorView>().single()
        // The cursor's centre is its translation plus half its layout width, which is compared
        // directly with each note group's x.
        fun centre() = cursor.translationX + cursor.layoutParams.width / 2f
        val groups = mark.musicConfig.musicInfo.measureInfos.flatMap { m -> m.noteGroupInfos.map { it.x } }
        mark.startPlayback()
        val seen = mutableListOf(centre())
        stepUntil {
            // A position is added only when it changes, so each group appears once for each visit.
            if (seen.last() != centre()) seen += centre()
            !mark.tuxAdapter.isPlaying
        }
        // every note group in turn, then back to the start
        assertEquals(groups + groups[0], seen)
    }

    @Test
    fun aCapoChosenUnderTheScoreShowsOnItAndRaisesTheSound() {
        val (host, mark) = openXml()
        val capo = host.current.findViewById<CapoView>(R.id.capoView)
        // The capo starts at fret 0. Choosing capo 3 in the bottom sheet sets the view's fret and
        // hides the sheet, which ends up GONE.
        assertEquals(0, capo.capoFret)
        host.tap("capoView").tap("capo3Tv")
        assertEquals(3, capo.capoFret)
        assertEquals(View.GONE, host.current.findViewById<View>(R.id.capoSwitchBottomDialog).visibility)
        // G3 (string 3 open) sounds three frets up, as B flat 3
        playAndWatch(mark, { mark.startPlayback() }, stopAfter = 2)
        // G3 is MIDI 55, and three frets up is 58.
        assertEquals(58, mark.tuxAdapter.soundedPitches.first())
    }

    @Test
    fun theTransposeRulerDraggedTwoLabelsOnRaisesTheSoundTwoSemitones() {
        val (host, mark) = openXml()
        val ruler = host.current.findViewById<ACCScoreBottomTunSwitchLinearLayout>(R.id.tunSwitchLayout)
        // the labels stand (width - 2 side paddings of 70/375 of the width) / 6 apart; "+2" lies two to the right
        val spacing = (ruler.width - 2 * 70f * ruler.width / 375) / 6
        val x = ruler.width / 2f
        val y = ruler.height / 2f
        // The finger goes down at the centre, moves left by one spacing, and lifts two spacings
        // left, dragging the label two places to the right under the centre.
        for ((action, at) in listOf(MotionEvent.ACTION_DOWN to x, MotionEvent.ACTION_MOVE to x - spacing, MotionEvent.ACTION_UP to x - 2 * spacing)) {
            ruler.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, at, y, 0))
        }
        // The change does not land at once, so the test waits for tunChange to reach 2 before
        // playing.
        host.settleUntil { mark.musicConfig.tunChange == 2 }
        assertEquals(2, mark.musicConfig.tunChange)
        playAndWatch(mark, { mark.startPlayback() }, stopAfter = 2)
        assertEquals(57, mark.tuxAdapter.soundedPitches.first())
    }

    @Test
    fun aScoreInCheckModeListsWhatTheChecksOfItsFileFound() {
        // Check mode is requested through checkMusicMode = 1 in the intent data, for the same g6
        // score.
        val host = AppHost().open(
            Intent(RuntimeEnvironment.getApplication(), NewMusicDetailActivity::class.java)
                .putExtra("intentData", AMusicTransIdData("g6", 5, checkMusicMode = 1))
        )
        val config = host.current.findViewById<ACCMusicRealRelativeLayout>(R.id.rl_music).musicConfig
        host.settleUntil { config.musicInfo != null }
        // The server's request log shows that the screen fetched the user tablature detail.
        assertTrue(AppHost.server.requests().any { it.path == "/api/content/tablatureUser/detail" })
        assertEquals(View.VISIBLE, host.current.findViewById<View>(R.id.checkMusicResultBtn).visibility)
        host.tap("checkMusicResultBtn")
        // Tapping the result button has to show a CheckResultDialog.
        assertTrue(host.dialog() is CheckResultDialog)
        // g6 has none of the faults the checks look for
        assertTrue(host.texts().contains("暂无结果"))
    }

    @Test
    fun textScoreFromHomeShowsTheServersText() {
        // Reaches the text score as a user would from launch: the agreement button, the guitar
        // score button, then the row with that title, with each tap chained through the host.
        val host = AppHost().launch().tap("btn_agree").tap("selectMusicGuitarBtn").tapText("Amazing Grace")
        val web = host.current.findViewById<WebProgressView>(R.id.webView)
        // The web view loads later, so the URL it last loaded on its shadow is what the test waits
        // for.
        host.settleUntil { shadowOf(web).lastLoadedUrl != null }
        val url = shadowOf(web).lastLoadedUrl
        // The URL is the server's base URL plus the file path, and fetching it over HTTP returns
        // the score's text.
        assertEquals(AppHost.server.baseUrl() + "/files/score/g7.txt", url)
        assertTrue(URL(url).readText().contains("Amazing grace, how sweet the sound"))
    }
}
