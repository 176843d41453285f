/*
 * Drives the score editor with real touch events and toolbar clicks under Robolectric, then reads
 * the notes back from its views. The helpers find the staff and its only measure in the view tree,
 * dispatch touches in window coordinates and run the main looper after each step, so each
 * assertion sees the event's effect. The test places a note, drags it, saves the score and opens
 * the saved file in a new editor.
 */
package com.github.garterix.vivace

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import app.musicxml.io.ScoreFormat
import com.dranetor.music.R
import com.github.garterix.vivace.music.Note
import com.github.garterix.vivace.view.MeasureViewGroup
import com.github.garterix.vivace.view.SheetMusicViewGroup
import com.github.garterix.vivace.view.StaffViewGroup
import com.github.garterix.vivace.view.WholeNoteView
import com.github.garterix.vivace.view.WholeRestView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The staff editor, started by its intent: notes are placed by a tap, moved by a drag, saved and opened again. */
@RunWith(RobolectricTestRunner::class)
class SheetMusicActivityTest {

    private fun open(fileUri: String): Activity {
        val intent = Intent(RuntimeEnvironment.getApplication(), SheetMusicActivity::class.java)
            .putExtra(SheetMusicActivity.FILE_URI_KEY, fileUri)
        // visible() attaches and lays out the views, which the window positions used by the
        // touches need.
        val activity = Robolectric.buildActivity(SheetMusicActivity::class.java, intent).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun Activity.staff(): StaffViewGroup =
        ((findViewById<View>(R.id.toolbar).parent as ViewGroup).getChildAt(1) as SheetMusicViewGroup).staffView

    private fun Activity.measure(): MeasureViewGroup =
        (0 until staff().childCount).map { staff().getChildAt(it) }.filterIsInstance<MeasureViewGroup>().single()

    private fun Activity.touch(action: Int, x: Int, y: Int) {
        val now = SystemClock.uptimeMillis()
        dispatchTouchEvent(MotionEvent.obtain(now, now, action, x.toFloat(), y.toFloat(), 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun Activity.tapTool(mode: Int) {
        // A mode is the id of its toolbar button; clicking the selected tool again turns it off.
        findViewById<RadioGroup>(R.id.toolbar).findViewById<View>(mode).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun View.windowY(): Int = IntArray(2).also { getLocationInWindow(it) }[1]
    private fun View.windowX(): Int = IntArray(2).also { getLocationInWindow(it) }[0]

    @Test
    fun aTapPlacesANoteADragMovesItAndTheSavedFileOpensWithIt() {
        val editor = open("")
        assertTrue(editor.measure().getChildAt(0) is WholeRestView)

        // the whole note tool, then a tap two lines below the top line: the note's top sits there, four
        // steps below E5 (the editor counts octaves from A, so that is A5)
        editor.tapTool(SheetMusicActivity.MODE_WHOLE_NOTE)
        assertEquals(SheetMusicActivity.MODE_WHOLE_NOTE, SheetMusicActivity.selectedTool)
        val staff = editor.staff()
        // The distance from one staff line to the next.
        val step = StaffViewGroup.lineSpacing + StaffViewGroup.lineThickness
        val x = editor.measure().windowX() + 5
        val lineY = staff.windowY() + staff.ytop + 2 * step + 1
        editor.touch(MotionEvent.ACTION_DOWN, x, lineY)
        editor.touch(MotionEvent.ACTION_UP, x, lineY)
        val placed = editor.measure().getChildAt(0) as WholeNoteView
        val note = placed.durationFigure as Note
        assertEquals(Note.Step.A, note.step)
        assertEquals(5, note.octave)

        // the tool off again, then a drag upwards by more than half a line moves the note up a step
        editor.tapTool(SheetMusicActivity.MODE_WHOLE_NOTE)
        // selectedTool belongs to the class, so every editor in the process shares it; -1 means
        // none.
        assertEquals(-1, SheetMusicActivity.selectedTool)
        val noteX = placed.windowX() + placed.width / 2
        val noteY = placed.windowY() + placed.height / 2
        editor.touch(MotionEvent.ACTION_DOWN, noteX, noteY)
        // Two thirds of a step in integer pixels: with a step of 12 the finger rises 8, past the
        // half step of 6.
        editor.touch(MotionEvent.ACTION_MOVE, noteX, noteY - step * 2 / 3)
        editor.touch(MotionEvent.ACTION_UP, noteX, noteY - step * 2 / 3)
        // note was taken before the drag, so the drag changes that Note in place.
        assertEquals(Note.Step.B, note.step)

        shadowOf(editor).clickMenuItem(R.id.action_save)
        // A new score is saved as New File.xml in the score data directory.
        val saved = File(ScoreFormat.dataDirectory + "New File.xml")
        assertTrue(saved.readText().contains("<step>B</step>"))

        val reopened = open(saved.path).measure().getChildAt(0) as WholeNoteView
        val read = reopened.durationFigure as Note
        assertEquals(Note.Step.B, read.step)
        assertEquals(5, read.octave)
    }
}
