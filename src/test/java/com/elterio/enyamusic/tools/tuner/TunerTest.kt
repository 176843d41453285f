package com.elterio.enyamusic.tools.tuner

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.elterio.zentelin.R
import com.elterio.zentelin.activity.TunerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The screen alone, on a plain Application (no routing, no Koin). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TunerTest {

    @Test
    fun pitchToString() {
        val a = TunerController.match(110f, false)
        assertEquals("A2", a.note)
        assertTrue(a.inTune)
        val sharp = TunerController.match(112f, false)
        assertEquals(1, sharp.stringIndex)
        assertFalse(sharp.inTune)
        assertTrue(sharp.cents > 0)
        assertEquals("A4", TunerController.match(430f, true).note)
    }

    @Test
    fun screenShowsStringsAndSwitches() {
        val intent = Intent(RuntimeEnvironment.getApplication(), TunerActivity::class.java)
        // with the microphone allowed: under Robolectric it hears silence
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
        val screen = Robolectric.buildActivity(TunerActivity::class.java, intent).setup()
        val activity = screen.get()
        shadowOf(Looper.getMainLooper()).idle()
        val guitar = activity.findViewById<ACCTunerBottomLayout>(com.dranetor.music.R.id.ll_tuner_bottom)
        assertEquals("E2", (guitar.getChildAt(0) as TextView).text)
        assertEquals(6, guitar.childCount)
        activity.findViewById<TextView>(R.id.tv_tuner_instrument).let { (it.parent as android.view.View).performClick() }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.modeViewModel.instrument.value)
        assertTrue(activity.findViewById<ACCTunerUkuleleBottomLayout>(R.id.ll_tuner_ukulele_bottom).isShown)
        assertFalse(guitar.isShown)
        screen.pause()
    }
}
